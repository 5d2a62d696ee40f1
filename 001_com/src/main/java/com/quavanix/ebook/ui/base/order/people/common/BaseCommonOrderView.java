/*
 * Shows one of three follow-button variants for a user inside a layout chosen by the subclass. The
 * constructor inflates getLayout() and binds the child views. setOrderState stores the user and
 * calls showOrder. showOrder hides every variant, stops for an invalid user, clears all listeners,
 * then shows and fills the variant that matches the user's type. setOnCardOrderListener picks its
 * target from the stored user, so it should be called after setOrderState.
 */
package com.quavanix.ebook.ui.base.order.people.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.UserUtils;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.ui.base.order.people.jiupaihao.JiuPaiHaoOrderView;
import com.quavanix.ebook.ui.base.order.people.jizhe.JiZheOrderView;
import com.quavanix.ebook.ui.base.order.people.yonghu.YongHuOrderView;

import order.OrderCardListener;

public abstract class BaseCommonOrderView extends FrameLayout {
    /**
     * Called from the base constructor before any subclass constructor body runs, so the returned
     * layout id cannot depend on subclass fields.
     */
    protected abstract int getLayout();

    public JiZheOrderView jiZheView;
    public YongHuOrderView yongHuView;
    public JiuPaiHaoOrderView jiuPaiHaoView;
    public FrameLayout container;
    private void initView(){
        // The layout is inflated with attachToRoot false and then added, so its root becomes the
        // only child of this frame.
        addView(LayoutInflater.from(getContext()).inflate(getLayout(), this, false));
        bindViews(this);
    };
    public BaseCommonOrderView(@NonNull Context context) {
        this(context, null);
    }

    public BaseCommonOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCommonOrderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    public void bindViews(View view){
        // Every layout returned by getLayout must contain all four ids, because showOrder and
        // clearListeners use the three variant fields without null checks.
        jiZheView =view.findViewById(R.id.G9);
        yongHuView = view.findViewById(R.id.Fo);
        jiuPaiHaoView = view.findViewById(R.id.N9);
        container =view.findViewById(R.id.I1);
    }
    public void clearListeners(){
        jiZheView.setOnCardOrderListener(null);
        yongHuView.setOnCardOrderListener(null);
        jiuPaiHaoView.setOnCardOrderListener(null);
    }
    public void showOrder(UserInfo data, ListContObject listContObject) {
        jiZheView.setVisibility(View.INVISIBLE);
        yongHuView.setVisibility(View.INVISIBLE);
        jiuPaiHaoView.setVisibility(View.INVISIBLE);
        if (UserUtils.isInvalid(data)) {
            return;
        }
        // Detaches the listeners from all three variants, so after each showOrder a listener has
        // to be attached again through setOnCardOrderListener.
        clearListeners();
        if (UserUtils.isJiZhe(data)) {
            jiZheView.setVisibility(View.VISIBLE);
            jiZheView.setData(data,listContObject);
        } else if (UserUtils.isJiuPaiHao(data)) {
            jiuPaiHaoView.setVisibility(View.VISIBLE);
            jiuPaiHaoView.setData(data,listContObject);
        } else {
            yongHuView.setVisibility(View.VISIBLE);
            yongHuView.setData(data,listContObject);
        }
    }
    UserInfo userInfo;
    public void setOnCardOrderListener(OrderCardListener listener) {
        if (UserUtils.isJiZhe(userInfo)) {
            jiZheView.setOnCardOrderListener(listener);
        } else if (UserUtils.isJiuPaiHao(userInfo)) {
            jiuPaiHaoView.setOnCardOrderListener(listener);
        } else {
            yongHuView.setOnCardOrderListener(listener);
        }
    }

    public void setOrderState(UserInfo data) {
        this.userInfo=data;
        showOrder(data, null);
    }
}
