/*
 * Describes one released version; isApkUrl decides between treating fileUrl as an installer and
 * going to webUrl. Size and notes are kept as text for display, and updateTime as a long.
 */
package cn.com.tordavia.whb.entity;

/**
 * One published version of the app: the installer's or the web page's address, size and notes.
 */
public class VersionDetailEntity extends cn.com.tordavia.android.base.entity.BaseEntity {
    private String version;
    /**
     * A number as the server sends it; no unit is fixed here.
     */
    private long updateTime;
    private String fileUrl;
    private String webUrl;
    private String fileSize;
    private String descp;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    /** True when the version is got as an installer file rather than from a web page. */
    public boolean isApkUrl() {
        // Only the end of the address counts, case ignored: x/App.APK passes, while x/app.apk?v=2
        // or a null address does not.
        return fileUrl != null && fileUrl.toLowerCase().endsWith(".apk");
    }
}
