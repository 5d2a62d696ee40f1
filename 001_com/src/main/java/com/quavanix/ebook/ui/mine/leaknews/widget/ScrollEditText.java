/*
 * An EditText that, inside a scrolling parent, decides once per gesture which of the two handles a
 * vertical drag. On touch-down it stops the parent from intercepting. On the first clearly
 * vertical move it keeps that block if the text can still scroll in the drag's direction, or lifts
 * it so the parent scrolls instead. Every event still passes on to the normal EditText handling.
 */
package com.quavanix.ebook.ui.mine.leaknews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatEditText;

public class ScrollEditText extends AppCompatEditText {
  /**
       * 上次滑动的坐标
       */
      private float lastX = 0;
      private float lastY = 0;
      /**
       * 滑动冲突辅助变量
       */
      private boolean intercepting;
      /**
       * Smallest vertical step, per event, that counts as a drag.
       */
      private float touchSlop;
  
      public ScrollEditText(Context context) {
          this(context, null);
      }
      /**
       * Called from the three-argument constructor, which the other two reach by chaining.
       */
      private void init() {
          // 获取 TouchSlop
          touchSlop = ViewConfiguration.getTouchSlop();
          // 处理 Edittext 的焦点
          setFocusable(true);
          setFocusableInTouchMode(true);
      }
  
      @Override
      public boolean dispatchTouchEvent(MotionEvent event) {
          int action = event.getAction();
          float x = event.getX();
          float y = event.getY();
  
          switch (action) {
              case MotionEvent.ACTION_DOWN: {
                  // Blocks the parent from the start, so it cannot take the gesture before the
                  // first move is judged.
                  getParent().requestDisallowInterceptTouchEvent(true);
                  lastX = x;
                  lastY = y;
                  // false means this gesture's choice has not yet been made; once true, later
                  // moves leave the parent's state alone.
                  intercepting = false;
                  break;
              }
              case MotionEvent.ACTION_MOVE: {
                  // Deltas are measured from the previous event, not from touch-down, so a slow
                  // drag may never pass touchSlop in a single step.
                  float deltaX = x - lastX;
                  float deltaY = y - lastY;
                  lastX = x;
                  lastY = y;
                  // Only a move that is more vertical than horizontal and larger than touchSlop
                  // gets judged.
                  if (Math.abs(deltaY)> Math.abs(deltaX) && Math.abs(deltaY)> touchSlop)
                  {
                      if (deltaY>0 && canScrollVertically(-1)) {          // 上滑 && 可向上滑
                          if (!intercepting) {
                              intercepting = true;
                              getParent().requestDisallowInterceptTouchEvent(true);
                          }
                      } else if (deltaY<0 && canScrollVertically(1)){     // 下滑 && 可向下滑
                          if (!intercepting) {
                              intercepting = true;
                              getParent().requestDisallowInterceptTouchEvent(true);
                          }
                      } else {
                          if (!intercepting) {
                              intercepting = true;
                              // The text cannot scroll any further this way, so the parent may
                              // intercept and scroll instead.
                              getParent().requestDisallowInterceptTouchEvent(false);
                          }
                      }
                  }
                  break;
              }
              case MotionEvent.ACTION_UP:
              case MotionEvent.ACTION_CANCEL: {
                  // Cleared so the next gesture starts from a fresh state.
                  lastX = 0;
                  lastY = 0;
                  intercepting = false;
                  break;
              }
              default:
                  break;
          }
          return super.dispatchTouchEvent(event);
      }
  
      public ScrollEditText(Context context, AttributeSet attrs) {
          this(context, attrs, android.R.attr.editTextStyle);
      }
  
      public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
          super(context, attrs, defStyleAttr);
          init();
      }
  }
