/*
 * Base follow/order button for a user. It inflates one of three layouts chosen by a style
 * attribute and redraws a single visible state (loading, ordered, failed or not ordered) from the
 * UserInfo it holds. Subclasses supply the state tests, the request and the bus registration.
 * While attached, the view registers itself as a FollowListener, and onFollowChanged is the only
 * place that switches the widgets. A click sends the subclass's request, and the view redraws when
 * a matching follow event arrives.
 */
package com.quavanix.ebook.ui.base.order.people.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bratetia.android.util.NetworkUtil;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.UserInfo;

import app.cache.LoginGate;
import app.cache.RxHelper;

import io.reactivex.Observable;

import order.OrderCardListener;

import app.follow.FollowListener;

import toast.ToastUtils;

/**
 * 用户订阅按钮基类
 */
public abstract class BaseUserOrderView extends FrameLayout implements View.OnClickListener, FollowListener {

    // 布局样式
    protected int style;

    /**
     * Set by setData; while it is null, follow events and attach-time refreshes are ignored.
     */
    protected UserInfo userInfo;
    protected ListContObject contObject;

    // 容器
    public ViewGroup container;

    // 加号
    public ImageView notOrderedIcon;
    // 订阅
    public TextView notOrderedText;
    // loading
    public ProgressBar progressBar;
    // 对勾号
    public ImageView orderedIcon;
    // 已订阅
    public TextView orderedText;

    public TextView orderFailedText;

    public BaseUserOrderView(@NonNull Context context) {
        this(context, null);
    }

    public BaseUserOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseUserOrderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 加载属性 style
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.l0);
        // Defaults to 1 when the attribute is missing or attrs is null. Values 1 to 3 also select
        // the background drawables in onFollowChanged.
        style = typedArray.getInteger(R.styleable.m0, 1);
        typedArray.recycle();

        // 管理 布局
        initLayout();
    }

    private void initLayout() {
        setOnClickListener(this);
        // Styles 2 and 3 get their own layouts, and every other value, including 1, uses the
        // default one. Only 1, 2 and 3 change the container background later, so any other value
        // keeps the layout's own background.
        switch (style) {
            default:
                addView(LayoutInflater.from(getContext()).inflate(R.layout.Z6, this, false));
                break;
            case 2:
                addView(LayoutInflater.from(getContext()).inflate(R.layout.b7, this, false));
                break;
            case 3:
                addView(LayoutInflater.from(getContext()).inflate(R.layout.a7, this, false));
                break;

        }
        // Binds from this view, so the ids are looked up in whichever layout was just added.
        bindViews(this);
    }

    public void bindViews(View view) {
        container = view.findViewById(R.id.I1);

        // 加号
        notOrderedIcon = view.findViewById(R.id.Jd);
        // 订阅
        notOrderedText = view.findViewById(R.id.Kd);

        // loading
        progressBar = view.findViewById(R.id.uf);

        // 已订阅
        orderedIcon = view.findViewById(R.id.Md);
        // 已订阅
        orderedText = view.findViewById(R.id.Nd);

        orderFailedText = view.findViewById(R.id.Ld);
    }

    protected abstract void registerBus(FollowListener followListener);

    protected abstract void unregisterBus(FollowListener followListener);

// bus
    @Override
    public void onFollowChanged(String userId, String followStatus, boolean isModify) {
        // Events for other users are ignored. A non-empty followStatus is written into userInfo
        // first; an empty one, as sent by updateOrderState, only redraws from the stored state.
        if (userInfo != null && TextUtils.equals(userId, userInfo.getUserId())) {
            // 判断订阅状态
            if (!TextUtils.isEmpty(followStatus)) {
                userInfo.setIsOrder(followStatus);
            }
            // 更新布局
            progressBar.setVisibility(GONE);
            notOrderedIcon.setVisibility(GONE);
            notOrderedText.setVisibility(GONE);
            orderedIcon.setVisibility(GONE);
            orderedText.setVisibility(GONE);
            orderFailedText.setVisibility(GONE);

            // Everything was hidden just above, so exactly one of the four states shows. The
            // checks run in this order, so a user for whom both isOrderLoading and isOrdered are
            // true shows only the progress bar.
            if (isOrderLoading(userInfo)) {
                // 正在订阅
                progressBar.setVisibility(VISIBLE);
            } else if (isOrdered(userInfo)) {
                // 已经订阅
                orderedIcon.setVisibility(GONE); // 去掉成功时的打钩图标
                orderedText.setVisibility(VISIBLE);
                switch (style){
                    case 1:
                        container.setBackgroundResource(R.drawable.f);
                        break;
                    case 2:
                        container.setBackgroundResource(R.drawable.g);
                        break;
                    case 3:
                        container.setBackgroundResource(R.drawable.j);
                        break;
                }

                // setLoadingState is called only when the event is marked as a modification: with
                // true here and in the failed branch, and with false in the not-ordered branch.
                // The base method does nothing, so the effect is left to subclasses.
                if(isModify){
                    setLoadingState(true);
                }
            } else if(isOrderFinished(userInfo)){
                orderFailedText.setVisibility(VISIBLE);
                switch (style){
                    case 1:
                        container.setBackgroundResource(R.drawable.e);
                        break;
                    case 2:
                        container.setBackgroundResource(R.drawable.h);
                        break;
                    case 3:
                        container.setBackgroundResource(R.drawable.i);
                        break;
                }
                if(isModify){
                    setLoadingState(true);
                }
            } else {
                // 没有订阅
                // 显示加号
                notOrderedIcon.setVisibility(VISIBLE);
                // 显示 “订阅” 文字
                notOrderedText.setVisibility(VISIBLE);
                switch (style){
                    case 1:
                        container.setBackgroundResource(R.drawable.e);
                        break;
                    case 2:
                        container.setBackgroundResource(R.drawable.h);
                        break;
                    case 3:
                        container.setBackgroundResource(R.drawable.i);
                        break;
                }
                if(isModify){
                    setLoadingState(false);
                }
            }
        }
    }

    protected abstract boolean isOrderLoading(UserInfo userInfo);

    protected abstract boolean isOrdered(UserInfo userInfo);

    protected abstract boolean isOrderFinished(UserInfo userInfo);

    protected abstract Observable requestOrder(UserInfo userInfo);

    /**
     * Redraws from the stored state without changing it, because the empty followStatus is
     * skipped.
     */
    public void updateOrderState(String userId, boolean isModify) {
        onFollowChanged(userId, "", isModify);
    }

    // bind data

    public void setData(UserInfo userInfo, ListContObject contObject) {
        this.userInfo = userInfo;
        this.contObject = contObject;
        // The refresh is posted, so it runs after the current message on the view's thread. It
        // uses the userInfo passed here, which must be non-null, and it changes nothing if a later
        // setData has stored a user with a different id.
        post(() -> refreshFromInfo(userInfo));
    }

    public void setLoadingState(boolean isLoading){

    }

    private void refreshFromInfo(UserInfo userInfo) {
        updateOrderState(userInfo.getUserId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in the layout editor. Otherwise the view listens for follow events while
        // attached and redraws in case the state changed while it was detached.
        if (!isInEditMode()) {
            registerBus(this);
            if (userInfo != null) {
                updateOrderState(userInfo.getUserId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach pairs with the registration on attach, so a detached view
        // receives no events.
        unregisterBus(this);
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
    }

    @Override
    public void onClick(View v) {
        // A tap while offline only shows a toast and sends nothing.
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtils.show(R.string.y1);
            return;
        }
        if (LoginGate.isLoggedIn(getContext(), true)) {
            // No new request is sent while one is in progress. The subscription has no callbacks,
            // so the button changes only when a follow event reaches onFollowChanged.
            if (!isOrderLoading(userInfo)) {
                requestOrder(userInfo).compose(RxHelper.errorToEmpty()).subscribe();
            }
        }
    }

    public void setOnCardOrderListener(OrderCardListener listener){

    }
}
