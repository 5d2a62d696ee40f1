/*
 * Runs a floating audio bar that plays news audio through VoicePlayer, with play/pause, previous,
 * next and close buttons. All state is static and shared: the inflated bar and its controls, the
 * entry list, the current position, the loaded content id and the start flag. init must run first,
 * because it inflates the bar, builds the FloatWindow, wires the buttons and registers this object
 * as VoicePlayer's finish listener. start turns a caller's list into one entry per playable item
 * and plays from the chosen index. Play, pause, close and track changes post a CheckMusicEvent on
 * EventBus.
 */
package cn.com.tordavia.whb.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.event.CheckMusicEvent;

import com.quavanix.ebook.R;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FlowUtil extends BaseUtil implements VoicePlayer.VoicefinishListener {

    private static String TAG = "FlowUtilLog";

    private static ImageView startorstop;

    private static TextView content;
    private static View view;
    private static int position = 0;
    private static List<NewsEntity> datalist;
    private static FlowUtil flowUtil;
    /**
     * Created with no Looper argument, so it is bound to the thread that first loads this class.
     * Each message marks the bar as playing and shows msg.obj as the title.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            startorstop.setImageResource(R.drawable.starting);
            content.setText(msg.obj + "");
        }
    };
    /**
     * Set through setHide only while the bar is hidden; when the window next appears, onShow hides
     * the bar view if this flag is true.
     */
    public static boolean hide;
    /**
     * Becomes true when this class requests playback and false only on a pause here, so the
     * toggles test it together with VoicePlayer.isPlaying.
     */
    private static boolean start;
    /**
     * Content id of the item now loaded; currentItem and currentContentItem compare against it.
     */
    private static int contentId;
    public static PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {
            Log.d(TAG, "onSuccess");
        }

        @Override
        public void onFail() {
            Log.d(TAG, "onFail");
        }
    };
    public static ViewStateListener mViewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y) {
            Log.d(TAG, "onPositionUpdate: x=" + x + " y=" + y);
        }

        @Override
        public void onShow() {
            Log.d(TAG, "onrealShow " + hide);
            if (hide) view.setVisibility(View.GONE);
        }

        @Override
        public void onHide() {
            Log.d(TAG, "onHide");
        }

        @Override
        public void onDismiss() {
            Log.d(TAG, "onDismiss");
        }

        @Override
        public void onMoveAnimStart() {
            Log.d(TAG, "onMoveAnimStart");
        }

        @Override
        public void onMoveAnimEnd() {
            Log.d(TAG, "onMoveAnimEnd");
        }

        @Override
        public void onBackToDesktop() {
            Log.d(TAG, "onBackToDesktop");
        }
    };
    private ImageView left;
    private ImageView right;

    public static FlowUtil getInstance() {
        if (flowUtil == null) flowUtil = new FlowUtil();
        return flowUtil;

    }

    /**
     * Dims the previous arrow at the first entry and the next arrow at the last one. 125 and 250
     * are alpha values on the 0 to 255 scale, which is roughly half opacity against almost full.
     */
    private void initPosition() {
        if (position == 0) {
            left.setAlpha(125);
        } else {
            left.setAlpha(250);
        }
        if (datalist != null) {
            if (position == (datalist.size() - 1)) {
                right.setAlpha(125);
            } else {
                right.setAlpha(250);
            }
        }
    }

    private void initclick(View view) {
        startorstop = (ImageView)view.findViewById(R.id.startorstop);
        content = (TextView)view.findViewById(R.id.content);
        left = (ImageView)view.findViewById(R.id.left);
        right = (ImageView)view.findViewById(R.id.right);
        // Pauses only when both the flag and the player report playing; otherwise it plays, which
        // also covers a track that ended by itself.
        startorstop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (start && VoicePlayer.getInstance().isPlaying()) {
                    startorstop.setImageResource(R.drawable.stoping);
                    VoicePlayer.getInstance().pause();
                    start = false;
                } else {
                    startorstop.setImageResource(R.drawable.starting);
                    VoicePlayer.getInstance().play();
                    start = true;
                }
                EventBus.getDefault().post(new CheckMusicEvent(true));
            }
        });
        // Close hides the window and pauses playback; the list and position stay as they are for a
        // later show.
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatWindow.get().hide();
                VoicePlayer.getInstance().pause();
                EventBus.getDefault().post(new CheckMusicEvent(true));
            }
        });
        view.findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                last();
            }

        });
        view.findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    /**
     * Moves back one entry and plays it; at position 0 nothing happens.
     */
    private void last() {
        if (position > 0) {
            position--;
            initPosition();
            leftorright(false);
        }
    }

    /**
     * Plays the first detail of the entry at position. An entry with no audio path is skipped by
     * stepping again in the same direction. The bound checks in next and last stop this at either
     * end, leaving position on the entry without audio and starting nothing new.
     */
    private void leftorright(boolean next) {
        if (datalist != null && datalist.size() > position) {
            String url = datalist.get(position).getList().get(0).getContentAudioPath();
            if (StringUtils.isEmpty(url)) {
                if (next) {
                    next();
                } else {
                    last();
                }
            } else {

                contentId = datalist.get(position).getList().get(0).getContentId();
                content.setText(datalist.get(position).getList().get(0).getTitle());
                VoicePlayer.getInstance().playUrl(url);
                VoicePlayer.getInstance().play();
                start = true;
                EventBus.getDefault().post(new CheckMusicEvent(true));
                startorstop.setImageResource(R.drawable.starting);
            }
        }
    }

    /**
     * Advances one entry and plays it; at the last entry nothing happens.
     */
    private void next() {
        if (datalist != null && datalist.size() - 1 > position) {
            position++;
            initPosition();
            leftorright(true);
        }
    }

    /**
     * Shows the bar again only if it is hidden and the player is still playing.
     */
    public void check() {
        if (!FloatWindow.get().isShowing()) {
            if (VoicePlayer.getInstance().isPlaying()) {
                Log.d(TAG, "show.....");
                FloatWindow.get().show();
            }

        }
    }

    public boolean currentContentItem(int itemId) {
        return contentId == itemId;
    }

    // 判断该item是否在播放
    public boolean currentItem(int itemId) {
        // True only when the bar is visible, audio is playing and itemId equals the loaded content
        // id; currentContentItem checks the id alone.
        return FloatWindow.get().isShowing() && VoicePlayer.getInstance().isPlaying() && contentId == itemId;
    }

    /**
     * Tears down the floating window and stops playback, then clears the shared handler that start
     * posts to.
     */
    public void destroy() {
        FloatWindow.destroy();
        VoicePlayer.getInstance().stop();
        handler = null;
    }

    /**
     * VoicePlayer calls this through the listener registered in init. Only the icon changes and
     * start stays true, so the next tap on the button plays again because isPlaying is false.
     */
    @Override
    public void finish() {
        startorstop.setImageResource(R.drawable.stoping);
    }

    public void init() {
        Log.d(TAG, "init");
        view = LayoutInflater.from(AppContext.getInstance()).inflate(R.layout.flowlayout, null);
        // Builds a bar that spans the full screen width, sits at 85% of the screen height and is
        // not shown on the desktop, and reports to the two listeners above.
        FloatWindow.with(AppContext.getInstance()).setView(view).setWidth(0, 1.0f).setY(1, 0.85f).setMoveType(1)
            .setFilter(false, BaseActivity.class).setViewStateListener(mViewStateListener).setPermissionListener(mPermissionListener)
            .setDesktopShow(false).build();
        initclick(view);
        VoicePlayer.getInstance().init(this);
    }

    /**
     * Same toggle as the play button, except that it first shows the bar if hidden; it never loads
     * a track itself.
     */
    public void playorPause() {
        if (!FloatWindow.get().isShowing()) {
            FloatWindow.get().show();
        }
        if (start && VoicePlayer.getInstance().isPlaying()) {
            start = false;
            startorstop.setImageResource(R.drawable.stoping);
            VoicePlayer.getInstance().pause();
        } else {
            start = true;
            startorstop.setImageResource(R.drawable.starting);
            VoicePlayer.getInstance().play();
        }
        EventBus.getDefault().post(new CheckMusicEvent(true));
    }

    /**
     * Ignored while the bar is showing, so a visible bar is never hidden through this flag.
     */
    public void setHide(boolean hide) {
        if (!FloatWindow.get().isShowing()) {
            this.hide = hide;
        }

    }

    /**
     * Shows the bar at once, then after 100 ms builds the play list and plays url on the handler's
     * thread. index is the caller's position in list, and a null or empty list does nothing.
     */
    @SuppressWarnings("unused") public void start(String url, List list, int index) {
        if (list != null && list.size() > 0) {
            this.position = index;
            if (!FloatWindow.get().isShowing()) {
                hide = false;
                FloatWindow.get().show();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<NewsEntity> needlist = new ArrayList<>();
                    boolean varlist = false;
                    int dropped = 0;
                    int k = 0;

                    for (Object e : list) {
                        if (e instanceof NewsEntity) {
                            NewsEntity entity = (NewsEntity)e;
                            // Entries of item type 7 are left out, and those before index are
                            // counted so the position can be shifted back; elements of any other
                            // class are skipped.
                            if (entity.getItemType() != 7) {
                                needlist.add(entity);
                            } else {
                                varlist = true;
                                if (k < index) dropped++;
                            }
                        } else if (e instanceof NewsDetailEntity) {
                            needlist.add(new NewsEntity((NewsDetailEntity)e));
                        }
                        k++;
                    }
                    // If every element was skipped, needlist is empty and get(0) throws
                    // IndexOutOfBoundsException.
                    int length = needlist.get(0).getList().size();
                    if (length > 1) {
                        datalist = new ArrayList<>();
                        boolean first = false;
                        // When the first entry holds several details, each becomes its own entry
                        // at the front. If one has the requested url, position becomes its index,
                        // and a later match overwrites an earlier one.
                        for (NewsDetailEntity i : needlist.get(0).getList()) {
                            if (url.equals(i.getContentAudioPath())) {
                                first = true;
                                position = datalist.size();
                            }
                            datalist.add(new NewsEntity(i));
                        }
                        needlist.remove(0);
                        datalist.addAll(needlist);
                        // Example: list [G with 3 details, X of type 7, B, C], index 3, url of C.
                        // needlist is [G, B, C] with dropped 1, and datalist becomes [g1, g2, g3,
                        // B, C]. No detail matches, so position is 3 + 2 = 5; since 5 is not below
                        // 3 it drops to 4, which is C.
                        if (!first) {
                            position += (length - 1);
                        }
                    } else {
                        datalist = needlist;
                    }
                    // When the index is not below the expanded length and type-7 entries were
                    // dropped, those dropped before the index are subtracted to account for them.
                    if (!(length > position) && varlist) {
                        position -= dropped;
                    }
                    initPosition();
                    // Reads the first detail of the chosen entry, so position must land inside
                    // datalist after the adjustments above.
                    contentId = datalist.get(position).getList().get(0).getContentId();
                    VoicePlayer.getInstance().playUrl(url);
                    VoicePlayer.getInstance().play();
                    start = true;
                    Message msg = new Message();
                    msg.obj = datalist.get(position).getList().get(0).getTitle();
                    // The title travels in a message so that the handler updates the bar's icon
                    // and text.
                    handler.sendMessage(msg);
                    EventBus.getDefault().post(new CheckMusicEvent(true));
                }
            }, 100);
        }
    }
}
