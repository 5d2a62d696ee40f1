/*
 * The generated layouts under the app's view bindings: a screen with an included header, a dialog
 * and a merge layout inflate through their binding classes and bind every view they name.
 */
package com.quavanix.ebook.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.quavanix.ebook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs with a plain Application, so the app's own startup stays out of layout inflation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void bindingsInflateTheirLayouts() {
        // A ContextThemeWrapper provides AppTheme without needing an activity.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        ActivityPublishBinding publish = ActivityPublishBinding.inflate(inflater);
        assertEquals("提交", publish.submit.getText().toString());
        // The included header binding's root carries the id of the include, R.id.f.
        assertEquals(R.id.f, publish.activityDefaultHead.getRoot().getId());
        // The field's root view is the binding's root, so the view belongs to the inflated tree.
        assertSame(publish.getRoot(), publish.titleEdit.getRootView());

        DialogLogoutBinding logout = DialogLogoutBinding.inflate(inflater);
        // The dialog layout's named view also sits under its binding's root.
        assertSame(logout.getRoot(), logout.close.getRootView());

        FrameLayout parent = new FrameLayout(inflater.getContext());
        // A merge layout's binding needs a parent. Its views attach directly to that parent, which
        // is why the parent then has 3 children and tvTitle's parent is the FrameLayout itself.
        LayoutNormalToolbarBinding toolbar = LayoutNormalToolbarBinding.inflate(inflater, parent);
        assertEquals(3, parent.getChildCount());
        assertSame(parent, toolbar.tvTitle.getParent());
    }
}
