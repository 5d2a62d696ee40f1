/*
 * Wraps a CommentListData page together with three in-memory page objects. Only BaseInfo state and
 * data are parcelled, so newsDetailBody, contDetailPage and liveDetailPage come back null on an
 * instance rebuilt through CREATOR.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavanix.ebook.body.NewsDetailBody;

public class CommentList extends BaseInfo {

    private NewsDetailBody newsDetailBody;

    ContDetailPage contDetailPage;

    LiveDetailPage liveDetailPage;

    /**
     * This field is public as well as accessor-backed, so callers may reach it either way. It is
     * the only field this class writes to a Parcel.
     */
    public CommentListData data;

    public CommentListData getData() {
        return data;
    }

    public void setData(CommentListData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public CommentList() {
    }

    protected CommentList(Parcel in) {
        super(in);
        // Reads back the value written at the end of writeToParcel; a null data was written as a
        // null marker and stays null here.
        this.data = in.readParcelable(CommentListData.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommentList> CREATOR = new Parcelable.Creator<CommentList>() {
        @Override
        public CommentList createFromParcel(Parcel source) {
            return new CommentList(source);
        }

        @Override
        public CommentList[] newArray(int size) {
            return new CommentList[size];
        }
    };

    public NewsDetailBody getNewsDetailBody() {
        return newsDetailBody;
    }

    public void setNewsDetailBody(NewsDetailBody newsDetailBody) {
        this.newsDetailBody = newsDetailBody;
    }

    public ContDetailPage getContDetailPage() {
        return contDetailPage;
    }

    public void setContDetailPage(ContDetailPage contDetailPage) {
        this.contDetailPage = contDetailPage;
    }

    public LiveDetailPage getLiveDetailPage() {
        return liveDetailPage;
    }

    public void setLiveDetailPage(LiveDetailPage liveDetailPage) {
        this.liveDetailPage = liveDetailPage;
    }

}
