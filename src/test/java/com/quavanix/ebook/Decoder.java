/*
 * Supplies ShadowMediaPlayer's MediaInfo for every source once install has run: read sends an http
 * source to fetch and anything else to stored, and any failure or unknown source comes back as
 * null.
 */
package com.quavanix.ebook;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's decoder, the host's part that Robolectric leaves out: its media player plays a
 * source only once it is told what the source holds. Here a source is read as a device reads it.
 * A network source is fetched: the stand-in server says a media file's length in seconds in
 * X-Content-Duration (the duration that the file's card or detail sends), and serves a live
 * stream as an HLS playlist with no end, which plays as live (length -1, no end). A file on the
 * device has the length that its media store lists. Anything else (a source no server serves, or
 * that says nothing of its length) can't be opened, as on a device, and the app takes its error path.
 * The start command and the tests call install() once the server is up.
 */
public final class Decoder {
    private Decoder() {
    }

    /** Robolectric's media player reads its sources here until the test ends. */
    public static void install() {
        ShadowMediaPlayer.setMediaInfoProvider(Decoder::read);
    }

    static MediaInfo read(DataSource source) {
        // DataSource keeps its string in a private field, which reflection reads by the name
        // dataSource.
        String src = ReflectionHelpers.getField(source, "dataSource");
        try {
            return src.startsWith("http") ? fetch(src) : stored(Uri.parse(src));
        } catch (IOException | RuntimeException e) {
            // An IOException or RuntimeException (a bad URL, a refused connection, a malformed
            // header) gives null, the same as an unknown source.
            return null;
        }
    }

    private static MediaInfo fetch(String src) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(src).openConnection();
        // 3 s to connect and 5 s to read, so an unreachable server fails the source instead of
        // holding the test.
        c.setConnectTimeout(3000);
        c.setReadTimeout(5000);
        try {
            // Any status but 200 means the source can't be opened.
            if (c.getResponseCode() != 200) return null;
            String seconds = c.getHeaderField("X-Content-Duration");
            // The header is in seconds and may be fractional: "12.5" gives 12,500 ms. Every source
            // gets a 50 ms preparation delay.
            if (seconds != null) return new MediaInfo((int) (Double.parseDouble(seconds) * 1000), 50);
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // Only an HLS playlist (starting with #EXTM3U) without #EXT-X-ENDLIST plays; any other
            // body, or a finished playlist, gives null.
            if (!body.startsWith("#EXTM3U") || body.contains("#EXT-X-ENDLIST")) return null;
            // A live stream has no length (the device reports -1) and no end.
            MediaInfo live = new MediaInfo(-1, 50);
            // Clears whatever events the MediaInfo holds and schedules only a no-op at the largest
            // offset, so playback meets nothing that ends it.
            live.events.clear();
            live.scheduleEventAtOffset(Integer.MAX_VALUE, (player, shadow) -> { });
            return live;
        } finally {
            c.disconnect();
        }
    }

    /** A file (its path or its media store uri): the length the media store lists for it. */
    private static MediaInfo stored(Uri uri) {
        // A content uri is queried itself and its first row taken; a path is compared with the
        // DATA column of each row of the external video table.
        boolean content = "content".equals(uri.getScheme());
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DURATION};
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                content ? uri : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
            while (c != null && c.moveToNext()) {
                // The media store's DURATION is in milliseconds, as MediaInfo takes it.
                if (content || uri.getPath().equals(c.getString(0))) return new MediaInfo(c.getInt(1), 50);
            }
        }
        // A null cursor or no matching row gives null, so the source fails as an unknown one.
        return null;
    }
}
