package com.quavanix.ebook.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;

import com.quavanix.ebook.Screen;
import com.quavanix.ebook.lib.push.PushBody;
import com.quavanix.ebook.ui.main.MainActivity;
import com.quavanix.ebook.ui.pelrorix.LinkBody;
import com.quavanix.ebook.ui.post.news.norm.NewsNormActivity;
import com.quavanix.ebook.ui.splash.guide.GuideAnimatorActivity;
import com.quavanix.ebook.ui.splash.welcome.SplashActivity;
import com.quavanix.ebook.ui.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.constants.Router;
import app.lifecycle.ActivityStack;
import config.AppConfig;
import stubs.server.StubServer;

/**
 * The splash after the consent (StartTest): the boot advert with its skip countdown and its
 * button, the daily sign card when there is no advert, the upgrade prompt for a newer version with its
 * download, and
 * the guide pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        AppConfig.setPrivacyAccepted(true);
    }

    @After
    public void stopServer() {
        // The app's activity stack is static: a main screen left from one test would make the
        // next splash take the app as running.
        ActivityStack.getActivityStack().clear();
        ActivityStack.getNonExcludedStack().clear();
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    /** Launches and lets the splash run until its start answer shows (a busy machine answers late). */
    private static Screen launchUntil(java.util.function.Predicate<java.util.List<String>> shown) {
        Screen screen = new Screen();
        screen.launch();
        for (int i = 0; i < 20 && !shown.test(screen.texts()); i++) {
            screen.settle(0, 500);
        }
        return screen;
    }

    @Test
    public void bootAdvertCountsDownAndSkipsToMain() {
        Screen screen = launchUntil(texts -> texts.contains("查看详情"));
        assertTrue(screen.texts().stream().anyMatch(t -> t.matches("跳过 [0-6]")));
        assertTrue(screen.tap("@id/z3"));
        assertTrue(screen.top() instanceof MainActivity);
    }

    @Test
    public void bootAdvertButtonOpensItsLink() {
        Screen screen = launchUntil(texts -> texts.contains("查看详情"));
        assertTrue(screen.tap("查看详情"));
        // The main screen and the advert's page both open (the router starts them in either order).
        screen.settle(1500, 4000);
        assertTrue(ActivityStack.hasActivity(WebActivity.class));
    }

    @Test
    public void dailySignCardWithoutAdvert() {
        server.bootAd(false);
        Screen screen = launchUntil(texts -> texts.stream().anyMatch(t -> t.replaceAll("\\s", "").startsWith("每日一签")));
        assertTrue(screen.texts().stream().anyMatch(t -> t.replaceAll("\\s", "").startsWith("每日一签")));
        screen.settle(7000, 12000);
        assertTrue(screen.top() instanceof MainActivity);
    }

    @Test
    public void upgradePromptForNewerVersionThenOn() {
        server.publishVersion(2, "2.0.0", false, "修复若干问题");
        Screen screen = launchUntil(texts -> texts.contains("修复若干问题"));
        assertTrue(screen.texts().containsAll(java.util.List.of("发现新版本2.0.0", "修复若干问题")));
        // Its download button hands the version's address to the system's download manager.
        assertTrue(screen.tap("@id/Sb"));
        assertEquals("开始下载，下载后请根据引导完成安装", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(server.baseUrl() + "stub/file/app-2.0.0.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        screen.tap("@id/cc");
        assertTrue(screen.top() instanceof SplashActivity);
        assertTrue(screen.texts().contains("查看详情"));
    }

    @Test
    public void guidePagesSkipToTheLastAndEnterMain() {
        Screen screen = launchUntil(texts -> texts.contains("查看详情"));
        screen.tap("@id/z3");
        screen.route("/splash/GuideAnimatorActivity");
        GuideAnimatorActivity guide = (GuideAnimatorActivity) screen.top();
        screen.tap("@id/v6");
        assertEquals(2, guide.mGuideViewPager.getCurrentItem());
        screen.tap("@id/s6");
        assertTrue(screen.top() instanceof MainActivity);
        assertTrue(guide.isFinishing());
    }

    /** A first launch from a link: the consent given, the main screen opens and then the link's article. */
    @Test
    public void firstLaunchFromALinkOpensItAfterTheConsent() {
        AppConfig.setPrivacyAccepted(false);
        LinkBody link = new LinkBody();
        link.setContId("2001");
        link.setForwardType("4");
        Screen screen = new Screen();
        screen.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("key_link_handle", true).putExtra("key_link_data", link));
        assertTrue(screen.tap("同意"));
        // The main screen and the article both open (the router starts them in either order).
        for (int i = 0; i < 30 && !ActivityStack.hasActivity(NewsNormActivity.class); i++) screen.settle(0, 500);
        assertTrue(ActivityStack.hasActivity(MainActivity.class));
        assertTrue(String.valueOf(ActivityStack.getActivityStack()), ActivityStack.hasActivity(NewsNormActivity.class));
    }

    /** A push tapped while the app is not running: the splash, the main screen, then the push's article. */
    @Test
    public void aPushStartsTheAppThenOpensItsArticle() {
        Screen screen = new Screen();
        Router.INSTANCE.routePush(new PushBody(2001L, 4, null, null));
        // The main screen and the article both open (the router starts them in either order).
        for (int i = 0; i < 30 && !ActivityStack.hasActivity(NewsNormActivity.class); i++) screen.settle(0, 500);
        assertTrue(ActivityStack.hasActivity(MainActivity.class));
        assertTrue(String.valueOf(ActivityStack.getActivityStack()), ActivityStack.hasActivity(NewsNormActivity.class));
    }
}
