/*
 * Extends BaseInfo with a question, its answers, a list-level object, watermark fields and paging
 * data, and carries them all through a Parcel. equals, hashCode, writeToParcel and the Parcel
 * constructor each cover the same seven fields after the BaseInfo part, so a new field has to be
 * added to all four.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AnswerList extends BaseInfo{
    private String nextUrl;
    /**
     * Held as a String, so equality compares text: "10" and "010" count as different totals.
     */
    private String recordTotal;
    private ListContObject objInfo;
    private String waterMarkPicUrl;
    private String cltWaterMarkFlag;
    private CommentObject question;
    private List<CommentObject> answerList;


    public AnswerList(){}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnswerList)) return false;
        // super.equals runs first, so two lists with the same own fields but different BaseInfo
        // fields are unequal; instanceof lets a subclass instance compare equal.
        if (!super.equals(o)) return false;

        AnswerList that = (AnswerList) o;

        // Each field is compared null-tolerantly: both null matches, and only one null does not.
        // The checks stop at the first difference.
        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
            return false;
        if (getObjInfo() != null ? !getObjInfo().equals(that.getObjInfo()) : that.getObjInfo() != null)
            return false;
        if (getWaterMarkPicUrl() != null ? !getWaterMarkPicUrl().equals(that.getWaterMarkPicUrl()) : that.getWaterMarkPicUrl() != null)
            return false;
        if (getCltWaterMarkFlag() != null ? !getCltWaterMarkFlag().equals(that.getCltWaterMarkFlag()) : that.getCltWaterMarkFlag() != null)
            return false;
        if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null)
            return false;
        // answerList is compared through List.equals, so order matters: the same answers in a
        // different order make the two objects unequal.
        return getAnswerList() != null ? getAnswerList().equals(that.getAnswerList()) : that.getAnswerList() == null;
    }

    @Override
    public int hashCode() {
        // Starts from the BaseInfo hash and folds in each of the seven fields in the same order
        // equals checks them, with null as 0, so equal objects give equal hashes.
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getObjInfo() != null ? getObjInfo().hashCode() : 0);
        result = 31 * result + (getWaterMarkPicUrl() != null ? getWaterMarkPicUrl().hashCode() : 0);
        result = 31 * result + (getCltWaterMarkFlag() != null ? getCltWaterMarkFlag().hashCode() : 0);
        result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
        result = 31 * result + (getAnswerList() != null ? getAnswerList().hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is nextUrl, recordTotal, objInfo, waterMarkPicUrl, cltWaterMarkFlag,
        // question, answerList; the constructor below must read in exactly this order, or later
        // values land in the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeString(nextUrl);
        dest.writeString(recordTotal);
        dest.writeParcelable(objInfo, flags);
        dest.writeString(waterMarkPicUrl);
        dest.writeString(cltWaterMarkFlag);
        dest.writeParcelable(question, flags);
        dest.writeTypedList(answerList);
    }
    protected AnswerList(Parcel in) {
        super(in);
        nextUrl = in.readString();
        recordTotal = in.readString();
        // Each parcelable read uses its own class's loader, matching the class name that
        // writeParcelable stored; a null object round-trips as null.
        objInfo = in.readParcelable(ListContObject.class.getClassLoader());
        waterMarkPicUrl = in.readString();
        cltWaterMarkFlag = in.readString();
        question = in.readParcelable(CommentObject.class.getClassLoader());
        // Read with CommentObject.CREATOR to match writeTypedList; a null list comes back as null.
        answerList = in.createTypedArrayList(CommentObject.CREATOR);

    }

    public static final Parcelable.Creator<AnswerList> CREATOR = new Parcelable.Creator<AnswerList>() {
        @Override
        public AnswerList createFromParcel(Parcel in) {
            return new AnswerList(in);
        }

        @Override
        public AnswerList[] newArray(int size) {
            return new AnswerList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CommentObject> getAnswerList() {
        return answerList;
    }

    public String getCltWaterMarkFlag() {
        return cltWaterMarkFlag;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public ListContObject getObjInfo() {
        return objInfo;
    }

    public CommentObject getQuestion() {
        return question;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public String getWaterMarkPicUrl() {
        return waterMarkPicUrl;
    }

    public void setAnswerList(List<CommentObject> answerList) {
        this.answerList = answerList;
    }

    public void setCltWaterMarkFlag(String cltWaterMarkFlag) {
        this.cltWaterMarkFlag = cltWaterMarkFlag;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setObjInfo(ListContObject objInfo) {
        this.objInfo = objInfo;
    }

    public void setQuestion(CommentObject question) {
        this.question = question;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }

    public void setWaterMarkPicUrl(String waterMarkPicUrl) {
        this.waterMarkPicUrl = waterMarkPicUrl;
    }
}
