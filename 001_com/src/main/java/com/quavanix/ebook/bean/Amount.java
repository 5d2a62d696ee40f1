/*
 * Holds a single amount as a String, with value equality and a readable toString. The only
 * constructor reads from a Parcel, so instances are built through CREATOR or by code in this
 * package or in subclasses.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class Amount implements Parcelable {
    String amount;

    protected Amount(Parcel in) {
        amount = in.readString();
    }

    public static final Creator<Amount> CREATOR = new Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel in) {
            return new Amount(in);
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Amount amounts = (Amount) o;
        // Objects.equals treats two null amounts as equal, and hashCode returns 0 for null, so the
        // two stay consistent.
        return Objects.equals(amount, amounts.amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public int hashCode() {
        return amount != null ? amount.hashCode() : 0;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, an amount of "12.50" prints as Amount{amount='12.50'}, and a null amount
        // prints as Amount{amount='null'}.
        return "Amount{" +
                "amount='" + amount + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
    }
}
