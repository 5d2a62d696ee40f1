/*
 * Extends BaseInfo with one content string, cont, and includes it in equality, hashing and
 * parceling after the BaseInfo part.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Answers extends BaseInfo{
    String cont;

    public Answers() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Answers)) return false;
        // Equality needs an Answers or subclass instance, matching BaseInfo fields, and equal cont
        // values, where two nulls count as equal.
        if (!super.equals(o)) return false;

        Answers answers = (Answers) o;

        return getCont() != null ? getCont().equals(answers.getCont()) : answers.getCont() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // For example, with a null cont the result is 31 times the BaseInfo hash, plus 0.
        result = 31 * result + (getCont() != null ? getCont().hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseInfo fields are written before cont, and the Parcel constructor reads them in
        // that same order; reversing either side would shift cont into the base fields.
        super.writeToParcel(dest, flags);
        dest.writeString(cont);
    }

    protected Answers(Parcel in) {
        super(in);
        cont = in.readString();
    }

    public static final Parcelable.Creator<Answers> CREATOR = new Parcelable.Creator<Answers>() {
        @Override
        public Answers createFromParcel(Parcel in) {
            return new Answers(in);
        }

        @Override
        public Answers[] newArray(int size) {
            return new Answers[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }
}
