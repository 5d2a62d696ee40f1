/*
 * Lets the user pick a profile value from a list and saves the tapped entry through a
 * UserInfoPresenter. initSwipeState fills items, the title and fieldKey from a DictLis argument
 * or, when none was passed, from a string array under the key "area". onLazyInitView then shows
 * items through a list adapter whose taps go to onItemClick. showLoadFailure hides the keyboard,
 * shows a toast and leaves.
 */
package com.quavanix.ebook.ui.mine.userinfo.change.area;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.DictLis;
import com.quavanix.ebook.ui.mine.common.MineBaseFragment;

import com.quavanix.ebook.ui.mine.userinfo.UserInfoPresenter;
import com.quavanix.ebook.ui.mine.userinfo.UserInfoPresenterImpl;
import com.quavanix.ebook.bean.MineUsers;
import com.quavanix.ebook.ui.mine.userinfo.UserInfoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import toast.ToastUtils;

/**
 * 从列表中选择并修改个人资料字段
 */
public class ChangePersonInfoFragment extends MineBaseFragment implements UserInfoView {

    public TextView titleView;
    public ViewGroup contentLayout;
    public RecyclerView recyclerView;
    private String fieldKey;
    /**
     * Holds the choices as strings; onItemClick indexes it by adapter position, so it must stay in
     * the order the adapter shows.
     */
    private final ArrayList items = new ArrayList<>();
    private UserInfoPresenter presenter;

    /**
     * Saves the tapped item's text as the field's value; the screen closes in showLoadFailure.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Builds a new map on each tap; for example, tapping the third row sends {fieldKey:
        // items.get(2)}.
        Map map = new HashMap();
        map.put(fieldKey, (String) items.get(position));
        presenter.updateUserInfo(map);
    }

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
        titleView =contentView.findViewById(R.id.Zi);
        contentLayout = contentView.findViewById(R.id.dj);
        recyclerView = contentView.findViewById(R.id.Zf);
    }

    @Override
    public void showLoadFailure() {
        hideSoftInput();
        ToastUtils.showToast(R.string.A3);
        getActivity().onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.C2;
    }

    @Override
    protected void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);
        // Reads a Parcelable stored under "key_person_dictlis"; its title, values and key replace
        // the built-in defaults.
        DictLis dictLis = getArguments().getParcelable("key_person_dictlis");
        if (dictLis != null) {
            titleView.setText(dictLis.getTitle());
            items.addAll(dictLis.getValue());
            fieldKey = dictLis.getKey();
        } else {
            titleView.setText(getString(R.string.k));
            // Fallback when no DictLis was passed: the title comes from a string resource and the
            // choices from a string array.
            Collections.addAll(items, getResources().getStringArray(R.array.j));
            fieldKey = "area";
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Created in onLazyInitView, after initSwipeState has filled items, so the adapter starts
        // with the full list.
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.l6, items) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Called once per row; it only writes the item's text into the row's text view.
                setItemText(helper, item);
            }

            protected void setItemText(BaseViewHolder viewHolder, String item) {
                viewHolder.setText(R.id.ym, item);
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with this fragment as its UserInfoView, so its callbacks land in showLoadFailure
        // and onUserInfoLoaded here.
        presenter = new UserInfoPresenterImpl(this);
    }

    /** This screen edits one field and shows no loaded profile. */
    @Override
    public void onUserInfoLoaded(MineUsers mineUsers) {
    }
}
