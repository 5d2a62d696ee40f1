/*
 * Bindings that waited for the refresh layouts, praise buttons, watermark badges and calendar:
 * each inflates its layout and binds every view it names, of the type it names.
 */
package com.quavanix.ebook.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.quavanix.ebook.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric runs this test with a plain Application, so the app's own Application and its
 * startup do not run while the layouts inflate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppViewBindingsTest {
    /**
     * Each class must have a static inflate(LayoutInflater) and getRoot(). A binding added here
     * gets the same checks.
     */
    private static final Class<?>[] BINDINGS = {
            FragmentRecyclerBinding.class, FragmentMyCommentBinding.class, FragmentNewHallBinding.class,
            ActivityMyCollectBinding.class, ItemCard102Binding.class, ItemCard116Binding.class,
            ItemVisualBinding.class, PostTopBarMainTabBinding.class, LayoutCitizensCallBottomBarBinding.class,
            ItemPersonalCommentBinding.class, LayoutDailyCalendarTopBinding.class, ItemReadHistoryBinding.class,
            ImageAtlasTopBarBinding.class,
    };

    @Test
    public void bindingsInflateWithTheirViews() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the inflater is taken, so the layouts' theme attributes resolve
        // against AppTheme.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Class<?> cls : BINDINGS) {
            // Calls the generated one-argument static inflate by reflection. The null receiver
            // works because the method is static.
            Object binding = cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = (View) cls.getMethod("getRoot").invoke(binding);
            assertNotNull(cls.getSimpleName(), root);
            // getFields returns every public field, including inherited ones. Statics are skipped,
            // and every other field has to hold a non-null view of its declared type.
            for (Field field : cls.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                Object view = field.get(binding);
                assertNotNull(cls.getSimpleName() + "." + field.getName(), view);
                assertTrue(cls.getSimpleName() + "." + field.getName(), field.getType().isInstance(view));
            }
        }
    }
}
