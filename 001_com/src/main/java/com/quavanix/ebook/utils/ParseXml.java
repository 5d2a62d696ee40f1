/*
 * Turns XML response text from the server into bean objects with the Simple XML framework, one
 * static method per response type. Each method maps the root element onto the named bean class.
 * Malformed text, or a structure that does not match the bean's annotations, makes read throw, and
 * the caller must handle it.
 */
package com.quavanix.ebook.utils;

import com.quavanix.ebook.beans.FeedBackResultBean;
import com.quavanix.ebook.beans.ListHotNewsBean;
import com.quavanix.ebook.beans.SearchResultOnePageBean;
import com.quavanix.ebook.beans.VersionBean;
import com.quavanix.ebook.beans.QuavaNixAD;
import com.quavanix.ebook.beans.QuavaNixSummaryManagerBean;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class ParseXml {

    public static ListHotNewsBean getHotNewsList(String result) throws Exception{
        // A fresh Persister on each call keeps these static methods free of shared state.
        Serializer serializer=new Persister();
        return serializer.read(ListHotNewsBean.class, result);
    }
    public static QuavaNixSummaryManagerBean getQuavaNixSummaryManagerBean(String result) throws Exception {
        Serializer serializer=new Persister();
        return serializer.read(QuavaNixSummaryManagerBean.class, result);
    }
    public static QuavaNixAD getAdBean(String result) throws Exception{
        Serializer serializer=new Persister();
        return serializer.read(QuavaNixAD.class, result);
    }
    public static FeedBackResultBean getFeedBackResultBean(String result) throws Exception{
        Serializer serializer=new Persister();
        return serializer.read(FeedBackResultBean.class, result);
    }
    public static SearchResultOnePageBean getSearchNewsResultBean(String result) throws Exception{
        Serializer serializer=new Persister();
        return serializer.read(SearchResultOnePageBean.class, result);
    }
    public static VersionBean getVersionBean(String result) throws Exception{
        Serializer serializer=new Persister();
        return serializer.read(VersionBean.class, result);
    }
}
