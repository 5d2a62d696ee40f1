/*
 * One calendar cell: day and week as display strings, and a sign flag read through isSign that is
 * false until set.
 */
package cn.com.tordavia.whb.entity;

public class SignDateBean {
    private String day;
    private String week;
    private boolean sign;

    public String getDay() {
        return day;
    }

    public String getWeek() {
        return week;
    }

    public boolean isSign() {
        return sign;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
