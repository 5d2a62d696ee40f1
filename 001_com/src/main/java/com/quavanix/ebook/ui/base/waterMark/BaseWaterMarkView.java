/*
 * Frame view that inflates a layout chosen by a subclass, holding four badge slots, and shows at
 * most one of them, picked by the watermark type "1" to "4", with the watermark value as text.
 * applyWaterMark stores the watermark, then showType hides every slot and the container before
 * revealing the match. A null watermark, an empty type or an unknown type leaves everything
 * hidden. Subclasses pick the layout through getLayoutId and may change the text through
 * getWaterMarkValue.
 */
package com.quavanix.ebook.ui.base.waterMark;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.WaterMark;

public abstract class BaseWaterMarkView extends FrameLayout {
    protected WaterMark waterMark;
    public ViewGroup container;
    public TextView type1Text, type2Text, type3Text, type4Text;
    public LinearLayout type1Layout, type2Layout, type3Layout, type4Layout;
    /**
     * Set by applyWaterMark; setWaterMark passes false.
     */
    protected boolean enabled;

    public BaseWaterMarkView(@NonNull Context context) {
        this(context, null);
    }

    public void bindViews(View v) {
        container = v.findViewById(R.id.r3);
        type1Text = v.findViewById(R.id.En);
        type1Layout = v.findViewById(R.id.sn);
        type2Text = v.findViewById(R.id.ne);
        type2Layout = v.findViewById(R.id.me);
        type4Text = v.findViewById(R.id.n6);
        type4Layout = v.findViewById(R.id.m6);

        type3Text = v.findViewById(R.id.bg);
        type3Layout = v.findViewById(R.id.ag);
    }

    public void applyWaterMark(WaterMark waterMark, boolean enabled) {
        this.waterMark = waterMark;
        this.enabled = enabled;
        String type = "";
        String value = "";
        if (waterMark != null) {
            type = waterMark.getType();
            value = getWaterMarkValue(waterMark);
        }
        showType(type, value);
    }

    /**
     * Returns true only when a slot was revealed; type "3" shows type3Layout with the content,
     * while type "5" hides the container again and returns false.
     */
    public boolean showType(String type, String content) {
        hideAllLayouts();
        // Hidden first so an earlier watermark's slot never stays visible when the new type is
        // empty or unknown.
        container.setVisibility(GONE);
        if (TextUtils.isEmpty(type)) return false;
        container.setVisibility(VISIBLE);

        switch (type) {
            case "1":
                type1Layout.setVisibility(VISIBLE);
                type1Text.setText(content);
                break;
            case "2":
                type2Layout.setVisibility(VISIBLE);
                type2Text.setText(content);
                break;
            case "3":
                type3Layout.setVisibility(VISIBLE);
                type3Text.setText(content);
                break;
            case "4":
                type4Layout.setVisibility(VISIBLE);
                type4Text.setText(content);
                break;
            default:
                container.setVisibility(GONE);
                return false;
        }
        return true;
    }

    void hideAllLayouts() {
        type1Layout.setVisibility(GONE);
        type2Layout.setVisibility(GONE);
        type4Layout.setVisibility(GONE);
        type3Layout.setVisibility(GONE);
    }

    protected abstract int getLayoutId();

    /**
     * Runs from the constructor, before subclass field initialisers, so getLayoutId must not
     * depend on subclass state.
     */
    protected void initView(Context context, AttributeSet attrs) {
        View v = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        this.addView(v);
        // Searching from this view also finds the ids inside the child just added.
        bindViews(this);
    }

    public BaseWaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setWaterMark(WaterMark waterMark) {
        applyWaterMark(waterMark, false);
    }

    /**
     * Hook for subclasses to show different text; by default the raw value.
     */
    protected String getWaterMarkValue(WaterMark waterMark) {
        return waterMark.getValue();
    }

    /**
     * Base views never report a size; WaterMarkVideoView overrides this.
     */
    public boolean shouldShowSize() {
        return false;
    }
}
