/*
 * Lists the summary entries held in MainActivity.listQuavaNixSummaryBeans. The search button opens
 * a date picker seeded with the last chosen date and given the oldest available date. That oldest
 * date comes from this field, then from the "Oldest" ACache entry, and otherwise from a
 * model.getOldest request, whose first summary date is cached. Picking a date launches
 * SearchResult with the date as "Date" in yyyy-MM-dd form. Every activity launch from this screen
 * also ends the adapter's delete mode.
 */
package com.quavanix.ebook.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.quavanix.ebook.R;
import com.quavanix.ebook.adapters.QuavaNixSummaryAdapter;
import com.quavanix.ebook.beans.QuavaNixSummaryManagerBean;
import com.quavanix.ebook.controller.ACache;
import com.quavanix.ebook.controller.MyAjaxCallBack;
import com.quavanix.ebook.models.QuavaNixModel;
import com.quavanix.ebook.utils.ParseXml;
import com.quavanix.ebook.utils.UmengUtil;
import com.quavanix.ebook.views.MyDatePickDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.simonvt.datepicker.DatePickerDialog;
import net.tsz.afinal.annotation.view.ViewInject;

import org.apache.http.Header;

public class MoreQuavaNix extends BaseActivity implements DatePickerDialog.OnDateSetListener
{
	@ViewInject(id = R.id.listview)
	ListView listView;
	@ViewInject(click = "back", id = R.id.btn_back)
	ImageButton ibBack;
	@ViewInject(click = "search", id = R.id.btn_right)
	ImageButton ibRight;

	Calendar calendar;

	QuavaNixModel model = new QuavaNixModel();
	/**
	 * Empty until the first search resolves it. It then stays set for the life of the activity, so
	 * later taps skip both the cache and the network.
	 */
	String oldestDate;

	// 年月日选择器
	DatePicker datePicker;
	MyDatePickDialog datePickerDialog;
	QuavaNixSummaryAdapter adapter;

	/**
	 * These start at today and are replaced on each onDateSet, so the picker reopens on the last
	 * chosen date. monthofyear is zero-based, as Calendar.MONTH is.
	 */
	int year, monthofyear, dayofmonth;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.more_quavanix);
		// 友盟统计
		UmengUtil.onEvent(this, "Epaper_More");
		adapter = new QuavaNixSummaryAdapter(this,
				MainActivity.listQuavaNixSummaryBeans);
		listView.setAdapter(adapter);

		calendar = Calendar.getInstance(); // 获得一个日历的实例
		calendar.setTimeInMillis(System.currentTimeMillis());

		year = calendar.get(Calendar.YEAR);
		monthofyear = calendar.get(Calendar.MONTH);
		dayofmonth = calendar.get(Calendar.DAY_OF_MONTH);

	}

	public void back(View v)
	{
		finish();
	}

	public void search(View v)
	{
		UmengUtil.onEvent(this, "Epaper_Search");
		if (TextUtils.isEmpty(oldestDate))
		{
			final ACache aCache = ACache.get(this);
			String mOldestDate = aCache.getAsString("Oldest");
			if (TextUtils.isEmpty(mOldestDate))
			{
				// The progress dialog is shown only on the network path. Both callbacks dismiss
				// it.
				showDialog("");
				model.getOldest(new MyAjaxCallBack()
				{
					@Override
					public void onStart()
					{
						super.onStart();
					}

					@Override
					public void onSuccess(String t)
					{
						try
						{
							dismissDialog();
							QuavaNixSummaryManagerBean quavaNixSummaryManagerBean = ParseXml
									.getQuavaNixSummaryManagerBean(t);
							// Takes the date of the first summary in the response. If the list is
							// empty or parsing fails, the catch below prints the error and no
							// picker opens. The dialog has already been dismissed by then.
							oldestDate = quavaNixSummaryManagerBean
									.getListQuavaNixSummaryBean().get(0)
									.getDate();
							// 24 * 60 * 60 = 86400, the number of seconds in a day, so later
							// launches within that span reuse the cached date.
							aCache.put("Oldest", oldestDate, 24 * 60 * 60);

							datePickerDialog = new MyDatePickDialog(
									MoreQuavaNix.this, R.style.Theme_Dialog_Alert,
									MoreQuavaNix.this, year, monthofyear,
									dayofmonth, oldestDate);

							datePickerDialog.init(year,
									monthofyear, dayofmonth);
							datePickerDialog.show();
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error)
					{
						dismissDialog();
						Toast.makeText(MoreQuavaNix.this, "网络不好，请重试",
								Toast.LENGTH_LONG).show();
					}
				});
			}
			else
			{
				try
				{
					// The cached value is copied into the field so later taps take the last
					// branch.
					oldestDate = mOldestDate;
					datePickerDialog = new MyDatePickDialog(this,
							R.style.Theme_Dialog_Alert, this, year, monthofyear,
							dayofmonth, oldestDate);
					datePickerDialog.init(year,
							monthofyear, dayofmonth);
					datePickerDialog.show();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		else
		{
			// Reuses the dialog built when oldestDate was first filled. It is only re-initialised
			// to the last chosen date.
			datePickerDialog.init(year, monthofyear,
					dayofmonth);
			datePickerDialog.show();
		}

	}

	@Override
	public void startActivity(Intent intent)
	{
		super.startActivity(intent);
		// The adapter may not exist if an activity is launched before onCreate sets it. Otherwise
		// delete mode ends after each launch, including the SearchResult launch from onDateSet.
		if (adapter != null)
			adapter.delModeChangeListener.onEndDelMode();
	}

	@Override
	public void onDateSet(net.simonvt.datepicker.DatePicker view, int year, int monthOfYear,
			int dayOfMonth)
	{
		this.year = year;
		this.monthofyear = monthOfYear;
		this.dayofmonth = dayOfMonth;

		// 更新日期
		Calendar c = Calendar.getInstance();
		// Only the date fields change. The time of day from getInstance stays, but the format
		// below drops it.
		c.set(year, monthOfYear, dayOfMonth);
		long dt = c.getTimeInMillis();

		Date date = new Date(dt);

		// MM prints the zero-based month one-based. For example, monthOfYear 2 becomes "03".
		DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
		String dateSearch = format1.format(date);
		Intent intent = new Intent(this, SearchResult.class);
		intent.putExtra("Date", dateSearch);
		startActivity(intent);
	}
}
