/*
 * Shows channels from the app config as MainDefaultFragment pages in a ViewPager. initdata fills
 * the fragment list before initView builds the adapter over that same list, so that order matters.
 * Each fragment receives its channel and tab index in its arguments. The change button replaces
 * the pages with ones built from channels 3 and 4.
 */
package cn.com.tordavia.whb.ui;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.ui.NewsFragmentPagerAdapter;
import cn.com.tordavia.whb.entity.ConfigValueEntity;
import cn.com.tordavia.whb.ui.frags.MainDefaultFragment;

import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

public class Main2Activity extends BaseActivity {
    private ViewPager mainContainerVp;
    /**
     * This list is the adapter's backing list; changes to it show after notifyDataSetChanged.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    private NewsFragmentPagerAdapter adapter;
    private Button change;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        initdata();
        initView();
    }

    private void initView() {
        mainContainerVp = (ViewPager) findViewById(R.id.main_container_vp);
        adapter = new NewsFragmentPagerAdapter(this, getSupportFragmentManager(), fragments);
        mainContainerVp.setAdapter(adapter);
        change = (Button) findViewById(R.id.change);
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pager drops the old pages before the new ones are added. The loop needs at
                // least five channels, or get throws.
                fragments.clear();
                MainDefaultFragment fragment;
                adapter.notifyDataSetChanged();
                for (int tabIndex = 3; tabIndex < 5; tabIndex++) {
                    ConfigValueEntity channel = appContext.getConfig().getChannels().get(tabIndex);
                    if (!channel.isColumnPageFlag()) {
                        fragment = new MainDefaultFragment();
                        Bundle bundle = new Bundle();
                        putFragmentArg(tabIndex, bundle);
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                    }
                }
                adapter.notifyDataSetChanged();


            }
        });

    }

    private void initdata() {
        MainDefaultFragment fragment;
        // The bound size - 2 leaves out the last two channels, and column-page channels are
        // skipped. With 7 channels, indexes 0 to 4 are tried.
        for (int tabIndex = 0; tabIndex < appContext.getConfig().getChannels().size() - 2; tabIndex++) {
            ConfigValueEntity channel = appContext.getConfig().getChannels().get(tabIndex);
            if (!channel.isColumnPageFlag()) {
                fragment = new MainDefaultFragment();
                Bundle bundle = new Bundle();
                putFragmentArg(tabIndex, bundle);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
    }

    /**
     * tabIndex keeps the channel's position in the full channel list, which can differ from its
     * page position once channels are skipped.
     */
    private void putFragmentArg(int tabIndex, Bundle bundle) {
        bundle.putSerializable("channel", appContext.getConfig().getChannels().get(tabIndex));
        bundle.putInt("tabIndex", tabIndex);
        Log.i("vvvv", "putFragmentArg==" + appContext.getConfig().getChannels().get(tabIndex).getName());
    }


}
