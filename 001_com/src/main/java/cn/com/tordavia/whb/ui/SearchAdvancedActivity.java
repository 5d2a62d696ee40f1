/*
 * Collects advanced search criteria (title, author, body text, an optional date range and an
 * optional channel) and shows paged results in a refreshable list that takes the place of the
 * criteria form. The search button swaps the panes and triggers an auto refresh. The refresh and
 * load-more callbacks set pageNo and call doSearch, which packs the criteria into a Bundle and
 * runs AdvancedSearchTask. The task sends only non-empty criteria along with signed headers, and
 * its outcome comes back through onSuccess or onFailed, which add the results and stop the
 * indicators. The pickers, the listeners and the task callbacks all share startDate, endDate,
 * channelIndex and pageNo.
 */
package cn.com.tordavia.whb.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cc.shinichi.library.tool.text.MD5Util;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.adapter.SearchResultAdapter;
import cn.com.tordavia.whb.api.ContentApi;
import cn.com.tordavia.whb.entity.ConfigValueEntity;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.utils.InputLengthFilter;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavanix.ebook.R;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers itself as the listener of every AdvancedSearchTask it starts, so search outcomes are
 * handled by onSuccess and onFailed below.
 */
public class SearchAdvancedActivity extends BaseActivity implements TaskProcessListener<Object> {
    private EditText etTitle;
    private EditText etAuthor;
    private EditText etContent;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private TextView tvChannel;
    private SmartRefreshLayout srlSearch;

    /**
     * True while the result list is shown instead of the criteria form; the back button reads it
     * to choose between returning to the form and closing the screen.
     */
    private boolean isShowSearch = false;
    private final SearchResultAdapter searchAdapter = new SearchResultAdapter(new ArrayList<>());
    /**
     * Defaults to seven days before now (7*24*60*60*1000 = 604,800,000 ms, which fits in int
     * arithmetic). The default only preselects the start picker and bounds the end check; it is
     * sent only after the user picks a start date and tvStartDate has text.
     */
    private long startDate = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000;
    /**
     * Defaults to the current instant rather than midnight, so until an end date is picked, any
     * start date up to today passes the start-versus-end check.
     */
    private long endDate = System.currentTimeMillis();
    /**
     * Channels from the app config that have a non-null name; positions here match the option
     * picker's indexes, which is how channelIndex maps a pick back to an id.
     */
    private final List<ConfigValueEntity> channels = new ArrayList<>();
    /**
     * Position in channels of the last picked option; the starting 0 only preselects the picker,
     * since no channelId is sent until tvChannel shows a pick.
     */
    private int channelIndex;
    //第几页
    private int pageNo = 1;
    /**
     * Used both to parse picked dates and to format the dates sent to the server; parsing gives
     * local midnight in the device's default time zone.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Turns a picked yyyy-MM-dd string into epoch ms at local midnight; if parsing throws or
     * yields null, it falls back to the current time instead of failing.
     */
    private long getTimeMillis(String date) {
        try {
            Date parseDate = dateFormat.parse(date);
            if (parseDate != null) {
                return parseDate.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }

    /**
     * Every key is always put, possibly as an empty string, because runTask folds all of them into
     * the signature. Text fields are trimmed. Each date is sent only when its TextView shows a
     * pick. pageNo must already have been set by the refresh or load-more listener.
     */
    private void doSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("title", etTitle.getText().toString().trim());
        bundle.putString("author", etAuthor.getText().toString().trim());
        bundle.putString("txt", etContent.getText().toString().trim());
        bundle.putString("beginDate", TextUtils.isEmpty(tvStartDate.getText()) ? "" : dateFormat.format(new Date(startDate)));
        bundle.putString("endDate", TextUtils.isEmpty(tvEndDate.getText()) ? "" : dateFormat.format(new Date(endDate)));
        // channelIndex is valid here because tvChannel only gets text from the option picker,
        // which sets the index from the same channels list.
        bundle.putString("channelId", !TextUtils.isEmpty(tvChannel.getText()) ? String.valueOf(channels.get(channelIndex).getId()) : "");
        bundle.putString("pageNo", String.valueOf(pageNo));
        // Each call starts a new task with this activity as both owner and listener.
        new AdvancedSearchTask(SearchAdvancedActivity.this, this).exe(bundle);
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the result pane, back returns to the criteria form and refocuses the title
                // field instead of leaving the screen.
                if (isShowSearch) {
                    showSoftInputWindow(etTitle);
                    showSearchResult(false);
                } else {
                    finish();
                }
            }
        });
        etTitle = (EditText) findViewById(R.id.et_title);
        etAuthor = (EditText) findViewById(R.id.et_author);
        etContent = (EditText) findViewById(R.id.et_content);
        tvStartDate = (TextView) findViewById(R.id.tv_start_date);
        tvEndDate = (TextView) findViewById(R.id.tv_end_date);
        tvChannel = (TextView) findViewById(R.id.tv_channel);
        Button btnSearch = (Button) findViewById(R.id.btn_search);
        RecyclerView rvSearch = (RecyclerView) findViewById(R.id.rv_search);
        srlSearch = (SmartRefreshLayout) findViewById(R.id.srl_search);

        // One filter instance is shared by all three text fields.
        InputLengthFilter inputLengthFilter = new InputLengthFilter();
        etTitle.setFilters(new InputFilter[]{inputLengthFilter});
        etAuthor.setFilters(new InputFilter[]{inputLengthFilter});
        etContent.setFilters(new InputFilter[]{inputLengthFilter});

        final SearchAdvancedActivity thisActivity = this;
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker datePicker = new DatePicker(thisActivity);
                datePicker.setResetWhileWheel(false);
                Calendar c = Calendar.getInstance();
                // The picker cannot go past today; months are shifted by one because Calendar
                // months are zero-based while the picker's are not.
                datePicker.setRangeEnd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(startDate);
                datePicker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        String format = String.format(Locale.getDefault(), "%s-%s-%s", year, month, day);
                        // The picked day at local midnight is compared with endDate; an equal
                        // value passes, so start and end may be the same day. A rejected pick
                        // leaves startDate and the label unchanged.
                        if (getTimeMillis(format) > endDate) {
                            showToast("开始日期不能大于结束日期");
                        } else {
                            startDate = getTimeMillis(format);
                            tvStartDate.setText(format);
                        }
                    }
                });
                datePicker.show();
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker datePicker = new DatePicker(thisActivity);
                datePicker.setResetWhileWheel(false);
                Calendar c = Calendar.getInstance();
                datePicker.setRangeEnd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(endDate);
                datePicker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        String format = String.format(Locale.getDefault(), "%s-%s-%s", year, month, day);
                        // Mirrors the start check: a pick earlier than startDate is rejected. Once
                        // accepted, endDate becomes midnight of that day rather than the current
                        // instant.
                        if (getTimeMillis(format) < startDate) {
                            showToast("结束日期不能小于开始日期");
                        } else {
                            endDate = getTimeMillis(format);
                            tvEndDate.setText(format);
                        }
                    }
                });
                datePicker.show();
            }
        });

        // Built once at setup; skipping null names keeps every picker option labelled and keeps
        // indexes aligned between channels and the option list.
        for (ConfigValueEntity configValueEntity : appContext.getConfig().getChannels()) {
            if (configValueEntity.getName() != null) {
                channels.add(configValueEntity);
            }
        }

        tvChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels are rebuilt from channels in the same order on each tap, so the picked
                // index addresses channels directly.
                List<String> optionList = new ArrayList<>();
                for (ConfigValueEntity channel : channels) {
                    optionList.add(channel.getName());
                }
                OptionPicker picker = new OptionPicker(thisActivity, optionList);
                picker.setSelectedIndex(channelIndex);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        channelIndex = index;
                        tvChannel.setText(item);
                    }
                });
                picker.show();
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh fires onRefresh, which resets to page 1 and runs the search, so the
                // button itself never calls doSearch.
                hideSoftInputWindow(etContent);
                showSearchResult(true);
                srlSearch.autoRefresh();
            }
        });

        rvSearch.setAdapter(searchAdapter);
        // The adapter is bound to its RecyclerView before setEmptyView is given a layout id, which
        // the library needs in order to inflate that view.
        searchAdapter.bindToRecyclerView(rvSearch);
        searchAdapter.setEmptyView(R.layout.empty_view_search);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each result row wraps a list of details, and the row must hold at least one; the
                // first supplies the extras, and the whole list is passed as a Serializable extra
                // below.
                NewsDetailEntity newsDetailEntity = searchAdapter.getData().get(position).getList().get(0);

                Intent intent = new Intent(thisActivity, ContentActivity.class);
                intent.putExtra("originId", newsDetailEntity.getOriginId());
                intent.putExtra("id", newsDetailEntity.getKeys());
                intent.putExtra("channelId", newsDetailEntity.getChannelId());
                intent.putExtra("head", newsDetailEntity.getHeadImg());
                intent.putExtra("isClub", newsDetailEntity.getIsClub());
                intent.putExtra("isattention", newsDetailEntity.getIsAttention());
                intent.putExtra("contentUrl", newsDetailEntity.getContentUrl());
                intent.putExtra("isVoteContent", newsDetailEntity.getIsVoteContent());
                intent.putExtra("list", (Serializable) searchAdapter.getData().get(position).getList());
                intent.putExtra("contentaudiopath",newsDetailEntity.getContentAudioPath());
                startActivity(intent);
            }
        });

        srlSearch.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 and clears the shown data before requesting, so the
                // rows added in onSuccess are only the new page.
                pageNo = 1;
                searchAdapter.setNewData(new ArrayList<>());
                doSearch();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load more advances the page before the request is made.
                pageNo++;
                doSearch();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_advanced);
        initView();
        // Posted with a 50 ms delay rather than called directly, so the keyboard request runs
        // after onCreate returns and the layout is in place.
        etTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInputWindow(etTitle);
            }
        }, 50);
    }

    /**
     * Records the state for the back button and shows exactly one of the two panes; INVISIBLE
     * keeps the hidden pane's layout space.
     */
    private void showSearchResult(boolean isShowSearch) {
        this.isShowSearch = isShowSearch;
        findViewById(R.id.ll_search_conditions).setVisibility(isShowSearch ? View.INVISIBLE : View.VISIBLE);
        srlSearch.setVisibility(isShowSearch ? View.VISIBLE : View.INVISIBLE);
    }

    public void showSoftInputWindow(View view) {
        // Focus comes first because showSoftInput acts on the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftInputWindow(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so any view in this window works; HIDE_NOT_ALWAYS leaves a
        // keyboard that was forced open.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object response, Bundle result) {
        if (response != null) {
            if (result != null) {
                String task = result.getString("task");
                if (task.equalsIgnoreCase("AdvancedSearchTask")) {
                    if (pageNo == 0) {
                        searchAdapter.setNewData((List<NewsEntity>) response);
                    } else {
                        searchAdapter.addData((List<NewsEntity>) response);
                    }
                    srlSearch.finishRefresh();
                    srlSearch.finishLoadMore();
                }
            }
        }
    }

    /**
     * On failure the indicators stop. pageNo is rolled back after a load more, so the same page is
     * requested again.
     */
    @Override
    public void onFailed(Bundle result) {
        if (pageNo > 1) {
            pageNo--;
        }
        srlSearch.finishRefresh();
        srlSearch.finishLoadMore();
    }

    /**
     * Non-static inner task, so it can reach the activity's context for the API call; it turns the
     * Bundle built by doSearch into query parameters and signed headers.
     */
    class AdvancedSearchTask extends BusinessTask {
        private final ContentApi newsApi = new ContentApi();

        protected AdvancedSearchTask(BaseActivity activity, TaskProcessListener listener) {
            super(activity, listener);
        }

        @Override
        protected TaskResult runTask(Bundle parameters) {
            // onSuccess handles only a result bundle whose task value matches this tag.
            parameters.putString("task", "AdvancedSearchTask");

            // 标题
            String title = parameters.getString("title");
            // 作者
            String author = parameters.getString("author");
            // 正文
            String txt = parameters.getString("txt");
            // 开始日期
            String beginDate = parameters.getString("beginDate");
            // 结束日期
            String endDate = parameters.getString("endDate");
            // 栏目ID
            String channelId = parameters.getString("channelId");
            // 从第几页
            String from = parameters.getString("pageNo");

            // Only non-empty criteria go into the query, while from and length are always sent.
            HashMap<String, String> sendParams = new HashMap<>();
            if (!StringUtils.isEmpty(title)) {
                sendParams.put("title", title);
            }

            if (!StringUtils.isEmpty(author)) {
                sendParams.put("author", author);
            }

            if (!StringUtils.isEmpty(txt)) {
                sendParams.put("txt", txt);
            }

            if (!StringUtils.isEmpty(beginDate)) {
                sendParams.put("beginDate", beginDate);
            }

            if (!StringUtils.isEmpty(endDate)) {
                sendParams.put("endDate", endDate);
            }

            if (!StringUtils.isEmpty(channelId)) {
                sendParams.put("channelId", channelId);
            }

            // Page size is fixed at 10 results per request, and from carries pageNo exactly as
            // doSearch stored it.
            int length = 10;
            sendParams.put("from", from);
            sendParams.put("length", String.valueOf(length));

            Map<String, String> headerParams = new HashMap<>();
            String reqKey = "YOUR_APP_KEY"; //请求前的key
            String resKey = "YOUR_APP_SECRET";
            headerParams.put("appKey", reqKey);

            // The timestamp is sent as a header and also ends the signature string, so the two
            // must be the same value.
            String timeStamp = String.valueOf(System.currentTimeMillis());
            headerParams.put("timeStamp", timeStamp);
            // Concatenates every criterion, including empty ones, in this fixed order, then page,
            // size, resKey and timestamp. For a title-only search on page 1 this is reqKey + title
            // + five empty strings + "1" + "10" + resKey + timeStamp. Changing the order or the
            // set of fields changes the resulting signature.
            String sign = reqKey + title + author + txt + beginDate + endDate + channelId + from + length + resKey + timeStamp;
            String md5Sign = MD5Util.md5Encode(sign);
            // The MD5 digest is sent upper-cased.
            headerParams.put("sign", md5Sign.toUpperCase());

            // 请求数据
            return TaskHelper.success(newsApi.advancedSearchContents(SearchAdvancedActivity.this.activity, sendParams, headerParams).getDataList());
        }
    }
}
