package com.quavanix.ebook.beans;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** The ad answer: the advert of the place asked for. */
@Root(strict = false)
public class QuavaNixAD {
    @Element(name = "AD")
    protected ADBean adBean;

    public ADBean getAdBean() {
        return adBean;
    }
}
