/*
 * Builds the modal prompt for a file password: a title, a masked text field, and a bar with cancel
 * and confirm buttons. The whole view tree is created in the constructor, so callers can attach
 * listeners before show(). onCreate then installs the tree, focuses the field, asks for the soft
 * keyboard and sizes the window to 280 dp wide. The dialog watches its own field, keeping the
 * latest text in password and making confirm clickable only while the text is non-empty. It never
 * checks the password itself; callers read getPassword from their confirm handler.
 */
package com.tencent.tbs.ug.component.business.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mtt.external.reader.resource.DimenUtils;

public class PasswordInputDialog extends BaseDialog implements TextWatcher {
    private static final String TAG = "PassWordView";

    LinearLayout contentLayout;
    TextView tipView;
    EditText passwordEdit;
    Button cancelButton;
    Button confirmButton;
    /**
     * Confirm's text colors for the enabled and disabled states, switched by onTextChanged.
     */
    private final int colorEnabled = 0xff4C9AFA;
    private final int colorDisabled = 0xffE0E0E0;
    /**
     * Null until the first text change. After that it holds the current field text, which may be
     * empty after deletion.
     */
    private String password = null;

    public PasswordInputDialog(Context context) {
        super(context);
        contentLayout = createContentLayout();
    }

    private LinearLayout createButtonBar() {
        LinearLayout buttonBarContainer = new LinearLayout(getContext());
        buttonBarContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1, shared by both buttons, splits the width left after the 2-pixel
        // divider evenly between cancel and confirm.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        buttonParams.weight = 1;
        buttonParams.setMargins(0, 0, 0, 0);
        cancelButton = new Button(getContext());
        cancelButton.setText("取消");
        cancelButton.setTextColor(0xff242424);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        cancelButton.setLayoutParams(buttonParams);
        cancelButton.setBackgroundColor(Color.WHITE);

        View verticalLine = new View(getContext());
        verticalLine.setBackgroundColor(Color.GRAY);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT);
        confirmButton = new Button(getContext());
        confirmButton.setText("确定");
        // Confirm starts gray and not clickable, matching the empty field.
        confirmButton.setTextColor(0xffE0E0E0);
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        confirmButton.setLayoutParams(buttonParams);
        confirmButton.setBackgroundColor(Color.WHITE);
        confirmButton.setClickable(false);
        buttonBarContainer.addView(cancelButton);
        buttonBarContainer.addView(verticalLine, lineParams);
        buttonBarContainer.addView(confirmButton);
        // The bar is fixed at 56 dp, the same height as the error dialog's retry button.
        buttonBarContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, toPx(56)));
        return buttonBarContainer;
    }

    private LinearLayout createContentLayout() {
        LinearLayout contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackgroundColor(Color.WHITE);
        contentLayout.addView(createTipView());
        contentLayout.addView(createPasswordEdit());
        View line = new View(getContext());
        line.setBackgroundColor(Color.GRAY);
        LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        contentLayout.addView(line, lineLayoutParams);
        contentLayout.addView(createButtonBar());
        return contentLayout;
    }

    private EditText createPasswordEdit() {
        passwordEdit = new EditText(getContext());
        passwordEdit.setTextColor(0xff242424);
        passwordEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        passwordEdit.setEnabled(true);
        passwordEdit.setHintTextColor(0xff8F8F8F);
        // The text class with the password variation masks the typed characters, and the
        // no-suggestions flag keeps suggestions off.
        passwordEdit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        passwordEdit.setText("");
        passwordEdit.setHint("密码");
        // Registers this dialog as the watcher, which keeps password and the confirm state
        // current.
        passwordEdit.addTextChangedListener(this);
        passwordEdit.setFocusable(true);
        passwordEdit.setFocusableInTouchMode(true);
        passwordEdit.setBackground(null);
        FrameLayout.LayoutParams passwordLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        passwordLayoutParams.setMargins(toPx(22), 0, toPx(22), toPx(30));
        passwordLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        passwordEdit.setLayoutParams(passwordLayoutParams);
        return passwordEdit;
    }

    private TextView createTipView() {
        tipView = new TextView(getContext());
        tipView.setText("请输入文件密码");
        tipView.setFocusable(false);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tipView.setTextColor(0xff1E1E1E);
        tipView.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams tipViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipViewLayoutParams.topMargin = toPx(20);
        tipViewLayoutParams.bottomMargin = toPx(15);
        tipViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        tipView.setLayoutParams(tipViewLayoutParams);
        return tipView;
    }

    public void setCancelClickListener(View.OnClickListener onClickListener) {
        cancelButton.setOnClickListener(onClickListener);
    }

    public void setConfirmClickListener(View.OnClickListener onClickListener) {
        confirmButton.setOnClickListener(onClickListener);
        // setOnClickListener makes a view clickable, so this line brings the state back in line
        // with the field: clickable only when text is present.
        confirmButton.setClickable(!TextUtils.isEmpty(passwordEdit.getText()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String message = "beforeTextChanged: " + s;
    }

    @Override
    public int getDialogWidth() {
        return toPx(280);
    }

    public String getPassword() {
        return password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(false);
        // Focusing the field and requesting a visible soft input state brings up the keyboard as
        // the prompt opens.
        passwordEdit.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        this.setContentView(contentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            // A transparent window background and zero decor padding leave only the white content
            // visible. The window width is then set to getDialogWidth in pixels, while the height
            // wraps the content.
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
            lp.width = getDialogWidth();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        //set gravity of dialog

		dialogWindow.setGravity(Gravity.CENTER);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String message = "onTextChanged: " + s;
        // Every edit copies the full text into password. Confirm's clickable flag only gates click
        // handling: touch listeners set through setConfirmTouchListener still fire, so callers
        // must check for empty text themselves.
        this.password = s.toString();

        // Typing "a" turns confirm blue and clickable; deleting it leaves s empty, so confirm goes
        // gray and unclickable again.
        if (TextUtils.isEmpty(s)) {
            confirmButton.setTextColor(colorDisabled);
            confirmButton.setClickable(false);
        } else {
            confirmButton.setTextColor(colorEnabled);
            confirmButton.setClickable(true);
        }

    }
	
	/**
	 * Only onTextChanged acts on edits; this callback and beforeTextChanged have no effect.
	 */
	@Override
	 public void afterTextChanged(Editable s) {
    }
	@Override
	public int getDialogHeight() {
		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}

    /**
     * A touch listener takes over both the pressed feedback and the action itself, which is how
     * FileReaderControl drives both buttons in place of click listeners.
     */
    public void setCancelTouchListener(View.OnTouchListener touchListener) {
        cancelButton.setOnTouchListener(touchListener);
    }

    public void setConfirmTouchListener(View.OnTouchListener touchListener) {
        confirmButton.setOnTouchListener(touchListener);
    }

    /**
     * The same dp-to-pixel conversion through DimenUtils as in the error dialog.
     */
    public int toPx(int width) {
        return DimenUtils.dp2px((float) width);
    }
}
