package com.quavanix.ebook.ui.base.praise;

public interface PraiseListener {
    /**
     * 点赞状态改变 同一内容在一个页面有多处点赞时
     *
     * @param contId      id
     * @param praiseCount 点赞数
     * @param layoutType  布局类型
     */
    void onPraiseChanged(String contId, String praiseCount, int layoutType);
}
