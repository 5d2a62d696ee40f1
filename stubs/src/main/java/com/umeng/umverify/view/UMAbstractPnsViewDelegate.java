// Stands in for Umeng one-key login (com.umeng.umverify), which no public registry serves.
package com.umeng.umverify.view;

import android.view.View;

/** Fills in a custom view added to the login page. */
public abstract class UMAbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
