/*
 * Gives every model its own HttpHelper, created in the constructor, and a parseResponse that does
 * nothing until a subclass overrides it.
 */
package com.quavanix.ebook.models;

import com.quavanix.ebook.controller.HttpHelper;

public abstract class BaseModel implements BizModel{
	HttpHelper helper;
	public BaseModel() {
		helper=new HttpHelper();
	}
	@Override
	public void parseResponse(String response) {
	}
}
