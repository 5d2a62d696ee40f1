package com.quavanix.ebook.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshKernel;

 public class FloorSmartRefreshLayout extends BetterSmartRefreshLayout {

	 public FloorSmartRefreshLayout(Context context) {
		 super(context);
	 }

	 public FloorSmartRefreshLayout(Context context, AttributeSet attrs) {
		 super(context, attrs);
	 }

	 @Override
	 protected void moveSpinnerInfinitely(float spinner) {
		 if(mNestedInProgress && !mEnableLoadMoreWhenContentNotFull && spinner < 0 && !mRefreshContent.canLoadMore()){
			 spinner = 0;
		 }

		 // The toast appears once per view: setTag makes getTag non-null, and nothing here clears
		 // it. The threshold is five times mScreenHeightPixels.
		 if (spinner > mScreenHeightPixels * 5 && getTag() == null) {
			 Toast.makeText(getContext(), "你这么死拉，臣妾做不到啊！", Toast.LENGTH_SHORT).show();
			 setTag("你这么死拉，臣妾做不到啊！");
		 }
		 // 越界距离提升阻尼，抵消部分多余偏移
		 if (mState == RefreshState.TwoLevel && spinner > 0) {
			 // In TwoLevel, the downward offset is capped at the view's own height.
			 mKernel.moveSpinner(Math.min((int) spinner, getMeasuredHeight()), true);
		 } else if (mState == RefreshState.Refreshing && spinner >= 0) {
			 if (spinner < mHeaderHeight) {
				 mKernel.moveSpinner((int) spinner, true);
			 } else {//计算偏移量的时候减去刷新的高度，超过正常高度的部分变化率减小
				 // Past mHeaderHeight, the extra drag follows M*(1-100^(-x/H)). This approaches M and never
				 // exceeds the raw x. At x = H it reaches 0.99*M. A guard of H == 0 avoids
				 // dividing by zero.
				 double M = (mHeaderMaxDragRate - 1) * mHeaderHeight;
				 int maxDragHeight = Math.max(mScreenHeightPixels * 4 / 3, getHeight());
				 double H = maxDragHeight - mHeaderHeight;
				 double x = Math.max(0, (spinner - mHeaderHeight) * mDragRate);
				 double y = Math.min(M * (1 - Math.pow(100, -x / (H == 0 ? 1 : H))), x);
				 mKernel.moveSpinner((int) y + mHeaderHeight, true);
			 }

		 } else if (spinner < 0 && (mState == RefreshState.Loading || (mEnableFooterFollowWhenNoMoreData && mFooterNoMoreData && mFooterNoMoreDataEffective && isEnableRefreshOrLoadMore(mEnableLoadMore))
				 || (mEnableAutoLoadMore && !mFooterNoMoreData && isEnableRefreshOrLoadMore(mEnableLoadMore)))) {
			 if (spinner > -mFooterHeight) {
				 mKernel.moveSpinner((int) spinner, true);
			 } else {//计算偏移量的时候减去刷新的高度，超过正常高度的部分变化率减小
				 // This mirrors the header curve for the footer: past mFooterHeight, the upward offset
				 // approaches (mFooterMaxDragRate-1)*mFooterHeight.
				 double M = (mFooterMaxDragRate - 1) * mFooterHeight;
				 int maxDragHeight = Math.max(mScreenHeightPixels * 4 / 3, getHeight());
				 double H = maxDragHeight - mFooterHeight;
				 double x = -Math.min(0, (spinner + mFooterHeight) * mDragRate);
				 double y = -Math.min(M * (1 - Math.pow(100, -x / (H == 0 ? 1 : H))), x);
				 mKernel.moveSpinner((int) y - mFooterHeight, true);
			 }
		 } else if (spinner >= 0) {
			 // With no active state, the pull is only clamped to mHeaderMaxDragRate*mHeaderHeight, without a curve. The local
			 // H is unused.
			 double M = mHeaderMaxDragRate * mHeaderHeight;//最大距离
			 int H = Math.max(mScreenHeightPixels / 2, getHeight());
			 double x = Math.max(0, spinner * mDragRate);//  原始拖动距离
			 double y = Math.min(M, x);//   实际拖动距离
			 mKernel.moveSpinner((int) y, true);
		 } else {
			 // Likewise for upward pulls: the pull is clamped to mFooterMaxDragRate*mFooterHeight and the local H is unused.
			 double M = mFooterMaxDragRate * mFooterHeight;//最大距离
			 int H = Math.max(mScreenHeightPixels / 2, getHeight());
			 double x = -Math.min(0, spinner * mDragRate);//  原始拖动距离
			 double y = -Math.min(M, x);//   实际拖动距离
			 mKernel.moveSpinner((int) y, true);
		 }

		 // 上拉时直接进入加载状态
		 if (mEnableAutoLoadMore && !mFooterNoMoreData && isEnableRefreshOrLoadMore(mEnableLoadMore) && spinner < 0 && mState != RefreshState.Refreshing && mState != RefreshState.Loading && mState != RefreshState.LoadFinish) {
			 if (mDisableContentWhenLoading) {
				 animationRunnable = null;
				 mKernel.animSpinner(-mFooterHeight);
			 }
			 setStateDirectLoading(false);
			 mHandler.postDelayed(new Runnable() {
				 @Override
				 public void run() {
					 if (mLoadMoreListener != null) {
						 mLoadMoreListener.onLoadMore(FloorSmartRefreshLayout.this);
					 } else {
						 finishLoadMore(2000);
					 }
				 }
			 }, mReboundDuration);
		 }
	 }

	 protected boolean touchInHeaderZone;

	 @Override
	 protected void overSpinner() {
		 boolean handled = false;
		 // reboundPending is set in autoRefresh(). When it is set, the custom release handling below is
		 // skipped and super.I() runs.
		 if (!reboundPending) {
			 if (mState == RefreshState.ReleaseToRefresh
					 || mState == RefreshState.PullDownToRefresh) {
				 if (mTouchSpinner == 0) {
					 // From the closed state, a release past one third of the height animates
					 // beyond the full height by 2*mHeaderHeight.
					 float absorbThreshold = (1f * getHeight()) / 3;
					 if (mSpinner > absorbThreshold){
						 mKernel.animSpinner(getHeight() + mHeaderHeight * 2);
						 handled = true;
					 }

				 } else if (mTouchSpinner == getHeight()) {
						if(mSpinner >= getHeight()){
							mKernel.animSpinner(getHeight());
						} else {
							mKernel.animSpinner(0);
						}
						handled = true;
				 }
			 }
		 }
		 if (!handled) {
			 super.overSpinner();
		 }
		 // Both flags are reset on every release, whichever branch ran.
		 touchInHeaderZone = false;
		 reboundPending = false;
	 }

	 @Override
	 public boolean dispatchTouchEvent(MotionEvent ev) {
		 int action = ev.getActionMasked();
		 boolean isPointUp = (action == MotionEvent.ACTION_POINTER_UP);
		 // A pointer going up is left out of the average, so the focus follows the fingers that
		 // remain.
		 int skipIndex = isPointUp ? ev.getActionIndex() : -1;
		 // Determine focal point
		 float sumX = 0, sumY = 0;
		 int count = ev.getPointerCount();
		 for (int i = 0; i < count; i++) {
			 if (skipIndex == i) continue;
			 sumX += ev.getX(i);
			 sumY += ev.getY(i);
		 }
		 int div = isPointUp ? count - 1 : count;
		 float focusX = sumX / div;
		 float focusY = sumY / div;
		 if ((action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_POINTER_DOWN) && mIsBeingDragged) {
			 // When a finger is added or removed, the change in focus Y is folded into i, so the
			 // drag does not jump.
			 mTouchY += (focusY - mLastTouchY);
		 }
		 mLastTouchX = focusX;
		 mLastTouchY = focusY;
		 if (action == MotionEvent.ACTION_DOWN) {
			 // When the header is near full open, a touch that starts outside the bottom mHeaderHeight band
			 // is refused entirely.
			 if(mSpinner >= getHeight() - mHeaderHeight) {
				 if(focusY < getHeight() && focusY > getHeight() - mHeaderHeight){
					 touchInHeaderZone = focusY <= getHeight() && focusY >= getHeight() - mHeaderHeight;
				 } else {
					 touchInHeaderZone = false;
					 return false;
				 }
			 }
		 }
		 return super.dispatchTouchEvent(ev);
	 }

	 @Override
	 public void onFinishInflate() {
		 super.onFinishInflate();
		 // The kernel is replaced after inflation, so moveSpinner and setState below apply to all later moves.
		 mKernel = new RefreshKernelImpl();
	 }

	 public class RefreshKernelImpl extends SmartRefreshLayout.RefreshKernelImpl {
		 @Override
		 public RefreshKernel moveSpinner(int spinner, boolean isDragging) {
			 // A move to the current offset is ignored unless the layout is fully open or the header or footer
			 // supports horizontal drag.
			 if (mSpinner != spinner
					 || mSpinner == getHeight()
					 || (mRefreshHeader != null && mRefreshHeader.isSupportHorizontalDrag())
					 || (mRefreshFooter != null && mRefreshFooter.isSupportHorizontalDrag())) {
				 return super.moveSpinner(spinner, isDragging);
			 }
			 return this;//不触发移动
		 }

		 @Override
		 public RefreshKernel setState(RefreshState state) {
			 // A release-ready state that starts in the header zone is downgraded to pull-down.
			 // Both paths are routed through the vice state while opening, or when refresh is not enabled.
			 if (state == RefreshState.ReleaseToRefresh && touchInHeaderZone) {
				 if(mState.isOpening || !isEnableRefreshOrLoadMore(mEnableRefresh)){
					 setViceState(RefreshState.PullDownToRefresh);
					 return null;
				 }
				 notifyStateChanged(RefreshState.PullDownToRefresh);
				 return null;
			 } else if(state == RefreshState.ReleaseToRefresh && !touchInHeaderZone){
				 if(mState.isOpening || !isEnableRefreshOrLoadMore(mEnableRefresh)){
					 setViceState(RefreshState.ReleaseToRefresh);
					 return null;
				 }
				 notifyStateChanged(RefreshState.ReleaseToRefresh);
				 return null;
			 }
			 super.setState(state);
			 return null;
		 }
	 }


	 @Override
	 protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		 super.onSizeChanged(w, h, oldw, oldh);
		 // setHeaderMaxDragRate is given the view height divided by mHeaderHeight, so the drag rate tracks size. mHeaderHeight must not be
		 // 0.
		 setHeaderMaxDragRate(1f * h / mHeaderHeight);
		 // If the layout was fully open, the offset is moved with the new height so it stays fully
		 // open.
		 if (mSpinner != 0 && mSpinner == oldh) {
			 mKernel.animSpinner(mSpinner + (h - oldh));
		 }
	 }

	 public float getHeaderMaxDragRate() {
		 return mHeaderMaxDragRate;
	 }

	 @Override
	 public boolean autoRefresh(int velocity, int delta, float dragRate, boolean boundary) {
		 if (mState == RefreshState.None && isEnableRefreshOrLoadMore(mEnableRefresh)) {
			 if(mSpinner == getHeight()){
				 mKernel.animSpinner(0);
				 return true;
			 }
			 reboundPending = true;
			 return super.autoRefresh(velocity, delta, dragRate, boundary);
		 }
		 return false;
	 }

	 protected boolean reboundPending;

	 public boolean isHeaderFullyOpen() {
		 return mSpinner >= getHeight();
	 }

 }
