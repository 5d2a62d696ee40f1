/*
 * Shows a swipeable list of images, one PhotoView page each, and reuses the page views the pager
 * destroys. instantiateItem takes a recycled view or inflates a new one. It sets up zoom limits
 * and tap listeners once per PhotoView, works out a decode size from the image's reported
 * dimensions, and starts a disk-cached load whose completion hides that page's overlay.
 * setPrimaryItem records the current page, which getPrimaryPhotoView, isZoomed, pause and resume
 * act on; before the pager calls it they return null or false, or only flip the paused flag. A
 * page view's tag holds its ImageHolder, while the PhotoView's own tag holds the one-time setup
 * flag.
 */
package com.quavanix.ebook.ui.post.preview.adapter;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import app.event.EmptyAction;
import app.click.Throttle;
import app.util.UserUtils;

import com.github.chrisbanes.photoview.PhotoView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ImageObject;
import com.quavanix.ebook.util.ui.ScaleUtils;

import util.DensityUtils;

import format.CountFormatter;

import app.comment.ImageLimits;

import imageloader.ImageLoader;

import java.util.ArrayList;

import imageoptions.ImageOptions;

public class ImagePreviewPagerAdapter extends PagerAdapter {

	private final LayoutInflater inflater;
	/**
	 * Raw list of ImageObject entries, indexed directly by pager position in instantiateItem.
	 */
	private final ArrayList imageList;
	/**
	 * Views removed by destroyItem, handed out again from the front by instantiateItem before any
	 * new inflation.
	 */
	private final ArrayList recycledViews;
	private final ArrayList activeViews;
	/**
	 * Set by pause and cleared by resume; pages bound while paused start with their overlay
	 * INVISIBLE instead of VISIBLE.
	 */
	private boolean paused;
	private Object primaryItem;

	public ImagePreviewPagerAdapter(final Context context,
			final ArrayList imageList) {
		inflater = LayoutInflater.from(context);
		this.imageList = imageList;
		recycledViews = new ArrayList<View>();
		activeViews = new ArrayList<View>();
	}

	public PhotoView getPrimaryPhotoView() {
		if (primaryItem instanceof View) {
			return ((ImageHolder) ((View) primaryItem).getTag()).photoView;
		}
		return null;
	}

	@Override
	public void destroyItem(final ViewGroup container, final int position,
			final Object object) {
		final View itemView = (View) object;
		container.removeView(itemView);
		// The view keeps its ImageHolder tag and its setup flag, so reuse skips both inflation and
		// the one-time PhotoView setup.
		recycledViews.add(itemView);
		activeViews.remove(object);
	}

	public void pause() {
		if (primaryItem instanceof View) {
			final ImageHolder holder = (ImageHolder) ((View) primaryItem)
					.getTag();
			// Only a still-visible overlay is hidden; one already GONE after its image loaded
			// stays GONE, and resume restores only INVISIBLE overlays.
			if (holder.overlayLayout.getVisibility() == View.VISIBLE) {
				holder.overlayLayout.setVisibility(View.INVISIBLE);
			}
		}
		paused = true;
	}

	protected void setupPhoto(final ImageObject item, ImageHolder holder) {
		holder.overlayLayout
				.setVisibility(paused ? View.INVISIBLE : View.VISIBLE);
		final PhotoView photo = holder.photoView;
		// The tag marks whether the listeners and the maximum scale are already set
		final boolean isPhotoSetup = (Boolean) photo.getTag();
		if (!isPhotoSetup) {
			setTapListeners(photo);
			// Without both dimensions the method returns before the flag is set true, so the next
			// bind of this view runs the listener setup again; non-numeric values make
			// Integer.valueOf throw NumberFormatException.
			if (TextUtils.isEmpty(item.getWidth())
					|| TextUtils.isEmpty(item.getHeight())) {
				return;
			}
			int realWidth = Integer.valueOf(item.getWidth());
			int realHeight = Integer.valueOf(item.getHeight());
			int screenWidth = DensityUtils.getScreenWidth(photo
					.getContext());
			int screenHeight = DensityUtils.getScreenHeight(photo
					.getContext());
			float scaleWidth = screenWidth * 1f / (float) realWidth;
			float scaleHeight = screenHeight * 1f / (float) realHeight;

			float scaleNormal = photo.getMaximumScale();
			float scale = 1f;
			// realHeight * scaleWidth is the image height once its width fits the screen, and the
			// maximum becomes twice the zoom that makes that height fill the screen. For a
			// 1080x1920 screen and a 2160x1000 image, scaleWidth is 0.5 and scaleHeight 1.92, so
			// only the width branch applies: 1920 / (1000 * 0.5) * 2 = 7.68. When both ratios are
			// below 1, the smaller one picks the branch.
			if (scaleWidth < 1f && scaleHeight < 1f) {
				if (scaleWidth < scaleHeight) {
					scale = screenHeight * 1f
							/ (realHeight * scaleWidth) * 2f;
				} else {
					scale = screenWidth * 1f
							/ (realWidth * scaleHeight) * 2f;
				}

			} else if (scaleWidth < 1f) {
				scale = screenHeight * 1f
						/ (realHeight * scaleWidth) * 2f;
			} else if (scaleHeight < 1f) {
				scale = screenWidth * 1f
						/ (realWidth * scaleHeight) * 2f;
			}
			// The PhotoView's existing maximum acts as a floor; an image that fits the screen both
			// ways keeps scale 1 and so keeps that maximum.
			photo.setMaximumScale(scale < scaleNormal ? scaleNormal : scale);
		}
		photo.setTag(true);
	}

	public boolean isZoomed() {
		if (primaryItem instanceof View) {
			return ((ImageHolder) ((View) primaryItem).getTag()).photoView
					.getScale() != 1f;
		} else {
			return false;
		}
	}

	@Override
	public int getCount() {
		return imageList != null ? imageList.size() : 0;
	}

	@Override
	public Object instantiateItem(final ViewGroup container,
			final int position) {
		final ImageObject item = (ImageObject) imageList.get(position);
		View view = null;
		ImageHolder holder = null;
		if (!recycledViews.isEmpty()) {
			view = (View) recycledViews.remove(0);
		}
		if (view == null) {
			view = inflater.inflate(R.layout.W4,
					container, false);
			holder = new ImageHolder(view);
			holder.photoView.setTag(false);
			view.setTag(holder);
		} else {
			holder = (ImageHolder) view.getTag();
		}
		setupPhoto(item, holder);
		if (!activeViews.contains(view)) {
			activeViews.add(view);
		}
		int realWidth = CountFormatter.toInt(item.getWidth());
		int realHeight = CountFormatter.toInt(item.getHeight());
		// In landscape the reported width and height trade places before the defaults below are
		// applied.
		if (DensityUtils.isLandscape(view.getContext())) {
			int temp = realHeight;
			realHeight = realWidth;
			realWidth = temp;
		}
		if (realWidth == 0) {
			realWidth = DensityUtils.getScreenWidth(view.getContext());
		}
		if (realHeight == 0) {
			// A missing height defaults to a 16:9 box on the screen width, e.g. 1080 * 9 / 16 =
			// 607.
			realHeight = DensityUtils.getScreenWidth(view.getContext()) * 9 / 16;
		}
		if (!UserUtils.matchesOrientation(item)) {
			int temp = realHeight;
			realHeight = realWidth;
			realWidth = temp;
		}
		// Limit the decoded size by the longer side, then cap both sides at 1600
		int targetWidth;
		int targetHeight;
		// Wide or square sizes are limited by four screen heights and tall ones by four screen
		// widths, each no larger than the maximum texture size from ImageLimits.
		if (realWidth >= realHeight) {
			targetWidth = ScaleUtils.computeSampleSize(realWidth, Math.min(
					DensityUtils.getScreenHeight(container.getContext()) * 4,
					ImageLimits.getMaxTextureSize()));
			targetHeight = ScaleUtils.scaleByRatioAlt(realHeight,
					realWidth, targetWidth);
		} else {
			targetHeight = ScaleUtils.computeSampleSize(realHeight, Math.min(
					DensityUtils.getScreenWidth(container.getContext()) * 4,
					ImageLimits.getMaxTextureSize()));
			targetWidth = ScaleUtils.scaleByRatioAlt(realWidth,
					realHeight, targetHeight);
		}
		// This second pass runs only when both targets exceed 1600; it recomputes the smaller
		// target's side from its original size with 1600 as the limit, then rescales the other
		// side from it.
		if (targetWidth > 1600 && targetHeight > 1600) {
			if (targetWidth >= targetHeight) {
				targetHeight = ScaleUtils.computeSampleSize(realHeight, 1600);
				targetWidth = ScaleUtils.scaleByRatioAlt(realWidth,
						realHeight, targetHeight);
			} else {
				targetWidth = ScaleUtils.computeSampleSize(realWidth, 1600);
				targetHeight = ScaleUtils.scaleByRatioAlt(realHeight,
						realWidth, targetWidth);
			}
		}
		final View itemView = view;
		// The callback hides the overlay of this particular page, captured as itemView, once the
		// loader reports the image loaded.
		final ImageOptions options = ((ImageOptions) new ImageOptions()
				.setLoadedCallback(() -> hideOverlay(itemView)).cacheOnDisk(true)
				.override(targetWidth, targetHeight)).build();
		ImageLoader.getInstance().loadWithOptions(item.getUrl(),
				(((ImageHolder) view.getTag()).photoView), options);
		container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		return view;
	}

	private static void hideOverlay(final View view) {
		((ImageHolder) view.getTag()).overlayLayout.setVisibility(View.GONE);
	}

	@Override
	public boolean isViewFromObject(final View view, final Object object) {
		return view == object;
	}

	public void refreshZoomable() {
		for (final View view : (ArrayList<View>) activeViews) {
			if (view != null) {
				final ImageHolder holder = (ImageHolder) view.getTag();
				holder.photoView.setZoomable(false);
				holder.photoView.setZoomable(true);
			}
		}
	}

	protected void setTapListeners(final PhotoView photo) {
		// Taps on the photo and outside it post the same EmptyAction to the default EventBus, so
		// subscribers cannot tell them apart.
		photo.setOnPhotoTapListener(
				(view, xParam, yParam) -> ImagePreviewPagerAdapter.onPhotoTap(view, xParam, yParam));
		photo.setOnOutsidePhotoTapListener(photo1 -> ImagePreviewPagerAdapter.onOutsidePhotoTap(photo1));
	}

	private static void onPhotoTap(final ImageView view, final float x,
			final float y) {
		EventBus.getDefault().post(new EmptyAction());
	}

	private static void onOutsidePhotoTap(final ImageView photo) {
		EventBus.getDefault().post(new EmptyAction());
	}

	public void resume() {
		if (primaryItem instanceof View) {
			final ImageHolder holder = (ImageHolder) ((View) primaryItem)
					.getTag();
			if (holder.overlayLayout.getVisibility() == View.INVISIBLE) {
				holder.overlayLayout.setVisibility(View.VISIBLE);
			}
		}
		paused = false;
	}

	@Override
	public void setPrimaryItem(final ViewGroup container, final int position,
			final Object object) {
		super.setPrimaryItem(container, position, object);
		this.primaryItem = object;
	}

	class ImageHolder {

		public PhotoView photoView;
		public RelativeLayout overlayLayout;

		ImageHolder(View rootView) {
			bindViews(rootView);
		}

		public void bindViews(View rootView) {
			photoView = (PhotoView) rootView.findViewById(R.id.le);
			overlayLayout = (RelativeLayout) rootView.findViewById(R.id.zb);
			overlayLayout.setOnClickListener(v -> onLayoutClick(v));
		}

		public void onImageClick(View view) {
			// Throttled overlay clicks are dropped; photo taps come through setTapListeners and
			// are not throttled.
			if (Throttle.isThrottled(view)) {
				return;
			}
			EventBus.getDefault().post(new EmptyAction());
		}

		private void onLayoutClick(View view) {
			onImageClick(view);
		}
	}
}
