/*
 * Groups an ID with three path strings (image, JSON and key), each set and read on its own, with
 * no check that the paths exist or belong together.
 */
package com.bradelix.data;

public class ARTarget {
    /**
     * Fields are package-private, so other classes in com.bradelix.data can write them without the
     * setters.
     */
    String targetID;
    /**
     * All four fields start as null, so a getter called before its setter returns null.
     */
    String imagePath;
    String jsonPath;
    String keyPath;

    public String getImagePath() {
        return imagePath;
    }


    public String getJsonPath() {
        return jsonPath;
    }


    public String getKeyPath() {
        return keyPath;
    }


    public String getTargetID() {
        return targetID;
    }


    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }


    public void setKeyPath(String keyPath) {
        this.keyPath = keyPath;
    }


    public void setTargetID(String targetID) {
        this.targetID = targetID;
    }
}
