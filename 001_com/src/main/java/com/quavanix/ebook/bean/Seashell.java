/*
 * Aggregates a reward summary, share details, task and commodity lists, a nested info object and
 * two strings on top of the BaseInfo state. writeToParcel and the Parcel constructor handle the
 * fields in one fixed order through CREATOR. equals and hashCode cover every field together with
 * the superclass. The getters and setters for the three nested objects carry a Bean suffix, while
 * the fields themselves do not.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

import java.util.List;
import java.util.Objects;

public class Seashell extends BaseInfo {

    private SeashellInfo seashellInfo;
    private ShareInfo shareInfo;
    private List<TaskInfos> taskInfos;
    private List<CommodityList> commodityList;
    private DuiBaInfo duiBaInfo;
    private String downStrategy;
    private String leftIntegral;


    /**
     * Checks the superclass first, then each field with a null-safe comparison. Objects.equals and
     * the ternary forms behave the same way, treating two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Seashell)) return false;
        if (!super.equals(o)) return false;
        Seashell seashell = (Seashell) o;
        if (!Objects.equals(seashellInfo, seashell.seashellInfo))
            return false;
        if (!Objects.equals(shareInfo, seashell.shareInfo))
            return false;
        // Lists are compared element by element in order, so the same tasks in a different order
        // are not equal.
        if (getTaskInfos() != null ? !getTaskInfos().equals(seashell.getTaskInfos()) : seashell.getTaskInfos() != null)
            return false;
        if (getCommodityList() != null ? !getCommodityList().equals(seashell.getCommodityList()) : seashell.getCommodityList() != null)
            return false;
        if (!Objects.equals(duiBaInfo, seashell.duiBaInfo))
            return false;
        if (getDownStrategy() != null ? !getDownStrategy().equals(seashell.getDownStrategy()) : seashell.getDownStrategy() != null)
            return false;
        return getLeftIntegral() != null ? getLeftIntegral().equals(seashell.getLeftIntegral()) : seashell.getLeftIntegral() == null;
    }

    @Override
    public int hashCode() {
        // Folds the seven fields into the superclass hash with the factor 31, in the same order
        // equals checks them. A null field adds 0, so a super hash of 0 with all fields null gives
        // 0. Larger values wrap around on int overflow.
        int result = super.hashCode();
        result = 31 * result + (seashellInfo != null ? seashellInfo.hashCode() : 0);
        result = 31 * result + (shareInfo != null ? shareInfo.hashCode() : 0);
        result = 31 * result + (getTaskInfos() != null ? getTaskInfos().hashCode() : 0);
        result = 31 * result + (getCommodityList() != null ? getCommodityList().hashCode() : 0);
        result = 31 * result + (duiBaInfo != null ? duiBaInfo.hashCode() : 0);
        result = 31 * result + (getDownStrategy() != null ? getDownStrategy().hashCode() : 0);
        result = 31 * result + (getLeftIntegral() != null ? getLeftIntegral().hashCode() : 0);

        return result;
    }

    /**
     * Empty constructor for building an instance in code; every field stays null until its setter
     * runs.
     */
    public Seashell() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.seashellInfo, flags);
        dest.writeParcelable(this.shareInfo, flags);
        // A typed list writes each element through its own writeToParcel without its class name,
        // so reading it needs the matching CREATOR. A null list is written as a marker and reads
        // back as null.
        dest.writeTypedList(this.taskInfos);
        dest.writeTypedList(this.commodityList);
        dest.writeParcelable(this.duiBaInfo, flags);
        dest.writeString(this.downStrategy);
        dest.writeString(this.leftIntegral);
    }

    /**
     * Reads in the exact order writeToParcel writes: the super state, then the three nested
     * objects with the two lists between them, then the two strings. Any reordering shifts every
     * later read.
     */
    protected Seashell(Parcel in) {
        super(in);
        this.seashellInfo = in.readParcelable(SeashellInfo.class.getClassLoader());
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        // createTypedArrayList uses each element type's CREATOR, pairing with the writeTypedList
        // calls in writeToParcel.
        this.taskInfos = in.createTypedArrayList(TaskInfos.CREATOR);
        this.commodityList = in.createTypedArrayList(CommodityList.CREATOR);
        this.duiBaInfo = in.readParcelable(DuiBaInfo.class.getClassLoader());
        this.downStrategy = in.readString();
        this.leftIntegral = in.readString();
    }

    public static final Creator<Seashell> CREATOR = new Creator<Seashell>() {
        @Override
        public Seashell createFromParcel(Parcel source) {
            return new Seashell(source);
        }

        @Override
        public Seashell[] newArray(int size) {
            return new Seashell[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CommodityList> getCommodityList() {
        return commodityList;
    }

    public String getDownStrategy() {
        return downStrategy;
    }

    public DuiBaInfo getDuiBaInfoBean() {
        return duiBaInfo;
    }

    public String getLeftIntegral() {
        return leftIntegral;
    }

    public SeashellInfo getSeashellInfoBean() {
        return seashellInfo;
    }

    public ShareInfo getShareInfoBean() {
        return shareInfo;
    }

    public List<TaskInfos> getTaskInfos() {
        return taskInfos;
    }

    public void setCommodityList(List<CommodityList> commodityList) {
        this.commodityList = commodityList;
    }

    public void setDownStrategy(String downStrategy) {
        this.downStrategy = downStrategy;
    }

    public void setDuiBaInfoBean(DuiBaInfo duiBaInfo) {
        this.duiBaInfo = duiBaInfo;
    }

    public void setLeftIntegral(String leftIntegral) {
        this.leftIntegral = leftIntegral;
    }

    public void setSeashellInfoBean(SeashellInfo seashellInfo) {
        this.seashellInfo = seashellInfo;
    }

    public void setShareInfoBean(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setTaskInfos(List<TaskInfos> taskInfos) {
        this.taskInfos = taskInfos;
    }
}
