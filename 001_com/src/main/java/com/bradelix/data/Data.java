/*
 * Holds one media address for a content entry, with a plain getter and setter and no checks.
 */
package com.bradelix.data;

/** The server data of one content entry: where its media is. */
public class Data {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
