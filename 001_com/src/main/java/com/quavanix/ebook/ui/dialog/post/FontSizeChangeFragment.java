/*
 * Full-screen dialog for picking one of five font size levels. It uses a SeekBar that snaps to the
 * five labels above it and saves the choice through AppConfig. Before the first draw, a pre-draw
 * callback measures the label row and turns it into values on a 0–1500 scale: five step positions
 * where the thumb rests and four bounds that split the bar into zones. applySeekBarSteps then
 * places the thumb at the saved level. Tapping a label or releasing the thumb moves it to a step
 * position and saves the matching level.
 */
package com.quavanix.ebook.ui.dialog.post;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;

import predraw.OnPreDrawRunner;

import config.AppConfig;

import util.DensityUtils;

public class FontSizeChangeFragment extends CompatDialogFragment implements SeekBar.OnSeekBarChangeListener {

    public SeekBar seekBar;
    public TextView cancelButton;
    public ViewGroup sizeContainer;
    public TextView sizeLabel1;
    public TextView sizeLabel2;
    public TextView sizeLabel3;
    public TextView sizeLabel4;
    public TextView sizeLabel5;
    protected View closeButton;
    /**
     * Thumb positions for each level on the 0–1500 scale. All five, and the four bounds below,
     * stay 0 until the pre-draw callback fills them in.
     */
    private int stepProgress1 = 0;
    // 默认是第二档
    private int stepProgress2 = 0;
    private int stepProgress3 = 0;
    private int stepProgress4 = 0;
    private int stepProgress5 = 0;
    /**
     * Each bound is the first progress value that belongs to the next level up;
     * onStopTrackingTouch compares against them in order.
     */
    private int stepBound1 = 0;
    private int stepBound2 = 0;
    private int stepBound3 = 0;
    private int stepBound4 = 0;

    /**
     * Maps the saved level to its step position. Level 2 and any value outside 1–5 both give
     * stepProgress2.
     */
    private int currentStepProgress() {
        switch (AppConfig.getFontSizeLevel()) {
            case 1:
                return stepProgress1;
            case 2:
            default:
                return stepProgress2;
            case 3:
                return stepProgress3;
            case 4:
                return stepProgress4;
            case 5:
                return stepProgress5;
        }
    }

    private void applySeekBarSteps() {
        // Every step and bound is computed on this 1500 scale, so this must match the constant
        // used in the pre-draw callback.
        seekBar.setMax(1500);
        seekBar.setOnSeekBarChangeListener(this);
        // This is set after the listener is attached. It triggers only onProgressChanged, which
        // does nothing, so no level is saved here.
        seekBar.setProgress(currentStepProgress());
    }

    public static FontSizeChangeFragment newInstance() {
        Bundle args = new Bundle();
        FontSizeChangeFragment fragment = new FontSizeChangeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);
        seekBar = view.findViewById(R.id.eh);
        cancelButton = view.findViewById(R.id.x1);
        sizeContainer = view.findViewById(R.id.yh);
        sizeLabel1 = view.findViewById(R.id.Ah);
        sizeLabel2 = view.findViewById(R.id.zh);
        sizeLabel3 = view.findViewById(R.id.wh);
        sizeLabel4 = view.findViewById(R.id.Bh);
        sizeLabel5 = view.findViewById(R.id.xh);
        closeButton = view.findViewById(R.id.s3);
        cancelButton.setOnClickListener(v -> {
            dismissDialog(v);
        });
        closeButton.setOnClickListener(v -> {
            dismissDialog(v);
        });
        sizeLabel1.setOnClickListener(v -> {
            onSizeLabelClick(v);
        });
        sizeLabel2.setOnClickListener(v -> {
            onSizeLabelClick(v);
        });
        sizeLabel3.setOnClickListener(v -> {
            onSizeLabelClick(v);
        });
        sizeLabel4.setOnClickListener(v -> {
            onSizeLabelClick(v);
        });
        sizeLabel5.setOnClickListener(v -> {
            onSizeLabelClick(v);
        });
    }

    @Override
    protected void setupDialogListeners(@Nullable Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        // 为了让字体大小控件和SeekBar上的5个刻度位置对其，这里通过OnPreDrawRunner在
        // 页面真正绘制前，根据刻度区域的布局去设置SeekBar上的刻度位置，
        // 这样相当于修改了SeekBar的源码，但是不需要覆写SeekBar
        seekBar.getViewTreeObserver().addOnPreDrawListener(new OnPreDrawRunner(seekBar, new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The divisions below need a measured container width, which is why they run in a
                // pre-draw callback rather than directly in setupDialogListeners.
                int containerWidth = sizeContainer.getWidth();
                int w1 = sizeLabel1.getWidth();
                int w2 = sizeLabel2.getWidth();
                int w3 = sizeLabel3.getWidth();
                int w4 = sizeLabel4.getWidth();
                int width5 = sizeLabel5.getWidth();

                // Despite the names, these are sums of label widths, and space is the width left
                // over once all five label widths are subtracted from the container.
                int left2 = w1 + w2;
                int left3 = w2 + w1 + w3;
                int left4 = w3 + w4 + w2 + w1;

                int space = containerWidth - left4 - width5;

                // If the free space is split into four equal gaps between labels, each bound sits
                // at the middle of a gap and is then scaled to 0–1500. Example: with a 1000px
                // container and five 100px labels, space is 500, and the bounds become
                // (100+62)*1.5=243, (200+187)*1.5=580, (300+312)*1.5=918 and (400+437)*1.5=1255.
                stepBound1 = (w1 + space / 8) * 1500 / containerWidth;
                stepBound2 = (left2 + space * 3 / 8) * 1500 / containerWidth;
                stepBound3 = (left3 + space * 5 / 8) * 1500 / containerWidth;
                stepBound4 = (left4 + space * 7 / 8) * 1500 / containerWidth;

                // The end steps are inset 7.5dp from each end instead of using label centres. At
                // 15px for 7.5dp in a 1000px container, that gives 22 and 1500-22=1478. The middle
                // steps use label centres; for example, left 225 and width 100 give
                // 275/1000*1500=412.
                stepProgress1 = (int) (((DensityUtils.dpToPx(7.5f, getContext()) * 1.0f) / containerWidth) * 1500);
                stepProgress2 = (int) (((sizeLabel2.getLeft() + sizeLabel2.getWidth() / 2) * 1.0f / containerWidth) * 1500);
                stepProgress3 = (int) (((sizeLabel3.getLeft() + sizeLabel3.getWidth() / 2) * 1.0f / containerWidth) * 1500);
                stepProgress4 = (int) (((sizeLabel4.getLeft() + sizeLabel4.getWidth() / 2) * 1.0f / containerWidth) * 1500);
                stepProgress5 = 1500 - (int) (((DensityUtils.dpToPx(7.5f, getContext()) * 1.0f) / containerWidth) * 1500);

                // Called only after every value above is ready, so the initial thumb position uses
                // real steps rather than zeros.
                applySeekBarSteps();

                return true;
            }
        }));
    }

    public void onSizeLabelClick(View view) {
        // Any id not matched below, including the second label's, selects level 2.
        int id = view.getId();
        if (id == R.id.Ah) {
            seekBar.setProgress(stepProgress1);
            AppConfig.saveFontSizeLevel(1);
        } else if (id == R.id.wh) {
            seekBar.setProgress(stepProgress3);
            AppConfig.saveFontSizeLevel(3);
        } else if (id == R.id.Bh) {
            seekBar.setProgress(stepProgress4);
            AppConfig.saveFontSizeLevel(4);
        } else if (id == R.id.xh) {
            seekBar.setProgress(stepProgress5);
            AppConfig.saveFontSizeLevel(5);
        } else {
            seekBar.setProgress(stepProgress2);
            AppConfig.saveFontSizeLevel(2);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.c);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.l);
            // A transparent background and full-screen layout leave only the layout's own content
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.s1;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.init();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Snaps the released thumb to its zone. With the example bounds 243, 580, 918 and 1255, a
        // release at 600 is not below 580 but is below 918, so the thumb jumps to stepProgress3
        // and level 3 is saved.
        int result = seekBar.getProgress();
        if (result < stepBound1) {
            seekBar.setProgress(stepProgress1);
            AppConfig.saveFontSizeLevel(1);
        } else if (result < stepBound2) {
            seekBar.setProgress(stepProgress2);
            AppConfig.saveFontSizeLevel(2);
        } else if (result < stepBound3) {
            seekBar.setProgress(stepProgress3);
            AppConfig.saveFontSizeLevel(3);
        } else if (result < stepBound4) {
            seekBar.setProgress(stepProgress4);
            AppConfig.saveFontSizeLevel(4);
        } else {
            seekBar.setProgress(stepProgress5);
            AppConfig.saveFontSizeLevel(5);
        }
    }

    public void dismissDialog(View view) {
        dismiss();
    }
}
