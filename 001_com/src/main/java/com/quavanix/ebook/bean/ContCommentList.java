/*
 * Holds one page of comment results as a value object that Android can pass through a Parcel. It
 * carries paging values kept as strings, a ListContObject, a list of CommentObject and an
 * AnswerList. Callers fill it through the setters. equals and hashCode compare every field on top
 * of the BaseInfo state. writeToParcel and the Parcel constructor move the same fields in one
 * fixed order, and both must keep that order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ContCommentList extends BaseInfo {

    private String nextUrl;
    private String recordTotal;
    private String pageidx;
    private String pagesize;
    private ListContObject objInfo;
    private ArrayList<CommentObject> commentList;
    private AnswerList answerList;

    public ContCommentList() {
    }


    /**
     * Uses instanceof, so a subclass instance can compare equal to this one when all seven fields
     * and the BaseInfo state match. Each field check counts two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContCommentList)) return false;
        if (!super.equals(o)) return false;

        ContCommentList that = (ContCommentList) o;

        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
            return false;
        if (getPageidx() != null ? !getPageidx().equals(that.getPageidx()) : that.getPageidx() != null)
            return false;
        if (getPagesize() != null ? !getPagesize().equals(that.getPagesize()) : that.getPagesize() != null)
            return false;
        if (getObjInfo() != null ? !getObjInfo().equals(that.getObjInfo()) : that.getObjInfo() != null)
            return false;
        if (getCommentList() != null ? !getCommentList().equals(that.getCommentList()) : that.getCommentList() != null)
            return false;
        return getAnswerList() != null ? getAnswerList().equals(that.getAnswerList()) : that.getAnswerList() == null;
    }

    @Override
    public int hashCode() {
        // Starts from the BaseInfo hash and folds in each field with the multiplier 31, a null
        // field adding 0. Objects that are equal under equals therefore get the same hash.
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getPageidx() != null ? getPageidx().hashCode() : 0);
        result = 31 * result + (getPagesize() != null ? getPagesize().hashCode() : 0);
        result = 31 * result + (getObjInfo() != null ? getObjInfo().hashCode() : 0);
        result = 31 * result + (getCommentList() != null ? getCommentList().hashCode() : 0);
        result = 31 * result + (getAnswerList() != null ? getAnswerList().hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its own fields first, so the Parcel constructor can read them back
        // through super(in) before the fields here.
        super.writeToParcel(dest, flags);
        // A Parcel stores no field names, so the write order here must match the read order in the
        // Parcel constructor exactly. Swapping two lines would put each value into the wrong field
        // when it is read back.
        dest.writeString(this.nextUrl);
        dest.writeString(this.recordTotal);
        dest.writeString(this.pageidx);
        dest.writeString(this.pagesize);
        dest.writeParcelable(this.objInfo, flags);
        // A null list is written as a marker, and createTypedArrayList then returns null rather
        // than an empty list.
        dest.writeTypedList(this.commentList);
        dest.writeParcelable(this.answerList, flags);
    }

    protected ContCommentList(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        this.recordTotal = in.readString();
        this.pageidx = in.readString();
        this.pagesize = in.readString();
        // The class loaders of the declared types are passed so the nested Parcelables can be
        // rebuilt. A null written by writeParcelable reads back as null.
        this.objInfo = in.readParcelable(ListContObject.class.getClassLoader());
        this.commentList = in.createTypedArrayList(CommentObject.CREATOR);
        this.answerList = in.readParcelable(AnswerList.class.getClassLoader());
    }

    @Override
  public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Parcelable.Creator<ContCommentList> CREATOR = new Parcelable.Creator<ContCommentList>() {
        @Override
        public ContCommentList createFromParcel(Parcel source) {
            return new ContCommentList(source);
        }

        @Override
        public ContCommentList[] newArray(int size) {
            return new ContCommentList[size];
        }
    };

    public AnswerList getAnswerList() {
        return answerList;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this object's
     * equality and hash.
     */
    public ArrayList<CommentObject> getCommentList() {
        return commentList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public ListContObject getObjInfo() {
        return objInfo;
    }

    public String getPageidx() {
        return pageidx;
    }

    public String getPagesize() {
        return pagesize;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setAnswerList(AnswerList answerList) {
        this.answerList = answerList;
    }

    public void setCommentList(ArrayList<CommentObject> commentList) {
        this.commentList = commentList;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setObjInfo(ListContObject objInfo) {
        this.objInfo = objInfo;
    }

    public void setPageidx(String pageidx) {
        this.pageidx = pageidx;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }
}
