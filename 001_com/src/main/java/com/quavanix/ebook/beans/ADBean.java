/*
 * Maps one AD element of the ad answer onto three strings through Simple XML, skipping unknown
 * children because strict is false. Image is the one required child, so an AD without it fails to
 * parse.
 */
package com.quavanix.ebook.beans;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** An advert (an <AD> of the ad answer): its title, picture and the page it opens. */
@Root(name = "AD", strict = false)
public class ADBean {
    @Element(required = false)
    protected String Title;
    @Element
    protected String Image;
    @Element(required = false)
    protected String Url;

    public String getTitle() {
        return Title;
    }

    public String getImage() {
        return Image;
    }

    public String getUrl() {
        return Url;
    }
}
