/*
 * Builds its children from two lists filled from a map. The first map entry fills mine and names
 * the first section; the second entry names the recommended section, and the channels of every
 * entry after the first go into recommend. Every setter that changes appearance or selection
 * rebuilds all the TextViews from scratch, so the position captured in each click handler always
 * matches the current lists. Moving a channel edits the lists, rebuilds, and then reports the new
 * "mine" list through channelFinish.
 */
package cn.com.tordavia.whb.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The channel editor: one titled block per section ("我的频道" first, then the recommended ones).
 * Tapping one of my channels opens it; tapping a recommended one moves it into mine. setChannels
 * also takes the default arrangement.
 */
public class ChannelView extends LinearLayout {
    public interface OnChannelListener {
        void channelItemClick(int position, String item);

        void channelFinish(List<String> newChannels);
    }

    private final List<String> mine = new ArrayList<>();
    private final List<String> recommend = new ArrayList<>();
    private LinkedHashMap<String, String[]> defaults;
    private String mineTitle = "";
    private String recommendTitle = "";
    private String selected;
    /**
     * This is the index in mine drawn with the focused background, and -1 means none. Unlike the
     * background setters it doesn't rebuild, so it takes effect at the next rebuild.
     */
    private int fixedChannel = -1;
    /**
     * These are drawable resource ids; 0 means unset and leaves the item's background untouched.
     */
    private int normalBg, selectedBg, focusedBg;
    private OnChannelListener listener;

    public ChannelView(Context context) {
        this(context, null);
    }

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setSelectChannel(String name) {
        selected = name;
        rebuild();
    }

    public void setFixedChannel(int position) {
        fixedChannel = position;
    }

    public void setChannelNormalBackground(int res) {
        normalBg = res;
        rebuild();
    }

    public void setChannelSelectedBackground(int res) {
        selectedBg = res;
        rebuild();
    }

    public void setChannelFocusedBackground(int res) {
        focusedBg = res;
        rebuild();
    }

    public void setOnChannelItemClickListener(OnChannelListener listener) {
        this.listener = listener;
    }

    /** Each map: section title to its channels, my channels first. */
    public void setChannels(LinkedHashMap<String, String[]> channels, LinkedHashMap<String, String[]> defaultChannels) {
        defaults = defaultChannels;
        fill(channels);
    }

    /**
     * Both lists are cleared first, so each call replaces the channels; titles from an earlier
     * call remain if the map has fewer entries. For example, entries A:[x,y], B:[z], C:[w] give
     * mine [x,y] and recommend [z,w], under titles A and B.
     */
    private void fill(LinkedHashMap<String, String[]> channels) {
        mine.clear();
        recommend.clear();
        int i = 0;
        for (Map.Entry<String, String[]> e : channels.entrySet()) {
            List<String> target = i == 0 ? mine : recommend;
            if (i == 0) {
                mineTitle = e.getKey();
            } else if (i == 1) {
                recommendTitle = e.getKey();
            }
            // A null array leaves that section without channels, but its title is still used.
            if (e.getValue() != null) {
                for (String s : e.getValue()) {
                    target.add(s);
                }
            }
            i++;
        }
        rebuild();
    }

    /**
     * Both getters return copies, so callers can't change the lists the view is drawn from.
     */
    public List<String> getMyChannel() {
        return new ArrayList<>(mine);
    }

    public List<String> getRecommentChannel() {
        return new ArrayList<>(recommend);
    }

    private void rebuild() {
        removeAllViews();
        addSection(mineTitle, mine, true);
        addSection(recommendTitle, recommend, false);
    }

    private void addSection(String title, final List<String> items, final boolean isMine) {
        TextView header = new TextView(getContext());
        header.setText(title);
        addView(header);
        for (int i = 0; i < items.size(); i++) {
            // The position is captured for the click handler. It stays valid because every change
            // to the lists rebuilds all the items.
            final int position = i;
            final String name = items.get(i);
            TextView item = new TextView(getContext());
            item.setText(name);
            // Selection takes priority: the selected name gets selectedBg even at fixedChannel,
            // and fixedChannel applies only to entries in mine.
            int bg = name.equals(selected) ? selectedBg : (isMine && i == fixedChannel ? focusedBg : normalBg);
            if (bg != 0) {
                item.setBackgroundResource(bg);
            }
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem(isMine, position, name);
                }
            });
            addView(item);
        }
    }

    private void onItem(boolean isMine, int position, String name) {
        if (isMine) {
            if (listener != null) {
                listener.channelItemClick(position, name);
            }
        } else {
            // No duplicate check is made, so a name already in mine is added a second time.
            recommend.remove(position);
            mine.add(name);
            rebuild();
            if (listener != null) {
                // The listener receives a copy of mine. Taps on my own channels only report the
                // item and never move it.
                listener.channelFinish(getMyChannel());
            }
        }
    }
}
