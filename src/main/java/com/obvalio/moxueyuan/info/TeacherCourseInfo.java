/*
 * Holds one course record as twenty-four private String fields, each with a plain getter and
 * setter and no logic between them. Values that look numeric, such as clickcount, price or
 * chapterCount, are kept as text, so any caller doing arithmetic or comparison must parse them
 * first. Every field is null until its setter runs, and nothing validates a value or ties one
 * field to another.
 */
package com.obvalio.moxueyuan.info;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * and is filled through the setters one by one.
 */
public class TeacherCourseInfo {
	 private String cid;
	    private String name;
	    private String datetime;
	    private String course_img;
	    private String catname;
	    /**
	     * Counts here are Strings, not numbers: comparing two of them with compareTo orders them
	     * as text, so "9" sorts after "10" and a numeric sort needs Integer.parseInt first.
	     */
	    private String clickcount;
	    private String collect_count;
	    private String comment_count;
	    private String for_sale;
	    private String ischarge;
	    private String praise_count;
	    /**
	     * price and score_price are separate text fields with no conversion or rounding here;
	     * Double.parseDouble on a null price throws, so callers check for null before parsing.
	     */
	    private String price;
	    private String public_cid;
	    private String try_see;
	    private String isBuy;
	    private String score_price;
	    /**
	     * chapterCount, chapter and finchapter are stored independently; nothing keeps chapter or
	     * finchapter within chapterCount, so callers cannot rely on that relation.
	     */
	    private String chapterCount;
	    private String chapter;
	    private String finchapter;
	    private String completed;
		private String liveStatus;
		private String istvurl;
		private String isclient;
		private String type;

	    /**
	     * Each getter returns the stored reference unchanged and each setter overwrites it,
	     * accepting null; the get/set pairs follow the JavaBeans pattern, so bean tools see
	     * properties named exactly cid, course_img, isBuy and so on as written.
	     */
	    public String getCid() {
	        return cid;
	    }

	    public void setCid(String cid) {
	        this.cid = cid;
	    }

	    public String getName() {
	        return name;
	    }

	    public void setName(String name) {
	        this.name = name;
	    }

	    public String getDatetime() {
	        return datetime;
	    }

	    public void setDatetime(String datetime) {
	        this.datetime = datetime;
	    }

	    public String getCourse_img() {
	        return course_img;
	    }

	    public void setCourse_img(String course_img) {
	        this.course_img = course_img;
	    }

	    public String getCatname() {
	        return catname;
	    }

	    public void setCatname(String catname) {
	        this.catname = catname;
	    }

	    public String getClickcount() {
	        return clickcount;
	    }

	    public void setClickcount(String clickcount) {
	        this.clickcount = clickcount;
	    }

	    public String getCollect_count() {
	        return collect_count;
	    }

	    public void setCollect_count(String collect_count) {
	        this.collect_count = collect_count;
	    }

	    public String getComment_count() {
	        return comment_count;
	    }

	    public void setComment_count(String comment_count) {
	        this.comment_count = comment_count;
	    }

	    public String getFor_sale() {
	        return for_sale;
	    }

	    public void setFor_sale(String for_sale) {
	        this.for_sale = for_sale;
	    }

	    public String getIscharge() {
	        return ischarge;
	    }

	    public void setIscharge(String ischarge) {
	        this.ischarge = ischarge;
	    }

	    public String getPraise_count() {
	        return praise_count;
	    }

	    public void setPraise_count(String praise_count) {
	        this.praise_count = praise_count;
	    }

	    public String getPrice() {
	        return price;
	    }

	    public void setPrice(String price) {
	        this.price = price;
	    }

	    public String getPublic_cid() {
	        return public_cid;
	    }

	    public void setPublic_cid(String public_cid) {
	        this.public_cid = public_cid;
	    }

	    public String getTry_see() {
	        return try_see;
	    }

	    public void setTry_see(String try_see) {
	        this.try_see = try_see;
	    }

	    public String getIsBuy() {
	        return isBuy;
	    }

	    public void setIsBuy(String isBuy) {
	        this.isBuy = isBuy;
	    }

	    public String getScore_price() {
	        return score_price;
	    }

	    public void setScore_price(String score_price) {
	        this.score_price = score_price;
	    }

	    public String getChapterCount() {
	        return chapterCount;
	    }

	    public void setChapterCount(String chapterCount) {
	        this.chapterCount = chapterCount;
	    }

	    public String getChapter() {
	        return chapter;
	    }

	    public void setChapter(String chapter) {
	        this.chapter = chapter;
	    }

	    public String getFinchapter() {
	        return finchapter;
	    }

	    public void setFinchapter(String finchapter) {
	        this.finchapter = finchapter;
	    }

	    public String getCompleted() {
	        return completed;
	    }

	    public void setCompleted(String completed) {
	        this.completed = completed;
	    }

		/**
		 * Written on one line but behaves like the other accessors: returns or replaces the stored
		 * String with no checks.
		 */
		public String getLiveStatus() {return liveStatus;}

		public void setLiveStatus(String liveStatus) {this.liveStatus = liveStatus;}


	  public String getIstvurl() {
		  return istvurl;
		}

		public void setIstvurl(String istvurl) {
			this.istvurl = istvurl;
		}

		public String getIsclient() {
			return isclient;
		}

		public void setIsclient(String isclient) {
			this.isclient = isclient;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}
}
