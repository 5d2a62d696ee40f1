/*
 * Wraps a list of NewsDetailEntity items as one row of a multi-type list. getItemType, from the
 * MultiItemEntity interface of the BaseRecyclerViewAdapterHelper library, turns viewType into the
 * item type that the adapter uses to pick a layout.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class NewsEntity extends BaseApiEntity
        implements MultiItemEntity {

    public static final int TYPE_Id1 = 1;
    public static final int TYPE_Id2 = 2;
    public static final int TYPE_Id3 = 3;
    public static final int TYPE_Id4 = 4;
    public static final int TYPE_Id5 = 5;
    public static final int TYPE_Id6 = 6;
    public static final int TYPE_Id7 = 7;

    private int type;
    private int viewType;
    private float screenRatio;
    private List<NewsDetailEntity> list;

    public NewsEntity(){

    }
    /**
     * Wraps a single item in a new one-element list. viewType stays 0, so getItemType returns 0
     * for such a row.
     */
    public NewsEntity(NewsDetailEntity result){
        list = new ArrayList<NewsDetailEntity>();
        list.add(result);
    }
    /**
     * The type argument is stored in viewType, not in the type field, which stays 0.
     */
    public NewsEntity(int type, float screenRatio, List<NewsDetailEntity> list){
        this.viewType = type;
        this.screenRatio = screenRatio;
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setList(List<NewsDetailEntity> list) {
        this.list = list;
    }

    public float getScreenRatio() {
        return screenRatio;
    }

    public void setScreenRatio(float screenRatio) {
        this.screenRatio = screenRatio;
    }

    // view types 5 and 9 map onto item types 3 and 4
    @Override
    public int getItemType() {
        // Any other viewType passes through unchanged, for example 7 gives 7. Because 3 also
        // passes through as 3, viewTypes 3 and 5 both produce item type 3.
        if (viewType == 5) return 3;
        if (viewType == 9) return 4;
        else return viewType;
    }

    /**
     * type is separate from viewType and plays no part in getItemType.
     */
    public int getType() {
        return type;
    }
    public int getViewType() {
        return viewType;
    }

    public List<NewsDetailEntity> getList() {
        return list;
    }
}
