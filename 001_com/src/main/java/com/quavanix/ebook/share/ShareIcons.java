/*
 * Builds the fixed, ordered icon lists for the share panel, each entry pairing a label, a drawable
 * and a ShareType.
 */
package com.quavanix.ebook.share;

import com.quavanix.ebook.R;
import com.quavanix.ebook.share.body.ShareIconBody;
import com.quavanix.ebook.share.body.ShareType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ShareIcons {

    public static final ShareIcons INSTANCE = new ShareIcons();

    private ShareIcons() {

    }

    //    分享
    public List<ShareIconBody> getShareIcons() {

        // Five entries in display order, ending with the copy-link target.
        return CollectionsKt.listOf(createIcon("微信好友", R.drawable.R1, ShareType.WECHAT),
                createIcon("朋友圈", R.drawable.P1,ShareType.MOMENT),
                createIcon("微博", R.drawable.S1,ShareType.SINA),
                createIcon("QQ好友", R.drawable.Q1,ShareType.QQ),
                createIcon("复制链接", R.drawable.O1,ShareType.LINK));

    }

    public List<ShareIconBody> getLocalShareIcons() {

        // Starts with the save-to-local entry and leaves out copy link, so it also has five
        // entries.
        return CollectionsKt.listOf(createIcon("保存本地", R.drawable.N1, ShareType.LOCAL),
                createIcon("微信好友", R.drawable.R1,ShareType.WECHAT),
                createIcon("朋友圈", R.drawable.P1,ShareType.MOMENT),
                createIcon("微博", R.drawable.S1,ShareType.SINA),
                createIcon("QQ好友", R.drawable.Q1,ShareType.QQ));

    }

    /**
     * Note the swapped order: the body constructor takes the drawable id first, then the label.
     */
    private ShareIconBody createIcon(String iconText, int iconId, ShareType target) {

        return new ShareIconBody(iconId, iconText, target);

    }

}
