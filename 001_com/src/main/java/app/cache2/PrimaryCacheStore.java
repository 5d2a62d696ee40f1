/*
 * Keeps an ordered list of node ids in memory and in a file, and uses it to reorder freshly loaded
 * node lists. sortByCache puts known nodes first in cached order, returns the rest to their old
 * positions unless SecondaryCacheStore already holds them, and moves a pinned node to the front.
 * getCacheInfo loads the list lazily into the static field, which addToCache and removeFromCache
 * edit and pass to saveCacheInfo; removeFromCache also calls SecondaryCacheStore.addToCache, so a
 * removed node moves to the other store.
 */
package app.cache2;

import android.text.TextUtils;

import app.cache.CacheDirs;
import app.cache.RxHelper;
import app.util.UserUtils;

import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.bean.parse.CacheInfo;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 节点缓存的本地存储。
 */
public abstract class PrimaryCacheStore {

    /**
     * Filled by getCacheInfo and replaced by saveCacheInfo; sortByCache's parameter shadows it, so
     * sorting uses only the passed-in cache.
     */
    private static CacheInfo cacheInfo = null;

    /**
     * 根据缓存顺序对新数据进行排序。
     * 同时出现在缓存和新数据中的元素按缓存顺序排在前面；
     * 其余元素插回原位置（或追加到末尾），已在 SecondaryCacheStore 缓存中的元素被丢弃；
     * 置顶节点移到首位。
     */
    public static ArrayList<NodeObject> sortByCache(ArrayList<NodeObject> newItems, CacheInfo cacheInfo) {
        if (cacheInfo == null) {
            // With no cache there is no order to apply, so the caller's own list comes back as is,
            // not a copy.
            return newItems;
        }
        ArrayList<NodeObject> sorted = new ArrayList<>();
        int count = newItems.size();
        // A slot is set to null once its node is placed, so each node is used at most once even if
        // an id repeats in the cache.
        NodeObject[] newArray = new NodeObject[count];
        for (int i = 0; i < newItems.size(); i++) {
            newArray[i] = newItems.get(i);
        }
        // Add items that exist in both cache and new data first (in cache order)
        for (String cacheId : cacheInfo.getCaches()) {
            for (int j = 0; j < count; j++) {
                NodeObject node = newArray[j];
                if (node == null || !TextUtils.equals(cacheId, node.getNodeId())) {
                    continue;
                }
                sorted.add(newArray[j]);
                newArray[j] = null;
                break;
            }
        }
        // Add the remaining items that exist in new data only (in original order)
        ArrayList<NodeObject> remainingNonHot = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            NodeObject node = newArray[i];
            if (node == null) {
                continue;
            }
            if (SecondaryCacheStore.getCacheInfo() == null) {
                // A leftover node goes back to its old index when the sorted list is long enough,
                // else it is appended. Example: cache [b, a] and new data [c, a, b] give [b, a]
                // after the first pass, then c at index 0 is inserted to make [c, b, a]; new data
                // [a, b, c] instead appends c to make [b, a, c].
                if (sorted.size() > i) {
                    sorted.add(i, node);
                } else {
                    sorted.add(node);
                }
            } else if (SecondaryCacheStore.getCacheInfo().getCaches().contains(node.getNodeId())) {
            } else {
                if (sorted.size() > i) {
                    sorted.add(i, node);
                } else {
                    sorted.add(node);
                }
            }
        }
        if (sorted.size() > 8) {
            sorted.addAll(8, remainingNonHot);
        } else {
            sorted.addAll(remainingNonHot);
        }
        // If several nodes are pinned, the loop keeps the last one, and only that one moves to
        // index 0.
        NodeObject pinnedNode = null;
        for (NodeObject node : sorted) {
            if (UserUtils.isTopNode(node.getNodeId())) {
                pinnedNode = node;
            }
        }
        if (pinnedNode != null && sorted.indexOf(pinnedNode) != 0) {
            sorted.remove(pinnedNode);
            sorted.add(0, pinnedNode);
        }
        return sorted;
    }

    public static CacheInfo getCacheInfo() {
        // A null load result is not remembered, so the next call tries the load again.
        if (cacheInfo == null) {
            cacheInfo = CacheDirs.getSectionNodesMore();
        }
        return cacheInfo;
    }

    public static void removeFromCache(NodeObject obj) {
        getCacheInfo();
        CacheInfo newCacheInfo = new CacheInfo();
        // The list taken here is the live cached list, so the removal also edits the in-memory
        // copy; remove(Object) drops only the first matching id.
        ArrayList<String> cachesCopy = cacheInfo == null ? newCacheInfo.getCaches() : cacheInfo.getCaches();
        cachesCopy.remove(obj.getNodeId());
        newCacheInfo.setCaches(cachesCopy);
        saveCacheInfo(newCacheInfo);
        SecondaryCacheStore.addToCache(obj);
    }

    public static void addToCache(NodeObject obj) {
        getCacheInfo();
        // Ids are appended with no duplicate check, so adding a node twice stores its id twice.
        if (cacheInfo == null) {
            CacheInfo newCacheInfo = new CacheInfo();
            newCacheInfo.getCaches().add(obj.getNodeId());
            saveCacheInfo(newCacheInfo);
        } else {
            cacheInfo.getCaches().add(obj.getNodeId());
            saveCacheInfo(cacheInfo);
        }
    }

    public static void saveCacheInfo(CacheInfo cacheInfo) {
        // Memory changes at once, while the file write runs later on an io thread; a failed write
        // becomes an empty result, so callers never learn of it.
        PrimaryCacheStore.cacheInfo = cacheInfo;
        final CacheInfo finalCacheInfo = cacheInfo;
        RxHelper.create(() -> persist(finalCacheInfo))
                .subscribeOn(Schedulers.io())
                .compose(RxHelper.ioToMainTransform())
                .compose(RxHelper.errorToEmpty())
                .subscribe();
    }

    /**
     * 持久化 CacheInfo 到文件。
     */
    private static CacheInfo persist(CacheInfo cacheInfo) {
        CacheDirs.writeJson(CacheDirs.getSectionNodesFile(), cacheInfo);
        return cacheInfo;
    }
}
