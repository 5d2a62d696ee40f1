/*
 * Holds a Recognize and a Resource; three getters pass through strings from the Recognize and
 * return an empty string if it is null, while getRecognize and getResource return the raw
 * references.
 */
package com.bradelix.data;

public class Apis {
    private Recognize recognize;
    private Resource resource;
    public String getGet_prefetches() {
        // Only a null Recognize is covered: a Recognize whose field was never set still yields
        // null here.
        return null==recognize?"":recognize.getGet_prefetches();
    }
    public String getKeys() {
        return null==recognize?"":recognize.getGet_keys();
    }

    public String getRecognizeUrl() {
        return null==recognize?"":recognize.getRecognize();
    }
    public Recognize getRecognize() {
        return recognize;
    }
    public Resource getResource() {
        return resource;

    }

    public void setRecognize(Recognize recognize) {
        this.recognize = recognize;
    }

    public void setResource(Resource resource) {
        this.resource = resource;
    }
}
