/*
 * Holds three package-private strings, url, id and target_id, with plain accessors; other classes
 * in this package can also write the fields directly, bypassing the setters.
 */
package com.bradelix.data;

public class Material {
    String url;
    String id;
    String target_id;

    public String getId() {
        return id;
    }

    public String getTarget_id() {
        return target_id;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
