/*
 * Carries a TaskExamInfoEntity, which pairs an ExaminationInfo list with an UnreadEntity, plus a
 * separate OrderFilterInfo list in examcategory. The two top-level fields are independent, so
 * either may be null while the other is set.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.OrderFilterInfo;
import com.obvalio.moxueyuan.info.UnreadEntity;

import java.util.ArrayList;

public class TaskExamInfoData extends BaseInfoData {

	private TaskExamInfoEntity data;
	/**
	 * Sits beside data rather than inside the entity.
	 */
	private ArrayList<OrderFilterInfo> examcategory;


	public TaskExamInfoEntity getData() {
		return data;
	}

	public void setData(TaskExamInfoEntity data) {
		this.data = data;
	}

	public ArrayList<OrderFilterInfo> getExamcategory() {
		return examcategory;
	}

	public void setExamcategory(ArrayList<OrderFilterInfo> examcategory) {
		this.examcategory = examcategory;
	}

	/**
	 * Non-static inner class, so creating one in Java code needs an enclosing TaskExamInfoData.
	 */
	public class TaskExamInfoEntity{
		private ArrayList<ExaminationInfo> lists;
		private UnreadEntity unread;

		public ArrayList<ExaminationInfo> getLists() {
			return lists;
		}

		public void setLists(ArrayList<ExaminationInfo> lists) {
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
