/*
 * Base class for fragments hosted by a BaseActivity. onCreate captures the host, the app context
 * and the class name, and registers with EventBus; onDestroy unregisters. Theme-change events are
 * passed to the applyNightMode hook. Page-statistics start and end calls pair on the class name in
 * onResume and onPause. Four listed fragment types are partly grayed on every resume.
 */
package cn.com.tordavia.android.base;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ui.frags.MineFragment;
import cn.com.tordavia.android.ui.frags.MovieFragment;
import cn.com.tordavia.android.ui.frags.SportsFragment;
import cn.com.tordavia.android.ui.frags.WhnumberFragment;
import cn.com.tordavia.android.utils.StatisUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.event.ChangeThemeEvent;
import cn.com.tordavia.whb.utils.GrayUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    protected BaseActivity activity;
    protected AppContext appContext;
    protected String simpleName;

    protected void showToast(String str) {
        UiUtils.toastShortMessage(str);
    }

    public void logA(String text) {
        Log.i("AAAA", text);
    }

    public void logB(String text) {
        Log.i("BBBB", text);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        simpleName = getClass().getSimpleName();
        appContext = AppContext.getInstance();
        // The cast throws if the host is not a BaseActivity. Every subclass therefore relies on
        // this field being set here.
        activity = ((BaseActivity) getActivity());
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(ChangeThemeEvent changeThemeEvent) {
        // Reads night mode through the host captured in onCreate; subclasses react by overriding
        // applyNightMode.
        applyNightMode(NightModeUtils.isNightMode(activity));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same simpleName as onPageStart, so start and end calls match.
        StatisUtils.onPageEnd(simpleName);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisUtils.onPageStart(simpleName);

        //启用部分置灰
        if (this instanceof MovieFragment || this instanceof SportsFragment
                || (this instanceof WhnumberFragment)
                || (this instanceof MineFragment)) {
            // Runs on every resume, on the fragment's root view.
            GrayUtils.viewToPartGray(getView());
        }
    }

    protected void applyNightMode(boolean night) {
    }

    /**
     * Empty hooks for subclasses.
     */
    public void onChoose() {
    }

    public void onUnchoose() {
    }

}
