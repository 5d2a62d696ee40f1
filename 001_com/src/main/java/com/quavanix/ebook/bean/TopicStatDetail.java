/*
 * Holds three count strings for a topic (topic, ask and answer numbers) with value equality and
 * Parcel support. equals and hashCode read the fields through the getters in the same order.
 * writeToParcel writes them in the order the Parcel constructor reads them.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicStatDetail implements Parcelable {
    String topicNum;
    String askNums;
    String answerNums;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Uses an instanceof check, so a subclass instance with equal fields compares equal.
        if (!(obj instanceof TopicStatDetail))
            return false;

        TopicStatDetail that = (TopicStatDetail) obj;

        if (getTopicNum() != null ? !getTopicNum().equals(that.getTopicNum()) : that.getTopicNum() != null)
            return false;
        if (getAskNums() != null ? !getAskNums().equals(that.getAskNums()) : that.getAskNums() != null)
            return false;
        return getAnswerNums() != null ? getAnswerNums().equals(that.getAnswerNums()) : that.getAnswerNums() == null;
    }

    @Override
    public int hashCode() {
        int result = getTopicNum() != null ? getTopicNum().hashCode() : 0;
        result = 31 * result + (getAskNums() != null ? getAskNums().hashCode() : 0);
        result = 31 * result + (getAnswerNums() != null ? getAnswerNums().hashCode() : 0);
        // For topicNum "a" with the other two fields null: "a" hashes to 97, giving 97*31*31 =
        // 93217.
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topicNum);
        dest.writeString(this.askNums);
        dest.writeString(this.answerNums);
    }

    /**
     * This is the only constructor, so code outside the package and its subclasses obtains
     * instances through CREATOR.
     */
    protected TopicStatDetail(Parcel in) {
        this.topicNum = in.readString();
        this.askNums = in.readString();
        this.answerNums = in.readString();
    }

    /**
     * All fields are strings, so counts are compared and transmitted as text rather than as parsed
     * numbers.
     */
    public static final Parcelable.Creator<TopicStatDetail> CREATOR = new Parcelable.Creator<TopicStatDetail>() {
        @Override
        public TopicStatDetail createFromParcel(Parcel source) {
            return new TopicStatDetail(source);
        }

        @Override
        public TopicStatDetail[] newArray(int size) {
            return new TopicStatDetail[size];
        }
    };

    public String getTopicNum() {
        return topicNum;
    }

    public String getAskNums() {
        return askNums;
    }

    public String getAnswerNums() {
        return answerNums;
    }

    public void setTopicNum(String topicNum) {
        this.topicNum = topicNum;
    }

    public void setAskNums(String askNums) {
        this.askNums = askNums;
    }

    public void setAnswerNums(String answerNums) {
        this.answerNums = answerNums;
    }
}
