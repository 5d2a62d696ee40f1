/*
 * Declares an adapter that exposes its AutoupdateFromCache items in a SparseArray keyed by int.
 */
package cn.com.tordavia.android.base.adapter;

import android.util.SparseArray;

import cn.com.tordavia.android.AutoupdateFromCache;

public interface CacheAutoupdateAdapter {
	public SparseArray<AutoupdateFromCache> getDataArray();
}
