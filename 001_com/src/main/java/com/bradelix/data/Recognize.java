/*
 * Holds three strings that Apis reads: getGet_keys backs Apis.getKeys, getGet_prefetches backs
 * Apis.getGet_prefetches and getRecognize backs Apis.getRecognizeUrl; unset fields return null.
 */
package com.bradelix.data;

public class Recognize {
    private String get_keys;
    private String get_prefetches;
    private String recognize;
    public String getGet_keys() {
        return get_keys;
    }
    public String getGet_prefetches() {
        return get_prefetches;
    }
    public String getRecognize() {
        return recognize;
    }
    public void setGet_keys(String get_keys) {
        this.get_keys = get_keys;
    }
    public void setGet_prefetches(String get_prefetches) {
        this.get_prefetches = get_prefetches;
    }
    public void setRecognize(String recognize) {
        this.recognize = recognize;
    }
}
