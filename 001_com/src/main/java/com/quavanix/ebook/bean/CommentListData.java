/*
 * Holds one page of comment data: paging values kept as strings, two ListContObject headers, two
 * CommentObject lists, two string lists, level counts, and a list of ListContObject items with a
 * NodeObject descriptor. Value equality and hashing cover BaseInfo plus sixteen of the fields,
 * leaving out only mInventoryDetailsPage. Parcelling writes BaseInfo and then fourteen fields in a
 * fixed order, and reads them back in that same order. contDetailPage, mLiveDetailPage and
 * mInventoryDetailsPage are not parcelled, so they are null on a rebuilt instance.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CommentListData extends BaseInfo {

    /**
     * Fields are package-private, so code in the same package can read or replace them without
     * going through the accessors.
     */
    String nextUrl;

    /**
     * Stored as a string, so any numeric use needs parsing. equals compares the text, so
     * differently formatted numbers such as "10" and "010" are unequal.
     */
    String recordTotal;

    String pageidx;

    String pagesize;

    ListContObject objInfo;

    ListContObject pyqArticle;

    ArrayList<CommentObject> commentList;

    ArrayList<String> floorInfo;

    ArrayList<String> hotFloorInfo;

    ArrayList<CommentObject> hotCommentList;

    String showedLevelNum;

    String expandLevelNum;

    /**
     * Neither parcelled nor part of equals or hashCode, so two instances that differ only here are
     * equal.
     */
    InventoryDetailsPage mInventoryDetailsPage;

    LiveDetailPage mLiveDetailPage;

    ArrayList<ListContObject> wonderfulComments;

    NodeObject wonderfulCommentsNodeInfo;

    ContDetailPage contDetailPage;

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }

    public String getPageidx() {
        return pageidx;
    }

    public void setPageidx(String pageidx) {
        this.pageidx = pageidx;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public ListContObject getObjInfo() {
        return objInfo;
    }

    public void setObjInfo(ListContObject objInfo) {
        this.objInfo = objInfo;
    }

    public ListContObject getPyqArticle() {
        return pyqArticle;
    }

    public void setPyqArticle(ListContObject pyqArticle) {
        this.pyqArticle = pyqArticle;
    }

    public ArrayList<CommentObject> getCommentList() {
        return commentList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * object.
     */
    public void setCommentList(ArrayList<CommentObject> commentList) {
        this.commentList = commentList;
    }

    public ArrayList<String> getFloorInfo() {
        return floorInfo;
    }

    public void setFloorInfo(ArrayList<String> floorInfo) {
        this.floorInfo = floorInfo;
    }

    public ArrayList<String> getHotFloorInfo() {
        return hotFloorInfo;
    }

    public void setHotFloorInfo(ArrayList<String> hotFloorInfo) {
        this.hotFloorInfo = hotFloorInfo;
    }

    public ArrayList<CommentObject> getHotCommentList() {
        return hotCommentList;
    }

    public void setHotCommentList(ArrayList<CommentObject> hotCommentList) {
        this.hotCommentList = hotCommentList;
    }

    public String getShowedLevelNum() {
        return showedLevelNum;
    }

    public void setShowedLevelNum(String showedLevelNum) {
        this.showedLevelNum = showedLevelNum;
    }

    public String getExpandLevelNum() {
        return expandLevelNum;
    }

    public void setExpandLevelNum(String expandLevelNum) {
        this.expandLevelNum = expandLevelNum;
    }

    public InventoryDetailsPage getInventoryDetailsPage() {
        return mInventoryDetailsPage;
    }

    public void setInventoryDetailsPage(InventoryDetailsPage inventoryDetailsPage) {
        mInventoryDetailsPage = inventoryDetailsPage;
    }

    public LiveDetailPage getLiveDetailPage() {
        return mLiveDetailPage;
    }

    public void setLiveDetailPage(LiveDetailPage liveDetailPage) {
        mLiveDetailPage = liveDetailPage;
    }

    public ArrayList<ListContObject> getWonderfulComments() {
        return wonderfulComments;
    }

    public void setWonderfulComments(ArrayList<ListContObject> wonderfulComments) {
        this.wonderfulComments = wonderfulComments;
    }

    public NodeObject getWonderfulCommentsNodeInfo() {
        return wonderfulCommentsNodeInfo;
    }

    public void setWonderfulCommentsNodeInfo(NodeObject wonderfulCommentsNodeInfo) {
        this.wonderfulCommentsNodeInfo = wonderfulCommentsNodeInfo;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit first, then an instanceof type check. Because of instanceof, a
        // subclass instance can compare equal to a plain CommentListData when all checked fields
        // match.
        if (this == o) return true;
        if (!(o instanceof CommentListData)) return false;
        // BaseInfo's own equality must hold before any field here is compared.
        if (!super.equals(o)) return false;

        CommentListData that = (CommentListData) o;

        // Each check is null-safe: two nulls match, a null against a non-null does not, and
        // otherwise the field's own equals decides. Lists compare element by element in order via
        // ArrayList.equals.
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
        if (getPyqArticle() != null ? !getPyqArticle().equals(that.getPyqArticle()) : that.getPyqArticle() != null)
            return false;
        if (getCommentList() != null ? !getCommentList().equals(that.getCommentList()) : that.getCommentList() != null)
            return false;
        if (getFloorInfo() != null ? !getFloorInfo().equals(that.getFloorInfo()) : that.getFloorInfo() != null)
            return false;
        if (getHotFloorInfo() != null ? !getHotFloorInfo().equals(that.getHotFloorInfo()) : that.getHotFloorInfo() != null)
            return false;
        if (getHotCommentList() != null ? !getHotCommentList().equals(that.getHotCommentList()) : that.getHotCommentList() != null)
            return false;
        if (getShowedLevelNum() != null ? !getShowedLevelNum().equals(that.getShowedLevelNum()) : that.getShowedLevelNum() != null)
            return false;
        if (getExpandLevelNum() != null ? !getExpandLevelNum().equals(that.getExpandLevelNum()) : that.getExpandLevelNum() != null)
            return false;
        // Compares contDetailPage and liveDetailPage even though writeToParcel skips them. As a
        // result, a copy rebuilt from a Parcel is unequal to its source whenever either was set.
        if (getContDetailPage() != null ? !getContDetailPage().equals(that.getContDetailPage()) : that.getContDetailPage() != null)
            return false;
        if (getLiveDetailPage() != null ? !getLiveDetailPage().equals(that.getLiveDetailPage()) : that.getLiveDetailPage() != null)
            return false;
        if (getWonderfulComments() != null ? !getWonderfulComments().equals(that.getWonderfulComments()) : that.getWonderfulComments() != null)
            return false;
        return getWonderfulCommentsNodeInfo() != null ? getWonderfulCommentsNodeInfo().equals(that.getWonderfulCommentsNodeInfo()) : that.getWonderfulCommentsNodeInfo() == null;
    }

    @Override
    public int hashCode() {
        // Folds the same sixteen fields as equals into one int, seeded with BaseInfo's hash, so
        // equal objects hash alike; a null field counts as 0. For example, with a base hash of 1,
        // a nextUrl hash of 5 and a recordTotal hash of 2, the first two steps give 31*1+5 = 36
        // and then 31*36+2 = 1118. Overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getPageidx() != null ? getPageidx().hashCode() : 0);
        result = 31 * result + (getPagesize() != null ? getPagesize().hashCode() : 0);
        result = 31 * result + (getObjInfo() != null ? getObjInfo().hashCode() : 0);
        result = 31 * result + (getPyqArticle() != null ? getPyqArticle().hashCode() : 0);
        result = 31 * result + (getCommentList() != null ? getCommentList().hashCode() : 0);
        result = 31 * result + (getFloorInfo() != null ? getFloorInfo().hashCode() : 0);
        result = 31 * result + (getHotFloorInfo() != null ? getHotFloorInfo().hashCode() : 0);
        result = 31 * result + (getHotCommentList() != null ? getHotCommentList().hashCode() : 0);
        result = 31 * result + (getShowedLevelNum() != null ? getShowedLevelNum().hashCode() : 0);
        result = 31 * result + (getExpandLevelNum() != null ? getExpandLevelNum().hashCode() : 0);
        result = 31 * result + (getContDetailPage() != null ? getContDetailPage().hashCode() : 0);
        result = 31 * result + (getLiveDetailPage() != null ? getLiveDetailPage().hashCode() : 0);
        result = 31 * result + (getWonderfulComments() != null ? getWonderfulComments().hashCode() : 0);
        result = 31 * result + (getWonderfulCommentsNodeInfo() != null ? getWonderfulCommentsNodeInfo().hashCode() : 0);
        return result;
    }

    public ContDetailPage getContDetailPage() {
        return contDetailPage;
    }

    public void setContDetailPage(ContDetailPage contDetailPage) {
        this.contDetailPage = contDetailPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly. The page objects
        // contDetailPage, mLiveDetailPage and mInventoryDetailsPage are not written.
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        dest.writeString(this.recordTotal);
        dest.writeString(this.pageidx);
        dest.writeString(this.pagesize);
        dest.writeParcelable(this.objInfo, flags);
        dest.writeParcelable(this.pyqArticle, flags);
        // writeTypedList stores a count and each element's data without its class name, and writes
        // -1 for a null list. The reader must therefore use the matching CREATOR, and it gets null
        // back for a null list.
        dest.writeTypedList(this.commentList);
        // String lists follow the same scheme: a -1 count stands for null, which
        // createStringArrayList turns back into null.
        dest.writeStringList(this.floorInfo);
        dest.writeStringList(this.hotFloorInfo);
        dest.writeTypedList(this.hotCommentList);
        dest.writeString(this.showedLevelNum);
        dest.writeString(this.expandLevelNum);
        dest.writeTypedList(this.wonderfulComments);
        dest.writeParcelable(this.wonderfulCommentsNodeInfo, flags);
    }

    public CommentListData() {
    }

    protected CommentListData(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        this.recordTotal = in.readString();
        this.pageidx = in.readString();
        this.pagesize = in.readString();
        // objInfo and pyqArticle are both ListContObject, read in the order they were written.
        // Swapping these two lines would silently exchange their values rather than fail.
        this.objInfo = in.readParcelable(ListContObject.class.getClassLoader());
        this.pyqArticle = in.readParcelable(ListContObject.class.getClassLoader());
        // Typed lists need the element CREATOR rather than a class loader, because no per-element
        // class name was stored. Using a different creator here would misread the stream.
        this.commentList = in.createTypedArrayList(CommentObject.CREATOR);
        this.floorInfo = in.createStringArrayList();
        this.hotFloorInfo = in.createStringArrayList();
        this.hotCommentList = in.createTypedArrayList(CommentObject.CREATOR);
        this.showedLevelNum = in.readString();
        this.expandLevelNum = in.readString();
        this.wonderfulComments = in.createTypedArrayList(ListContObject.CREATOR);
        // This is the last value in the stream; a null node written by writeParcelable is read
        // back as null.
        this.wonderfulCommentsNodeInfo = in.readParcelable(NodeObject.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommentListData> CREATOR = new Parcelable.Creator<CommentListData>() {
        @Override
        public CommentListData createFromParcel(Parcel source) {
            return new CommentListData(source);
        }

        @Override
        public CommentListData[] newArray(int size) {
            return new CommentListData[size];
        }
    };
}
