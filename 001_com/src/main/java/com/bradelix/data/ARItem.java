/*
 * Holds a list of image strings, two counters kept as strings rather than numbers, and an int id,
 * with plain accessors and no checks.
 */
package com.bradelix.data;

import java.util.ArrayList;

public class ARItem {
    /**
     * setImages stores the caller's ArrayList itself, so changes made through getImages or by the
     * caller affect the same list; it is null until set.
     */
    private ArrayList<String> images;
    private String collectionNum;
    private String searchNum;
    private int id;


    public String getCollectionNum() {
        return collectionNum;
    }

    public int getId() {
        return id;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public String getSearchNum() {
        return searchNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setSearchNum(String searchNum) {
        this.searchNum = searchNum;
    }
}
