/*
 * Wraps a subclass layout in a shared frame that holds an optional header bar, a loading indicator
 * and an empty-state area, and switches which of these is visible. setContentView inflates the
 * frame and sets up the header from the overridable hooks. It then inflates the subclass layout
 * once, passes it to bindContentView and adds it to the content container. Each onStart calls
 * renderPage, where subclasses load data and then call showContent or showEmpty. Header clicks
 * come back through onClick and are forwarded to the click hooks.
 */
package cn.com.tordavia.android.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.whb.NightModeUtils;

import com.quavanix.ebook.R;

/**
 * <p>
 * 具有分步数据加载功能的Activity。
 * </p>
 * 
 * <p>
 * step1,指定布局{@link #setContentView}；
 * </p>
 * <p>
 * step2,复写{@link #renderPage()}来加载数据。
 * </p>
 * <p>
 * 在渲染数据前调用{@link #showLoading}，在数据加载时调用{@link #showContent}。
 * </p>
 * 
 */
public abstract class ProgressActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Container inside the frame that receives the subclass layout, filling it in both directions.
	 */
	private ViewGroup contentLayout;
	protected TextView usefulText, extraText1, extraText2;
	protected ImageView headerBackIcon;
	protected TextView menuTitleText;
	// 子类的内容布局
	protected View contentView;
	private int contestResId;
	/**
	 * Holds the result of hasMenu() once setContentView has run; setMenuTitle checks it so it does
	 * nothing when no header was set up.
	 */
	private boolean needMenuFlag = true;
	private TextView noDataText;
	/**
	 * defPageTitle is the header bar, shown only when hasMenu() is true and recolored in
	 * doChangeTheme.
	 */
	private View loadingView, defPageTitle;
	private ViewGroup noDataLayout;

	protected ImageView shareIcon;
	protected View divider;
	private TextView unreadText;

	@Override
	protected void doChangeTheme(boolean isNight) {
		super.doChangeTheme(isNight);
		NightModeUtils.setBgColor(this, defPageTitle);
		NightModeUtils.setTextColor(this, menuTitleText);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.activity_header_back) {
			finish();
		} else if (v.getId() == R.id.useful_text) {
			// Dispatches only when the button shows text, so a subclass that never returned text
			// from getUsefulText gets no callback.
			if (!TextUtils.isEmpty(usefulText.getText())) {
				onUsefulTextClick();
			}
		} else if (v.getId() == R.id.extra_text_1) {
			onExtraText1Click();
		} else if (v.getId() == R.id.extra_text_2) {
			onExtraText2Click();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every onStart, including a return from another activity, so a renderPage
		// override reloads its data each time the page becomes visible.
		renderPage();
	}

	@Override
	public void setContentView(int layoutResID) {
		// This local shadows the field of the same name and holds the shared frame; the field
		// keeps the subclass layout.
		View contentView = super.getLayoutInflater().inflate(
				R.layout.progress_activity, null);
		defPageTitle = contentView.findViewById(R.id.page_default_title_rl);
		divider = contentView.findViewById(R.id.line);
		contentLayout = (ViewGroup) contentView
				.findViewById(R.id.layout_progress_activity_content);
		noDataLayout = (ViewGroup) contentView.findViewById(R.id.nodata_layout);
		noDataText = (TextView) contentView.findViewById(R.id.nodata_text);
		loadingView = contentView.findViewById(R.id.loading_probar);
		headerBackIcon = (ImageView) contentView
				.findViewById(R.id.img_activity_header_back);

		shareIcon = (ImageView) contentView.findViewById(R.id.iv_share);
		// The assignment stores hasMenu() for setMenuTitle. When it is false, menuTitleText,
		// usefulText and both extra texts stay null.
		if (needMenuFlag = hasMenu()) {
			defPageTitle.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
			menuTitleText = (TextView) contentView
					.findViewById(R.id.text_activity_menuname);
			int titleResId = getMenuTitleResId();
			// Only a positive resource id is applied; the default 0 leaves the layout's own title
			// text.
			if (titleResId > 0) {
				menuTitleText.setText(titleResId);
			}
			usefulText = (TextView) contentView.findViewById(R.id.useful_text);
			extraText1 = (TextView) contentView.findViewById(R.id.extra_text_1);
			extraText2 = (TextView) contentView.findViewById(R.id.extra_text_2);
			String text = getUsefulText();
			if (!TextUtils.isEmpty(text)) {
				usefulText.setText(text);
				usefulText.setVisibility(View.VISIBLE);
				usefulText.setOnClickListener(this);
			}
			// A return of 0 leaves the button in its default hidden state with no click listener.
			if (getExtraText1Background() != 0) {
				extraText1.setVisibility(View.VISIBLE);
				extraText1.setBackgroundResource(getExtraText1Background());
				extraText1.setOnClickListener(this);
			}
			if (getExtraText2Background() != 0) {
				extraText2.setVisibility(View.VISIBLE);
				extraText2.setBackgroundResource(getExtraText2Background());
				extraText2.setOnClickListener(this);
			}
			// 通用头部
			contentView.findViewById(R.id.activity_header_back)
					.setOnClickListener(this);// 返回
		}
		this.contestResId = layoutResID;

		// Only the first call inflates; a later call keeps the existing subclass view and only
		// records the new layout id.
		if (null == this.contentView) {
			this.contentView = super.getLayoutInflater().inflate(contestResId,
					null);
			bindContentView(this.contentView);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			contentLayout.addView(this.contentView, params);
		}
		// Passes the frame, not the subclass view, so the header and status views sit around the
		// content.
		super.setContentView(contentView);
	}

	public void setMenuTitle(String menuTitle) {
		if (needMenuFlag && null != menuTitleText) {
			menuTitleText.setText(menuTitle);
		}
	}

	/**
	 * 是否展示头部，如果展示，设置标题，并且显示底部分割线，子类可以按照需要覆盖该方法。
	 */
	protected boolean hasMenu() {
		return true;
	}

	protected String getUsefulText() {
		return "";
	}

	protected int getMenuTitleResId() {
		return 0;
	}

	/**
	 * 显示content内容。
	 */
	public void showContent() {
		// Needs setContentView to have run first, because all four views are looked up there.
		contentView.setVisibility(View.VISIBLE);
		loadingView.setVisibility(View.GONE);
		noDataText.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.GONE);
	}

	/**
	 * 显示empty页面，并设置提示文字。
	 */
	public void showEmpty(int resId) {
		// Switches views first and then sets the message, so the text shows together with the
		// empty area.
		showEmpty();
		noDataText.setText(resId);
	}

	/**
	 * 显示loading页面。
	 */
	public void showLoading() {
		// The base showLoading(String) is empty, so this call changes no view unless a subclass
		// overrides it.
		showLoading(null);
	}

	/**
	 * 子类覆盖可显示loading页面。
	 */
	public void showLoading(String message) {
	}

	public void setMenuTitle(int resId) {
		if (needMenuFlag && null != menuTitleText) {
			menuTitleText.setText(resId);
		}
	}

	/**
	 * 子类覆盖可以在开启activity时渲染数据。
	 */
	protected void renderPage() {

	}

	/**
	 * 子类覆盖可提取content布局解析界面数据。
	 */
	protected abstract void bindContentView(View contentView);

	/**
	 * 子类覆盖实现点击useful_text，仅在getUsefulText()返回非空文字时生效。
	 */
	protected void onUsefulTextClick() {

	}

	/**
	 * 子类覆盖设置extra_text_1的背景，返回非0时显示该按钮，extra_text_1默认隐藏。
	 */
	protected int getExtraText1Background() {
		return 0;
	}

	/**
	 * 子类覆盖设置extra_text_2的背景，返回非0时显示该按钮，extra_text_2默认隐藏。
	 */
	protected int getExtraText2Background() {
		return 0;
	}

	/**
	 * 子类覆盖实现点击extra text1。
	 */
	protected void onExtraText1Click() {
	}

	/**
	 * 子类覆盖实现点击extra text2。
	 */
	protected void onExtraText2Click() {
	}

	/**
	 * 显示empty页面，并设置提示文字。
	 */
	public void showEmpty(String message) {
		showEmpty();
		noDataText.setText(message);
	}

	/**
	 * 显示empty页面。
	 */
	public final void showEmpty() {
		// Final so the empty-state switch that both overloads build on cannot be changed by
		// subclasses.
		contentView.setVisibility(View.GONE);
		loadingView.setVisibility(View.GONE);
		noDataText.setVisibility(View.VISIBLE);
		noDataLayout.setVisibility(View.VISIBLE);
	}

}
