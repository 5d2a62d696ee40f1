/*
 * Turns screen touches into press and release callbacks for a rotated, scaled square view.
 * isPointInside rotates the touch point into the view's own axes. onTouchBegin records a press
 * inside the view and fires onTouchDown. onTouchEnd fires onTouchUp only when a recorded press is
 * released inside. Setting a listener also enables touch.
 */
package com.bradelix.arview;

public class ARButton extends ARBaseView {
	public ARViewTouchEventListener mARViewTouchEventListener = null;
	boolean isTouchIn = false;
	
	public ARButton(){
		bIsTouchEnable = true;
	}

	@Override
	public void destroy() {
		super.destroy();
		mARViewTouchEventListener = null;
	}

	// 判断点击位置是否在按钮内，x,y是屏幕坐标
	@Override
	public boolean isPointInside(float x, float y) {
		if (bIsTouchEnable == false || this.bIsHidden) {
			return false;
		}
		// Rotates the offset from the centre (state.x, state.y) by state.angle so that w1 and w2
		// lie along the button's own axes. Math.cos and Math.sin read state.angle as radians. With
		// angle 0, w1 = x - state.x and w2 = y - state.y.
		float w1 = (float) ((x - state.x) * Math.cos(state.angle) + (y - state.y)
				* Math.sin(state.angle));
		float w2 = (float) ((y - state.y) * Math.cos(state.angle) - (x - state.x)
				* Math.sin(state.angle));

		// Check if w1 and w2 are within button's maximum dimensions (contains)
		if (-state.size * scaleX / 2 < w1 && w1 < state.size * scaleX / 2
				&& -state.size * scaleY / 2 < w2 && w2 < state.size * scaleY
				/ 2) {
			return true;
		} else {
			return false;
		}
	}

	// 下面三个函数是按钮监听点击动作的，x,y为屏幕坐标，如果要监听按钮点击，需要重载这三个函数
	@Override
	public void onTouchBegin(float x, float y) {
		if (bIsTouchEnable == false || this.bIsHidden) {
			return;
		}
		if (isPointInside(x, y)) {
			isTouchIn = true;
			// The listener may be unset, as the default constructor enables touch.
			if (mARViewTouchEventListener != null) {
				mARViewTouchEventListener.onTouchDown();
			}
		}
	}

	@Override
	public void onTouchMove(float x, float y) {
		if (bIsTouchEnable == false || this.bIsHidden) {
			return;
		}
		isPointInside(x, y);
	}

	@Override
	public void onTouchEnd(float x, float y) {
		if (bIsTouchEnable == false || this.bIsHidden) {
			return;
		}
		// isTouchIn is cleared only here. After a release outside it stays true, so a later
		// release inside still fires onTouchUp.
		if (isPointInside(x, y) && isTouchIn) {
			isTouchIn = false;
			if (mARViewTouchEventListener != null) {
				mARViewTouchEventListener.onTouchUp();
			}
		}
	}

	// 点击后的行为事件，为接口，需要实现自定义的监听器类，并在button中调用，
	// 用户注意不要同时对多个按钮注册一个监听器，一个按钮对应一个监听器
	public void setARViewTouchEventListener(
			final ARViewTouchEventListener mARViewTouchEventListener) {
		this.mARViewTouchEventListener = mARViewTouchEventListener;
		bIsTouchEnable = true;
	}
}
