/*
 * Adds a ChannelContListData payload to BaseInfo; the inherited writeToParcel does not write it.
 */
package com.quavanix.ebook.bean;

public class ChannelContList extends BaseInfo {

    ChannelContListData data;

    public ChannelContListData getData() {
        return data;
    }

    public void setData(ChannelContListData data) {
        this.data = data;
    }

}
