/*
 * Loads comment pages for BookListPresenter. fetchAll gets the first page by content id, buildKey
 * takes the next url from each page, and fetchByKey loads the page at that url. Both requests run
 * through RxHelper's io-to-main transform.
 */
package commentlist;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.network.PaperService;

import app.cache.RxHelper;
import app.presenter.BookListPresenter;
import io.reactivex.Observable;
import service.NetworkManager;

/** The comments of one content: the first page by its id, later pages by the next url. */
public class CommentListPresenter extends BookListPresenter implements CommentListView {
    private final String contId;

    public CommentListPresenter(CommentListHost host, String contId) {
        super(host);
        this.contId = contId;
    }

    private static PaperService service() {
        return NetworkManager.getInstance().getService(PaperService.class);
    }

    @Override
    protected Observable fetchAll() {
        // contId must be a decimal number; otherwise parseLong throws before any request is made.
        return service().getCommentList(Long.parseLong(contId), null).compose(RxHelper.ioToMainTransform());
    }

    @Override
    protected Observable fetchByKey(String nextUrl) {
        // The current time in milliseconds is passed with the next url as the second argument.
        return service().getCommentListNextUrl(nextUrl, System.currentTimeMillis()).compose(RxHelper.ioToMainTransform());
    }

    @Override
    protected String buildKey(BaseInfo info) {
        // The page must be a CommentList; a page without data gives a null key.
        CommentList list = (CommentList) info;
        return list.getData() == null ? null : list.getData().getNextUrl();
    }

    /** True when the page holds no comment (the list shows its empty state). */
    @Override
    protected boolean hasContent(BaseInfo info) {
        CommentList list = (CommentList) info;
        return list == null || list.getData() == null || list.getData().getCommentList() == null
                || list.getData().getCommentList().isEmpty();
    }
}
