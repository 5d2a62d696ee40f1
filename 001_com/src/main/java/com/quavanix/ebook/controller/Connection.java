/*
 * Holds the server base address, the path string for each server action, and a helper that picks
 * where requests actually go. HttpHelper calls host() on every request, so the system property
 * override applies to all traffic aimed at HOST.
 */
package com.quavanix.ebook.controller;

//网络连接相关类

public class Connection {
    /**
     * HTTP status code for a successful response.
     */
    public static final int HPPT_POST_OK=200;
    public static final String HOST="http://client.paper.example/new/";
    //请求发往的地址：设了"quavanix.api"（本机的服务器）时是它，否则是HOST
    public static String host(String host){
        return HOST.equals(host)?System.getProperty("quavanix.api",HOST):host;
    }
    //文汇列表
    public static final String QuavaNixList="/index.php?option=com_m_crawl_news&task=list";
    //获取某期文汇详细内容
    public static final String QuavaNixDetail="/index.php?option=com_m_crawl_news&task=bao";
    //广告获取
    public static final String Advice="/index.php?option=com_m_crawl_news&task=ad";
    //热门阅读
    public static final String HotNew="/index.php?option=com_m_crawl_news&task=hot";
    //搜索文汇
    public static final String Search="/index.php?option=com_m_crawl_news&task=search";
    public static final String Oldest="/index.php?option=com_m_crawl_news&task=oldest";
    //搜索新闻
    public static final String SearchNews="/index.php?option=com_m_crawl_news&task= search_news";
    //用户反馈
    public static final String FeedBack="/index.php?option=com_whb_user_feedback&task=add";
    //向服务器注册
    public static final String RegToServer="index.php?option=com_whb_push&task=reg";
}
