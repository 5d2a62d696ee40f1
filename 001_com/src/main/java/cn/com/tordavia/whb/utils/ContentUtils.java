/*
 * Provides static helpers for news content: it stores article text on disk by id through one
 * FileRecorder under the news directory, keeps a small view cache, and opens the right screen when
 * an item is tapped. A saved local copy also serves as the read marker: checkLocalContent asks the
 * FileRecorder, and its answer decides whether titleReadColor and contentReadColor paint a text
 * view in the read colour or in the normal day or night colour. contentClick picks the target
 * activity from the item's view type and passes the item's fields as intent extras. The static
 * initializer builds the recorder and the view cache and creates the news and image directories
 * the first time the class is used.
 */
package cn.com.tordavia.whb.utils;

import android.content.Context;
import android.content.Intent;
import androidx.collection.LruCache;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.utils.LogUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.content.FileRecorder;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.ui.ContentActivity;
import cn.com.tordavia.whb.ui.DefaultWebViewActivity;
import cn.com.tordavia.whb.ui.LiveActivity;
import cn.com.tordavia.whb.ui.TopicActivity;
import cn.com.tordavia.whb.ui.TopicMoreActivityFrag;
import cn.com.tordavia.whb.widget.CustomTextView;
import cn.com.tordavia.whb.widget.listener.LineCountDrawListener;

import com.quavanix.ebook.R;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class ContentUtils {

    /**
     * 应用核心缓存目录
     */
    public static final String BASE_DIR = AppContext.getInstance().getCacheDir().getAbsolutePath() + "contents/";

    public static final String NEWS_DIR = BASE_DIR + "news/";

    public static final String IMGS_DIR = BASE_DIR + "imgs/";

    /**
     * 动画持续时间
     */
    public static final int ANIM_DURATION = 200;

    private static final String TAG = ContentUtils.class.getSimpleName();

    /** 文件读写类 */
    private static final FileRecorder fileRecorder;

    /**
     * v4包下的LruCache，用于缓存NewsItem布局
     */
    private static final LruCache<String, View> viewCache;

    static {
        // 新闻读写类
        fileRecorder = new FileRecorder(NEWS_DIR);
        // The cache size is 2 and LruCache counts each entry as 1 by default, so it holds two
        // views; adding a third evicts the least recently used one.
        viewCache = new LruCache<String, View>(2);
        // 尝试创建新闻目录
        makeDirectory(NEWS_DIR);
        // 尝试创建图片目录
        makeDirectory(IMGS_DIR);
    }

    /**
     * Replaces any view already stored under the same key.
     */
    public static void cacheView(String key, View view) {
        viewCache.put(key, view);
    }

    /**
     * Returns whether a saved copy exists for this id; the colour helpers below treat that as
     * already read.
     */
    public static boolean checkLocalContent(String id) {
        return fileRecorder.exist(id);
    }

    /**
     * Dispatches on getContentViewType: 16 is a topic, 18 a live item and 15 an external link.
     * Type 17 with a non-empty link also opens the web view. Every other type, including 17
     * without a link, opens ContentActivity. Each branch starts exactly one activity, except a
     * type-16 topic whose template is neither "1" nor "2", which opens nothing.
     */
    public static void contentClick(Context context, View tv_text, NewsDetailEntity danbian_item, boolean titleClick) {
        if (16 == danbian_item.getContentViewType()) {// 专题
            // With no topic object the item opens as a normal article. Its title, content and time
            // views, looked up inside the tapped view, switch to the read colour at once, and
            // titleReadColor skips any that are missing.
            if (danbian_item.getTopic() == null) {
                Intent i = new Intent(context, ContentActivity.class);
                i.putExtra("head", danbian_item.getHeadImg());
                i.putExtra("id", danbian_item.getContentId());
                i.putExtra("channelId", danbian_item.getChannelId());
                i.putExtra("originId", danbian_item.getOriginId());
                i.putExtra("contentUrl", danbian_item.getContentUrl());
                i.putExtra("isVoteContent", danbian_item.getIsVoteContent());
                i.putExtra("isClub", danbian_item.getIsClub());
                i.putExtra("isattention", danbian_item.getIsAttention());
                Log.e(" entity.getContentUrl()", String.valueOf(danbian_item.getContentUrl()));
                context.startActivity(i);
                titleReadColor((TextView)tv_text.findViewById(R.id.tv_title));
                titleReadColor((TextView)tv_text.findViewById(R.id.tv_content));
                titleReadColor((TextView)tv_text.findViewById(R.id.tv_time));
            } else {
                if ("1".equals(danbian_item.getTopic().getTemplate())) {// 模版一
                    Intent i = new Intent(context, TopicActivity.class);
                    i.putExtra("channelId", danbian_item.getChannelId());
                    i.putExtra("channelName", danbian_item.getChannelName());
                    // parseInt throws NumberFormatException if the topic id is not a decimal
                    // integer, and it does so before any activity starts.
                    i.putExtra("topicId", Integer.parseInt(danbian_item.getTopic().getTopicId()));
                    i.putExtra("imgUrl", danbian_item.getTopic().getImageUrl());
                    danbian_item.getTopic().getTopicId();
                    i.putExtra("imageRatio", danbian_item.getTopic().getImageRatio());
                    context.startActivity(i);
                } else if ("2".equals(danbian_item.getTopic().getTemplate())) {// 模版二
                    Intent i = new Intent(context, TopicMoreActivityFrag.class);
                    i.putExtra("channelId", danbian_item.getChannelId());
                    i.putExtra("channelName", danbian_item.getChannelName());
                    i.putExtra("imgUrl", danbian_item.getTopic().getImageUrl());
                    i.putExtra("desc", danbian_item.getTopic().getDegister());
                    danbian_item.getTopic().getTopicId();
                    i.putExtra("topicId", Integer.parseInt(danbian_item.getTopic().getTopicId()));
                    i.putExtra("imageRatio", danbian_item.getTopic().getImageRatio());
                    context.startActivity(i);
                }
            }
        } else if (danbian_item.getContentViewType() == 18) {// 直播
            Intent i = new Intent(context, LiveActivity.class);
            Log.e("contentUtils", danbian_item.getContentId() + "YY" + danbian_item.getTitle() + "YY"
                + danbian_item.getChannelId());
            i.putExtra("contentId", danbian_item.getContentId());
            i.putExtra("title", danbian_item.getTitle());
            // The channelId extra here comes from the relation channel id, not from the item's own
            // channel id.
            i.putExtra("channelId", danbian_item.getRelationChannelId());
            i.putExtra("digest", danbian_item.getDigest());
            context.startActivity(i);
        } else if (danbian_item.getContentViewType() == 15) {// 外链
            Intent i = new Intent(context, DefaultWebViewActivity.class);
            i.putExtra("link", danbian_item.getLink());
            i.putExtra("isClub", danbian_item.getIsClub());
            context.startActivity(i);
        } else {
            if (danbian_item.getContentViewType() == 17 && !TextUtils.isEmpty(danbian_item.getLink())) {
                Intent i = new Intent(context, DefaultWebViewActivity.class);
                LogUtils.e("####", danbian_item.getLink());
                i.putExtra("link", danbian_item.getLink());
                i.putExtra("title", "");
                context.startActivity(i);
            } else {
                Intent i = new Intent(context, ContentActivity.class);
                i.putExtra("originId", danbian_item.getOriginId());
                i.putExtra("id", danbian_item.getContentId());
                i.putExtra("channelId", danbian_item.getChannelId());
                i.putExtra("head", danbian_item.getHeadImg());
                i.putExtra("isClub", danbian_item.getIsClub());
                i.putExtra("isattention", danbian_item.getIsAttention());
                i.putExtra("contentUrl", danbian_item.getContentUrl());
                i.putExtra("isVoteContent", danbian_item.getIsVoteContent());
                // The tapped view must carry an Integer tag under R.id.position, because a missing
                // tag throws NullPointerException on unboxing. Its R.id.datalist tag is cast to
                // Serializable, so that tag must be null or serializable.
                i.putExtra("position", ((Integer)tv_text.getTag(R.id.position)).intValue());
                i.putExtra("list", (Serializable)tv_text.getTag(R.id.datalist));
                i.putExtra("contentaudiopath", danbian_item.getContentAudioPath());
                context.startActivity(i);

            }
        }
    }

    /**
     * Null-safe: applies the read colour used for body text.
     */
    public static final void contentReadColor(TextView tv) {
        if (tv != null) {
            tv.setTextColor(AppContext.getInstance().getResources().getColor(R.color.lanmu_content_read));
        }
    }

    /**
     * 创建摘要LineCount
     *
     * @param contentView
     *            摘要所在的TextView
     * @param lineCount
     *            摘要overflow显示数量部分对应的TextView
     * @param digest
     *            摘要内容
     */
    public static void createDigestFromLineCount(TextView contentView, TextView lineCount, String digest) {
        // Only a CustomTextView accepts a draw listener, so any other TextView is left unchanged
        // and lineCount is never filled.
        if (contentView instanceof CustomTextView) {
            ((CustomTextView) contentView).setDrawListener(new LineCountDrawListener(lineCount, digest));
        }
    }

    /**
     * Builds the key from the entity's detail list; the list overload does the joining.
     */
    public static String createNewsKey(NewsEntity entity) {
        return createNewsKey(entity.getList());
    }

    /**
     * Decodes the stored bytes as UTF-8. Any failure while reading or decoding is logged and
     * turned into null, so callers get null instead of an exception.
     */
    public static String getLocalContent(String id) {
        try {
            return new String(fileRecorder.get(id), "utf8");
        } catch (Exception e) {
            LogUtils.e(TAG, e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * 从缓存中获取一个View，不存在时返回null
     *
     * @param channelId
     *            频道id
     * @return 没有时返回null
     */
    public static View getViewFromCache(String channelId) {
        // A successful read counts as a use, so the view read last is the one kept when the cache
        // has to evict.
        return viewCache.get(channelId);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private static final void makeDirectory(String dir) {
        File dir_ = new File(dir);
        if (!dir_.exists()) {
            dir_.mkdirs();
        }
    }

    /**
     * Returns early when the item has no tv_type view; otherwise it hides that view or shows it
     * with the given text.
     */
    public static final void newsType(View newsItem, boolean isShow, String url) {
        TextView textView = (TextView)newsItem.findViewById(R.id.tv_type);
        if (textView == null) return;
        if (!isShow) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(url);
        }
    }

    /**
     * 保存本地新闻
     *
     * @param id
     *            新闻id
     */
    public static void saveLocalContent(String id, String content) {
        // Encodes with the platform default charset, which is UTF-8 on Android, so it matches the
        // decoding in getLocalContent. Writing an entry also makes checkLocalContent return true,
        // which marks the item as read.
        fileRecorder.set(id, content.getBytes());
    }

    public static CharSequence titleAddSpace(String requestCache) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < requestCache.length(); i++) {
            buffer.append(requestCache.charAt(i));
            if (i < requestCache.length() - 1) {
                buffer.append("");
            }
        }
        return buffer.toString();
    }

    public static final void titleReadColor(TextView tv) {
        if (tv != null) {
            tv.setTextColor(AppContext.getInstance().getResources().getColor(R.color.lanmu_read));
        }
    }

    /**
     * Unlike the title variant, the unread branch calls tv directly, so tv must not be null unless
     * a local copy exists. Unread text gets night_text_read or text_read, depending on
     * NightModeUtils.
     */
    public static final void contentReadColor(TextView tv, String contentId) {
        if (ContentUtils.checkLocalContent(contentId)) {
            ContentUtils.contentReadColor(tv);
        } else {
            if (NightModeUtils.isNightMode(AppContext.getInstance())) {
                tv.setTextColor(AppContext.getInstance().getResources().getColor(R.color.night_text_read));
            } else {
                tv.setTextColor(AppContext.getInstance().getResources().getColor(R.color.text_read));
            }
        }
    }

    /**
     * Appends each detail's content id followed by a plus sign, so ids 5 and 9 give "5+9+" and an
     * empty list gives an empty string.
     */
    public static String createNewsKey(List<NewsDetailEntity> list) {
        StringBuffer buffer = new StringBuffer();
        for (NewsDetailEntity newsDetailEntity : list) {
            buffer.append(newsDetailEntity.getContentId());
            buffer.append("+");
        }
        return buffer.toString();
    }

    /**
     * Null-safe: with no local copy the title takes the night or day normal colour, otherwise it
     * takes the read colour.
     */
    public static final void titleReadColor(TextView tv, String contentId) {
        if (tv != null) {
            if (ContentUtils.checkLocalContent(contentId)) {
                ContentUtils.titleReadColor(tv);
            } else {
                if (NightModeUtils.isNightMode(AppContext.getInstance())) {
                    tv.setTextColor(AppContext.getInstance().getResources().getColor(R.color.night_text_normal));
                } else {
                    tv.setTextColor(AppContext.getInstance().getResources().getColor(R.color.text_normal));
                }
            }
        }
    }

    /**
     * web view字体大小 0-小 1-中 2-大
     */
    public static final int[] WEB_FONT_COUNT = new int[] {23, 20, 17};

    /**
     * Five text-size dimensions ordered from tiny to huge, indexed 0 to 4.
     */
    public static final int[] WEB_FONT_SIZE = new int[] {R.dimen.webtext_tiny, R.dimen.webtext_small, R.dimen.webtext_normal,
        R.dimen.webtext_big, R.dimen.webtext_huge};
}
