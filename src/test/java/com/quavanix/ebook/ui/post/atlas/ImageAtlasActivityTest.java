/*
 * Image atlas, opened as a feed card opens it (Router.routeCard, forwardType 7): it pages through
 * the atlas's pictures, collects it on the stand-in server, and its comment button opens the
 * atlas's comment page with the comments the server keeps. The recommend page shows the atlases
 * handed to it.
 */
package com.quavanix.ebook.ui.post.atlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.post.atlas.comment.ImageAtlasCommentActivity;
import com.quavanix.ebook.ui.post.atlas.recommend.ImageAtlasRecActivity;
import com.quavanix.ebook.ui.post.preview.adapter.ImagePreviewPagerAdapter;

import app.constants.Router;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.NetworkManager;
import stubs.server.StubServer;
import com.quavanix.ebook.ui.UiTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ImageAtlasActivityTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void cardOpensTheAtlas_collectAndCommentsReachTheServer() {
        UiTestSupport.keepSignedIn();
        PaperService api = NetworkManager.getInstance().create(PaperService.class);
        Map<String, Object> comment = new HashMap<>();
        comment.put("contId", 9001L);
        comment.put("content", "图片真清楚");
        api.addComment(comment).blockingFirst();

        Screen screen = new Screen();
        screen.openCard(9001L, 7);
        assertTrue(screen.top() instanceof ImageAtlasActivity);
        assertTrue(screen.texts().contains("1/5"));

        assertTrue(screen.tap("@id/C7"));
        assertTrue(server.stateJson().contains("\"favorites\":{\"10001\":[9001]}"));
        assertTrue(screen.tap("@id/E7"));
        assertTrue(screen.top() instanceof ImageAtlasCommentActivity);
        assertTrue(screen.texts().contains("图片真清楚"));
    }

    /**
     * A tap in the middle of the picture on show, as the picture takes it (the stand-in PhotoView
     * takes no press through its window), then the time a double tap would take.
     */
    private static void tapThePicture(Screen screen, ImageAtlasActivity atlas) {
        ViewPager pager = atlas.findViewById(R.id.Ln);
        View photo = ((ImagePreviewPagerAdapter) pager.getAdapter()).getPrimaryPhotoView();
        float x = photo.getWidth() / 2f, y = photo.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent lift = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        photo.dispatchTouchEvent(press);
        photo.dispatchTouchEvent(lift);
        press.recycle();
        lift.recycle();
        screen.settle(1000, 3000);
    }

    /**
     * A tap on the picture slides the description away and a second brings it back; so again
     * after the page's view is torn down and made anew (the page taken off and put back).
     */
    @Test
    public void aTapOnThePictureSlidesTheDescriptionAwayAndBack() {
        Screen screen = new Screen();
        screen.openCard(9001L, 7);
        ImageAtlasActivity atlas = (ImageAtlasActivity) screen.top();
        tapThePicture(screen, atlas);
        assertTrue(atlas.findViewById(R.id.uj).getTranslationY() < 0);
        tapThePicture(screen, atlas);
        assertEquals(0f, atlas.findViewById(R.id.uj).getTranslationY(), 0f);

        FragmentManager fragments = atlas.getSupportFragmentManager();
        Fragment page = fragments.getFragments().stream().filter(f -> f instanceof ImageAtlasFragment).findFirst().get();
        View oldBar = atlas.findViewById(R.id.uj);
        fragments.beginTransaction().detach(page).commitNow();
        fragments.beginTransaction().attach(page).commitNow();
        screen.settle(2000, 8000);
        tapThePicture(screen, atlas);
        assertTrue(atlas.findViewById(R.id.uj) != oldBar);
        assertTrue(atlas.findViewById(R.id.uj).getTranslationY() < 0);
        fragments.beginTransaction().detach(page).commitNow();
    }

    /** With the server out of reach the atlas shows its error, and a tap on share there leaves it showing. */
    @Test
    public void shareOnTheLoadError() {
        server.stop();
        Screen screen = new Screen();
        screen.openCard(9001L, 7);
        assertTrue(screen.top() instanceof ImageAtlasActivity);
        assertTrue(screen.tap("@id/Q7"));
        assertTrue(screen.top() instanceof ImageAtlasActivity);
    }

    /** Made anew (as a turn of the phone does), the comment page's bar still opens the comment input. */
    @Test
    public void commentBarOpensTheInputAfterThePageIsMadeAnew() {
        Screen screen = new Screen();
        ARouter.getInstance().build("/post/atlas/comment/ImageAtlasCommentActivity").withLong("key_cont_id", 9001L).navigation();
        screen.settle(2000, 8000);
        screen.top().recreate();
        screen.settle(2000, 8000);
        ImageAtlasCommentActivity page = (ImageAtlasCommentActivity) screen.top();
        assertTrue(Screen.tap(page.getBinding().includedBottom.bottomBar));
        screen.settle(1000, 3000);
        int input = page.getResources().getIdentifier("l4", "id", page.getPackageName());
        assertTrue(screen.windows().stream().anyMatch(w -> w.findViewById(input) != null));
    }

    @Test
    public void recommendPageShowsTheAtlasesHandedToIt() {
        ArrayList<ListContObject> atlases = new ArrayList<>();
        for (int k = 1; k <= 6; k++) {
            ListContObject atlas = new ListContObject();
            atlas.setContId(String.valueOf(9000 + k));
            atlas.setName("图集" + k);
            atlas.setPic(server.baseUrl() + "stub/img/" + k + ".png");
            atlases.add(atlas);
        }
        Screen screen = new Screen();
        ARouter.getInstance().build("/post/atlas/recommend/ImageAtlasRecActivity")
                .withParcelableArrayList("key_image_list", atlases).navigation();
        screen.settle(2000, 10000);
        assertTrue(screen.top() instanceof ImageAtlasRecActivity);
        assertTrue(screen.texts().containsAll(Arrays.asList("图集1", "图集2", "图集3", "图集4", "图集5", "图集6")));
    }
}
