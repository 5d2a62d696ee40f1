/*
 * Opens the app's web screens against the stub server and checks what each screen's WebView was
 * given: the address loaded and the mixed-content setting. It also checks how the page's
 * WebChromeClient and the JavaScript interface named shrd answer a page's requests for the camera,
 * a file, the location, full-screen video and a mini program launch. Each test gets its own
 * server, with the boot advert off and the consent marked given. Afterwards the static activity
 * stacks are cleared, so screens from one test do not carry into the next.
 */
package com.quavanix.ebook.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.web.instruction.UserInstructionActivity;
import com.quavanix.ebook.ui.web.privacy.PrivacyPolicyActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.constants.Router;
import app.task.WebJsBridge;
import com.quavanix.ebook.bean.AdInfo;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;
import app.lifecycle.ActivityStack;
import config.AppConfig;
import stubs.server.StubServer;

/** The user instruction and privacy policy pages load the addresses the start's answer names. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        AppConfig.setPrivacyAccepted(true);
        server.bootAd(false);
    }

    @After
    public void stopServer() {
        // Both activity stacks are static, so they are emptied along with the server to keep one
        // test's screens from reaching the next.
        ActivityStack.getActivityStack().clear();
        ActivityStack.getNonExcludedStack().clear();
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    /**
     * Depth-first search for the first WebView under v, shown or not, or null if there is none.
     */
    private static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = web(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The started app, then its user instructions page as Router.openUserInstruction opens it. */
    private static Screen instructions() {
        Screen screen = Screen.launched();
        // The instructions page is opened with null arguments and false, as
        // Router.openUserInstruction takes them.
        Router.openUserInstruction(null, null, false);
        screen.settle(2000, 5000);
        return screen;
    }

    @Test
    public void instructionAndPrivacyPages() {
        Screen screen = instructions();
        assertTrue(screen.top() instanceof UserInstructionActivity);
        // The page must load the agreement address from the stub.
        assertEquals(server.baseUrl() + "stub/h5/agreement", web(screen.windows().get(0)).getUrl());
        // The instructions page is finished before the privacy page opens, so the top activity and
        // first window are the privacy page when it is checked.
        screen.top().finish();
        screen.settle(1000, 3000);
        Router.openPrivacyPolicy(false, null, null, false);
        screen.settle(2000, 5000);
        assertTrue(screen.top() instanceof PrivacyPolicyActivity);
        assertEquals(server.baseUrl() + "stub/h5/privacy", web(screen.windows().get(0)).getUrl());
    }

    /** The watermarked contribution page (水印投稿) loads its address and lets a secure page take no plain-http parts. */
    @Test
    public void aWatermarkedPageTakesNoPlainHttpParts() {
        Screen screen = Screen.launched();
        Router.INSTANCE.openWatermarkWeb(server.baseUrl() + "stub/h5/agreement", null);
        screen.settle(2000, 5000);
        WebView page = web(screen.windows().get(0));
        assertEquals(server.baseUrl() + "stub/h5/agreement", page.getUrl());
        // MIXED_CONTENT_NEVER_ALLOW means a secure page loads no parts over plain http.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
    }

    /** A page on the watermarked contribution page asks for the camera: it gets it, with no denial before. */
    @Test
    public void aWatermarkedPageThatAsksForTheCameraGetsIt() {
        Screen screen = Screen.launched();
        Router.INSTANCE.openWatermarkWeb(server.baseUrl() + "stub/h5/agreement", null);
        screen.settle(2000, 5000);
        List<String> answers = new ArrayList<>();
        PermissionRequest request = new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse(server.baseUrl()); }
            @Override public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { answer("grant " + String.join(",", resources)); }
            @Override public void deny() { answer("deny"); }
            // as the WebView's own request, it takes one answer and throws on a second
            private void answer(String answer) {
                if (!answers.isEmpty()) throw new IllegalStateException("Either grant() or deny() has been already called.");
                answers.add(answer);
            }
        };
        shadowOf(web(screen.windows().get(0))).getWebChromeClient().onPermissionRequest(request);
        // The list must hold exactly the one grant; a deny before it would have been recorded
        // first and made the grant throw.
        assertEquals(List.of("grant " + PermissionRequest.RESOURCE_VIDEO_CAPTURE), answers);
    }

    /** A picture input on the system web page: the camera app is given a media store entry, not a plain file link. */
    @Test
    public void aPagePictureInputGivesTheCameraAContentLink() {
        Screen screen = Screen.launched();
        screen.route("/web/UserInstructionSysWebActivity");
        screen.settle(2000, 5000);
        // The camera and media permissions are granted before the chooser is asked for.
        shadowOf(screen.top().getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // The page asks to open images, with capture off and no title or file name hint.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        // The callback ignores the chosen uris; only the intent that is started is checked.
        shadowOf(web(screen.windows().get(0))).getWebChromeClient().onShowFileChooser(web(screen.windows().get(0)), uris -> { }, params);
        Intent chooser = shadowOf(screen.top().getApplication()).getNextStartedActivity();
        // The chooser's first initial intent is the camera intent.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // EXTRA_OUTPUT must be a content uri, not a file uri.
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void aPageAsksToOpenAWeChatMiniProgram() {
        Screen screen = Screen.launched();
        AdInfo page = new AdInfo();
        page.setClick(server.baseUrl() + "stub/h5/agreement");
        Router.INSTANCE.openWeb(page, null, null, false, null);
        screen.settle(2000, 5000);
        // The page's JavaScript reaches the app through the interface registered as shrd.
        WebJsBridge bridge = (WebJsBridge) shadowOf(web(screen.windows().get(0))).getJavascriptInterface("shrd");
        // The bridge gets the mini program's user name and path as a JSON string.
        bridge.weChatApplet("{\"userName\":\"gh_1\",\"path\":\"pages/index\"}");
        screen.settle(500, 2000);
        // No WeChat here, so the launch ends in the app's own "not supported" message.
        assertEquals("微信版本过低，无法打开小程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFullScreenVideoThatClosesTwiceLeavesThePageShown() {
        Screen screen = instructions();
        WebView page = web(screen.windows().get(0));
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        // A blank view with a callback that does nothing stands in for the page's full-screen
        // video.
        chrome.onShowCustomView(new View(page.getContext()), () -> { });
        chrome.onHideCustomView();
        // The second hide comes with no custom view shown.
        chrome.onHideCustomView(); // the page's player closes again, with no new video
        screen.settle(500, 2000);
        assertTrue(page.isShown());
    }

    @Test
    public void aPageAsksForTheLocationAndTheUserDecides() {
        Screen screen = instructions();
        List<Boolean> allowed = new ArrayList<>();
        shadowOf(web(screen.windows().get(0))).getWebChromeClient()
                .onGeolocationPermissionsShowPrompt("https://map.example", (origin, allow, retain) -> allowed.add(allow));
        screen.settle(500, 2000);
        // Nothing may be recorded before the user answers the prompt.
        assertTrue("nothing is given before the user answers: " + allowed, allowed.isEmpty());
        assertTrue(screen.texts().toString(), screen.tap("允许"));
        // The tap on 允许 gives exactly one answer, true.
        assertEquals(List.of(true), allowed);
    }
}
