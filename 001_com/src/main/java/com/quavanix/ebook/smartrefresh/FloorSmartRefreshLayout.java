package com.quavanix.ebook.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import y6.e_2;

 public class FloorSmartRefreshLayout extends BetterSmartRefreshLayout {

	 public FloorSmartRefreshLayout(Context context) {
		 super(context);
	 }

	 public FloorSmartRefreshLayout(Context context, AttributeSet attrs) {
		 super(context, attrs);
	 }

	 @Override
	 protected void G(float spinner) {
		 if(l0 && !P && spinner < 0 && !C0.h()){
			 spinner = 0;
		 }

		 // The toast appears once per view: setTag makes getTag non-null, and nothing here clears
		 // it. The threshold is five times g.
		 if (spinner > g * 5 && getTag() == null) {
			 Toast.makeText(getContext(), "你这么死拉，臣妾做不到啊！", Toast.LENGTH_SHORT).show();
			 setTag("你这么死拉，臣妾做不到啊！");
		 }
		 // 越界距离提升阻尼，抵消部分多余偏移
		 if (G0 == RefreshState.TwoLevel && spinner > 0) {
			 // In TwoLevel, the downward offset is capped at the view's own height.
			 F0.e(Math.min((int) spinner, getMeasuredHeight()), true);
		 } else if (G0 == RefreshState.Refreshing && spinner >= 0) {
			 if (spinner < p0) {
				 F0.e((int) spinner, true);
			 } else {//计算偏移量的时候减去刷新的高度，超过正常高度的部分变化率减小
				 // Past p0, the extra drag follows M*(1-100^(-x/H)). This approaches M and never
				 // exceeds the raw x. At x = H it reaches 0.99*M. A guard of H == 0 avoids
				 // dividing by zero.
				 double M = (v0 - 1) * p0;
				 int maxDragHeight = Math.max(g * 4 / 3, getHeight());
				 double H = maxDragHeight - p0;
				 double x = Math.max(0, (spinner - p0) * l);
				 double y = Math.min(M * (1 - Math.pow(100, -x / (H == 0 ? 1 : H))), x);
				 F0.e((int) y + p0, true);
			 }

		 } else if (spinner < 0 && (G0 == RefreshState.Loading || (H && T && U && C(C))
				 || (L && !T && C(C)))) {
			 if (spinner > -r0) {
				 F0.e((int) spinner, true);
			 } else {//计算偏移量的时候减去刷新的高度，超过正常高度的部分变化率减小
				 // This mirrors the header curve for the footer: past r0, the upward offset
				 // approaches (w0-1)*r0.
				 double M = (w0 - 1) * r0;
				 int maxDragHeight = Math.max(g * 4 / 3, getHeight());
				 double H = maxDragHeight - r0;
				 double x = -Math.min(0, (spinner + r0) * l);
				 double y = -Math.min(M * (1 - Math.pow(100, -x / (H == 0 ? 1 : H))), x);
				 F0.e((int) y - r0, true);
			 }
		 } else if (spinner >= 0) {
			 // With no active state, the pull is only clamped to v0*p0, without a curve. The local
			 // H is unused.
			 double M = v0 * p0;//最大距离
			 int H = Math.max(g / 2, getHeight());
			 double x = Math.max(0, spinner * l);//  原始拖动距离
			 double y = Math.min(M, x);//   实际拖动距离
			 F0.e((int) y, true);
		 } else {
			 // Likewise for upward pulls: the pull is clamped to w0*r0 and the local H is unused.
			 double M = w0 * r0;//最大距离
			 int H = Math.max(g / 2, getHeight());
			 double x = -Math.min(0, spinner * l);//  原始拖动距离
			 double y = -Math.min(M, x);//   实际拖动距离
			 F0.e((int) y, true);
		 }

		 // 上拉时直接进入加载状态
		 if (L && !T && C(C) && spinner < 0 && G0 != RefreshState.Refreshing && G0 != RefreshState.Loading && G0 != RefreshState.LoadFinish) {
			 if (S) {
				 U0 = null;
				 F0.b(-r0);
			 }
			 setStateDirectLoading(false);
			 E0.postDelayed(new Runnable() {
				 @Override
				 public void run() {
					 if (i0 != null) {
						 i0.a(FloorSmartRefreshLayout.this);
					 } else {
						 u(2000);
					 }
				 }
			 }, f);
		 }
	 }

	 protected boolean touchInHeaderZone;

	 @Override
	 protected void I() {
		 boolean handled = false;
		 // reboundPending is set in s(). When it is set, the custom release handling below is
		 // skipped and super.I() runs.
		 if (!reboundPending) {
			 if (G0 == RefreshState.ReleaseToRefresh
					 || G0 == RefreshState.PullDownToRefresh) {
				 if (d == 0) {
					 // From the closed state, a release past one third of the height animates
					 // beyond the full height by 2*p0.
					 float absorbThreshold = (1f * getHeight()) / 3;
					 if (b > absorbThreshold){
						 F0.b(getHeight() + p0 * 2);
						 handled = true;
					 }

				 } else if (d == getHeight()) {
						if(b >= getHeight()){
							F0.b(getHeight());
						} else {
							F0.b(0);
						}
						handled = true;
				 }
			 }
		 }
		 if (!handled) {
			 super.I();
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
		 if ((action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_POINTER_DOWN) && n) {
			 // When a finger is added or removed, the change in focus Y is folded into i, so the
			 // drag does not jump.
			 i += (focusY - k);
		 }
		 j = focusX;
		 k = focusY;
		 if (action == MotionEvent.ACTION_DOWN) {
			 // When the header is near full open, a touch that starts outside the bottom p0 band
			 // is refused entirely.
			 if(b >= getHeight() - p0) {
				 if(focusY < getHeight() && focusY > getHeight() - p0){
					 touchInHeaderZone = focusY <= getHeight() && focusY >= getHeight() - p0;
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
		 // The kernel is replaced after inflation, so e and h below apply to all later moves.
		 F0 = new RefreshKernelImpl();
	 }

	 public class RefreshKernelImpl extends SmartRefreshLayout.m_2 {
		 @Override
		 public e_2 e(int spinner, boolean isDragging) {
			 // A move to the current offset is ignored unless the layout is fully open or A0/B0
			 // report e().
			 if (b != spinner
					 || b == getHeight()
					 || (A0 != null && A0.e())
					 || (B0 != null && B0.e())) {
				 return super.e(spinner, isDragging);
			 }
			 return this;//不触发移动
		 }

		 @Override
		 public e_2 h(RefreshState state) {
			 // A release-ready state that starts in the header zone is downgraded to pull-down.
			 // Both paths are routed through the vice state while opening, or when C(B) is false.
			 if (state == RefreshState.ReleaseToRefresh && touchInHeaderZone) {
				 if(G0.isOpening || !C(B)){
					 setViceState(RefreshState.PullDownToRefresh);
					 return null;
				 }
				 H(RefreshState.PullDownToRefresh);
				 return null;
			 } else if(state == RefreshState.ReleaseToRefresh && !touchInHeaderZone){
				 if(G0.isOpening || !C(B)){
					 setViceState(RefreshState.ReleaseToRefresh);
					 return null;
				 }
				 H(RefreshState.ReleaseToRefresh);
				 return null;
			 }
			 super.h(state);
			 return null;
		 }
	 }


	 @Override
	 protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		 super.onSizeChanged(w, h, oldw, oldh);
		 // Q is given the view height divided by p0, so the drag rate tracks size. p0 must not be
		 // 0.
		 Q(1f * h / p0);
		 // If the layout was fully open, the offset is moved with the new height so it stays fully
		 // open.
		 if (b != 0 && b == oldh) {
			 F0.b(b + (h - oldh));
		 }
	 }

	 public float getHeaderMaxDragRate() {
		 return v0;
	 }

	 @Override
	 public boolean s(int velocity, int delta, float dragRate, boolean boundary) {
		 if (G0 == RefreshState.None && C(B)) {
			 if(b == getHeight()){
				 F0.b(0);
				 return true;
			 }
			 reboundPending = true;
			 return super.s(velocity, delta, dragRate, boundary);
		 }
		 return false;
	 }

	 protected boolean reboundPending;

	 public boolean isHeaderFullyOpen() {
		 return b >= getHeight();
	 }

 }
