/*
 * Holds the data for a top bar: a list of SearchKey entries and one ListContObject. It has no
 * equality or Parcel support.
 */
package com.quavanix.ebook.bean;

import java.util.List;

public class TopBarData {
    List<SearchKey> keys;
    ListContObject adData;

    public List<SearchKey> getKeys() {
        return keys;
    }

    public ListContObject getAdData() {
        return adData;
    }

    public void setKeys(List<SearchKey> keys) {
        this.keys = keys;
    }

    public void setAdData(ListContObject adData) {
        this.adData = adData;
    }
}
