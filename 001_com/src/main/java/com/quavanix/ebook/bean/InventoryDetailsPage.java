/*
 * Bundles a named list of ListContObject items, a single series item, an InventoryContent, a
 * RewardObject, a list of Amount entries and a reward name over the BaseInfo fields, and passes
 * them as a Parcelable. Parcelling nests: each nested object and list element writes itself
 * through its own writeToParcel. The matching CREATORs and class loaders rebuild the whole tree in
 * one pass. The write and read sequences must match item for item.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 *
 * 合种明细
 */

public class InventoryDetailsPage extends BaseInfo {

    String inventoryListId;
    String inventoryListName;
    ArrayList<ListContObject> inventoryList;
    /**
     * A single item of the same type as the list entries, parcelled separately through
     * writeParcelable rather than as part of the list.
     */
    ListContObject series;
    InventoryContent inventory;

    RewardObject rewardObj;

    ArrayList<Amount> amountList;

    String rewardName;


    public InventoryDetailsPage() {
    }

    public String getInventoryListId() {
        return inventoryListId;
    }

    public void setInventoryListId(String inventoryListId) {
        this.inventoryListId = inventoryListId;
    }

    public String getInventoryListName() {
        return inventoryListName;
    }

    public void setInventoryListName(String inventoryListName) {
        this.inventoryListName = inventoryListName;
    }

    public ArrayList<ListContObject> getInventoryList() {
        return inventoryList;
    }

    public void setInventoryList(ArrayList<ListContObject> inventoryList) {
        this.inventoryList = inventoryList;
    }

    public ListContObject getSeries() {
        return series;
    }

    public void setSeries(ListContObject series) {
        this.series = series;
    }

    public InventoryContent getInventory() {
        return inventory;
    }

    public void setInventory(InventoryContent inventory) {
        this.inventory = inventory;
    }

    public ArrayList<Amount> getAmountList() {
        return amountList;
    }

    public void setAmountList(ArrayList<Amount> amountList) {
        this.amountList = amountList;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public RewardObject getRewardObj() {
        return rewardObj;
    }

    public void setRewardObj(RewardObject rewardObj) {
        this.rewardObj = rewardObj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, because the Parcel constructor's super(in) consumes them before
        // anything here is read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.inventoryListId);
        dest.writeString(this.inventoryListName);
        // A null inventoryList is written as a null marker and comes back null, not as an empty
        // list.
        dest.writeTypedList(this.inventoryList);
        dest.writeParcelable(this.series, flags);
        // The nested InventoryContent writes its own base and field block at this point, so
        // changes to its layout stay inside that class as long as its write and read sides agree.
        dest.writeParcelable(this.inventory, flags);
        dest.writeTypedList(this.amountList);
        // rewardName precedes rewardObj here and in the constructor, opposite to the field
        // declarations; keep both methods in step when adding or moving fields.
        dest.writeString(this.rewardName);
        dest.writeParcelable(this.rewardObj, flags);
    }

    protected InventoryDetailsPage(Parcel in) {
        super(in);
        this.inventoryListId = in.readString();
        this.inventoryListName = in.readString();
        this.inventoryList = in.createTypedArrayList(ListContObject.CREATOR);
        this.series = in.readParcelable(ListContObject.class.getClassLoader());
        // The class loader lets readParcelable resolve the class name that writeParcelable
        // recorded for the nested object.
        this.inventory = in.readParcelable(InventoryContent.class.getClassLoader());
        // Amount.CREATOR must match the element type that writeTypedList wrote at this position.
        this.amountList = in.createTypedArrayList(Amount.CREATOR);
        this.rewardName = in.readString();
        this.rewardObj = in.readParcelable(RewardObject.class.getClassLoader());
    }

    public static final Parcelable.Creator<InventoryDetailsPage> CREATOR = new Parcelable.Creator<InventoryDetailsPage>() {
        @Override
        public InventoryDetailsPage createFromParcel(Parcel source) {
            return new InventoryDetailsPage(source);
        }

        @Override
        public InventoryDetailsPage[] newArray(int size) {
            return new InventoryDetailsPage[size];
        }
    };
}
