/*
 * Maps one page of search results under an <MMMOOO> root: a status code, the total page count, a
 * Nums value and the news items listed inline.
 */
package com.quavanix.ebook.beans;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "MMMOOO", strict = false)
public class SearchResultOnePageBean {
    @Element
    protected int Code;
    /**
     * Callers can tell whether another page exists by comparing the requested page number with
     * this total.
     */
    @Element
    protected int Pages;  // 总页码数，可根据它来判断是否有下一页
    @Element
    protected int Nums;
    @ElementList(inline = true)
    protected List<NewsBean> list;

    public List<NewsBean> getOnePageNewsBean() {
        return list;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public int getPages() {
        return Pages;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public int getNums() {
        return Nums;
    }

    public void setNums(int nums) {
        Nums = nums;
    }

}
