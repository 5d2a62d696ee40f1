/*
 * Builds the request parameters for each server action and sends them through the inherited
 * HttpHelper, which hands the caller's MyAjaxCallBack the response body as a string. Every call
 * sets option and task, which select the server action, plus that action's own arguments. The
 * fetch calls use the four-argument request, which sends a GET to Connection.HOST. Search,
 * feedback and push registration pass HttpHelper.POST explicitly. Nothing is parsed here; the
 * callback gets the raw text.
 */
package com.quavanix.ebook.models;

import android.content.Context;
import android.os.Build;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.quavanix.ebook.controller.Connection;
import com.quavanix.ebook.controller.HttpHelper;
import com.quavanix.ebook.controller.MyAjaxCallBack;
import com.quavanix.ebook.utils.Tool;

public class QuavaNixModel extends BaseModel {
	public void getQuavaNixSummaryList(int num,MyAjaxCallBack callBack){
		// num is sent as decimal text, so 10 becomes "10".
		RequestParams params=new RequestParams("num",String.valueOf(num));
		params.put("option","com_m_crawl_news");
		params.put("task","list");
		helper.request(Connection.QuavaNixList, params,this, callBack);
	}
    /**
     * This is the only call that returns its RequestHandle, so the caller can cancel a detail load
     * that is still in flight.
     */
    public RequestHandle getQuavaNixDetail(String id,MyAjaxCallBack callBack){
        // A String argument binds to the Object overload of String.valueOf, so a null id is sent
        // as the text "null".
        RequestParams params=new RequestParams("id",String.valueOf(id));
        params.put("option","com_m_crawl_news");
        params.put("task","bao");
        return helper.request(Connection.QuavaNixDetail, params, this, callBack);
    }
    //获取广告
    public void getAdvice(int id,MyAjaxCallBack callBack){
        RequestParams params=new RequestParams("id",String.valueOf(id));
        params.put("option","com_m_crawl_news");
        params.put("task","ad");
        helper.request(Connection.Advice, params, this, callBack);
    }
    //获取最老文汇号
    public void getOldest(MyAjaxCallBack callBack){
        RequestParams params=new RequestParams();
        params.put("option","com_m_crawl_news");
        params.put("task","oldest");
        helper.request(Connection.Oldest,params,this,callBack);
    }
    //搜索某日期文汇
    public void search(String day,MyAjaxCallBack callBack){
        RequestParams params=new RequestParams("day",day);
        params.put("option","com_m_crawl_news");
        params.put("task","search");
        helper.request(Connection.Search,params,this,callBack);
    }
    public void getHotNews(int num,MyAjaxCallBack callBack){
        RequestParams params=new RequestParams("num",String.valueOf(num));
        params.put("option","com_m_crawl_news");
        params.put("task","hot");
        helper.request(Connection.HotNew,params,this,callBack);
    }

    /**
     * Sent by POST, with key and p travelling alongside num and each number converted to text.
     */
    public void searchNews(String key,int p,int num,MyAjaxCallBack callBack){
        RequestParams params=new RequestParams("num",String.valueOf(num));
        params.put("option","com_m_crawl_news");
        params.put("task","search_news");
        params.put("key",key);
        params.put("p",String.valueOf(p));
        helper.request(Connection.HOST,Connection.SearchNews,params,this,callBack,HttpHelper.POST);
    }
    /**
     * Besides the user's content and email, this attaches device and app details: the Android
     * release from Build.VERSION.RELEASE, the device model, and the versionName of this app's
     * package.
     */
    public void feedback(Context c,String imei,String content,String email,MyAjaxCallBack callBack){
        RequestParams params=new RequestParams();
        params.put("option","com_whb_user_feedback");
        params.put("task","add");
        params.put("imei",imei);
        params.put("sysid", "2");
        params.put("content",content);
        params.put("email", email);
        params.put("sys_version",Build.VERSION.RELEASE);
        params.put("app_version",Tool.getPackageInfo(c).versionName);
        params.put("model",Build.MODEL);
        helper.request(Connection.HOST,Connection.FeedBack,params,this,callBack,HttpHelper.POST);

    }
    //接受推送
    public void reg2Server(Context c,String pushkey,MyAjaxCallBack callBack){
        RequestParams params=new RequestParams();
        params.put("option","com_whb_push");
        params.put("task","reg");
        params.put("imei",Tool.getImei(c));
        params.put("sysid","2");
        params.put("pushkey",pushkey);
        params.put("pushmessage", "1");
        helper.request(Connection.HOST,Connection.RegToServer,params,this,callBack, HttpHelper.POST);
    }
    //拒绝接受推送
    public void lieveServer(Context c,String pushkey,MyAjaxCallBack callBack){
        RequestParams params=new RequestParams();
        params.put("option","com_whb_push");
        params.put("task","reg");
        params.put("imei",Tool.getImei(c));
        params.put("sysid","2");
        params.put("pushkey",pushkey);
        params.put("pushmessage", "0");
        helper.request(Connection.HOST,Connection.RegToServer,params,this,callBack, HttpHelper.POST);
    }

}
