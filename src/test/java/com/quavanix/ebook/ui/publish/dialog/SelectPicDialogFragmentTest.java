/*
 * The full-screen picture picker dialog (SelectPicDialogFragment, the image picker in a dialog):
 * its confirm hands the chosen pictures to the listener that its caller set, and closes.
 */
package com.quavanix.ebook.ui.publish.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem;
import com.quavanix.ebook.lib.mediapicker.data.MediaDataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The plain Application replaces the app's own, so the test runs with a bare AppCompatActivity
 * host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectPicDialogFragmentTest {

    @Test
    public void confirmHandsTheChosenPicturesToTheListener() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, since AppCompat needs an AppCompat theme by the time the
        // activity is created.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        // the picker opens with two pictures chosen, as the publish screen hands in its chosen ones
        ArrayList<ImageItem> chosen = new ArrayList<>();
        chosen.add(MediaDataSource.createImageItemFromPath(picture("one.png")));
        chosen.add(MediaDataSource.createImageItemFromPath(picture("two.png")));
        Bundle arguments = new Bundle();
        // The dialog gets the same two arguments the publish screen would pass: the pictures
        // already chosen and a limit of 9.
        arguments.putParcelableArrayList("KEY_IMAGE_PICKER_ALREADY", chosen);
        arguments.putInt("KEY_IMAGE_PICKER_LIMIT", 9);
        SelectPicDialogFragment dialog = new SelectPicDialogFragment();
        dialog.setArguments(arguments);
        List<ArrayList<ImageItem>> picked = new ArrayList<>();
        // Each list the dialog hands to its listener is collected, so the number of calls can be
        // counted.
        dialog.setListener(picked::add);
        dialog.show(activity.getSupportFragmentManager(), "pick");
        // Idling the main looper lets the fragment transaction run and the dialog show.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Screen.tap(dialog.getDialog().getWindow().getDecorView().findViewById(R.id.picker_confirm)));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one call, holding as many items as were chosen, with the second item's path
        // kept; and the dialog is no longer added.
        assertEquals(1, picked.size());
        assertEquals(chosen.size(), picked.get(0).size());
        assertEquals(chosen.get(1).path, picked.get(0).get(1).path);
        assertFalse(dialog.isAdded());
    }

    private static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
