/*
 * Wraps the personal home page response: the BaseInfo fields plus a public data field that holds
 * the tab list, user info and share info. It declares no methods and only carries data.
 */
package com.quavanix.ebook.bean;

public class PersonalHome extends BaseInfo {

    /**
     * data : {"tabList":[{"tabId":"01","title":"个人简介"},{"tabId":"02","title":"我的文章"},{"tabId":"03","title":"TA的文章"},{"tabId":"04","title":"我的评论"}],"userInfo":{"cid":"1000","uid":"1","type":"0","firstLetter":"L","headPic":"12","pinYin":"陆游","name":"陆游","itemType":"1","role":"1","verName":"1","qrCode":"12"},"shareInfo":{"link":"12","title":"12","imgUrl":"12","detail":"12"}}
     */

    public PersonalHomeData data;

}
