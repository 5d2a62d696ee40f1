/*
 * Carries five string fields describing a task and its seashell counts, with value equality and
 * Parcel support. equals and hashCode walk the same five fields in the same order through the
 * getters. writeToParcel writes them in the order the Parcel constructor reads them, so adding a
 * field means changing all four places in step.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskInfos implements Parcelable {

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Uses instanceof rather than a class check, so a subclass instance can compare equal to a
        // TaskInfos holding the same five values.
        if (!(obj instanceof TaskInfos))
            return false;

        TaskInfos taskInfos = (TaskInfos) obj;

        // Each field check treats two nulls as equal and returns false at the first field that
        // differs.
        if (getType() != null ? !getType().equals(taskInfos.getType()) : taskInfos.getType() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(taskInfos.getTitle()) : taskInfos.getTitle() != null)
            return false;
        if (getCurSeashells() != null ? !getCurSeashells().equals(taskInfos.getCurSeashells()) : taskInfos.getCurSeashells() != null)
            return false;
        if (getMaxSeashells() != null ? !getMaxSeashells().equals(taskInfos.getMaxSeashells()) : taskInfos.getMaxSeashells() != null)
            return false;
        return getSingleSeashells() != null ? getSingleSeashells().equals(taskInfos.getSingleSeashells()) : taskInfos.getSingleSeashells() == null;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. With every field null the result stays 0; with only type set
        // it is type's hash times 31 to the fourth power.
        int result = getType() != null ? getType().hashCode() : 0;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getCurSeashells() != null ? getCurSeashells().hashCode() : 0);
        result = 31 * result + (getMaxSeashells() != null ? getMaxSeashells().hashCode() : 0);
        result = 31 * result + (getSingleSeashells() != null ? getSingleSeashells().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The counts are kept as strings, so equality compares their text: "5" and "05" are different
     * values.
     */
    public String getCurSeashells() {
        return curSeashells;
    }

    public String getMaxSeashells() {
        return maxSeashells;
    }

    public String getSingleSeashells() {
        return singleSeashells;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCurSeashells(String curSeashells) {
        this.curSeashells = curSeashells;
    }

    public void setMaxSeashells(String maxSeashells) {
        this.maxSeashells = maxSeashells;
    }

    public void setSingleSeashells(String singleSeashells) {
        this.singleSeashells = singleSeashells;
    }

    private String type;
    private String title;
    private String curSeashells;
    private String maxSeashells;
    private String singleSeashells;

    public TaskInfos() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. The Parcel constructor reads the same five strings in the
        // same sequence, and null strings round-trip as null.
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.curSeashells);
        dest.writeString(this.maxSeashells);
        dest.writeString(this.singleSeashells);
    }

    /**
     * Reached through CREATOR or from within the package and subclasses. The public no-argument
     * constructor instead leaves every field null.
     */
    protected TaskInfos(Parcel in) {
        this.type = in.readString();
        this.title = in.readString();
        this.curSeashells = in.readString();
        this.maxSeashells = in.readString();
        this.singleSeashells = in.readString();
    }

    public static final Parcelable.Creator<TaskInfos> CREATOR = new Parcelable.Creator<TaskInfos>() {
        @Override
        public TaskInfos createFromParcel(Parcel source) {
            return new TaskInfos(source);
        }

        @Override
        public TaskInfos[] newArray(int size) {
            return new TaskInfos[size];
        }
    };
}
