/*
 * Like button view. XML attributes choose its layout type, its icons and its count colours, and a
 * click sends a like request for the bound id. bind sets the id, the type (0 content, 1 comment)
 * and the original count. A click passes the throttle, disabled, network and cache checks before
 * requestPraise runs. A successful result updates the bound model object, PraiseCache, the icon
 * and the count, and then tells every registered view through PraiseNotifier. The view registers
 * with the notifier on attach, and on detach it unregisters and drops any pending request.
 */
package com.quavanix.ebook.ui.base.praise;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;
import androidx.core.content.ContextCompat;

import app.util.UserUtils;

import cache.PraiseCache;

import app.click.Throttle;

import cn.bratetia.android.util.NetworkUtil;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.CommentObject;
import com.quavanix.ebook.bean.ContentObject;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.PraiseResult;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.widget.praise.PraiseView;

import app.cache.RxHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import service.NetworkManager;

import toast.ToastUtils;

public class PostPraiseView extends FrameLayout implements View.OnClickListener, PraiseListener {
    /**
     * （评论 or 内容 or 链接的 评论）ID
     */
    private String contId;
    /**
     * Text for the count view; bind makes it empty when the count is hidden or not a valid number.
     */
    private String praiseCount;
    /**
     * Only bind, onClick, the result and notifier callbacks (which set it to true) and
     * setHasPraised change this.
     */
    private boolean praised = false;
    private boolean disabled = false; // true:当前item 设置为不可点赞

    public ImageView praiseIcon;// 点赞图标
    public TextView praiseNumView;// 显示点赞数目
    public ImageView praiseIconAlt;
    private ContentObject content; // 内容对象
    private CommentObject commentContent; // 评论对象
    private ListContObject listContent; // 列表内容对象

    private final CompositeDisposable disposables;
    private final PraiseView praiseView;
    /**
     * Chooses the request in requestPraise; any other value gives an empty request.
     */
    private int praiseType = 0; // 0:文稿, 1:评论
    private String originalLikeCount;
    private final boolean useAltLayout;//是否启用替代布局
    private boolean showPraiseNum;
    private final Context context;
    protected int layoutType; //布局类型
    protected int unpraisedIcon; //未点赞图标
    protected int praisedIcon; //已点赞图标
    /**
     * Looked up in the parent view, lazily, by applyPraiseViews.
     */
    protected int praiseNumViewId; //显示点赞数目的id
    /**
     * The defaults R.color.r and R.color.s act as markers in applyPraiseViews, which then uses
     * text styles instead of plain colours.
     */
    protected int normalNumColor; //按钮普通状态的数字颜色
    protected int praisedNumColor;//按钮选中状态的数字颜色


    public PostPraiseView(@NonNull Context context) {
        this(context, null);
    }

    public PostPraiseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostPraiseView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Every attribute must be read before the recycle below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.y0);
        layoutType = a.getInteger(R.styleable.F0, 0);
        unpraisedIcon = a.getResourceId(R.styleable.A0, 0);
        praisedIcon = a.getResourceId(R.styleable.B0, 0);
        praiseNumViewId = a.getResourceId(R.styleable.C0, 0);
        normalNumColor = a.getResourceId(R.styleable.D0, R.color.r);
        praisedNumColor = a.getResourceId(R.styleable.E0, R.color.s);
        useAltLayout = a.getBoolean(R.styleable.z0, false);
        disposables = new CompositeDisposable();
        praiseView = new PraiseView(context);
        praiseView.setText("+1");
        if (layoutType == 2) {
            praiseView.showText("+1", R.style.i);
        }
        a.recycle();
        // Runs last because it depends on layoutType and useAltLayout.
        initLayout();
    }

    /**
     * Maps layoutType to a layout: types 3, 4 and 15 share one layout with an alternate, and
     * unknown types get m8. bindViews then looks up the child views by id.
     */
    private void initLayout() {
        setOnClickListener(this);
        View view;
        if (layoutType == 1) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.t8, this, false);
        } else if (layoutType == 2) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.r8, this, false);
        } else if (layoutType == 4 || layoutType == 3 || layoutType == 15) {//评论 带字 点赞
            view = LayoutInflater.from(getContext()).inflate(useAltLayout ? R.layout.p8 : R.layout.o8, this, false);
        } else if (layoutType == 22) {//评论 不带字 点赞
            view = LayoutInflater.from(getContext()).inflate(R.layout.n8, this, false);
        } else if (layoutType == 24) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.s8, this, false);
        } else if (layoutType == 27) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.q8, this, false);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.m8, this, false);
        }
        addView(view);
        bindViews(this);
    }


    /**
     * On success, one model object is updated, in the order listContent, then commentContent (only
     * for layout types 3, 4 and 15), then content. A comment bound to another layout type
     * therefore falls through to content. On failure, the server's desc is shown if present and
     * praised stays false.
     */
    private void onPraiseResult(PraiseResult result) {
        boolean extracted = UserUtils.isSuccess(result);
        if (extracted) {
            if (praiseType == 0) {//点赞文稿
                praiseCount = result.getData().getLikeCount();
            } else if (praiseType == 1) {//点赞评论

                praiseCount = result.getData().getLikeCount();
            }
            praised = true;
            if (listContent != null) { // 内容
                listContent.setPraised(true);
                listContent.setPraiseTimes(praiseCount);
                // For list content, the cache is marked only for comment likes.
                if (praiseType == 1 && !TextUtils.isEmpty(listContent.getContId())) {
                    PraiseCache.markPraised(listContent.getContId());
                }
            } else if (commentContent != null && (layoutType == 3 || layoutType == 15 || layoutType == 4)) { // 评论
                PraiseCache.markPraised(commentContent.getCommentId());
                commentContent.setPraised(true);
                commentContent.setPraiseTimes(praiseCount);
            } else if (content != null) { // 内容
                content.setPraised(true);
                content.setPraiseTimes(praiseCount);
            }
            ToastUtils.showToast(R.string.l2);
            applyPraiseViews(1, true);
            onPraiseSuccess();
            // This view is itself registered, so it is called back too. onPraiseChanged then sees
            // the same state and count and does nothing.
            PraiseNotifier.getInstance().notifyListeners(contId, praiseCount, layoutType);
        } else {
            if (!TextUtils.isEmpty(result.getDesc())) {
                ToastUtils.showToast(result.getDesc());
            } else {
                ToastUtils.showToast(R.string.k2);
            }
        }
    }

    /**
     * The count view can be missing from both this layout and the parent, so the setters skip a
     * null view.
     */
    private void setPraiseNumTextAppearance(@StyleRes int resId) {
        if (praiseNumView != null) {
            TextViewCompat.setTextAppearance(praiseNumView, resId);
        }

    }

    private void setPraiseNumTextColor(@ColorInt int color) {
        if (praiseNumView != null) {
            praiseNumView.setTextColor(color);
        }
    }

    private void setPraiseNumTextValue(String text) {
        if (praiseNumView != null) {
            praiseNumView.setText(text);
        }
    }

    @Override
    public void onPraiseChanged(String contId, String praiseCount, int layoutType) {
        // Reacts only to a non-empty id equal to the bound one, and repaints only when the state
        // or count differs, so an echo of its own notification is ignored.
        if (!TextUtils.isEmpty(contId) && TextUtils.equals(contId, this.contId)) {
            if (!praised || !TextUtils.equals(this.praiseCount, praiseCount)) {
                praised = true;
                this.praiseCount = praiseCount;
                applyPraiseViews(1, true);
            }
        }
    }

    public void bindViews(View view) {
        praiseIcon = view.findViewById(R.id.xe);
        praiseNumView = view.findViewById(R.id.ye);
        praiseIconAlt = view.findViewById(R.id.ve);
    }

    /**
     * Sends id as contId or commentId, together with origLikeCount. doOnNext feeds each result to
     * onPraiseResult, so the caller must subscribe for anything to happen.
     */
    public Observable requestPraise(String id) {
        Observable<PraiseResult> praiseObservable;
        switch (praiseType) {
            case 0: //文稿点赞
                Map<String, Object> map = new HashMap<>(2);
                map.put("contId", id);
                map.put("origLikeCount", originalLikeCount);
                praiseObservable = NetworkManager.getInstance().
                        createService(PaperService.class).contentPraise(map)
                        .compose(RxHelper.ioToMainTransform());
                break;
            case 1://评论点赞
                map = new HashMap<>(2);
                map.put("commentId", id);
                map.put("origLikeCount", originalLikeCount);
                praiseObservable = NetworkManager.getInstance().
                        createService(PaperService.class).commentPraise(map)
                        .compose(RxHelper.ioToMainTransform());
                break;
            default:
                // empty() completes without emitting, so onPraiseResult never runs.
                praiseObservable = Observable.empty();
                break;
        }
        return praiseObservable.compose(RxHelper.ioToMainTransform()).doOnNext(praiseResult -> onPraiseResult(praiseResult));
    }

    public void refreshPraiseState(String contId) {
        if (!TextUtils.isEmpty(contId) && TextUtils.equals(contId, this.contId)) {
            if (!praised) {
                applyPraiseState(0);
            } else {
                applyPraiseState(1);
            }
        }
    }


    /**
     * State 0 means not liked and 1 means liked. Any other value changes nothing beyond the lazy
     * count-view lookup.
     */
    public void applyPraiseViews(int state, boolean fromNotify) {
        // 点赞数目的控件可以在父布局中指定
        if (praiseNumViewId != 0 && praiseNumView == null) {
            // Assumes the parent is a View. The lookup runs only while praiseNumView is still
            // null.
            praiseNumView = ((View) getParent()).findViewById(praiseNumViewId);
        }
        switch (state) {
            case 0://未点赞
                praiseIcon.setImageResource(unpraisedIcon);
                setPraiseNumTextValue(praiseCount);
                if (layoutType == 4 || layoutType == 3 || layoutType == 15) {// 评论 带字 点赞
                    setPraiseNumTextAppearance(R.style.i);
                } else if (layoutType == 22 || layoutType == 1) {
                    setPraiseNumTextAppearance(R.style.e);
                } else if (layoutType == 27) {
                    setPraiseNumTextColor(getResources().getColor(R.color.m));
                } else {//其他
                    // With the default normal colour, style g is used; a custom colour resource is
                    // resolved and set directly.
                    if (normalNumColor == R.color.r) {
                        setPraiseNumTextAppearance(R.style.g);
                    } else {
                        setPraiseNumTextColor(ContextCompat.getColor(context, normalNumColor));
                    }
                }
                break;
            case 1://已点赞
                praiseIcon.setImageResource(praisedIcon);
                setPraiseNumTextValue(praiseCount);
                if (layoutType == 4 || layoutType == 3 || layoutType == 15) {// 评论 带字 点赞
                    setPraiseNumTextAppearance(R.style.f);
                } else if (layoutType == 2) {
                    setPraiseNumTextAppearance(R.style.f);
                } else if (layoutType == 27) {
                    setPraiseNumTextColor(getResources().getColor(R.color.D));
                } else {
                    // This tests normalNumColor against R.color.s. With the default normal colour
                    // R.color.r the test is false, so praisedNumColor is applied.
                    if (normalNumColor == R.color.s) {
                        setPraiseNumTextAppearance(R.style.f);
                    } else {
                        setPraiseNumTextColor(ContextCompat.getColor(context, praisedNumColor));
                    }
                }
                break;
        }
    }

    public void setContentObject(ContentObject content) {
        this.content = content;
    }

    public void setCommentObject(CommentObject commentContent) {
        this.commentContent = commentContent;
    }

    public void setListContObject(ListContObject listContent) {
        this.listContent = listContent;
    }

    public void bind(String contId, String origLikeCount, boolean isItemForbid, int praiseType) {
        // Drops any request still pending from the previous binding before the view is reused.
        disposables.clear();
        this.contId = contId;
        this.disabled = isItemForbid;
        this.praiseType = praiseType;
        this.originalLikeCount = origLikeCount;
        boolean validLikeCount = UserUtils.isValidNumber(origLikeCount);
        // praised is only raised here, from the cache or its earlier value, never cleared.
        praised = PraiseCache.isPraised(contId) || praised;
        // bind("42", "15", false, 0) gives "15"; a count of "abc", or a disabled item while
        // showPraiseNum is false, gives "". setShowPraiseNum must run before bind to take effect.
        praiseCount = ((disabled && !showPraiseNum) || !validLikeCount) ? "" : origLikeCount;
        refreshPraiseState(contId);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout preview, the view does not register with the singleton.
        if (!isInEditMode()) {
            PraiseNotifier.getInstance().register(this);
            if (!TextUtils.isEmpty(contId)) refreshPraiseState(contId);
        }
    }

    @Override
    public void onClick(View v) {
        // Throttling is keyed by the view id.
        if (Throttle.isThrottled(v.getId())) return;
        if (disabled) {//是否允许点赞
            return;
        }
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtils.showToast(R.string.y1);
            return;
        }
        // A comment already liked or opposed counts as liked, so no request is sent.
        if (commentContent != null && (commentContent.getPraised() || commentContent.getOpposed())) {
            praised = true;
        }
        praised = PraiseCache.isPraised(contId) || praised;
        if (!praised && !TextUtils.isEmpty(contId)) {
            // errorToEmpty turns errors into completion, so subscribe needs no error handler.
            // Keeping the disposable lets detach or rebind cancel the request.
            Disposable disposable = requestPraise(contId).compose(RxHelper.errorToEmpty()).subscribe();
            disposables.add(disposable);
        } else {// 点赞过
            // Only types 0 and 1 show the "already liked" toast; other types return silently.
            if (praiseType == 1 || praiseType == 0) {//0:文稿 1:评论
                ToastUtils.showToast(R.string.j2);
                applyPraiseState(1);
            }
        }
    }


    /**
     * 点赞成功回调
     */
    public void onPraiseSuccess() {

    }

    /**
     * 点赞 顯示
     */
    public void applyPraiseState(int state) {
        applyPraiseViews(state, false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PraiseNotifier.getInstance().unregister(this);
        disposables.clear();
    }
    /**
     * The listener argument is ignored.
     */
    public void setPraisedChangeListener(PraiseStateListener praisedChangeListener) {
    }

    public void setShowPraiseNum(boolean showPraiseNum) {
        this.showPraiseNum = showPraiseNum;
    }

    /**
     * Does not repaint. bind keeps a true value because it ORs it with the cache.
     */
    public void setHasPraised(boolean isPraised) {
        this.praised = isPraised;
    }
}
