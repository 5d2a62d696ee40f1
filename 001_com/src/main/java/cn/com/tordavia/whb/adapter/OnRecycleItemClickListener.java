/*
 * Callback that receives the adapter position of a tapped row element.
 */
package cn.com.tordavia.whb.adapter;

public interface OnRecycleItemClickListener {
    void onRecycleItemClick(int pos);
}
