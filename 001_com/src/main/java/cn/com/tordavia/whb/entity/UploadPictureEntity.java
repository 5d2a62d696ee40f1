/*
 * Reply body of a picture upload, holding the stored picture's path as a string.
 */
package cn.com.tordavia.whb.entity;

/**
 * The reply to a picture upload: where the picture now is.
 */
public class UploadPictureEntity extends cn.com.tordavia.android.base.entity.BaseEntity {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
