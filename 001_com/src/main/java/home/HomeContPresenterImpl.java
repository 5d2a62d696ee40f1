/*
 * Supplies BookListPresenter with the requests for one node's content and the reading of each
 * page. fetchAll asks for the node's list by id. buildKey takes the next url out of a loaded page,
 * and fetchByKey requests that url for the same node, using the channel endpoint or the other
 * endpoint according to isChannel. hasContent looks at the page's content list. Every request is
 * composed with RxHelper.ioToMainTransform.
 */
package home;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.network.PaperService;

import app.cache.RxHelper;
import app.presenter.BookListPresenter;
import io.reactivex.Observable;
import service.NetworkManager;

/**
 * A node's content list: the first page by node id, later pages by the next url of the page
 * before (a channel node pages through the channel list, others through the node list).
 */
public class HomeContPresenterImpl extends BookListPresenter implements HomeContPresenter {
    private final NodeObject nodeObject;
    /**
     * Chosen at construction, it only decides which endpoint fetchByKey uses; the first page
     * always comes from getJptNodeContList.
     */
    private final boolean isChannel;

    public HomeContPresenterImpl(HomeContView view, NodeObject nodeObject, boolean isChannel) {
        super(view);
        this.nodeObject = nodeObject;
        this.isChannel = isChannel;
    }

    /**
     * Each request builds its PaperService through NetworkManager.create; no instance is stored on
     * the presenter.
     */
    private static PaperService service() {
        return NetworkManager.getInstance().create(PaperService.class);
    }

    @Override
    protected Observable fetchAll() {
        return service().getJptNodeContList(nodeObject.getNodeId()).compose(RxHelper.ioToMainTransform());
    }

    @Override
    protected Observable fetchByKey(String nextUrl) {
        // Both branches pass the node id along with the next url. true calls
        // getNodeContListNextUrl, false calls getJptNodeContListNextUrl.
        Observable page = isChannel
                ? service().getNodeContListNextUrl(nextUrl, nodeObject.getNodeId())
                : service().getJptNodeContListNextUrl(nextUrl, nodeObject.getNodeId());
        return page.compose(RxHelper.ioToMainTransform());
    }

    @Override
    protected String buildKey(BaseInfo info) {
        ChannelContList list = (ChannelContList) info;
        // The key is null when the page has no data, or when the data has no next url.
        return list.getData() == null ? null : list.getData().getNextUrl();
    }

    /** True when the page holds no content (the list shows its empty state). */
    @Override
    protected boolean hasContent(BaseInfo info) {
        ChannelContList list = (ChannelContList) info;
        // The cast runs before the null check, which still works because casting null succeeds. A
        // page with a null or empty content list returns true.
        return list == null || list.getData() == null || list.getData().getContList() == null
                || list.getData().getContList().isEmpty();
    }
}
