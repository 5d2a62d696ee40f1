/*
 * Produces Chinese date and time text. getTimeDescForCurrent takes the milliseconds between now
 * and a date, picks a range band, and hands most bands to a private helper that loops over whole
 * units to build phrases such as "3天前". The other methods parse and format dates, render durations
 * as clock text, and test whether two timestamps lie within 30 seconds. Month and year lengths
 * come from the constants, 28 and 336 days, not from the calendar.
 */
package cn.com.tordavia.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 *
 */
public abstract class DateUtils{
	
	private DateUtils(){
	}

	// ==================================================================================
	// 获取日期详情的辅助方法
	// ==================================================================================
	/**
	 * 扩展半年 至多5个月 获取得到的是类似 1个月前的描述
	 * @param t
	 * @return
	 */
	private static String halfYearDesc(long t){
		String desc = null;
		for(int i = 1; i < 6; i++){
			// The caller passes gaps in [MONTH, 6*MONTH), which i from 1 to 5 covers exactly; for
			// example, 60 days lies in [56, 84) and gives "2个月前".
			if(t >= DAY * 28 * i && t < DAY * 28 * (i+1)){
				return (i) + "个月前";
			}
		}
		return desc;
	}
	/**
	 * 扩展10年内的获取 至多10年 获取得到的是类似 3年前的描述
	 * @param t
	 * @return
	 */
	private static String fullYearDesc(long t){
		String desc = null;
		for(int i = 1; i < 11; i++){
			// The caller passes gaps in [YEAR, 10*YEAR), all within the loop's 336 to 3696 days;
			// 700 days gives i=2, "2年前".
			if(t >= DAY * 336 * i && t < DAY * 336 * (i+1)){
				return (i) + "年前";
			}
		}
		return desc;
	}
	/**
	 * 扩展1月内的获取 至多3周 获取得到的是类似 3周前的描述
	 * @param t
	 * @return
	 */
	private static String fullMonthDesc(long t){
		String desc = null;
		for(int i = 1; i < 4; i++){
			// The caller passes 7 to under 28 days, so i from 1 to 3 always matches.
			if(t >= WEEK * i && t < WEEK * (i+1)){
				return (i) + "周前";
			}
		}
		return desc;
	}
	
	/**
	 * 扩展1周内的获取 至多6天 获取得到的是类似 3天前的描述
	 * @param t
	 * @return
	 */
	private static String fullWeekDesc(long t){
		// Counts elapsed 24-hour periods, not calendar days, so 30 hours ago gives "昨天" even when
		// it falls two dates back.
		if(t >= DAY && t < DAY * 2){
			return "昨天";
		}else if(t >= DAY * 2 && t < DAY * 3){
			return "前天";
		}else{
			for(int i = 3; i < 7; i++){
				if(t >= DAY * i && t < DAY * (i+1)){
					return (i) + "天前";
				}
			}
		}
		return null;
	}
	
	/**
	 * 扩展1天内的获取 至多23小时 获取得到的是类似 3小时前的描述
	 * @param t
	 * @return
	 */
	private static String fullDayDesc(long t){
		for(int i = 1; i < 24; i++){
			if(t >= HOUR * i && t < HOUR * (i+1)){
				return (i) + "小时前";
			}
		}
		return null;
	}

	/**
	 * 扩展半小时内的获取 至多29分钟 获取得到的是类似 5分钟前的描述
	 * @param t
	 * @return
	 */
	private static String halfHourDesc(long t){
		for(int i = 5; i < 30; i++){
			// Starts at 5 because gaps under five minutes already read "刚刚"; 12.5 minutes gives
			// "12分钟前".
			if(t >= MINUTE * i && t < MINUTE * (i+1)){
				return (i) + "分钟前";
			}
		}
		return null;
	}

	
	public static final long SECOND = 1000;

	public static final long MINUTE = 60 * SECOND;

	public static final long HOUR = 60 * MINUTE;

	public static final long DAY = 24 * HOUR;

	public static final long WEEK = 7 * DAY;

	/**
	 * MONTH is 28 days and YEAR is 12 of them (336 days), and these set every month and year band.
	 */
	public static final long MONTH = 28 * DAY;
	
	public static final long YEAR = 12 * MONTH;
	
	// ==================================================================================
	// 获取日期 String
	// 若需要指定的获取方式 请直接调用 DateFormat 或扩展更多的public static方法
	// ==================================================================================
	/**
	 * 获得当前时间描述
	 * 以相对当前的时间为参考
	 * 例如刚刚,5分钟前,昨天,,,,
	 * @return
	 */
	public static String getTimeDescForCurrent(Date d){
		// A future date makes dl negative, which lands in the first branch and reads "刚刚".
		long dl = Calendar.getInstance().getTimeInMillis() - d.getTime();
		String desc = null;
		if(dl < MINUTE * 5){
			desc = "刚刚";
		}else if(dl >= MINUTE * 5 && dl < MINUTE * 30){
			desc = halfHourDesc(dl);
		}else if(dl >= MINUTE * 30 && dl < HOUR){
			desc = "半小时前";
		}else if (dl >= HOUR && dl < DAY){
			desc = fullDayDesc(dl);
		}else if (dl >= DAY && dl < WEEK){
			desc = fullWeekDesc(dl);
		}else if (dl >= WEEK && dl < MONTH){
			desc = fullMonthDesc(dl);
		}else if (dl >= MONTH && dl < MONTH * 6){
			desc = halfYearDesc(dl);
		}else if (dl >= MONTH * 6 && dl < YEAR){
			desc = "半年前";
		}else if (dl >= YEAR && dl < YEAR * 10){
			desc = fullYearDesc(dl);
		}
		// Gaps of ten YEARs or more match no branch and leave desc null.
		return desc;
	}

	/**
	 * 按指定格式将字符串解析为日期，解析失败返回null
	 * @return
	 */
	public static Date StringToDate(String date, String pattern){
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
		Date d = null;
		try {
			// On failure the trace is printed and null is returned; parse reads from the start of
			// the string and can ignore trailing text.
			d = sdf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return d;
	}
	
	public static String getMonthAndDayStr(long time){
		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
		return sdf.format(new Date(time));
	}
	
	/**
	 * 通过系统当前毫秒值获得时间戳
	 * @return
	 */
	public static String getTimestampStr(){
		return Long.toString(System.currentTimeMillis());
	}
	
	
	/**
	 * 毫秒数转化为时间格式
	 * @param timeInMilliseconds
	 * @return
	 */
	public static String toTime(int timeInMilliseconds) {
        // Integer division drops the remainder, so 1999 ms counts as 1 second.
        int time = timeInMilliseconds / 1000;
        return toTimeBySecond(time);
	}
	
	/**
	 * 秒数转化为时间格式
	 * @param timeInSeconds
	 * @return
	 */
	public static String toTimeBySecond(int timeInSeconds) {
        int time = timeInSeconds;
        int minute = time / 60;
        int hour = minute / 60;
        // Hours are shown when present: 3725 s is 62 minutes, shown as "1:02:05".
        if (minute >= 60) {
            minute %= 60;
        }
        int second = time % 60;
        if (hour > 0) {
            return String.format("%d:%02d:%02d", hour, minute, second);
        }
        // Under an hour both fields are zero-padded, so 65 s gives "01:05".
        return String.format("%02d:%02d", minute, second);
	}
	
	/**
	 * 判断两个时间相差是否在30秒内
	 * @param time1
	 * @param time2
	 * @return
	 */
	public static boolean isCloseEnough(long time1, long time2) {
        long diff = time1 - time2;
        if (diff < 0) {
            diff = -diff;
        }
        // The bound is strict: timestamps exactly 30000 ms apart are not close enough.
        return diff < 30 * 1000;
    }
	
	
}
