/*
 * Holds one gallery ContentObject, reachable both as a public field and through accessors.
 */
package com.quavanix.ebook.bean;

/**
 * 　 * @Description: 图集content対象
 * 　 
 */

public class ImageAssembleData {
    public ContentObject content;

    public ContentObject getContent() {
        return content;
    }

    public void setContent(ContentObject content) {
        this.content = content;
    }

}
