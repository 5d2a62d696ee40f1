/*
 * Presenter for a content detail screen that loads a content item's detail page and its comments
 * through PaperService and passes results to a ContentDetailView. doSubscribe starts a combined
 * load, in which zip pairs the detail response with the first comment page and
 * DetailCommentSubscriber delivers the result. Paging relies on the BookListPresenter hooks:
 * buildKey takes the next URL from a comment list, and fetchByKey requests that URL for contId.
 * Every subscription is added to the inherited mCompositeDisposable, so unSubscribe cancels all
 * pending requests at once.
 */
package app.content;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.bean.ContDetailPage;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.reprot.ReportObject;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import app.cache.RxHelper;

import service.NetworkManager;

import app.util.UserUtils;

import app.presenter.BookListPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public abstract class ContentDetailPresenter extends BookListPresenter implements ContentDetailContract {

    /**
     * Id of the content item, used by every request this presenter makes.
     */
    private final long contId;
    /**
     * Set from the constructor, and handleForward replaces it with 1 when the item's forward type
     * matches.
     */
    private int listType;
    /**
     * When non-null, its referer is sent with detail and combined requests; when null, those
     * requests pass a null referer.
     */
    private final ReportObject reportInfo;

    public ContentDetailPresenter(ContentDetailView view, long id, ReportObject reportInfo, int type) {
        super(view);
        this.contId = id;
        this.listType = type;
        this.reportInfo = reportInfo;
    }

    /**
     * 详情请求成功时，将详情附加到评论列表上返回.
     * @param head 详情信息.
     * @param comments 评论内容.
     * @return CommentList
     * @throws ApiException 详情请求失败时抛出.
     */
    private static CommentList checkAndAttachPage(ContDetailPage head, CommentList comments) throws ApiException {
        // Runs inside the zip, so the exception thrown here fails the combined stream and reaches
        // the subscriber's error path. A non-numeric code makes parseInt throw
        // NumberFormatException instead.
        if (UserUtils.isSuccessful(head)) {
            comments.setContDetailPage(head);
        } else {
            throw new ApiException(Integer.parseInt(head.getCode()), head.getDesc());
        }
        return comments;
    }

    @Override
    protected Observable fetchByKey(String key) {
        // Requests the next comment page for the key that buildKey produced from the previous
        // page.
        return NetworkManager.getInstance().getService(PaperService.class)
                .getCommentListNextUrl(key,contId)
                .compose(RxHelper.ioToMainTransform());
    }

    @Override
    public void loadContentDetail() {
        // Loads only the detail; the comments are not touched and the result is shown through
        // showDetail.
        Observable<ContDetailPage> observable = getVideoContentObservable(String.valueOf(contId));
        observable.compose(RxHelper.ioToMainTransform())
                .subscribe(new SimpleNetObserverSubscriber<ContDetailPage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Tracked so that unSubscribe can dispose it if the screen goes away
                        // before the response arrives.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ContDetailPage bean) {
                        super.onNext(bean);
                        viewCall(view -> ((ContentDetailView) view).showDetail(bean));
                    }
                });
    }

    @Override
    public void handleForward(ListContObject info, boolean collectInfo) {
        // The collectInfo flag is not read here; only the item's forward type decides whether
        // listType changes.
        if (UserUtils.matchesForwardType(info.getForwordType())){
            listType = 1;
        }
    }

    @Override
    public void loadComments() {
        Observable<CommentList> observable = getCommentListObservable();
        observable.compose(RxHelper.ioToMainTransform())
                .subscribe(new SimpleNetObserverSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        // Switches to state 5 for errors the API reported and to state 2 for any
                        // other failure.
                        viewCall(view -> ((ContentDetailView) view).switchState(e.isApi() ? 5 : 2, e));
                    }

                    @Override
                    public void doNext(Object o) {
                        onCommentsLoaded((CommentList) o);
                    }

                    /**
                     * 回调加载的评论.
                     * @param data CommentList
                     */
                    protected void onCommentsLoaded(CommentList data) {
                        // Stores the next-page key so that a later paged load continues after this
                        // comment list.
                        requestKey = bindInfo(data, false);
                        viewCall(view -> ((ContentDetailView) view).showComments(data));
                    }
                });
    }

    protected Observable getCommentListObservable(){
        // This request always sends a null referer, even when reportInfo is set.
        return NetworkManager.getInstance().getService(PaperService.class)
                .getCommentList(contId, null)
                .compose(RxHelper.ioToMainTransform());
    }

    protected Observable getVideoContentObservable(String id){
        return reportInfo == null ? NetworkManager.getInstance().getService(PaperService.class)
                .getVideoContent(id, null)
                .compose(RxHelper.ioToMainTransform())
                : NetworkManager.getInstance().getService(PaperService.class)
                .getVideoContent(id, reportInfo.getReferer())
                .compose(RxHelper.ioToMainTransform());
    }

    protected Observable getDetailAndCommentsObservable(String id) {

        // zip emits only once both requests have succeeded. If either request fails, or the detail
        // check throws, the combined stream errors with no result. The parseLong calls cannot fail
        // for callers shown here, because id always comes from String.valueOf of a long.
        return Observable.zip(
                reportInfo == null ? NetworkManager.getInstance().getService(PaperService.class)
                        .getVideoContent(id, null)
                        .compose(RxHelper.ioToMainTransform()) :
                        NetworkManager.getInstance().getService(PaperService.class)
                                .getVideoContent(id, reportInfo.getReferer())
                                .compose(RxHelper.ioToMainTransform()),
                reportInfo == null ? NetworkManager.getInstance().getService(PaperService.class)
                        .getCommentList(Long.parseLong(id), null)
                        .compose(RxHelper.ioToMainTransform()) :
                        NetworkManager.getInstance().getService(PaperService.class)
                                .getCommentList(Long.parseLong(id),
                                        reportInfo.getReferer())
                                .compose(RxHelper.ioToMainTransform()),
                (ContDetailPage contDetailPage, CommentList commentList)
                        -> checkAndAttachPage(contDetailPage, commentList));
    }


    /**
     * 同时加载详情与评论.
     *
     * @param id         详情id.
     */
    protected void loadDetailAndComments(long id, boolean reloadAll, boolean isLoadMore) {
        // reloadAll and isLoadMore become the subscriber's fullLoad and silent flags, which choose
        // between the page-state display and the dialog-and-prompt display.
        getDetailAndCommentsObservable(String.valueOf(id))
                .compose(RxHelper.ioToMainTransform())
                .subscribe(new DetailCommentSubscriber(this, reloadAll, isLoadMore));
    }

    @Override
    protected Observable fetchAll() {
        return getDetailAndCommentsObservable(String.valueOf(contId));
    }

    @Override
    protected String buildKey(BaseInfo data) {
        return getNextUrlFromList((CommentList) data);
    }

    @Override
    protected boolean hasContent(BaseInfo data) {
        // Returns true when the comment list has no detail page attached, which happens when the
        // list comes from a paged request rather than from the zip.
        return isCommentDetailMissing((CommentList) data);
    }

    @Override
    public void doSubscribe() {
        // Both flags are false, so the subscriber shows progress and errors through page states
        // rather than a dialog.
        loadDetailAndComments(contId, false ,false);
    }

    protected String getNextUrlFromList(CommentList info) {
        // Dereferences getData() without a null check, so the response must carry a data object.
        return info.getData().getNextUrl();
    }

    protected boolean isCommentDetailMissing(CommentList data){
        return data.getContDetailPage() == null;
    }

    @Override
    public void unSubscribe() {
        // clear() disposes all tracked subscriptions but leaves the container usable, so a later
        // doSubscribe can add new ones.
        mCompositeDisposable.clear();
    }
}
