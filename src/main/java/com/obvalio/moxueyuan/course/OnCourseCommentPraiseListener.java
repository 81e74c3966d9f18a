/*
 * Callback reporting whether praising a comment in the list succeeded, along with that comment.
 */
package com.obvalio.moxueyuan.course;

import com.obvalio.moxueyuan.info.CommentAndReplyInfo;

/**
 * @description 评论列表项点赞监听
 */
public interface OnCourseCommentPraiseListener {
	
	public void onFinished_CommentPraise(boolean postSuccess, CommentAndReplyInfo commentInfo);

}
