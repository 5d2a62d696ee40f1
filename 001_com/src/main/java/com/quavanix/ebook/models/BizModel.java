/*
 * Contract for models that turn a raw server response string into their own data.
 */
package com.quavanix.ebook.models;

public interface BizModel {
	void parseResponse(String response);
}
