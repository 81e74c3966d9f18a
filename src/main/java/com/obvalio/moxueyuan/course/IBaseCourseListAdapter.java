package com.obvalio.moxueyuan.course;

import com.obvalio.moxueyuan.info.ListCourseInfo;

import java.util.List;

/**
 * @description 操作课程列表数据适配器基本接口
 */
interface IBaseCourseListAdapter {

	/**
	 * @description 刷新课程列表数据
	 * @param lists 要刷新的数据源
	 */
	public void notifyDataSetChanged(List<ListCourseInfo> lists);

	/**
	 * @description 获取课程列表的数据源
	 */
	public List<ListCourseInfo> getLists();

	/**
	 * @description 获取课程列表数据数量
	 */
	public int getListSize();

	/**
	 * @description 获取自定义标题和底部记录风格颜色
	 */
	public int getCurrentColor();

	/**
	 * Reloads the custom color that getCurrentColor returns.
	 */
	public void refreshCustomColor();

}
