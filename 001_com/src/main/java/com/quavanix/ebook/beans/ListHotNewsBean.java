/*
 * Collects each <News> element directly under the root into HotNewsBean objects; the list stays
 * null until parsing fills it.
 */
package com.quavanix.ebook.beans;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ListHotNewsBean {
    @ElementList(inline=true)
    private List<HotNewsBean> list;

    public List<HotNewsBean> getList() {
        return list;
    }

    public void setList(List<HotNewsBean> list) {
        this.list = list;
    }
}
