/*
 * Carries one page of letters on top of the BaseInfo fields: a total count and a next-page URL as
 * strings, a list of Letter items and a single Letter. Parcelling chains to BaseInfo first, then
 * writes the two strings, the typed list and the single letter, and the Parcel constructor reads
 * them in that same order, so the two must change together. equals and hashCode also defer to the
 * BaseInfo versions first, so the base fields count as well.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PersonalLetter extends BaseInfo {

    /**
     * recordTotal : 1234
     * letterList : [{"title":"title","releaseTime":"2017-06-19 11:32:01","infotypeAlias":"read","dectype":"1"}]
     * letter : {"disType":"1","content":"公安机关对肇事犯罪嫌疑人刘某予以刑事拘留","title":"交通事故第一负责人刘某某证明","dectype":"1","infotypeAlias":"read","infotypeName":"交通事故认定书送达告知单"}
     */

    public String recordTotal;
    public String nextUrl;
    /**
     * letterList goes through writeTypedList and createTypedArrayList. A null list comes back as
     * null, and each element is rebuilt through Letter.CREATOR.
     */
    public List<Letter> letterList;
    public Letter letter;


    /**
     * super(in) has to consume the BaseInfo part before this class's fields are read, matching the
     * order writeToParcel uses. The single letter is read with Letter's class loader.
     */
    protected PersonalLetter(Parcel in) {
        super(in);
        recordTotal = in.readString();
        nextUrl = in.readString();
        letterList = in.createTypedArrayList(Letter.CREATOR);
        letter = in.readParcelable(Letter.class.getClassLoader());
    }

    /**
     * This needs the instanceof test and then BaseInfo equality, followed by null-safe checks of
     * the four fields. The list comparison depends on order and on Letter.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PersonalLetter)) return false;
        if (!super.equals(o)) return false;

        PersonalLetter that = (PersonalLetter) o;

        if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
            return false;
        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getLetterList() != null ? !getLetterList().equals(that.getLetterList()) : that.getLetterList() != null)
            return false;
        return getLetter() != null ? getLetter().equals(that.getLetter()) : that.getLetter() == null;
    }

    /**
     * Starts from BaseInfo's hash and folds in the four fields with the 31 multiplier, counting
     * each null as 0, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getLetterList() != null ? getLetterList().hashCode() : 0);
        result = 31 * result + (getLetter() != null ? getLetter().hashCode() : 0);
        return result;
    }

    public PersonalLetter() {
    }

    public Letter getLetter() {
        return letter;
    }

    public List<Letter> getLetterList() {
        return letterList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setLetter(Letter letter) {
        this.letter = letter;
    }

    public void setLetterList(List<Letter> letterList) {
        this.letterList = letterList;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }

    /**
     * flags are passed on to writeParcelable for the nested letter. writeParcelable also records
     * the class name, which readParcelable uses to find the matching CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.recordTotal);
        dest.writeString(this.nextUrl);
        dest.writeTypedList(this.letterList);
        dest.writeParcelable(this.letter, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor. newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<PersonalLetter> CREATOR = new Parcelable.Creator<PersonalLetter>() {
        @Override
        public PersonalLetter createFromParcel(Parcel source) {
            return new PersonalLetter(source);
        }

        @Override
        public PersonalLetter[] newArray(int size) {
            return new PersonalLetter[size];
        }
    };
}
