/*
 * Carries one TaskTrainActiveEntity that pairs a TaskTrainActiveListInfo list with an
 * UnreadEntity, the same shape as the course and exam list wrappers.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TaskTrainActiveListInfo;
import com.obvalio.moxueyuan.info.UnreadEntity;

import java.util.ArrayList;

public class TaskTrainActiveListInfoData extends BaseInfoData {

	private TaskTrainActiveEntity data;


	public TaskTrainActiveEntity getData() {
		return data;
	}

	public void setData(TaskTrainActiveEntity data) {
		this.data = data;
	}

	/**
	 * Non-static inner class with package-private fields, so Java code needs an enclosing instance
	 * to construct it.
	 */
	public class TaskTrainActiveEntity{
		ArrayList<TaskTrainActiveListInfo> lists;
		UnreadEntity unread;

		public ArrayList<TaskTrainActiveListInfo> getLists() {
			return lists;
		}

		public void setLists(ArrayList<TaskTrainActiveListInfo> lists) {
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
