/*
 * Runs the app under Robolectric from system properties: it starts a StubServer, points the app's
 * three base-URL properties at it, launches an activity through Screen, then replays each step of
 * start.args and, after the launch and after every step, prints the screen's texts and writes a
 * numbered PNG. The app's data directory is carried from run to run through STATE: restore copies
 * it into place (or deletes it when start.fresh is set) and save copies it back once queued writes
 * finish. The finally block stops the server and clears the properties, so later tests in the same
 * JVM don't inherit them.
 */
package com.quavanix.ebook;

import android.app.Activity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/**
 * The start command (see README): launches the app's Application and launcher activity under
 * Robolectric against the stand-in server (its media read by {@link Decoder}), prints the texts
 * that the screen shows and writes a PNG of it; then runs each step of -Dstart.args (split by
 * ';') and shows the screen after it:
 * <pre>
 *   tap=TEXT             taps the view that shows TEXT
 *   tap=@id/NAME         taps the view of id NAME
 *   type=TARGET=TEXT     types TEXT into the edit field whose hint is TARGET (or TARGET @id/NAME);
 *                        TEXT sms:MOBILE is the code that the stand-in server sent to MOBILE
 *   enter=TARGET         presses the keyboard's action key (search, send...) in that field
 *   back                 presses the system's back
 *   swipe=left|right|up|down  drags a finger across the top window that way
 *   route=/PATH          opens a route of the app's router
 *   wait=SECONDS         lets the app run
 * </pre>
 * -Dstart.activity=CLASS launches that activity of the app as the launcher would, instead of the
 * manifest's launcher (the older e-paper app's activitys.MainActivity, cn.com.tordavia.whb.ui.LoadingActivity).
 * The app's data stays in START_DIR/state from run to run; -Dstart.fresh=true drops it, so the
 * run is a first launch. START_DIR is -Dstart.dir (the build sets it to its start folder).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /**
     * A relative default, so it resolves against the working directory; both the screenshots and
     * STATE live under it.
     */
    static final File DIR = new File(System.getProperty("start.dir", "target/start"));
    static final File STATE = new File(DIR, "state");

    @Test
    public void start() throws Exception {
        // Port 0 is passed, so the address is always read back through baseUrl() rather than fixed
        // here.
        StubServer server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        System.setProperty("tordavia.api", server.baseUrl());
        System.setProperty("quavanix.api", server.baseUrl());
        Decoder.install();
        // A device binds the app's own services (the article audio's player).
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            Screen screen = new Screen();
            String qualifiers = System.getProperty("start.qualifiers", "");
            // Applied before launch, so the first activity is created with these qualifiers
            // instead of the ones in @Config.
            if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);
            String activity = System.getProperty("start.activity", "");
            if (activity.isEmpty()) {
                screen.launch();
            } else {
                screen.launch(activity);
            }
            // The launch gets screen-00.png, the first step screen-01.png, and so on.
            int shot = 0;
            show(screen, shot++, "launch");
            for (String step : System.getProperty("start.args", "").split(";")) {
                step = step.trim();
                if (step.isEmpty()) continue;
                // Everything after the first '='; a step with no '=', such as back, gets the whole
                // step, which it never reads.
                String value = step.substring(step.indexOf('=') + 1).trim();
                if (step.startsWith("tap=")) {
                    if (!screen.tap(value)) System.out.println("(nothing shows " + value + ")");
                } else if (step.startsWith("type=")) {
                    int split = value.indexOf('=');
                    if (split < 0) throw new IllegalArgumentException("type=TARGET=TEXT: " + step);
                    String target = value.substring(0, split), text = value.substring(split + 1);
                    if (text.startsWith("sms:")) {
                        text = server.smsCode(text.substring(4));
                        if (text == null) {
                            // split + 5 skips the '=' and "sms:", e.g. "Phone=sms:139" has split
                            // 5, so the text from index 10 is "139"; an empty string is then
                            // typed.
                            System.out.println("(no code was sent to " + value.substring(split + 5) + ")");
                            text = "";
                        }
                    }
                    if (!screen.type(target, text)) System.out.println("(no field shows " + target + ")");
                } else if (step.startsWith("enter=")) {
                    if (!screen.enter(value)) System.out.println("(no field shows " + value + ")");
                } else if (step.equals("back")) {
                    screen.back();
                } else if (step.startsWith("swipe=")) {
                    if (!screen.swipe(value)) System.out.println("(nothing shows to swipe)");
                } else if (step.startsWith("route=")) {
                    screen.route(value);
                } else if (step.startsWith("wait=")) {
                    // wait=1.5 gives 1500 ms, and 6500 ms is passed as the second bound.
                    long millis = (long) (Double.parseDouble(value) * 1000);
                    screen.settle(millis, millis + 5000);
                } else {
                    // An unknown step ends the run without saving the state, though the finally
                    // block still stops the server.
                    throw new IllegalArgumentException("unknown step: " + step);
                }
                show(screen, shot++, step);
            }
            // Reached only when every step succeeded, so a failed run leaves the previous state in
            // place.
            save(screen.app.getDataDir());
        } finally {
            server.stop();
            System.clearProperty("paper.baseUrl");
            System.clearProperty("tordavia.api");
            System.clearProperty("quavanix.api");
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    private static void show(Screen screen, int shot, String step) throws Exception {
        Activity top = screen.top();
        // Two digits keep up to 100 shots in name order; shot 100 gets three digits.
        File png = new File(DIR, String.format("screen-%02d.png", shot));
        screen.png(png);
        System.out.println();
        System.out.println("== " + step + ": " + (top == null ? "no activity" : top.getClass().getName()));
        for (String text : screen.texts()) {
            System.out.println("  " + text.replace('\n', ' '));
        }
        System.out.println("  [" + png.getAbsolutePath() + "]");
        if (Boolean.getBoolean("start.views")) {
            for (String line : screen.layout()) {
                System.out.println("  " + line);
            }
        }
    }

    /** Puts the app's data of the last run back (nothing on a fresh start). */
    static void restore(File dataDir) {
        try {
            // Only STATE is removed and nothing is copied, so the app starts with empty data and
            // the next save starts clean.
            if (Boolean.getBoolean("start.fresh")) {
                delete(STATE.toPath());
            } else if (STATE.isDirectory()) {
                copy(STATE.toPath(), dataDir.toPath());
            }
        } catch (IOException e) {
            // restore declares no checked exception, so I/O failures are wrapped.
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the app's data for the next run, once its pending writes are done. */
    private static void save(File dataDir) throws IOException {
        // Flushes pending SharedPreferences apply() writes; without it the copy could miss values
        // that were written but not yet on disk.
        ReflectionHelpers.callStaticMethod(android.app.QueuedWork.class, "waitToFinish");
        // Deleting first drops files the app removed during this run instead of keeping stale
        // ones.
        delete(STATE.toPath());
        copy(dataDir.toPath(), STATE.toPath());
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            // Files.walk lists a directory before its contents, so each folder exists before its
            // files are copied; the root relativizes to an empty path and maps to `to` itself.
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Recursive delete; a missing directory is a no-op.
     */
    private static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> paths = Files.walk(dir)) {
            // Reverse order puts each child before its parent, since Files.delete fails on a
            // non-empty directory.
            for (Path path : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(path);
            }
        }
    }
}
