/*
 * Adds a public int mediaType to everything ListContObject carries.
 */
package com.quavanix.ebook.bean;

/**
 * 开机广告
 */
public class BootAd extends ListContObject{
    public int mediaType;
}
