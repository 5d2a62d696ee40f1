/*
 * The news-leak (爆料) screen, opened by its route: a tip with a title and a contact is sent to the
 * server, which keeps it, and the submit dialog's done button closes the screen; the add cell asks
 * for storage and, once the user allows it, opens the image picker, and the picture it hands back
 * opens in the preview.
 */
package com.quavanix.ebook.ui.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem;
import com.quavanix.ebook.lib.mediapicker.ui.ImagePickerActivity;
import com.quavanix.ebook.ui.mine.leaknews.NewsLeakActivity;
import com.quavanix.ebook.ui.mine.leaknews.preview.ImagePreviewFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsLeakScreenTest {
    /**
     * Started per test; its address reaches the app through the system property, which start sets
     * before any screen launches.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void aTipIsSentAndThePickerOpens() throws Exception {
        Screen screen = MineScreens.start();
        screen.route("/ui/mine/NewsLeakActivity");
        assertTrue(screen.top() instanceof NewsLeakActivity);
        ((EditText) screen.top().findViewById(R.id.va)).setText("路灯不亮");
        ((EditText) screen.top().findViewById(R.id.sa)).setText("东门路口三盏路灯一周不亮");
        ((EditText) screen.top().findViewById(R.id.ra)).setText("13912345678");
        // After the submit tap, the server's whole state as JSON must contain the title and the
        // contact; on failure the message is that JSON.
        assertTrue(screen.tap("@id/Nj"));
        screen.settle(1500, 6000);
        String kept = server.stateJson();
        assertTrue(kept, kept.contains("路灯不亮") && kept.contains("13912345678"));
        // Kept before the dialog tap, since the top activity may change after it; && checks
        // isFinishing only if the tap hit a view.
        Activity sent = screen.top();
        assertTrue(screen.tap("@id/q1") && sent.isFinishing());

        screen.route("/ui/mine/NewsLeakActivity");
        Activity leak = screen.top();
        // The leak screen is routed again for the picker part; leak is kept to receive the
        // picker's result.
        assertTrue(screen.tap("@id/d2"));
        Activity picker = screen.top();
        assertTrue(String.valueOf(picker), picker instanceof ImagePickerActivity);

        // The picker hands back one picture, as the system passes its result on; tapping it opens
        // the preview.
        File png = File.createTempFile("leak", ".png");
        // A real 8x8 PNG on disk, so the item's path and uri point at an existing image file.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        ImageItem image = new ImageItem();
        image.path = png.getPath();
        image.uri = Uri.fromFile(png);
        // List.of is immutable, and putParcelableArrayListExtra takes an ArrayList, hence the
        // copy.
        ArrayList<ImageItem> picked = new ArrayList<>(List.of(image));
        picker.finish();
        // The picker is finished first, then the result goes to leak with picker.getIntent(), the
        // intent leak started it with, which lets Robolectric match it to the request code leak
        // used; the list travels under KEY_IMAGE_PICKER_DATA.
        shadowOf(leak).receiveResult(picker.getIntent(), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA", picked));
        screen.settle(1500, 5000);
        // The first cell is the picture (the last is the add cell).
        assertTrue(Screen.tap(((RecyclerView) leak.findViewById(R.id.N7)).getChildAt(0).findViewById(R.id.R7)));
        screen.settle(1500, 5000);
        // The preview counts as open when any fragment in leak's support fragment manager is an
        // ImagePreviewFragment.
        assertTrue(((NewsLeakActivity) leak).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ImagePreviewFragment));
    }
}
