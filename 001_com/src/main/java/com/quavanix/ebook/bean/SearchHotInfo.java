/*
 * Holds lists of search keys on top of BaseInfo: two lists of SearchKey, four lists of strings, a
 * flag string and an ad ListContObject, plus a ShareInfo and a SearchKeyData with getters and
 * setters. writeToParcel and the Parcel constructor handle BaseInfo first, then keys, hotkeysRoll,
 * govkeys, suggestOpenFlag, hotkeys, sparkerKeys, mediaKeys and adObject in that order. equals,
 * hashCode and toString work over those same eight fields, with BaseInfo included in equals and
 * hashCode.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchHotInfo extends BaseInfo {

    private List<SearchKey> keys;
    private List<SearchKey> hotkeysRoll;
    private List<String> govkeys;
    private String suggestOpenFlag;
    private List<String> hotkeys;
    private List<String> sparkerKeys;
    private List<String> mediaKeys;
    private ShareInfo shareInfo;
    private ListContObject adObject;
    private SearchKeyData data;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Comparing getClass keeps instances of subclasses unequal to a SearchHotInfo.
        if (obj == null || getClass() != obj.getClass())
            return false;
        if (!super.equals(obj))
            return false;

        SearchHotInfo that = (SearchHotInfo) obj;

        // Objects.equals on two Lists compares them element by element in order, so the same keys
        // in a different order make the objects unequal.
        if (!Objects.equals(keys, that.keys))
            return false;
        if (!Objects.equals(hotkeysRoll, that.hotkeysRoll))
            return false;
        if (!Objects.equals(govkeys, that.govkeys))
            return false;
        if (!Objects.equals(suggestOpenFlag, that.suggestOpenFlag))
            return false;
        if (!Objects.equals(hotkeys, that.hotkeys))
            return false;
        if (!Objects.equals(sparkerKeys, that.sparkerKeys))
            return false;
        if (!Objects.equals(mediaKeys, that.mediaKeys))
            return false;
        return Objects.equals(adObject, that.adObject);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // List.hashCode depends on element order and on each element's hashCode, which matches the
        // ordered comparison in equals.
        result = 31 * result + (keys != null ? keys.hashCode() : 0);
        result = 31 * result + (hotkeysRoll != null ? hotkeysRoll.hashCode() : 0);
        result = 31 * result + (govkeys != null ? govkeys.hashCode() : 0);
        result = 31 * result + (suggestOpenFlag != null ? suggestOpenFlag.hashCode() : 0);
        result = 31 * result + (hotkeys != null ? hotkeys.hashCode() : 0);
        result = 31 * result + (sparkerKeys != null ? sparkerKeys.hashCode() : 0);
        result = 31 * result + (mediaKeys != null ? mediaKeys.hashCode() : 0);
        result = 31 * result + (adObject != null ? adObject.hashCode() : 0);
        return result;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes each SearchKey together with its type information, while
        // writeStringList writes bare strings. The reader must make the matching readList and
        // createStringArrayList calls in this same order.
        dest.writeList(this.keys);
        dest.writeList(this.hotkeysRoll);
        dest.writeStringList(this.govkeys);
        dest.writeString(this.suggestOpenFlag);
        dest.writeStringList(this.hotkeys);
        dest.writeStringList(this.sparkerKeys);
        dest.writeStringList(this.mediaKeys);
        // A null adObject is written as a null marker and read back as null.
        dest.writeParcelable(this.adObject, flags);
    }

    public SearchHotInfo() {
    }

    protected SearchHotInfo(Parcel in) {
        super(in);
        // The list is created here and then filled by readList, so after unparceling keys and
        // hotkeysRoll are non-null lists.
        this.keys = new ArrayList<SearchKey>();
        // The SearchKey class loader lets the Parcel resolve the class written for each element.
        in.readList(this.keys, SearchKey.class.getClassLoader());
        this.hotkeysRoll = new ArrayList<SearchKey>();
        in.readList(this.hotkeysRoll, SearchKey.class.getClassLoader());
        // createStringArrayList returns a new list, or null when a null list was written.
        this.govkeys = in.createStringArrayList();
        this.suggestOpenFlag = in.readString();
        this.hotkeys = in.createStringArrayList();
        this.sparkerKeys = in.createStringArrayList();
        this.mediaKeys = in.createStringArrayList();
        // adObject is read last because writeToParcel writes it last, and the class loader must be
        // able to resolve ListContObject.
        this.adObject = in.readParcelable(ListContObject.class.getClassLoader());
    }

    public static final Creator<SearchHotInfo> CREATOR = new Creator<SearchHotInfo>() {
        @Override
        public SearchHotInfo createFromParcel(Parcel source) {
            return new SearchHotInfo(source);
        }

        @Override
        public SearchHotInfo[] newArray(int size) {
            return new SearchHotInfo[size];
        }
    };

    public ListContObject getAdObject() {
        return adObject;
    }

    public SearchKeyData getData() {
        return data;
    }

    public List<String> getGovkeys() {
        return govkeys;
    }

    public List<String> getHotkeys() {
        return hotkeys;
    }

    public List<SearchKey> getHotkeysRoll() {
        return hotkeysRoll;
    }

    public List<SearchKey> getKeys() {
        return keys;
    }

    public List<String> getMediaKeys() {
        return mediaKeys;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public List<String> getSparkerKeys() {
        return sparkerKeys;
    }

    public String getSuggestOpenFlag() {
        return suggestOpenFlag;
    }

    public void setAdObject(ListContObject adObject) {
        this.adObject = adObject;
    }

    public void setData(SearchKeyData data) {
        this.data = data;
    }

    public void setGovkeys(List<String> govkeys) {
        this.govkeys = govkeys;
    }

    public void setHotkeys(List<String> hotkeys) {
        this.hotkeys = hotkeys;
    }

    public void setHotkeysRoll(List<SearchKey> hotkeysRoll) {
        this.hotkeysRoll = hotkeysRoll;
    }

    public void setKeys(List<SearchKey> keys) {
        this.keys = keys;
    }

    public void setMediaKeys(List<String> mediaKeys) {
        this.mediaKeys = mediaKeys;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setSparkerKeys(List<String> sparkerKeys) {
        this.sparkerKeys = sparkerKeys;
    }

    public void setSuggestOpenFlag(String suggestOpenFlag) {
        this.suggestOpenFlag = suggestOpenFlag;
    }

    @Override
    public String toString() {
        // Lists print through their elements' toString, and adObject prints through its own
        // toString.
        return "SearchHotInfo{" +
                "keys=" + keys +
                ", hotkeysRoll=" + hotkeysRoll +
                ", govkeys=" + govkeys +
                ", suggestOpenFlag='" + suggestOpenFlag + '\'' +
                ", hotkeys=" + hotkeys +
                ", sparkerKeys=" + sparkerKeys +
                ", mediaKeys=" + mediaKeys +
                ", adObject=" + adObject +
                '}';
    }
}
