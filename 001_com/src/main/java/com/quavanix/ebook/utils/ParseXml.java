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
        Serializer serializer=new Persister();
        ListHotNewsBean listHotNewsBean=serializer.read(ListHotNewsBean.class, result);
        return  listHotNewsBean;
    }
    public static QuavaNixSummaryManagerBean getQuavaNixSummaryManagerBean(String result) throws Exception {
        Serializer serializer=new Persister();
        QuavaNixSummaryManagerBean quavaNixSummaryManagerBean=serializer.read(QuavaNixSummaryManagerBean.class, result);
        return  quavaNixSummaryManagerBean;
    }
    public static QuavaNixAD getAdBean(String result) throws Exception{
        Serializer serializer=new Persister();
        QuavaNixAD aDBean=serializer.read(QuavaNixAD.class, result);
        return  aDBean;
    }
    public static FeedBackResultBean getFeedBackResultBean(String result) throws Exception{
        Serializer serializer=new Persister();
        FeedBackResultBean aDBean=serializer.read(FeedBackResultBean.class, result);
        return  aDBean;
    }
    public static SearchResultOnePageBean getSearchNewsResultBean(String result) throws Exception{
        Serializer serializer=new Persister();
        SearchResultOnePageBean aDBean=serializer.read(SearchResultOnePageBean.class, result);
        return  aDBean;
    }
    public static VersionBean getVersionBean(String result) throws Exception{
        Serializer serializer=new Persister();
        VersionBean versionBean=serializer.read(VersionBean.class, result);
        return  versionBean;
    }
}
