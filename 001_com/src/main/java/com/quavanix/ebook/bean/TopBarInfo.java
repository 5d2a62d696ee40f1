/*
 * Wraps a single TopBarData payload alongside the fields BaseInfo provides.
 */
package com.quavanix.ebook.bean;

public class TopBarInfo extends BaseInfo {
    TopBarData data;

    public TopBarData getData() {
        return data;
    }

    public void setData(TopBarData data) {
        this.data = data;
    }
}
