/*
 * Abstract base for Jce structures: toString renders through appendTo at level 0, which here
 * appends nothing, giving an empty string.
 */
package com.tencent.qqlive.mediaplayer.qq.taf.jce;

import java.io.Serializable;

/**
 * Jce结构类的抽象基类
 */
public abstract class JceStruct implements Serializable {
	public JceStruct() {

	}

	public String toString() {
		StringBuilder ret = new StringBuilder();
		appendTo(ret, 0);// 增加缩进
		return ret.toString();
	}

	public void appendTo(StringBuilder ret, int level) {
	}
}
