/*
 * Lets the user pick one of three reading modes and keeps the choice in preferences under the key
 * "readmode" as "1", "2" or "3". onCreate reads the stored code and checks the matching row's
 * icon. onClick updates the icons and writes the new code whenever a row is tapped. The back icon
 * closes the screen.
 */
package cn.com.tordavia.whb.ui;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.utils.SpfUtils;

import com.quavanix.ebook.R;

public class ReadModeActivity extends BaseActivity implements OnClickListener {
	private TextView tv_center_title;
	private ImageView iv_back;

	/**
	 * Each tappable row pairs with the ImageView below it, which shows either the checked or the
	 * unchecked drawable.
	 */
	private RelativeLayout rl_imagetext_mode;
	private RelativeLayout rl_text_mode;
	private RelativeLayout rl_smart_mode;
	private ImageView iv_imagetext_mode;
	private ImageView iv_text_mode;
	private ImageView iv_smart_mode;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_readmode);
		// initView has to run first, because the branches below set images on fields that it
		// assigns.
		initView();
		// Codes map as "1" image-text, "2" text and "3" smart, the same values onClick stores. Any
		// other stored value leaves all three icons as the layout defines them.
		String readmode = SpfUtils.getString(this, "readmode");
		if (readmode.equals("1")) {
			iv_imagetext_mode.setImageResource(R.drawable.check_is_selected);
			iv_text_mode.setImageResource(R.drawable.check_un_selected);
			iv_smart_mode.setImageResource(R.drawable.check_un_selected);
		} else if (readmode.equals("2")) {
			iv_imagetext_mode.setImageResource(R.drawable.check_un_selected);
			iv_text_mode.setImageResource(R.drawable.check_is_selected);
			iv_smart_mode.setImageResource(R.drawable.check_un_selected);
		} else if (readmode.equals("3")) {
			iv_imagetext_mode.setImageResource(R.drawable.check_un_selected);
			iv_text_mode.setImageResource(R.drawable.check_un_selected);
			iv_smart_mode.setImageResource(R.drawable.check_is_selected);

		}
	}

	private void initView() {
		tv_center_title = (TextView) findViewById(R.id.tv_center);
		tv_center_title.setText(getString(R.string.setting_readmode));
		iv_back = (ImageView) findViewById(R.id.iv_back);
		rl_imagetext_mode = (RelativeLayout) findViewById(R.id.rl_imagetext_mode);
		rl_text_mode = (RelativeLayout) findViewById(R.id.rl_text_mode);
		rl_smart_mode = (RelativeLayout) findViewById(R.id.rl_smart_mode);
		iv_imagetext_mode = (ImageView) findViewById(R.id.iv_imagetext_mode);
		iv_text_mode = (ImageView) findViewById(R.id.iv_text_mode);
		iv_smart_mode = (ImageView) findViewById(R.id.iv_smart_mode);
		// The back icon and all three rows share this activity as their listener, and onClick
		// tells them apart by view id.
		iv_back.setOnClickListener(this);
		rl_imagetext_mode.setOnClickListener(this);
		rl_text_mode.setOnClickListener(this);
		rl_smart_mode.setOnClickListener(this);
	}

	public void onClick(View v) {
		// The do/while(false) wrapper lets each branch exit with break. A click from an id that
		// matches no branch changes nothing.
		do { int __id = v.getId();
		if (__id == R.id.iv_back) {
			finish();
			break;
		} else if (__id == R.id.rl_imagetext_mode) {
			iv_imagetext_mode.setImageResource(R.drawable.check_is_selected);
			iv_text_mode.setImageResource(R.drawable.check_un_selected);
			iv_smart_mode.setImageResource(R.drawable.check_un_selected);
			// The mode is saved on every tap, so leaving through the back icon needs no separate
			// save step.
			SpfUtils.keepPreference(this, "readmode", "1");
			break;
		} else if (__id == R.id.rl_text_mode) {
			iv_imagetext_mode.setImageResource(R.drawable.check_un_selected);
			iv_text_mode.setImageResource(R.drawable.check_is_selected);
			iv_smart_mode.setImageResource(R.drawable.check_un_selected);
			SpfUtils.keepPreference(this, "readmode", "2");
			break;
		} else if (__id == R.id.rl_smart_mode) {
			iv_imagetext_mode.setImageResource(R.drawable.check_un_selected);
			iv_text_mode.setImageResource(R.drawable.check_un_selected);
			iv_smart_mode.setImageResource(R.drawable.check_is_selected);
			SpfUtils.keepPreference(this, "readmode", "3");
			break;
		}
		} while (false);
	}
}
