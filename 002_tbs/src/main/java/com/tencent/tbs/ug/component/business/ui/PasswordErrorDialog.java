/*
 * Builds the modal dialog shown after a wrong file password: a centered tip, a one-pixel gray
 * divider and a full-width retry button 56 dp tall, inside a white vertical layout 280 dp wide.
 * The view tree is built while the object is constructed, so retry listeners can be attached
 * before show(). onCreate only installs that tree.
 */
package com.tencent.tbs.ug.component.business.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mtt.external.reader.resource.DimenUtils;

public class PasswordErrorDialog extends BaseDialog {
    private static final String TAG = "PassWordView";

    /**
     * This initializer runs after super(context), so getContext() is usable, and it also fills
     * retryButton. Giving retryButton an initializer of its own would reset it, because
     * initializers run in declaration order.
     */
    LinearLayout contentLayout = createContentView();
    TextView retryButton;

    public PasswordErrorDialog(Context context) {
        super(context);
    }

    public void setRetryClickListener(View.OnClickListener onClickListener) {
        retryButton.setOnClickListener(onClickListener);
    }

    @Override
    public int getDialogWidth() {
        return toPx(280);
    }

    public LinearLayout createContentView() {
        LinearLayout contentLayout = new LinearLayout(getContext());
        contentLayout.setBackgroundColor(Color.WHITE);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        TextView tipView = new TextView(getContext());
        tipView.setTextColor(Color.BLACK);
        tipView.setText("密码错误，请重新输入");
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tipView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams tipViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipViewLayoutParams.gravity = Gravity.CENTER;
        tipViewLayoutParams.topMargin = toPx(30);
        tipViewLayoutParams.bottomMargin = toPx(30);
        contentLayout.addView(tipView, tipViewLayoutParams);

        View line = new View(getContext());
        line.setBackgroundColor(Color.GRAY);

        LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        contentLayout.addView(line, lineLayoutParams);

        retryButton = new TextView(getContext());
        retryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        retryButton.setText("重试");
        retryButton.setGravity(Gravity.CENTER);
        retryButton.setTextColor(0xff4C9AFA);
        // The button spans the full dialog width at 56 dp tall, so the whole bottom strip reacts
        // to touch.
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, toPx(56));
        contentLayout.addView(retryButton, buttonLayoutParams);
        return contentLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        // Touches outside the dialog do not dismiss it, so retry is the visible way out.
        this.setCanceledOnTouchOutside(false);
        // contentLayout was built in the constructor, so listeners attached earlier are already on
        // retryButton when it appears.
        this.setContentView(contentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setRetryTouchListener(View.OnTouchListener touchListener) {
        retryButton.setOnTouchListener(touchListener);
    }
	
	@Override
	public int getDialogHeight() {
		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}

    /**
     * Converts density-independent units to pixels with DimenUtils, as for the 280 width and the
     * 56 button height.
     */
    public int toPx(int width) {
        return DimenUtils.dp2px((float) width);
    }
}
