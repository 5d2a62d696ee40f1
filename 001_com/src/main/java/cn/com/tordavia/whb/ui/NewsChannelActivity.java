/*
 * Lets the user rearrange news channels in a ChannelView and hands the arrangement back to the
 * calling screen. On creation, the current and reset channel arrays from the intent are parsed
 * into entities and name lists. The recommended names saved in shared preferences are also loaded,
 * and all of these go to the ChannelView with the selected channel. Tapping a channel, the back
 * button and system back all run finishResult. It saves the recommended names and returns the
 * selected name plus the matching entities as JSON under result code 2. initView must run before
 * initData, since initData configures channelView.
 */
package cn.com.tordavia.whb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.whb.entity.ConfigValueEntity;
import cn.com.tordavia.whb.widget.listener.OnClickCallBack;
import cn.com.tordavia.whb.widget.views.ChannelView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.quavanix.ebook.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public class NewsChannelActivity extends BaseActivity implements OnClickCallBack, View.OnClickListener, ChannelView.OnChannelListener {
    private Gson gson = new Gson();

    private ChannelView channelView;
    private String newsStringJSON, newsStringJSONReset, changeListJSON;
    /**
     * list comes from the newsStringJSON extra and resetlist from newsStringJSONReset; resetlist
     * supplies every entity returned after the first.
     */
    private List<ConfigValueEntity> list, resetlist;

    /**
     * Display names parallel to list and resetlist, with a null entity name shown as "首页".
     */
    private ArrayList<String> mDataList, mresetDataList;
    private ArrayList<String> mChangeList;
    /**
     * Name returned as channelName; it starts from the intent extra and is replaced by a tapped
     * channel.
     */
    private String select;

    private void finishResult() {
        // A channel list that could not be parsed sets no result, so the caller keeps its channels.
        if (list.isEmpty()) {
            return;
        }
        SpfUtils.saveString(activity, "mChangeList", gson.toJson(channelView.getRecommentChannel()));
        List<ConfigValueEntity> mytem = new ArrayList<>();
        // Index 0 of the intent list is always kept first, whatever the user arranged.
        mytem.add(this.list.get(0));
        // Names are matched against resetlist in the user's arranged order, so the returned
        // entities follow that order; a name matching several entries adds each one, and a name
        // absent from resetlist adds nothing.
        for (String name : channelView.getMyChannel()) {
            for (ConfigValueEntity en : resetlist) {
                if (en.getName() != null && name.equals(en.getName())) {
                    mytem.add(en);
                }
            }
        }

        Intent intent = new Intent();
        intent.putExtra("channelName", select);
        intent.putExtra("channelData", gson.toJson(mytem));
        // No finish here; each caller finishes the activity right after, so the result is in place
        // first.
        this.setResult(2, intent);
    }

    private List<ConfigValueEntity> gsonformat(String strTJ) {
        Type type = new TypeToken<Collection<ConfigValueEntity>>() {
        }.getType();
        try {
            // A payload not starting with "[" is taken to be an escaped JSON string wrapped in one
            // outer character on each side, e.g. "\"[...]\"" becomes "[...]".
            if (!strTJ.startsWith("[")) {
                strTJ = strTJ.substring(1, strTJ.length());
                strTJ = strTJ.substring(0, strTJ.length() - 1);
                // Quoting the inner text and parsing it as a String undoes escapes such as \" so
                // the array itself can be parsed next.
                strTJ = gson.fromJson("\"" + strTJ + "\"", String.class);
            }
            List<ConfigValueEntity> result = gson.fromJson(strTJ, type);
            // Gson can yield null, for example on blank input, so null becomes an empty list and
            // callers can use size() and isEmpty().
            return result != null ? result : new ArrayList<ConfigValueEntity>();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // Bad JSON yields an empty list.
            return new ArrayList<ConfigValueEntity>();
        }
    }

    private void initData() {
        list = new ArrayList<ConfigValueEntity>();
        mDataList = new ArrayList<String>();
        mresetDataList = new ArrayList<String>();
        mChangeList = new ArrayList<String>();
        // Must follow the allocations above, because it clears and fills mDataList and replaces
        // list and resetlist.
        initDragGridViewMine(false);
        initDragGridViewChange();
        if (getIntent() != null) {
            select = getIntent().getStringExtra("channelString");
            if (select == null) select = "首页";
        }
        LinkedHashMap<String, String[]> datas1 = new LinkedHashMap<>();
        // The second map is the reset layout: reset names as my channels and null for recommended.
        datas1.put("我的频道", mresetDataList.toArray(new String[]{}));
        datas1.put("推荐频道", null);
        LinkedHashMap<String, String[]> datas = new LinkedHashMap<>();
        datas.put("我的频道", mDataList.toArray(new String[]{}));
        datas.put("推荐频道", mChangeList.toArray(new String[]{}));
        channelView.setSelectChannel(select);
        // Position 0 is passed as fixed, in step with finishResult always returning list's first
        // entry first.
        channelView.setFixedChannel(0);
        channelView.setChannels(datas, datas1);
        channelView.setChannelNormalBackground(R.drawable.bg_channel_normal);
        channelView.setChannelSelectedBackground(R.drawable.bg_channel_selected);
        channelView.setChannelFocusedBackground(R.drawable.bg_channel_focused);
        channelView.setOnChannelItemClickListener(this);

    }

    /**
     * 推荐频道
     */
    private void initDragGridViewChange() {
        changeListJSON = SpfUtils.getString(activity, "mChangeList");
        Type type = new TypeToken<Collection<String>>() {
        }.getType();
        // An empty stored string or invalid JSON leaves mChangeList as the empty list from
        // initData.
        if (!changeListJSON.equals("")) {
            try {
                mChangeList = gson.fromJson(changeListJSON, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 我的频道
     */
    private void initDragGridViewMine(boolean isReset) {
        Intent intent = getIntent();

        mDataList.clear();
        if (intent != null) {
            newsStringJSON = intent.getStringExtra("newsStringJSON");
            newsStringJSONReset = intent.getStringExtra("newsStringJSONReset");
            list = gsonformat(newsStringJSON);
            resetlist = gsonformat(newsStringJSONReset);
        }
        for (int i = 0; i < list.size(); i++) {
            // A null name gets the same "首页" fallback used for select.
            if (list.get(i).getName() == null) {
                mDataList.add("首页");
            } else mDataList.add(list.get(i).getName());

        }
        for (int i = 0; i < resetlist.size(); i++) {
            if (resetlist.get(i).getName() == null) {
                mresetDataList.add("首页");
            } else mresetDataList.add(resetlist.get(i).getName());
        }
    }

    @Override
    public void click(View v, int position) {

    }

    private void initView() {
        channelView = findViewById(R.id.channelView);
        findViewById(R.id.back).setOnClickListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_channel);
        initView();
        initData();

    }

    @Override
    public void channelItemClick(int position, String item) {
        // The tapped channel becomes the channelName returned to the caller.
        select = item;
        finishResult();
        finish();
    }

    @Override
    public void channelFinish(List<String> newChannels) {

    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity.
        finishResult();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        do { int __id = v.getId();
            if (__id == R.id.back) {
                // Same order as system back: set the result, then finish.
                finishResult();
                finish();
                break;
        }
        } while (false);
    }
}
