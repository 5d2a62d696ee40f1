/*
 * Wraps one SpecialObjectData payload alongside BaseInfo's shared fields.
 */
package com.quavanix.ebook.bean;

/***
 * 通用目录树的特刊
 */
public class SpecialObject extends BaseInfo{

    public SpecialObjectData data;

}
