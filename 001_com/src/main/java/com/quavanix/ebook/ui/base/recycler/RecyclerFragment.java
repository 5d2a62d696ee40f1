/*
 * Runs a list screen: a presenter feeds a RecyclerView that sits inside a SmartRefreshLayout and a
 * StateSwitchLayout. The presenter is created in onCreate and the views are found in initViews.
 * initSwipeState then wires the state click listeners, the refresh callbacks, the layout manager
 * and the tiny player view, and data is subscribed either there or in onViewCreated, depending on
 * isAutoLoad. Results come back through showInfo, showResult, showEmpty and switchState. The
 * shared loading flag stops refreshData from being sent again while a request is pending, and the
 * adapter is built on the first showInfo.
 */
package com.quavanix.ebook.ui.base.recycler;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.FocusForbidLinearLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.RxHelper;
import app.player.util.PlayerHelper;
import app.presenter.BookListView;
import app.presenter.ListPresenter;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.view.PPAutoTinyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.App;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;
import com.quavanix.ebook.smartrefresh.footer.EmptyFooterView;
import com.quavanix.ebook.smartrefresh.footer.PaperClassicsFooter;
import com.quavanix.ebook.ui.base.recycler.adapter.EmptyAdapter;
import com.quavanix.ebook.ui.base.recycler.adapter.RecyclerAdapter;

import pager.PagerFragmentHolder;

import toast.ToastUtils;

import page.PageCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * B is the info type cast for createAdapter; the fields below use the plain RecyclerAdapter and
 * ListPresenter types.
 */
public abstract class RecyclerFragment<B extends BaseInfo, A extends RecyclerAdapter<B>, P extends ListPresenter> extends BaseFragment implements BookListView, PagerFragmentHolder, PageCallback {
   public RecyclerView recyclerView;
   public SmartRefreshLayout refreshLayout;
   public StateSwitchLayout stateSwitchLayout;
   /**
    * Created in onCreate and unsubscribed in onDestroyView; every click, refresh and load-more
    * path calls into it.
    */
   protected ListPresenter presenter;
   /**
    * Null until the first showInfo and reset in onDestroyView, so the scroll and result paths
    * check it first.
    */
   protected RecyclerAdapter adapter;
   /**
    * Built only when isEmptyAdapterEnabled returns false; it then wraps adapter and is what the
    * RecyclerView displays.
    */
   protected EmptyAdapter emptyAdapter;
   protected LinearLayoutManager layoutManager;
   /**
    * Both footers are built on the first setActionState call: footer shows content, emptyFooter is
    * shown when there is none.
    */
   private RefreshFooter footer;
   private RefreshFooter emptyFooter;
   /**
    * Set by onPause and cleared by onResume; the delayed task in onLazyInitView reads it.
    */
   private boolean paused;
   /**
    * Set to true just before refreshData is requested; cleared in the load-more branch of
    * applyResult, in showEmpty and in the null-info failure branch of showResult.
    */
   protected boolean loading;

   protected EmptyAdapter createEmptyAdapter(Context context) {
      return new EmptyAdapter(context);
   }

   /**
    * Called once per view, with the info from the first showInfo call.
    */
   protected abstract RecyclerAdapter createAdapter(B info);

   protected abstract ListPresenter createPresenter();

   /**
    * When true the list adapter is set directly and emptiness is handled by stateSwitchLayout;
    * when false an EmptyAdapter shows a placeholder row inside the list.
    */
   protected boolean isEmptyAdapterEnabled() {
      return false;
   }

   /**
    * Chooses where the empty click goes: setEmptyClickListener on the state layout, and whole-row
    * clicks in the EmptyAdapter.
    */
   protected boolean isEmptyViewInLayout() {
      return false;
   }

   protected boolean isRefreshEnabled() {
      return true;
   }

   @Override
   public boolean isLoadMoreEnabled() {
      return false;
   }

   /**
    * RecyclerAdapter asks for more once a bound position is within this many rows of the end; with
    * 20 items, binding position 15 or later triggers it.
    */
   @Override
   public int getPreloadCount() {
      return 5;
   }

   /**
    * True subscribes in onViewCreated; false subscribes at the end of initSwipeState.
    */
   protected boolean isAutoLoad() {
      return true;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.c1;
   }

   protected void subscribeData() {
      this.presenter.doSubscribe();
   }

   @Override
   public void initViews(View parentView) {
      super.initViews(parentView);
      this.recyclerView = (RecyclerView)parentView.findViewById(R.id.Zf);
      this.refreshLayout = (SmartRefreshLayout)parentView.findViewById(R.id.eg);
      this.stateSwitchLayout = (StateSwitchLayout)parentView.findViewById(R.id.ai);
   }

   @Override
   public void setActionState(boolean hasContent, boolean hasNextPage) {
      RefreshFooter currentFooter = this.refreshLayout.getRefreshFooter();
      // The footer already installed in the layout is kept as the real footer; PaperClassicsFooter
      // is used only when none is installed.
      if (this.footer == null || this.emptyFooter == null) {
         this.footer = currentFooter != null ? currentFooter : new PaperClassicsFooter(this._mActivity);
         this.emptyFooter = new EmptyFooterView(this.getContext(), this);
      }

      // Pull-to-refresh stays available only while the subclass allows it and the list has
      // content.
      this.refreshLayout.setEnableRefresh(this.isRefreshEnabled() && hasContent);
      RefreshFooter newFooter = hasContent ? this.footer : this.emptyFooter;
      int maxDrag = this.footer.getView().getHeight();
      if (maxDrag == 0) {
         // not measured yet: fall back to wrap_content
         maxDrag = -2;
      }

      boolean footerChanged = newFooter != currentFooter;
      if (footerChanged) {
         final int footerHeight = maxDrag;
         this.refreshLayout.postDelayed(() -> this.moveFooterView(newFooter, -1, footerHeight), hasNextPage ? 300L : 0L);
      }

   }

   @Override
   public void loadMoreIfNeeded(int position) {
      if (!(this.refreshLayout instanceof BetterSmartRefreshLayout) || ((BetterSmartRefreshLayout)this.refreshLayout).isLoadMoreEnabled()) {
         if (!this.refreshLayout.getState().isOpening) {
            if (!this.loading) {
               this.recyclerView.post(new Runnable() {
                  public void run() {
                     if (App.isNetConnected() && !RecyclerFragment.this.loading) {
                        RecyclerFragment.this.loading = true;
                        RecyclerFragment.this.presenter.refreshData();
                     }

                  }
               });
            }

         }
      }
   }

   @Override
   public boolean onBackPressedSupport() {
      // A player that consumes the back press takes priority over the fragment's own handling.
      return PlayerHelper.handleBackPressed(this.mContext) || super.onBackPressedSupport();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.presenter = this.createPresenter();
   }

   @Override
   protected void initSwipeState(Bundle savedInstanceState) {
      // The layout manager is created here, before any scrollToPosition call can use it.
      super.initSwipeState(savedInstanceState);
      this.initStateSwitch();
      this.initRefresh();
      this.initLayoutManager();
      this.attachAutoTinyView();
      if (!this.isAutoLoad()) {
         this.subscribeData();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      if (this.isAutoLoad()) {
         this.subscribeData();
      }

   }

   @Override
   public void onLazyInitView(Bundle savedInstanceState) {
      super.onLazyInitView(savedInstanceState);
      // Releases the tiny view 100 ms after lazy init, unless the fragment has paused in the
      // meantime.
      RxHelper.delayMillis(100L, () -> {
         if (!this.paused) {
            this.notifyItemsChanged();
         }

      });
   }

   /**
    * Only releases the tiny player view attached to the list; it is called after each replaceData.
    */
   protected final void notifyItemsChanged() {
      PlayerHelper.releaseTinyView(this.recyclerView);
   }

   private void attachAutoTinyView() {
      PPAutoTinyView tinyView = PlayerHelper.findTinyViewAncestor(this.recyclerView);
      // Attaches only when a tiny view ancestor is found and the list exists.
      if (tinyView != null && this.recyclerView != null) {
         PlayerHelper.attachTinyView(this.recyclerView.getParent(), tinyView);
      }

   }

   @Override
   public void onDestroyView() {
      // Dropping both adapters makes the next showInfo build fresh ones for the recreated view.
      this.presenter.unSubscribe();
      this.adapter = null;
      this.emptyAdapter = null;
      super.onDestroyView();
   }

   protected void initStateSwitch() {
      if (this.isEmptyAdapterEnabled()) {
         if (this.isEmptyViewInLayout()) {
            this.stateSwitchLayout.setEmptyClickListener(this.getEmptyClickListener());
         } else {
            // The listener is passed along with R.id.q4, the same id EmptyAdapter's holder uses
            // for its empty view.
            this.stateSwitchLayout.j(R.id.q4, this.getEmptyClickListener());
         }
      }

      this.stateSwitchLayout.setErrorClickListener(this.getErrorClickListener());
      this.stateSwitchLayout.setSvrMsgClickListener(this.getSvrMsgClickListener());
   }

   protected View.OnClickListener getEmptyClickListener() {
      return (v) -> this.onEmptyClick(v);
   }

   protected View.OnClickListener getErrorClickListener() {
      return (v) -> this.onErrorClick(v);
   }

   protected View.OnClickListener getSvrMsgClickListener() {
      return (v) -> this.onSvrMsgClick(v);
   }

   private void onEmptyClick(View v) {
      // An empty click loads data, while error and server-message clicks resubscribe from scratch.
      this.presenter.loadData();
   }

   private void onErrorClick(View v) {
      this.presenter.doSubscribe();
   }

   private void onSvrMsgClick(View v) {
      this.presenter.doSubscribe();
   }

   protected void initRefresh() {
      this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
         @Override
         public void onRefresh(RefreshLayout event) {
            // Offline, the header is finished as failed and a toast is shown. Online with a
            // request already loading, nothing is done here and the header stays open until a
            // result arrives.
            if (App.isNetConnected()) {
               if (!RecyclerFragment.this.loading) {
                  RecyclerFragment.this.loading = true;
                  RecyclerFragment.this.presenter.refreshData();
               }
            } else {
               event.finishRefresh(false);
               ToastUtils.show(R.string.z1);
            }

         }

         @Override
         public void onLoadMore(RefreshLayout event) {
            // Unlike onRefresh, this path does not check or set loading.
            if (App.isNetConnected()) {
               RecyclerFragment.this.presenter.loadData();
            } else {
               event.finishLoadMore(false);
               ToastUtils.show(R.string.z1);
            }

         }
      });
      this.refreshLayout.setHeaderHeight(50.0F);
      this.refreshLayout.setFooterHeight(50.0F);
      this.refreshLayout.setEnableRefresh(this.isRefreshEnabled());
      this.refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
   }

   public void onTabReselected() {
      // The f() check chooses between resubscribing and scrolling. scrollToTop's flag is passed as
      // needAutoRefresh, so reselecting only jumps to the top.
      if (this.stateSwitchLayout != null && this.stateSwitchLayout.f()) {
         this.presenter.doSubscribe();
      } else {
         this.scrollToTop(false);
      }

   }

   public void onTabSelected() {
      // Passing true makes scrollToPosition close any open header or footer 50 ms after the jump.
      if (this.stateSwitchLayout != null && this.stateSwitchLayout.f()) {
         this.presenter.doSubscribe();
      } else {
         this.scrollToTop(true);
      }

   }

   protected void scrollTo(int pos) {
      this.scrollToPosition(pos, false, false);
   }

   protected void scrollToAnimated(int pos, boolean animate) {
      this.scrollToPosition(pos, false, animate);
   }

   /**
    * The argument becomes needAutoRefresh, not the animate flag, which is always false here.
    */
   protected void scrollToTop(boolean animate) {
      this.scrollToPosition(0, animate, false);
   }

   /**
    * Reached only from retryLoad's delayed task; it jumps to the top and then closes the header or
    * footer.
    */
   private void onDelayedRefresh() {
      this.scrollToTop(true);
   }

   /**
    * Does nothing without an adapter, while the header or footer is opening, while loading, or
    * while item animations run (unless animate is true). Otherwise it stops any fling and puts
    * item pos at the top edge with offset 0.
    */
   protected void scrollToPosition(final int pos, boolean needAutoRefresh, final boolean animate) {
      if (this.adapter != null) {
         if (!this.refreshLayout.getState().isOpening) {
            if (!this.loading) {
               if (animate || !this.recyclerView.isAnimating()) {
                  this.recyclerView.stopScroll();
                  this.layoutManager.scrollToPositionWithOffset(pos, 0);
                  if (needAutoRefresh) {
                     this.postDelayedIfAdded(new Runnable() {
                        @Override
                        public void run() {
                           RecyclerFragment.this.stopRefreshing();
                        }
                     }, 50L);
                  }
               }
            }
         }
      }
   }

   protected void initLayoutManager() {
      // Change animations are turned off so replaceData redraws items in place without a
      // cross-fade.
      this.layoutManager = new FocusForbidLinearLayoutManager(this.getContext());
      this.recyclerView.setLayoutManager(this.layoutManager);
      DefaultItemAnimator animator = new DefaultItemAnimator();
      animator.setChangeDuration(0L);
      animator.setSupportsChangeAnimations(false);
      this.recyclerView.setItemAnimator(animator);
   }

   @Override
   public final void showResult(boolean success, BaseInfo info) {
      if (info != null) {
         this.applyResult(success, info);
      } else if (success) {
         ToastUtils.show(R.string.x1);
         this.refreshLayout.finishRefresh(false);
      } else {
         this.loading = false;
         ToastUtils.show(R.string.x1);
         this.refreshLayout.finishLoadMore(false);
      }

   }

   protected void stopRefreshing() {
      this.refreshLayout.closeHeaderOrFooter();
   }

   protected void applyResult(boolean refresh, BaseInfo info) {
      // A refresh replaces the data, releases the tiny view and finishes the header as successful.
      if (refresh) {
         if (this.adapter != null) {
            this.adapter.replaceData(info);
            this.notifyItemsChanged();
         }

         this.refreshLayout.finishRefresh(true);
      } else {
         // The value of loading is read before it is cleared. If set, the footer finishes after 90
         // ms with noMoreData false; if not, it finishes at once.
         boolean footerOpening = this.loading;
         this.loading = false;
         if (this.adapter != null) {
            this.adapter.appendData(info);
         }

         if (footerOpening) {
            this.refreshLayout.finishLoadMore(90, true, false);
         } else {
            this.refreshLayout.finishLoadMore(true);
         }
      }

   }

   protected void showLoadError() {
      // Offline shows the network toast. Otherwise a load error toast appears only when e() is
      // false, an adapter exists, and either there is no EmptyAdapter or its wrapped list has
      // items. The footer is finished as failed in every case.
      if (!App.isNetConnected()) {
         ToastUtils.show(R.string.z1);
      } else if (!this.stateSwitchLayout.e() && this.adapter != null && (this.emptyAdapter == null || !this.emptyAdapter.isAdapterEmpty())) {
         ToastUtils.show(R.string.D1);
      }

      this.refreshLayout.finishLoadMore(false);
   }

   @Override
   public void onPause() {
      super.onPause();
      this.paused = true;
   }

   @Override
   public void onResume() {
      super.onResume();
      this.paused = false;
   }

   public void retryLoad() {
      if (this.stateSwitchLayout != null && this.stateSwitchLayout.f()) {
         this.presenter.doSubscribe();
      } else {
         // When f() is false, the list scrolls to the top 800 ms later through the presenter's
         // delayRun.
         this.presenter.delayRun(800L, () -> {
            this.onDelayedRefresh();
         });
      }

   }

   @Override
   public void showInfo(BaseInfo info) {
      // The first call builds the adapter, registers this fragment as its load-more callback and
      // installs either the adapter or its EmptyAdapter wrapper. Later calls only replace the
      // data.
      if (this.adapter == null) {
         this.adapter = this.createAdapter((B) info);
         this.adapter.setLoadMoreListener(this);
         if (!this.isEmptyAdapterEnabled()) {
            this.emptyAdapter = this.createEmptyAdapter(this.getContext());
            this.emptyAdapter.setAdapter(this.adapter);
            this.emptyAdapter.setEmptyClick(this.isEmptyViewInLayout(), this.getEmptyClickListener());
         }

         this.recyclerView.setAdapter(this.isEmptyAdapterEnabled() ? this.adapter : this.emptyAdapter);
      } else {
         this.adapter.replaceData(info);
         this.notifyItemsChanged();
      }

   }

   @Override
   public void showEmpty() {
      this.loading = false;
      // Clears loading, and if the footer is active, showLoadError finishes it as failed.
      if (this.refreshLayout.getState().isFooter) {
         this.showLoadError();
      }

   }

   @Override
   public void switchState(int state, Object code) {
      super.switchState(state, code);
      // For state 3, the state layout is pointed at the list when isEmptyAdapterEnabled is true;
      // otherwise the state is changed before being applied.
      if (state == 3) {
         if (this.isEmptyAdapterEnabled()) {
            this.stateSwitchLayout.r(this.recyclerView);
         } else {
            // the empty adapter shows the empty view inside the list
            state = 4;
         }
      }

      this.stateSwitchLayout.q(state);
      // A state 5 whose code is a Throwable puts that Throwable's message into the server-message
      // view.
      if (state == 5 && code instanceof Throwable) {
         this.stateSwitchLayout.setSvrMsgContent(((Throwable)code).getMessage());
      }

   }

   private void moveFooterView(RefreshFooter newFooter, int spinner, int maxDrag) {
      // Spinner -1 is passed through to setRefreshFooter together with the height measured in
      // setActionState.
      this.refreshLayout.setRefreshFooter(newFooter, spinner, maxDrag);
   }
}
