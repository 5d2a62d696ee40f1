/*
 * Maps a version response under an <MMMOOO> root to four required text fields: the version name,
 * the version value, feature text and a download address.
 */
package com.quavanix.ebook.beans;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "MMMOOO", strict = false)
public class VersionBean {
    @Element
    private String VersionName;

    /**
     * Held as a String, so parsing does no numeric check and a non-numeric value still loads.
     */
    @Element
    private String Version;

    @Element
    private String Features;

    @Element
    private String Downloadurl;

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getFeatures() {
        return Features;
    }

    public void setFeatures(String features) {
        Features = features;
    }

    public String getDownloadurl() {
        return Downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        Downloadurl = downloadurl;
    }

}
