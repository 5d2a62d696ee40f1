/*
 * Mirrors PrimaryCacheStore for a second list of node ids: a lazy load into a static field,
 * in-place edits, and an immediate memory update with a background file write. Its sortByCache
 * only filters, keeping the new nodes whose ids are cached, in cache order. removeFromCache passes
 * the node to PrimaryCacheStore.addToCache, and since neither addToCache calls back, a move
 * between the stores never loops.
 */
package app.cache2;

import android.text.TextUtils;

import app.cache.CacheDirs;
import app.cache.RxHelper;

import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.bean.parse.CacheInfo;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 另一组节点缓存的本地存储。
 * 与 PrimaryCacheStore 结构对称，但 sortByCache 仅保留缓存中存在的项。
 */
public abstract class SecondaryCacheStore {

    private static CacheInfo cacheInfo = null;

    /**
     * 根据缓存顺序筛选并排序新数据。
     * 仅保留新数据中也存在于缓存中的项。缓存中不存在的项将被丢弃。
     */
    public static ArrayList<NodeObject> sortByCache(ArrayList<NodeObject> newItems, CacheInfo cacheInfo) {
        if (cacheInfo == null) {
            // Unlike PrimaryCacheStore, a missing cache yields null rather than the input, so
            // callers must handle null.
            return null;
        }
        ArrayList<NodeObject> sorted = new ArrayList<>();
        int count = newItems.size();
        NodeObject[] newArray = new NodeObject[count];
        for (int i = 0; i < newItems.size(); i++) {
            newArray[i] = newItems.get(i);
        }
        // Keep only items that exist in both cache and new data (In cache order)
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
        return sorted;
    }

    public static CacheInfo getCacheInfo() {
        if (cacheInfo == null) {
            cacheInfo = CacheDirs.getSectionNodes();
        }
        return cacheInfo;
    }

    public static void removeFromCache(NodeObject obj) {
        getCacheInfo();
        CacheInfo newCacheInfo = new CacheInfo();
        // As in PrimaryCacheStore, this is the live cached list, edited in place, and only the
        // first matching id is removed.
        ArrayList<String> cachesCopy = cacheInfo == null ? new ArrayList<>() : cacheInfo.getCaches();
        cachesCopy.remove(obj.getNodeId());
        newCacheInfo.setCaches(cachesCopy);
        saveCacheInfo(newCacheInfo);
        PrimaryCacheStore.addToCache(obj);
    }

    public static void addToCache(NodeObject obj) {
        getCacheInfo();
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
        SecondaryCacheStore.cacheInfo = cacheInfo;
        final CacheInfo finalCacheInfo = cacheInfo;
        RxHelper.create(() -> persist(finalCacheInfo))
                .subscribeOn(Schedulers.io())
                .compose(RxHelper.ioToMainTransform())
                .compose(RxHelper.errorToEmpty())
                .subscribe();
    }

    /**
     * 持久化 CacheInfo 到文件（更多分区节点缓存）。
     */
    private static CacheInfo persist(CacheInfo cacheInfo) {
        // Writes to the file from CacheDirs.getSectionNodesMoreFile() and returns the same object
        // for the stream.
        CacheDirs.writeJson(CacheDirs.getSectionNodesMoreFile(), cacheInfo);
        return cacheInfo;
    }
}
