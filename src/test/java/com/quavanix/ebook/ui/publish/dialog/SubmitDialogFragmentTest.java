/*
 * The publish screen's upload progress (SubmitDialogFragment, the dialog that PublishVideoPresenter
 * and PublishPictureCell feed with upload percentages): it opens at zero, shows the percentages it
 * is given, and its retry button reaches the listener.
 */
package com.quavanix.ebook.ui.publish.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavanix.ebook.R;
import com.quavanix.ebook.databinding.DialogSubmitFeedbackBinding;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubmitDialogFragmentTest {

    @Test
    public void showsTheUploadPercentagesItIsGiven() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, so the dialog's views inflate with
        // AppTheme's attributes.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        // An AtomicInteger lets the anonymous listener change a counter, since locals it captures
        // must be effectively final.
        AtomicInteger retries = new AtomicInteger();
        // newInstance is reached through Kotlin's Companion object, and setListener returns the
        // dialog, so the call chains.
        SubmitDialogFragment dialog = SubmitDialogFragment.Companion.newInstance().setListener(new SubmitDialogFragment.OnSubmitListener() {
            @Override
            public void onRetry() {
                retries.incrementAndGet();
            }

            @Override
            public void onDismissed() {
            }
        });
        dialog.show(activity.getSupportFragmentManager());
        // Idling the main looper runs the work that show queued, so the binding is read after the
        // dialog's views exist.
        shadowOf(Looper.getMainLooper()).idle();

        DialogSubmitFeedbackBinding binding = dialog.getBinding();
        assertEquals("正在提交", binding.content.getText().toString());
        assertEquals(0, binding.progressBar.getProgress());
        assertEquals(View.GONE, binding.retry.getVisibility());

        // The single value 42 drives both the text, shown as the number and a percent sign, and
        // the bar's progress.
        dialog.updateProgress(42);
        assertEquals("42%", binding.progressStr.getText().toString());
        assertEquals(42, binding.progressBar.getProgress());

        // After the click, the listener must have run exactly once and the dialog must still be
        // added, so retry does not close it.
        binding.retry.performClick();
        assertEquals(1, retries.get());
        assertTrue(dialog.isAdded());
    }
}
