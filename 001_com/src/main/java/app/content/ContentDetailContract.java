/*
 * Declares the operations of a content detail presenter: loading the detail, loading its comments,
 * and handling forwarded list items.
 */
package app.content;

import com.quavanix.ebook.bean.ListContObject;

import app.presenter.ListPresenter;

public interface ContentDetailContract extends ListPresenter {

    /**
     * 加载文章详情.
     */
    void loadContentDetail();

    /**
     * 处理转发信息.
     *
     * @param info        文章对象.
     */
    void handleForward(ListContObject info, boolean collectInfo);

    /**
     * 加载评论信息.
     */
    void loadComments();
}
