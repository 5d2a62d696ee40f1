package app.content;

import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.bean.ContDetailPage;

import app.presenter.BookListView;

/**
 * View contract for a content detail screen, receiving the detail and its comments.
 */
public interface ContentDetailView extends BookListView {

    /**
     * 展示视频详情.
     * @param bean ContDetailPage
     */
    void showDetail(ContDetailPage bean);

    /**
     * 显示评论列表信息.
     * @param data CommentList
     */
    void showComments(CommentList data);
}
