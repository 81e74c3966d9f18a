/*
 * Holds one download record as plain mutable state: ten String fields and two int fields. Each
 * field is read and written only through its own getter and setter. There are no checks,
 * conversions or cross-field logic, so values come back exactly as they were set.
 */
package com.obvalio.moxueyuan.info;

public class MyDownloadInfo {  
    private String id;
    private String courseId;  
    /**
     * downFlag is an int, so a fresh instance reads 0 until setDownFlag runs, and the setter
     * accepts any int.
     */
    private int downFlag;  
    private String downName;
    /**
     * chapterInfoJson and courseInfoJson are kept as raw strings; nothing here parses or validates
     * them, so callers decode and re-encode them themselves.
     */
    private String chapterInfoJson;
    private String img;
    private String courseInfoJson;
    /**
     * filesize is text and starts null, unlike the two size fields just below it.
     */
    private String filesize;
    private String eid;
    /**
     * pptDownloaderSize and mediaDownloaderSize start as the string "0" rather than null, so their
     * getters return "0" on a fresh instance; passing null to their setters replaces that default.
     */
    private String pptDownloaderSize = "0";
    private String mediaDownloaderSize = "0";
    /**
     * downloaderType starts at 0, and setDownloaderType takes any int without a range check.
     */
    private int downloaderType = 0;

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public int getDownloaderType() {
        return downloaderType;
    }

    public void setDownloaderType(int downloaderType) {
        this.downloaderType = downloaderType;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    
    
    public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getPptDownloaderSize() {
        return pptDownloaderSize;
    }

    public void setPptDownloaderSize(String pptDownloaderSize) {
        this.pptDownloaderSize = pptDownloaderSize;
    }

    public String getMediaDownloaderSize() {
        return mediaDownloaderSize;
    }

    public void setMediaDownloaderSize(String mediaDownloaderSize) {
        this.mediaDownloaderSize = mediaDownloaderSize;
    }

    public String getChapterInfoJson() {
		return chapterInfoJson;
	}

	public void setChapterInfoJson(String chapterInfoJson) {
		this.chapterInfoJson = chapterInfoJson;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public int getDownFlag() {
		return downFlag;
	}

	public void setDownFlag(int downFlag) {
		this.downFlag = downFlag;
	}

	public String getDownName() {
		return downName;
	}

	public void setDownName(String downName) {
		this.downName = downName;
	}

	public String getCourseInfoJson() {
		return courseInfoJson;
	}

	public void setCourseInfoJson(String courseInfoJson) {
		this.courseInfoJson = courseInfoJson;
	}
    
}
