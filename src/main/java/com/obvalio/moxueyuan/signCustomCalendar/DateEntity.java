package com.obvalio.moxueyuan.signCustomCalendar;

/**
 * One grid cell; an isSign of "Y" means signed and any other value unsigned.
 */
public class DateEntity {
	public int day;//日期
	public int month;//日期所在月份
	public int year;//日期所在年份
	public String weekDay;//周
	public boolean isSelfMonthDate;//是否属于本月
	public boolean isNowDate;//是否是当天
	public String addscore,isSign;
}
