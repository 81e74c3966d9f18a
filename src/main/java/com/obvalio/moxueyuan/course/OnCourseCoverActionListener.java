/*
 * Callbacks from the floating menu over a course cover: orientation toggle, title back and
 * download, playing the next chapter by id and position, and share, praise, collect and comment
 * taps.
 */
package com.obvalio.moxueyuan.course;

/**
 * @description 操作封面悬浮菜单事件
 */
public interface OnCourseCoverActionListener {
	
	public void onToggleScreenOrientation();
	
	public void onClickTitleBack();
	
	public void onClickTitleDownload();
	
	public void onPlayNextChapter(String nextChapterId, int position);
	
	public void onClickCourseShare();
	
	public void onClickCoursePraise();
	
	public void onClickCourseCollect();
	
	public void onClickCourseComment();

}
