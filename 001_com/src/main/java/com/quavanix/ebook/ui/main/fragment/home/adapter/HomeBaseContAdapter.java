/*
 * Feeds a RecyclerView with the cards of a channel content list, picking a holder type for each
 * card and binding it. Every incoming card is kept unfiltered in allItems. buildItems derives the
 * shown items from them: it copies cards that have children, drops ad cards without ad info and
 * parents left with no children, and gathers batched-mode cards into cardItems. The constructor
 * and updateData rebuild from a fresh list and renew the callback batcher sized to cardItems.
 * appendContList rebuilds from every list received and reports only the new tail as inserted.
 * pauseAll and resumeAll stop and restart the marquee holders, banner layouts and kuaixun holder
 * the adapter tracks.
 */
package com.quavanix.ebook.ui.main.fragment.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UserUtils;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.ChannelContListData;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.bean.ScrollConf;
import com.quavanix.ebook.ui.base.recycler.adapter.RecyclerAdapter;
import com.quavanix.ebook.ui.holder.AdHolder;
import com.quavanix.ebook.ui.holder.BroadcastBannerViewHolder;
import com.quavanix.ebook.ui.holder.CallbackBatcher;
import com.quavanix.ebook.ui.holder.CommonViewHolder;
import com.quavanix.ebook.ui.holder.HomeCommonBigSubjectViewHolder;
import com.quavanix.ebook.ui.holder.HomeCommonSmallSubjectListViewHolder;
import com.quavanix.ebook.ui.holder.HomeCommonSmallSubjectViewHolder;
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder;
import com.quavanix.ebook.ui.holder.JingzhengContViewHolder;
import com.quavanix.ebook.ui.holder.JingzhengNoteContViewHolder;
import com.quavanix.ebook.ui.holder.JingzhengTitleContViewHolder;
import com.quavanix.ebook.ui.holder.KuaixunContViewHolder;
import com.quavanix.ebook.ui.holder.SubjectContViewHolder;
import com.quavanix.ebook.ui.holder.TextBannerMarqueeViewHolder;
import com.quavanix.ebook.ui.holder.VideoContHolder;
import com.quavanix.ebook.ui.holder.WorkCircleContViewHolder;
import com.quavanix.ebook.widget.banner.BannerBroadcastLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class HomeBaseContAdapter extends RecyclerAdapter<ChannelContList> {

    public NodeObject node;
    /**
     * Set whenever the data is present, even if its list is empty; appending does not change it.
     */
    protected ChannelContList contList;
    /**
     * Shown cards whose mode UserUtils treats as batched; its size is passed to the batcher.
     */
    protected ArrayList cardItems;
    /**
     * Every card received so far, unfiltered; appendContList adds to it and updateData replaces
     * it.
     */
    protected ArrayList allItems;
    /**
     * Cards actually shown, rebuilt by buildItems; adapter positions index into this list.
     */
    protected ArrayList items;
    /**
     * Banner layouts that pauseAll and resumeAll act on together; replaceData empties it.
     */
    protected Set bannerLayouts;
    protected Set marqueeHolders;
    /**
     * Null when there are no batched cards; resetSlotCache replaces it.
     */
    private CallbackBatcher batcher;
    protected ScrollConf scrollConf;
    /**
     * Stopped and started with the other scrolling views; replaceData does not clear it.
     */
    protected KuaixunContViewHolder kuaixunHolder;

    public HomeBaseContAdapter(Context context, ChannelContList listCont, NodeObject node) {
        super(context);
        this.cardItems = new ArrayList();
        this.allItems = new ArrayList();
        this.items = new ArrayList();
        this.bannerLayouts = new HashSet();
        this.marqueeHolders = new HashSet();
        this.node = node;
        // A null list, null data or an empty list leaves the adapter with no items.
        if (listCont != null) {
            ChannelContListData data = listCont.getData();
            if (data != null) {
                this.contList = listCont;
                this.scrollConf = data.getScrollConf();
                ArrayList<ListContObject> list = data.getList();
                if (list != null && !list.isEmpty()) {
                    this.allItems.addAll(list);
                    // The list is filtered first, so the batcher is sized to the cards that
                    // survive filtering.
                    buildItems(list);
                    resetSlotCache();
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position must fall within items; types are read from the filtered cards, not from
        // allItems.
        ListContObject item = (ListContObject) this.items.get(position);
        String cardMode = item.getCardMode();
        int itemType = item.getItemType();
        // A card that already has a type returns its cached value. Since -1 means uncached, cards
        // with unknown modes are matched again on every call.
        if (itemType != -1) {
            return itemType;
        }
        // Cards with no mode report -1 without anything being cached.
        if (TextUtils.isEmpty(cardMode)) {
            return -1;
        }
        // The view type is the numeric card mode; unknown modes map to -1
        int viewType;
        switch (cardMode) {
            case "0":
                viewType = 0;
                break;
            case "1":
                viewType = 1;
                break;
            case "2":
                viewType = 2;
                break;
            case "3":
                viewType = 3;
                break;
            case "4":
                viewType = 4;
                break;
            case "5":
                viewType = 5;
                break;
            case "6":
                viewType = 6;
                break;
            case "7":
                viewType = 7;
                break;
            case "8":
                viewType = 8;
                break;
            case "9":
                viewType = 9;
                break;
            case "10":
                viewType = 10;
                break;
            case "11":
                viewType = 11;
                break;
            case "17":
                viewType = 17;
                break;
            case "18":
                viewType = 18;
                break;
            case "19":
                viewType = 19;
                break;
            case "21":
                viewType = 21;
                break;
            case "55":
                viewType = 55;
                break;
            case "117":
                viewType = 117;
                break;
            case "118":
                viewType = 118;
                break;
            case "119":
                viewType = 119;
                break;
            case "120":
                viewType = 120;
                break;
            case "121":
                viewType = 121;
                break;
            default:
                viewType = -1;
                break;
        }
        // For example, mode "117" stores 117, so the next call returns at the itemType check. Mode
        // "12" stores -1, which that check treats as uncached.
        item.setItemType(viewType);
        return viewType;
    }

    @Override
    public void appendData(ChannelContList data) {
        // Only a non-empty incoming list changes anything.
        appendContList(data);
    }

    public void appendContList(ChannelContList contList) {
        if (contList != null) {
            ChannelContListData data = contList.getData();
            if (data != null) {
                ArrayList<ListContObject> list = data.getList();
                if (list != null && !list.isEmpty()) {
                    this.allItems.addAll(list);
                    // Rebuilding from allItems leaves the earlier cards in their places, so the
                    // old count marks where the new ones start. With 10 shown and 4 new cards
                    // surviving the filter, the range reported is (10, 4).
                    int fromCount = this.items.size();
                    buildItems(this.allItems);
                    notifyItemRangeInserted(fromCount, this.items.size() - fromCount);
                }
            }
        }
    }

    /**
     * Both output lists are cleared first, so the result reflects only the given list; passing
     * null leaves the previous items in place.
     */
    protected void buildItems(ArrayList list) {
        if (list != null) {
            this.cardItems.clear();
            this.items.clear();
            int size = list.size();
            int i = 0;
            while (i < size) {
                ListContObject item = (ListContObject) list.get(i);
                // Cards without children are shared with the source list as they are.
                if (item.getChildList() == null || item.getChildList().isEmpty()) {
                    this.items.add(item);
                } else {
                    // Copy so that filtering the children leaves the source item untouched
                    ListContObject copy = item.clone();
                    copy.setChildList(new ArrayList(item.getChildList()));
                    this.items.add(copy);
                }
                i++;
            }
            // Filtering walks items with iterators so that removals happen in place during the
            // walk.
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                ListContObject item2 = (ListContObject) iterator.next();
                if (isPlaceholder(item2)) {
                    iterator.remove();
                } else {
                    ArrayList childList = item2.getChildList();
                    if (childList != null && !childList.isEmpty()) {
                        Iterator childIterator = childList.iterator();
                        while (childIterator.hasNext()) {
                            if (isPlaceholder((ListContObject) childIterator.next())) {
                                childIterator.remove();
                            }
                        }
                        // A parent whose children were all placeholders is dropped too, and
                        // continue keeps it out of cardItems.
                        if (childList.isEmpty()) {
                            iterator.remove();
                            continue;
                        }
                    }
                    // Only cards that survive filtering are counted into cardItems.
                    if (UserUtils.isBatchedCardMode(item2.getCardMode())) {
                        this.cardItems.add(item2);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder companion, int i) {
        // Holders are matched by class, not by view type; any other holder kind gets no binding
        // from this method.
        if (companion instanceof CommonViewHolder) {
            ((CommonViewHolder) companion).bindCard((ListContObject) this.items.get(i));
        } else if (companion instanceof VideoContHolder) {
            // The holder's taps read the card from its play view's tag.
            VideoContHolder holder = (VideoContHolder) companion;
            holder.playView.setTag(this.items.get(i));
            holder.nameText.setText(((ListContObject) this.items.get(i)).getName());
        } else if (companion instanceof AdHolder) {
            // The holder's taps read the card from its content layouts' tags.
            AdHolder holder = (AdHolder) companion;
            holder.contentLayout.setTag(this.items.get(i));
            holder.secondContentLayout.setTag(this.items.get(i));
            holder.title.setText(((ListContObject) this.items.get(i)).getName());
        } else if (companion instanceof TextBannerMarqueeViewHolder) {
            // The banner's entries are the card's children.
            ((TextBannerMarqueeViewHolder) companion).bindItems(((ListContObject) this.items.get(i)).getChildList());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        // Some types share a holder: 9 and 10 use the video holder, and 17 and 19 use the ad
        // holder. Types that getItemViewType can return but that have no case here (1, 6, 11, 21,
        // 55 and 120) fall to the unknown-item holder, as -1 does.
        switch (i) {
            case 0:
                viewHolder = new TextBannerMarqueeViewHolder(this.inflater.inflate(R.layout.k6, viewGroup, false));
                break;
            case 2:
                viewHolder = new CommonViewHolder(this.inflater.inflate(R.layout.G4, viewGroup, false));
                break;
            case 3:
                viewHolder = new KuaixunContViewHolder(this.inflater.inflate(R.layout.f5, viewGroup, false));
                break;
            case 4:
                viewHolder = new WorkCircleContViewHolder(this.inflater.inflate(R.layout.t6, viewGroup, false));
                break;
            case 5:
                viewHolder = new SubjectContViewHolder(this.inflater.inflate(R.layout.a6, viewGroup, false));
                break;
            case 7:
                viewHolder = new JingzhengContViewHolder(this.inflater.inflate(R.layout.Y4, viewGroup, false));
                break;
            case 8:
                viewHolder = new JingzhengNoteContViewHolder(this.inflater.inflate(R.layout.Z4, viewGroup, false));
                break;
            case 9:
            case 10:
                viewHolder = new VideoContHolder(this.inflater.inflate(R.layout.l5, viewGroup, false));
                break;
            case 17:
            case 19:
                viewHolder = new AdHolder(this.inflater.inflate(R.layout.p3, viewGroup, false));
                break;
            case 18:
                viewHolder = new JingzhengTitleContViewHolder(this.inflater.inflate(R.layout.a5, viewGroup, false));
                break;
            case 117:
                viewHolder = new HomeCommonSmallSubjectViewHolder(this.inflater.inflate(R.layout.K4, viewGroup, false));
                break;
            case 118:
                viewHolder = new HomeCommonBigSubjectViewHolder(this.inflater.inflate(R.layout.F4, viewGroup, false));
                break;
            case 119:
                viewHolder = new HomeCommonSmallSubjectListViewHolder(this.inflater.inflate(R.layout.J4, viewGroup, false));
                break;
            case 121:
                viewHolder = new BroadcastBannerViewHolder(this.inflater.inflate(R.layout.L4, viewGroup, false));
                break;
            default:
                viewHolder = new ItemDefaultUnknownViewHolder(this.inflater.inflate(R.layout.y4, viewGroup, false));
                break;
        }
        return viewHolder;
    }

    protected void resetSlotCache() {
        // The old batcher's listeners are cleared while it is still reachable, just before it is
        // replaced.
        if (this.batcher != null) {
            this.batcher.clearListeners();
        }
        // For example, three batched cards give a batcher constructed with 3, and none gives null.
        this.batcher = this.cardItems.isEmpty() ? null : new CallbackBatcher(this.cardItems.size());
    }

    @Override
    public void replaceData(ChannelContList listCont) {
        // Pausing comes before clearing, so the tracked banners and marquees are stopped while
        // they are still reachable; the sets are then emptied for the new data.
        pauseAll();
        this.bannerLayouts.clear();
        this.marqueeHolders.clear();
        updateData(listCont);
    }

    public void pauseAll() {
        if (this.marqueeHolders.size() != 0) {
            // The raw set is cast to its element type, so it must hold only marquee holders.
            for (TextBannerMarqueeViewHolder holder : (Set<TextBannerMarqueeViewHolder>) this.marqueeHolders) {
                holder.stopMarquee();
            }
        }
        if (this.bannerLayouts.size() != 0) {
            for (BannerBroadcastLayout layout : (Set<BannerBroadcastLayout>) this.bannerLayouts) {
                layout.pause();
            }
        }
        // The kuaixun holder may be absent, so it is checked for null first.
        if (this.kuaixunHolder != null) {
            this.kuaixunHolder.stopScrolling();
        }
    }

    public void resumeAll() {
        // Mirrors pauseAll: each tracked marquee, banner layout and the kuaixun holder is
        // restarted.
        if (this.marqueeHolders.size() != 0) {
            for (TextBannerMarqueeViewHolder holder : (Set<TextBannerMarqueeViewHolder>) this.marqueeHolders) {
                holder.startMarquee();
            }
        }
        if (this.bannerLayouts.size() != 0) {
            for (BannerBroadcastLayout layout : (Set<BannerBroadcastLayout>) this.bannerLayouts) {
                layout.resume();
            }
        }
        if (this.kuaixunHolder != null) {
            this.kuaixunHolder.startScrolling();
        }
    }

    public void updateData(ChannelContList listCont) {
        // Unlike appendContList, this drops the previous cards: allItems is replaced, the items
        // are rebuilt and the whole list is reported changed. If the new list is null or empty,
        // contList and scrollConf still change but the shown items stay as they were.
        if (listCont != null) {
            ChannelContListData data = listCont.getData();
            if (data != null) {
                this.contList = listCont;
                this.scrollConf = data.getScrollConf();
                ArrayList<ListContObject> list = data.getList();
                if (list != null && !list.isEmpty()) {
                    this.allItems.clear();
                    this.allItems.addAll(list);
                    buildItems(list);
                    resetSlotCache();
                    notifyDataSetChanged();
                }
            }
        }
    }

    // Ad cards that carry no ad info are left out
    protected final boolean isPlaceholder(ListContObject item) {
        // Applied to top-level cards and to every child card in buildItems.
        return UserUtils.isAdCardMode(item.getCardMode()) && item.getAdInfo() == null;
    }
}
