/*
 * BaseInfo wrapper around one MinePopularizeData, which is set at construction and can be replaced
 * through setData.
 */
package com.quavanix.ebook.bean;

public class MinePopularize extends BaseInfo {

   private MinePopularizeData data;

    public MinePopularize(MinePopularizeData data) {
        this.data = data;
    }

    public MinePopularizeData getData() {
        return data;
    }

    public void setData(MinePopularizeData data) {
        this.data = data;
    }

}
