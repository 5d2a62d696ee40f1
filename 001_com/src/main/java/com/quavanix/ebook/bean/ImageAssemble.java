/*
 * Wraps BaseInfo's fields plus one public ImageAssembleData that holds a gallery's content.
 */
package com.quavanix.ebook.bean;

/**
 * 　 * @Description: 图集内容集合
 * 　 
 */
public class ImageAssemble extends BaseInfo {


    public ImageAssembleData data;
}
