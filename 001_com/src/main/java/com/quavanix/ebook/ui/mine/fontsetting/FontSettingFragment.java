/*
 * Lets the user choose the reading font face and one of five font size levels, both stored in
 * AppConfig. On lazy init the radio buttons are checked from the saved font path and size, and
 * each face button is drawn in its own typeface. A face click saves the asset path and passes the
 * same path to FontManager.replaceFont; a size click saves its level. Each click is throttled by
 * the id of the button that was tapped.
 */
package com.quavanix.ebook.ui.mine.fontsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.bratetia.android.library.calligraphy3.TypefaceUtils;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.mine.common.MineBaseFragment;

import app.click.Throttle;

import app.comment.FontManager;

import config.AppConfig;

import app.AppContext;

public class FontSettingFragment extends MineBaseFragment {
    public TextView mTitle;
    private ViewGroup mLayout;
    public RadioButton fangzhengFontRadio;
    public RadioButton systemFontRadio;
    public RadioButton sizeLevel4Radio;
    public RadioButton sizeLevel3Radio;
    public RadioButton sizeLevel2Radio;
    public RadioButton sizeLevel1Radio;
    public RadioButton sizeLevel5Radio;

    public static FontSettingFragment newInstance() {
        Bundle args = new Bundle();
        FontSettingFragment fragment = new FontSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads both asset typefaces on every call; it runs after each face click and on lazy init.
     */
    private void updatePreview() {
        //预览时要显示对应的样式
        systemFontRadio.setTypeface(TypefaceUtils.load(AppContext.getContext().getAssets(), "fonts/SYSTEM_normal.ttf"));
        fangzhengFontRadio.setTypeface(TypefaceUtils.load(AppContext.getContext().getAssets(), "fonts/fangzheng_biao_yasong_normal.ttf"));
    }


    /**
     * Each selectFontSizeN throttles on the id of the radio wired to it and stores level N.
     */
    public void selectFontSize4() {
        if (Throttle.isThrottled(R.id.I5)) {
            return;
        }
        AppConfig.setFontSize(4);
    }

    public void selectFontSize2() {
        if (Throttle.isThrottled(R.id.J5)) {
            return;
        }
        AppConfig.setFontSize(2);
    }

    public void selectFontSize1() {
        if (Throttle.isThrottled(R.id.K5)) {
            return;
        }
        AppConfig.setFontSize(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.r1;
    }

    /**
     * Only the two face radios change the config; any other view id still refreshes the preview.
     */
    public void onFontSelected(View v) {
        if (Throttle.isThrottled(v.getId())) {
            return;
        }

        int viewId = v.getId();

        if (viewId == R.id.Sh) {
            AppConfig.setFontPath("fonts/fangzheng_biao_yasong_normal.ttf");
            FontManager.replaceFont("fonts/fangzheng_biao_yasong_normal.ttf");
        } else if (viewId == R.id.Bi) {
            AppConfig.setFontPath("fonts/SYSTEM_normal.ttf");
            FontManager.replaceFont("fonts/SYSTEM_normal.ttf");
        }

        updatePreview();

    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        mTitle = rootView.findViewById(R.id.Zi);
        mLayout = rootView.findViewById(R.id.dj);
        fangzhengFontRadio = rootView.findViewById(R.id.Sh);
        systemFontRadio = rootView.findViewById(R.id.Bi);
        // Size radios by level: K5 is 1, J5 is 2, G5 is 3, I5 is 4 and H5 is 5. The layout must
        // contain all of them, or the listener setup below throws.
        sizeLevel4Radio = rootView.findViewById(R.id.I5);
        sizeLevel3Radio = rootView.findViewById(R.id.G5);
        sizeLevel2Radio = rootView.findViewById(R.id.J5);
        sizeLevel1Radio = rootView.findViewById(R.id.K5);
        sizeLevel5Radio = rootView.findViewById(R.id.H5);
        fangzhengFontRadio.setOnClickListener(this::handleClick);
        systemFontRadio.setOnClickListener(this::handleSystemFontClick);
        sizeLevel5Radio.setOnClickListener(this::handleSize5Click);
        sizeLevel4Radio.setOnClickListener(this::handleSize4Click);
        sizeLevel3Radio.setOnClickListener(this::handleSize3Click);
        sizeLevel2Radio.setOnClickListener(this::handleSize2Click);
        sizeLevel1Radio.setOnClickListener(this::handleSize1Click);
    }

    @Override
    protected void initImmersionBar() {
        // Requests dark status bar text, with mLayout treated as the title bar; it uses the same
        // container id that the base class stores as contentLayout.
        immersionBar.statusBarDarkFont(true).titleBar(mLayout).init();
    }

    /**
     * Overrides the base class, which enables swipe-back.
     */
    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);
        mTitle.setText(R.string.y0);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        //根据配置设置对应的字体和字号
        if (TextUtils.equals(AppConfig.getFontPath(),  "fonts/SYSTEM_normal.ttf")) {
            systemFontRadio.setChecked(true);
        } else {
            fangzhengFontRadio.setChecked(true);
        }

        updatePreview();

        // A stored size outside 1 to 5 leaves every size radio unchecked.
        switch (AppConfig.getFontSize()){
            case 1:
                sizeLevel1Radio.setChecked(true);
                break;
            case 2:
                sizeLevel2Radio.setChecked(true);
                break;
            case 3:
                sizeLevel3Radio.setChecked(true);
                break;
            case 4:
                sizeLevel4Radio.setChecked(true);
                break;
            case 5:
                sizeLevel5Radio.setChecked(true);
                break;
        }

    }




    public void selectFontSize3() {
        if (Throttle.isThrottled(R.id.G5)) {
            return;
        }
        AppConfig.setFontSize(3);
    }

    public void selectFontSize5() {
        if (Throttle.isThrottled(R.id.H5)) {
            return;
        }
        AppConfig.setFontSize(5);
    }

    /**
     * The system radio arrives here and the fangzheng radio through handleClick; both go to
     * onFontSelected.
     */
    private void handleSystemFontClick(View view) {
        onFontSelected(view);
    }

    private void handleSize5Click(View view) {
        selectFontSize5();
    }

    private void handleSize4Click(View view) {
        selectFontSize4();
    }

    private void handleSize3Click(View view) {
        selectFontSize3();
    }

    private void handleSize2Click(View view) {
        selectFontSize2();
    }

    private void handleSize1Click(View view) {
        selectFontSize1();
    }

    private void handleClick(View view) {
        onFontSelected(view);
    }
}
