/*
 * Caches and cache folders: the share cache under CacheDirs keeps a file under its key, gives it
 * back, drops the least recently used past its count, and CacheUtils counts and clears the
 * app's cache folders.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.cache.CacheDirs;
import app.cache.CacheUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import util.FileUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiskCacheTest {

    @Test
    public void keepsFilesUnderKeysAndTrimsTheOldest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File src = new File(context.getCacheDir(), "pic.png");
        // 4096 characters make the source about 4 KB, so the cache folders are not empty when
        // their size is read below.
        String picture = "p".repeat(4096);
        FileUtils.writeText(src, picture);

        DiskCache shared = CacheDirs.getShareCache();
        assertTrue(shared.putFile("http://127.0.0.1/a.png", ".png", src));
        File kept = shared.getFile("http://127.0.0.1/a.png", ".png");
        assertNotNull(kept);
        assertEquals(picture, FileUtils.readText(kept));
        // A key that was never stored gives null, not an empty file.
        assertNull(shared.getFile("http://127.0.0.1/b.png", ".png"));

        // A separate cache in its own folder, so the trim below leaves the share cache alone.
        DiskCache two = DiskCache.factory.create(new File(context.getCacheDir(), "two"), 1024 * 1024, 2);
        two.putFile("a", "", src);
        // Giving "a" an old modified time makes it the oldest, so adding "b" and "c" trims "a" and
        // keeps "c".
        new File(two.getFile("a").getPath()).setLastModified(1000);
        two.putFile("b", "", src);
        two.putFile("c", "", src);
        assertNull(two.getFile("a"));
        assertNotNull(two.getFile("c"));

        // The size reads as a string with a unit; the files written above keep it above 0KB until
        // clearAll empties the folders.
        assertFalse(CacheUtils.getTotalCacheSize(context).equals("0KB"));
        CacheUtils.clearAll(context);
        assertEquals("0KB", CacheUtils.getTotalCacheSize(context));
    }
}
