/*
 * Shows a share card dialog that loads a QR image into the inherited imageView with rounded
 * corners and scales the card in from nothing. A click on either button or the refresh layout
 * closes it. When the image finishes loading, a callback compares the image's displayed height
 * with the refresh layout's height and switches off dragging when the layout is taller. The views
 * bound in initViews are used by setupDialogListeners and showQrImage, so initViews has to run
 * first.
 */
package com.quavanix.ebook.sharesdk.view.timeline;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.sharesdk.view.CoverQrShareDialogFragment;
import com.quavanix.ebook.smartrefresh.footer.EmptyFooterView;
import com.quavanix.ebook.smartrefresh.header.EmptyHeaderView;

import imageoptions.ImageOptions;
import app.click.Throttle;
import imageloader.ImageLoader;

import java.io.File;

public class TimelineCardShareDialogFragment extends CoverQrShareDialogFragment {

  public SmartRefreshLayout refreshLayout;
  public ViewGroup cardContainer;
  protected View topButton;
  protected View bottomButton;

  /**
   * Example: imageView measured at 720 wide with a 1440x2000 drawable gives widthRatio 0.5 and
   * realHeight 1000. With zero margins, a content height of 1200 disables overscroll drag and
   * load-more, while 1000 does not, because the test is strictly greater.
   */
  private void disableRefreshIfContentFits() {
    LinearLayout.LayoutParams qrImageLayoutParams =
        (LinearLayout.LayoutParams) imageView.getLayoutParams();
    Drawable qrImageDrawable = imageView.getDrawable();
    if (qrImageDrawable != null) {
      // realHeight is the drawable's height scaled to imageView's measured width, so imageView
      // must already be measured when the load callback fires.
      float widthRatio = 1f * imageView.getMeasuredWidth() / qrImageDrawable.getIntrinsicWidth();
      float realHeight = qrImageDrawable.getIntrinsicHeight() * widthRatio;
      if (getContentHeight()
          > realHeight + qrImageLayoutParams.topMargin + qrImageLayoutParams.bottomMargin) {
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableLoadMore(false);
      }
    }
  }

  @Override
  public void initViews(View rootView) {
    super.initViews(rootView);

    refreshLayout = rootView.findViewById(R.id.gg);

    cardContainer = rootView.findViewById(R.id.s3);

    topButton = rootView.findViewById(R.id.T7);
    bottomButton = rootView.findViewById(R.id.Tg);
    // 事件绑定
    topButton.setOnClickListener(this::onTopButtonClick);
    refreshLayout.setOnClickListener(this::onRefreshLayoutClick);
    bottomButton.setOnClickListener(this::onBottomButtonClick);
  }

  @Override
  protected void setupDialogListeners(Bundle savedInstanceState) {
    super.setupDialogListeners(savedInstanceState);
    refreshLayout.setRefreshHeader(new EmptyHeaderView(getContext()));
    refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));

    refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
  }

  @Override
  public void showQrImage(File imageFile) {
    super.showQrImage(imageFile);
    // Both caches are disabled so the file at this path is always decoded again. The callback
    // defers the height check until the image is actually in imageView.
    RequestOptions options =
        new ImageOptions()
            .setNoAnimate(true)
            .roundedCorners(14)
            .setLoadedCallback(this::disableRefreshIfContentFits)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);
    ImageLoader.getInstance().loadWithOptions(imageFile.getPath(), imageView, (ImageOptions) options);
    // Both scale axes run together from 0 to 1 for 500ms. The overshoot tension of 1.3 briefly
    // pushes the card past full size.
    ObjectAnimator animatorX = ObjectAnimator.ofFloat(cardContainer, "scaleX", 0f, 1f);
    ObjectAnimator animatorY = ObjectAnimator.ofFloat(cardContainer, "scaleY", 0f, 1f);
    AnimatorSet animSet = new AnimatorSet();
    animSet.playTogether(animatorX, animatorY);
    animSet.setDuration(500);
    animSet.setInterpolator(new OvershootInterpolator(1.3f));
    animSet.start();
  }

  public void dismissDebounced(View someView) {
    // Repeated clicks caught by Throttle are ignored. Posting dismiss lets the click dispatch
    // complete before the dialog goes away.
    if (Throttle.isThrottled(someView)) return;
    someView.post(this::dismiss);
  }

  private void onTopButtonClick(View someView) {
    dismissDebounced(someView);
  }

  private void onRefreshLayoutClick(View someView) {
    dismissDebounced(someView);
  }

  private void onBottomButtonClick(View someView) {
    dismissDebounced(someView);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.r7;
  }

  /**
   * The refresh layout's measured height is 0 before the first measure pass. In that case the
   * comparison in disableRefreshIfContentFits fails and nothing is disabled.
   */
  public int getContentHeight() {
    return refreshLayout.getMeasuredHeight();
  }
}
