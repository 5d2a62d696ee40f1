/*
 * Wraps one AsyncHttpClient and sends each request to the address from Connection.host, with GET
 * or POST chosen by an int flag. The response goes straight to the handler the caller supplies.
 */
package com.quavanix.ebook.controller;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.quavanix.ebook.models.BizModel;

public class HttpHelper {
	/**
	 * Shared by every request made through this helper instance; each BaseModel creates its own
	 * helper.
	 */
	AsyncHttpClient client;
	public static final int GET=1;
	public static final int POST=2;
	public HttpHelper(){
		client=new AsyncHttpClient();

	}
	public void request(String bizCode, RequestParams params, BizModel model, ResponseHandlerInterface callBack,int method){
	    request(Connection.HOST,bizCode,params,model,callBack,method);

	}
	public RequestHandle request(String bizCode, RequestParams params, BizModel model, ResponseHandlerInterface callBack){
		// The flag 1 here is GET.
		return request(Connection.HOST,bizCode,params,model,callBack,1);
	}
	//请求只发往Host，接口由params中的option和task指定
	public RequestHandle request(String Host,String bizCode,RequestParams params,BizModel model,ResponseHandlerInterface callBack,int method){
        // Only GET (1) sends a GET; POST (2), or any other number, falls through to post.
        if(method==GET){
            return client.get(Connection.host(Host),params,callBack);
        }else{
           return client.post(Connection.host(Host),params,callBack);
        }

	}
}
