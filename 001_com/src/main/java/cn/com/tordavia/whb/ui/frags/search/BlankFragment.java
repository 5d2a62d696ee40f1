/*
 * Returns a new empty FrameLayout each time its view is created and holds no state, so the page
 * shows nothing and costs nothing to rebuild.
 */
package cn.com.tordavia.whb.ui.frags.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The search screen's second, empty page.
 */
public class BlankFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
