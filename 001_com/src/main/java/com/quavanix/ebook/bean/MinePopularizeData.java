/*
 * Groups the recommended-content list, one shopping configuration and the shopping list into a
 * single value object. It is not Parcelable. It offers accessors, equality on the exact class over
 * the three fields, a matching hashCode and a readable toString.
 */
package com.quavanix.ebook.bean;

import java.util.ArrayList;
import java.util.Objects;

public class MinePopularizeData {

    ArrayList<MinePopularizeInfo> pengpaiSelectPopularizeList; //pengpai select 推荐列表
    MineShoppingInfo pengpaiShoppingConfig; //配置
    ArrayList<MineShoppingInfo> pengpaiShoppingPopularizeList; //购物列表


    public MinePopularizeData(ArrayList<MinePopularizeInfo> pengpaiSelectPopularizeList, MineShoppingInfo pengpaiShoppingConfig, ArrayList<MineShoppingInfo> pengpaiShoppingPopularizeList) {
        this.pengpaiSelectPopularizeList = pengpaiSelectPopularizeList;
        this.pengpaiShoppingConfig = pengpaiShoppingConfig;
        this.pengpaiShoppingPopularizeList = pengpaiShoppingPopularizeList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a MinePopularizeData,
        // unlike the instanceof checks in the bean classes.
        if (o == null || getClass() != o.getClass()) return false;
        MinePopularizeData that = (MinePopularizeData) o;
        // Objects.equals treats two nulls as equal. For the lists it compares element by element,
        // so the result depends on the element classes' equals.
        if (!Objects.equals(pengpaiSelectPopularizeList, that.pengpaiSelectPopularizeList))
            return false;
        if (!Objects.equals(pengpaiShoppingConfig, that.pengpaiShoppingConfig)) return false;
        if (!Objects.equals(pengpaiShoppingPopularizeList, that.pengpaiShoppingPopularizeList))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, with null counting as 0, so equal
        // objects give equal hashes.
        int result = pengpaiSelectPopularizeList != null ? pengpaiSelectPopularizeList.hashCode() : 0;
        result = 31 * result + (pengpaiShoppingConfig != null ? pengpaiShoppingConfig.hashCode() : 0);
        result = 31 * result + (pengpaiShoppingPopularizeList != null ? pengpaiShoppingPopularizeList.hashCode() : 0);
        return result;
    }


    public ArrayList<MinePopularizeInfo> getPengpaiSelectPopularizeList() {
        return pengpaiSelectPopularizeList;
    }

    public MineShoppingInfo getPengpaiShoppingConfig() {
        return pengpaiShoppingConfig;
    }

    public ArrayList<MineShoppingInfo> getPengpaiShoppingPopularizeList() {
        return pengpaiShoppingPopularizeList;
    }

    public void setPengpaiSelectPopularizeList(ArrayList<MinePopularizeInfo> pengpaiSelectPopularizeList) {
        this.pengpaiSelectPopularizeList = pengpaiSelectPopularizeList;
    }

    public void setPengpaiShoppingConfig(MineShoppingInfo pengpaiShoppingConfig) {
        this.pengpaiShoppingConfig = pengpaiShoppingConfig;
    }

    public void setPengpaiShoppingPopularizeList(ArrayList<MineShoppingInfo> pengpaiShoppingPopularizeList) {
        this.pengpaiShoppingPopularizeList = pengpaiShoppingPopularizeList;
    }

    @Override
    public String toString() {
        // The list fields print through ArrayList.toString, which calls each element's toString,
        // for example [MinePopularizeInfo{...}, ...].
        return "MinePopularizeData{" +
                "pengpaiSelectPopularizeList=" + pengpaiSelectPopularizeList +
                ", pengpaiShoppingConfig=" + pengpaiShoppingConfig +
                ", pengpaiShoppingPopularizeList=" + pengpaiShoppingPopularizeList +
                '}';
    }
}
