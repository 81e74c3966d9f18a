/*
 * Carries an exam id, display mode, exam type, knowledge point id and completion flag as Strings,
 * with plain accessors and no validation. The codes listed in the field comments are not enforced,
 * so a setter accepts any text, such as "5" for examType.
 */
package com.obvalio.moxueyuan.info;

public class H5ParameterInfo {
	/** 考试实体ID */
	private String id;
	/** display_mode(0表示按类目答题，1表示按顺序答题) */
	private String display_mode;
	/** 考试类型(0:单次考试,1:模拟考试,2:期末考,3：习题) */
	private String examType;
	/** 知识点Id */
	private String content_code;
	/** 是否已做完(0:未做，1:已做) */
	private String exist;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDisplay_mode() {
		return display_mode;
	}

	public void setDisplay_mode(String display_mode) {
		this.display_mode = display_mode;
	}

	public String getExamType() {
		return examType;
	}

	public void setExamType(String examType) {
		this.examType = examType;
	}

	public String getContent_code() {
		return content_code;
	}

	public void setContent_code(String content_code) {
		this.content_code = content_code;
	}

	public String getExist() {
		return exist;
	}

	public void setExist(String exist) {
		this.exist = exist;
	}
}
