/*
 * Sends comment, favorite and comment-paging requests through PaperService and passes each result
 * to the callback carried by the event that asked for it. Every request goes through run, which
 * moves the work to the IO thread and back to the main thread and records the subscription in one
 * CompositeDisposable. answer then delivers either the response or, when the request fails, a
 * newly built BaseInfo. release cancels every request still open.
 */
package com.quavanix.ebook.ui.main.common;

import android.content.Context;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.network.PaperService;

import java.util.HashMap;
import java.util.Map;

import app.cache.RxHelper;
import app.event.CallbackEvent;
import app.event.SummaryEvent;
import app.event.TextActionEvent;
import app.event.TextCallbackEvent;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import quote.LoadMoreQuoteEvent;
import service.NetworkManager;

/**
 * The comment and favorite actions shared by the detail screens: each request answers the
 * event's callback on the main thread; a failed request answers with an empty BaseInfo whose
 * code is null, so the caller shows its error.
 */
public class CommonPresenter {
    /**
     * Holds every subscription started by run, so release can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The context is not kept; the presenter holds no reference to it.
     */
    public CommonPresenter(Context context) {
    }

    /**
     * Looks the service up from NetworkManager on each call instead of keeping it in a field.
     */
    private static PaperService service() {
        return NetworkManager.getInstance().getService(PaperService.class);
    }

    @SuppressWarnings("unchecked")
    private void run(Observable observable, CallbackEvent event) {
        Observable<Object> source = observable.compose(RxHelper.ioToMainTransform());
        disposables.add(source.subscribe(value -> answer(event, value), e -> answer(event, new BaseInfo())));
    }

    @SuppressWarnings("unchecked")
    private static void answer(CallbackEvent event, Object value) throws Exception {
        if (event != null && event.callback != null) {
            event.callback.accept(value);
        }
    }

    /** Posts a comment: title is the content id, cover the text, summary the parent comment id. */
    public void postComment(SummaryEvent event) {
        Map<String, String> params = new HashMap<>();
        params.put("contId", event.title);
        params.put("content", event.cover);
        // parentId is added only when a summary is present; with a null summary the map holds just
        // contId and content.
        if (event.getSummary() != null) {
            params.put("parentId", event.getSummary());
        }
        run(service().getPostComment(params), event);
    }

    /** Deletes the comment whose id is the event's text. */
    public void removeComment(TextActionEvent event) {
        Map<String, String> params = new HashMap<>();
        params.put("commentId", event.text);
        run(service().getRemoveComment(params), event);
    }

    public void loadMoreQuote(LoadMoreQuoteEvent event) {
        // Fetches the next page from the url carried by the event, passing the current time in
        // milliseconds as a second argument, so repeated calls for one url differ in that value.
        run(service().getCommentListNextUrl(event.url, System.currentTimeMillis()), event);
    }

    /** Adds the content whose id is the event's text to the favorites. */
    public void addFavorite(TextCallbackEvent event) {
        favorite(event, false);
    }

    public void removeFavorite(TextCallbackEvent event) {
        favorite(event, true);
    }

    /**
     * Adding and removing share one endpoint; only the cancel flag differs, false to add and true
     * to remove.
     */
    private void favorite(TextCallbackEvent event, boolean cancel) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("cancel", cancel);
        params.put("contId", event.text);
        run(service().addFavorite(params), event);
    }

    public void release() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so requests made after
        // release are still tracked.
        disposables.clear();
    }
}
