/*
 * Shows recommended atlas entries in a vertical list. newInstance copies the launching intent's
 * extras into the arguments, onCreate reads the "key_image_list" parcelable list from them, and
 * onLazyInitView hands that list to an ImageAtlasRecAdapter. Because the adapter's row count and
 * shapes follow the current orientation, onConfigurationChanged installs a fresh layout manager
 * and asks the adapter to rebind. The back button runs the host activity's back handling through
 * goBack.
 */
package com.quavanix.ebook.ui.post.atlas.recommend;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;

import java.util.ArrayList;

public class ImageAtlasRecFragment extends BaseFragment {

    public static ImageAtlasRecFragment newInstance(Intent intent) {
        // getExtras returns null for an intent without extras. The fragment then has no arguments,
        // and images stays null.
        Bundle args = intent.getExtras();

        ImageAtlasRecFragment fragment = new ImageAtlasRecFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreate from the arguments and passed to the adapter as is, so the adapter reads
     * this same list.
     */
    ArrayList images;

    ImageAtlasRecAdapter recAdapter;

    public LinearLayout topBar;

    public RecyclerView recyclerView;

    protected View backButton;

    @Override
    public void initViews(View view) {
        super.initViews(view);

        topBar = view.findViewById(R.id.uj);
        recyclerView = (RecyclerView) view.findViewById(R.id.Zf);
        backButton = view.findViewById(R.id.pj);
        backButton.setOnClickListener(this::onBackClick);

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));


        // onCreate has already run by this point, so images holds the list from the arguments
        // whenever one was supplied.
        recAdapter = new ImageAtlasRecAdapter(mContext, images);
        recyclerView.setAdapter(recAdapter);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter exists only after lazy init, so a rotation before that skips the refresh.
        // Both orientations rebind the same way, which lets the adapter read the new orientation
        // for its count and row types.
        if (recAdapter != null) {

            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                recAdapter.notifyDataSetChanged();
            } else {
                recAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            images = getArguments().getParcelableArrayList("key_image_list");
        }
    }

    public void goBack() {
        if (getActivity() != null) {
            // Goes through the activity, so closing behaves like the system back action. Without
            // an attached activity nothing happens.
            getActivity().onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.B1;
    }

    @Override
    protected void initImmersionBar() {
        // Uses topBar as the title bar for the immersion bar and sets the status bar color to K.
        immersionBar.titleBar(topBar).statusBarColor(R.color.K).init();
    }


    private void onBackClick(View view) {
        goBack();
    }
}
