/*
 * The comment input of the video and live detail screens (CommentInputPyqFragment, opened by
 * comment.CommentInputLauncher): text left unsent when the dialog is closed comes back the next
 * time the same content's input opens, and another content starts empty.
 */
package com.quavanix.ebook.ui.dialog.input.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;

import comment.CommentInputLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommentInputPyqFragmentTest {

    /**
     * The dialog's fragment is added only once the main looper runs, so it is idled before the
     * lookup, which needs the fragment added under the class's simple name.
     */
    private static CommentInputPyqFragment open(CommentInputLauncher launcher, FragmentManager fm) {
        launcher.showInputDialog(fm);
        shadowOf(Looper.getMainLooper()).idle();
        return (CommentInputPyqFragment) fm.findFragmentByTag(CommentInputPyqFragment.class.getSimpleName());
    }

    @Test
    public void unsentTextIsKeptForTheSameContent() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup creates it, so its views inflate with
        // AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        // The launcher is tied to content "42", and the same launcher is reopened below, so the
        // kept text is matched to that content.
        CommentInputLauncher launcher = new CommentInputLauncher("42", "A video", null);

        CommentInputPyqFragment first = open(launcher, fm);
        first.editText.setText("half a comment");
        // Closing through the container tap is the path whose unsent text must come back.
        assertTrue(Screen.tap(first.container));
        // Idling lets the close finish, so the next open makes a new fragment rather than finding
        // the old one.
        shadowOf(Looper.getMainLooper()).idle();

        // The same launcher and content open again, and the new fragment must start with the
        // earlier text.
        CommentInputPyqFragment second = open(launcher, fm);
        assertEquals("half a comment", second.editText.getText().toString());
        // The restored text must also enable sending, as typed text would.
        assertTrue(second.sendButton.isEnabled());
        second.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // Switching the launcher to content "43" must give an empty field, so kept text belongs to
        // one content only.
        launcher.setContentInfo("43", "Another video", null);
        CommentInputPyqFragment third = open(launcher, fm);
        assertEquals("", third.editText.getText().toString());
    }
}
