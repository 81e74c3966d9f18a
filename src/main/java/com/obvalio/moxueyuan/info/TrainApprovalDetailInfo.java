/*
 * Declares four private String fields but no constructor or accessors, so ordinary code cannot
 * read or set them.
 */
package com.obvalio.moxueyuan.info;

public class TrainApprovalDetailInfo {
	private String applicant;
	private String copyver;
	private String approver;
	private String executor;
}
