/*
 * Carries one TaskCourseEntity that pairs a TaskCourseInfo list with an UnreadEntity, with the
 * entity declared as an inner class.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TaskCourseInfo;
import com.obvalio.moxueyuan.info.UnreadEntity;

import java.util.ArrayList;

public class TaskCourseInfoData extends BaseInfoData {

	private TaskCourseEntity data;


	public TaskCourseEntity getData() {
		return data;
	}

	public void setData(TaskCourseEntity data) {
		this.data = data;
	}

	/**
	 * Non-static inner class, so Java code needs an enclosing TaskCourseInfoData instance to
	 * create one, and its two fields are package-private.
	 */
	public class TaskCourseEntity{
		ArrayList<TaskCourseInfo> lists;
		UnreadEntity unread;

		public ArrayList<TaskCourseInfo> getLists() {
			return lists;
		}

		public void setLists(ArrayList<TaskCourseInfo> lists) {
			this.lists = lists;
		}

		public UnreadEntity getUnread() {
			return unread;
		}

		public void setUnread(UnreadEntity unread) {
			this.unread = unread;
		}
	}

}
