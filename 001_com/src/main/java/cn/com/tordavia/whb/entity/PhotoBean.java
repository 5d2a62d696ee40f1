/*
 * Holds a path string and a localpath string in public fields. The no-argument constructor leaves
 * both null.
 */
package cn.com.tordavia.whb.entity;

public class PhotoBean {

    public String path;
    public String localpath;

    public PhotoBean(String path, String localpath) {
        this.path = path;
        this.localpath = localpath;
    }
    public PhotoBean() {

    }
}
