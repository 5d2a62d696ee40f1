/*
 * The publish screen from the start: an activity's 上传作品 opens it; two pictures handed back by the
 * image picker upload through the OSS client to the endpoint the server names; a video that the
 * media store lists (a provider under "media" that this test fills) is picked in the app's video
 * picker, which makes the work ready; the submit button stays off until the cover handed back by
 * the image picker is up too; the work then reaches the server with its title, text, pictures and
 * video, and the screen closes. The image picker's folder list, loaded again with a folder more,
 * shows the new folder and the old rows' new counts.
 */
package com.quavanix.ebook.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.Decoder;
import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.databinding.ActivityPublishBinding;
import com.quavanix.ebook.lib.mediapicker.bean.ImageFolder;
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem;
import com.quavanix.ebook.lib.mediapicker.data.MediaDataSource;
import com.quavanix.ebook.lib.mediapicker.ui.ImagePickerActivity;
import com.quavanix.ebook.lib.mediapicker.ui.adapter.FolderAdapter;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.mine.MineScreens;

import app.constants.Router;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;

/**
 * Native graphics mode makes Bitmap.compress in picture() write real PNG data; the tall 1400dp
 * screen gives the publish form room to lay out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishActivityTest {

    @Test
    public void picturesAVideoAndATextArePublished() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        // The server lives only inside this test; the finally stops it and clears the property
        // even when an assertion fails.
        try {
            Screen screen = MineScreens.startSignedIn();
            // The activity detail for id 1001 is where the 上传作品 button is tapped to reach the
            // publish screen.
            Router.INSTANCE.openActDetail(1001);
            screen.settle(2000, 6000);
            assertTrue(screen.tap("上传作品"));
            PublishActivity publish = (PublishActivity) screen.top();
            ActivityPublishBinding binding = publish.getBinding();
            // Nothing is chosen yet, so submit starts off.
            assertFalse(binding.submit.isEnabled());

            ArrayList<ImageItem> pictures = new ArrayList<>();
            pictures.add(MediaDataSource.createImageItemFromPath(picture("one.png")));
            pictures.add(MediaDataSource.createImageItemFromPath(picture("two.png")));
            pictures.add(MediaDataSource.createImageItemFromPath(picture("three.png")));
            choose(screen, publish, binding.groupPic, pictures);
            // The third picture's close takes out that picture, not another.
            View third = binding.groupPictureRoot.getChildAt(2);
            assertTrue(Screen.tap(third.findViewById(R.id.q2)));
            screen.settle(500, 3000);
            // The third row detached while a row remains at index 1 means two pictures are left;
            // the server-state check at the end looks for exactly those two uploads.
            assertTrue(third.getParent() == null && binding.groupPictureRoot.getChildAt(1) != null);
            binding.titleEdit.setText("我的作品");
            // The title and text typed here are looked for again in the server's state after
            // submit.
            binding.desc.setText("作品的介绍");

            // A video in the media store, picked in the app's own video picker: the work is then
            // ready, though it still needs a cover.
            File clip = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "clip.mp4");
            // The clip's content is 2048 bytes; its path and length go into the media-store row
            // below.
            Files.write(clip.toPath(), new byte[2048]);
            // MediaRows is registered under MediaStore.AUTHORITY before any insert, so every
            // resolver call on a MediaStore URI in this test reaches it.
            Robolectric.buildContentProvider(MediaRows.class).create(MediaStore.AUTHORITY);
            ContentValues video = new ContentValues();
            // Id 7 is what query and openFile match against, and what the thumbnail row points
            // back to through VIDEO_ID.
            video.put(MediaStore.Video.Media._ID, 7L);
            video.put(MediaStore.Video.Media.DISPLAY_NAME, clip.getName());
            video.put(MediaStore.Video.Media.DATA, clip.getPath());
            video.put(MediaStore.Video.Media.SIZE, clip.length());
            video.put(MediaStore.Video.Media.WIDTH, 320);
            video.put(MediaStore.Video.Media.HEIGHT, 240);
            video.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            video.put(MediaStore.Video.Media.DATE_ADDED, 1L);
            video.put(MediaStore.Video.Media.DURATION, 3000L);
            ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
            resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
            ContentValues thumbnail = new ContentValues();
            // The thumbnail row is tied to the video by VIDEO_ID 7 and names a real PNG file as
            // its data.
            thumbnail.put(MediaStore.Video.Thumbnails.VIDEO_ID, 7L);
            thumbnail.put(MediaStore.Video.Thumbnails.KIND, 1);
            thumbnail.put(MediaStore.Video.Thumbnails.DATA, picture("thumb.png"));
            resolver.insert(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbnail);
            Decoder.install();
            assertTrue(Screen.tap(binding.video));
            screen.settle(1500, 8000);
            // The message names whatever activity is on top if the video picker did not open.
            assertTrue(String.valueOf(screen.top()), screen.top() instanceof PublishVideoPickerActivity);
            assertTrue(screen.tap("@id/media_check_area"));
            // After the clip's check area, the view with id i5 is tapped, and the screen is then
            // back on publish.
            assertTrue(screen.tap("@id/i5"));
            // Back on the same publish screen, submit is still off because the work has no cover
            // yet.
            assertTrue(screen.top() == publish && !binding.submit.isEnabled());

            ArrayList<ImageItem> cover = new ArrayList<>();
            cover.add(MediaDataSource.createImageItemFromPath(picture("cover.png")));
            choose(screen, publish, binding.editCover, cover);
            // With pictures, title, text, video and now the cover, submit turns on.
            assertTrue(binding.submit.isEnabled());

            assertTrue(Screen.tap(binding.submit));
            // The submit finishes the screen only after its uploads and post, so the test waits on
            // isFinishing rather than settling for a fixed time.
            UiTestSupport.await(publish::isFinishing);
            // The server's whole state is passed as the message of each assertion below, so a
            // failure prints it.
            String state = server.stateJson();
            assertTrue(state, publish.isFinishing() && state.contains("\"title\":\"我的作品\"") && state.contains("作品的介绍"));
            // (?s) lets . cross line breaks. The uploads array must open with an img/…png path and
            // hold a second one after it: the two pictures left after the removal.
            assertTrue(state, state.matches("(?s).*\"uploads\":\\[\\{\"path\":\"(img/[^\"]+\\.png)\".*\"path\":\"(img/[^\"]+\\.png)\".*"));
            // [^]] keeps the first match inside the imgs array: its first object holds an img/
            // path, and a second object after it holds another.
            assertTrue(state, state.matches("(?s).*\"imgs\":\\[\\{[^]]*img/[^]]*\\},\\{[^]]*img/.*"));
            // Each lookahead searches only up to the video object's first }, so coverUrl and url
            // may come in either order; for example {"url":"video/a.mp4","coverUrl":"img/b.png"}
            // matches.
            assertTrue(state, state.matches("(?s).*\"video\":\\{(?=[^}]*\"coverUrl\":\"img/)(?=[^}]*\"url\":\"video/[^\"]+\\.mp4\").*"));
        } finally {
            server.stop();
            System.clearProperty("paper.baseUrl");
        }
    }

    @Test
    public void folderListLoadedAgainWithAFolderMoreShowsAllRowsAnew() throws Exception {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // The list is added to a column so it is attached and laid out; otherwise it would have no
        // child views to count.
        UiTestSupport.column().addView(list);
        FolderAdapter adapter = new FolderAdapter();
        list.setAdapter(adapter);
        adapter.setFolders(folders(1));
        // Idling the main looper lets the adapter's update and the layout run before the next
        // step.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Now two folders, the first holding 2 pictures where it held 1 before.
        adapter.setFolders(folders(2, 1));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        // The first row's count must read 2, not the 1 it showed before, so the old row was bound
        // again.
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.folder_count)).getText().toString());
    }

    /** Folders as the media store's loader hands them over, the first holding all pictures. */
    private static ArrayList<ImageFolder> folders(int... counts) throws Exception {
        ArrayList<ImageFolder> folders = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            ImageFolder folder = new ImageFolder();
            folder.name = "folder" + i;
            folder.path = "/folder" + i;
            folder.items = new ArrayList<>();
            for (int j = 0; j < counts[i]; j++) {
                folder.items.add(MediaDataSource.createImageItemFromPath(picture("f" + i + "-" + j + ".png")));
            }
            folders.add(folder);
        }
        return folders;
    }

    /** Taps button, sees the app's image picker open, and hands the items back as the picker does. */
    private static void choose(Screen screen, PublishActivity publish, View button, ArrayList<ImageItem> items) {
        assertTrue(Screen.tap(button));
        screen.settle(1500, 5000);
        Activity picker = screen.top();
        assertTrue(String.valueOf(picker), picker instanceof ImagePickerActivity);
        // The picker is finished and its result handed to the publish screen by hand, in place of
        // the picker's own return.
        picker.finish();
        // receiveResult looks up the request that started the picker's intent, so the result
        // reaches the publish screen's handler for that request with the items under
        // KEY_IMAGE_PICKER_DATA.
        shadowOf(publish).receiveResult(picker.getIntent(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA", items));
        // The long settle gives the chosen items' handling on the publish screen time to finish.
        screen.settle(1500, 8000);
    }

    /**
     * Writes a 40 by 30 PNG under the app's external files dir and returns its path; the same name
     * overwrites the earlier file.
     */
    private static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The media store under the authority "media": the rows inserted, per table, and their files. */
    public static class MediaRows extends ContentProvider {
        /**
         * Rows per table, keyed by the URI path, in insert order.
         */
        private final Map<String, List<ContentValues>> tables = new HashMap<>();

        @Override public boolean onCreate() {
            return true;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> table = tables.computeIfAbsent(uri.getPath(), path -> new ArrayList<>());
            table.add(values);
            // The id returned is the row's position in its table, not its _ID: the first video
            // insert gives …/1 though the row's _ID is 7.
            return ContentUris.withAppendedId(uri, table.size());
        }

        /** A table's rows, or the row of the id that the uri ends with. */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A last path segment made only of digits names a single row: for
            // /external/video/media/7 the table is /external/video/media and only the row with _ID
            // 7 is returned.
            boolean item = uri.getLastPathSegment().matches("\\d+");
            String table = item ? uri.getPath().substring(0, uri.getPath().lastIndexOf('/')) : uri.getPath();
            for (ContentValues row : tables.getOrDefault(table, new ArrayList<>())) {
                if (item && row.getAsLong(MediaStore.MediaColumns._ID) != ContentUris.parseId(uri)) continue;
                MatrixCursor.RowBuilder line = cursor.newRow();
                for (String column : projection) {
                    // Each projected column gets the row's value, or null if the row has no such
                    // column.
                    line.add(row.get(column));
                }
            }
            return cursor;
        }

        /** The file of the video row the uri names. */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Only the first row of the video table is checked; if its _ID differs from the id in
            // the uri, the file is not found.
            ContentValues row = tables.get(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.getPath()).get(0);
            if (row.getAsLong(MediaStore.Video.Media._ID) != ContentUris.parseId(uri)) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(row.getAsString(MediaStore.Video.Media.DATA)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
