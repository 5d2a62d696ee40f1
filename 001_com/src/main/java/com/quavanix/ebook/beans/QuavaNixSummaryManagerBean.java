package com.quavanix.ebook.beans;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Inline list of summary items under <QUAVANIX>; the list stays null until parsing fills it.
 */
@Root(name = "QUAVANIX", strict = false)
public class QuavaNixSummaryManagerBean {
    @ElementList(inline = true)
    protected List<QuavaNixSummaryBean> list;

    public List<QuavaNixSummaryBean> getListQuavaNixSummaryBean() {
        return list;
    }
}
