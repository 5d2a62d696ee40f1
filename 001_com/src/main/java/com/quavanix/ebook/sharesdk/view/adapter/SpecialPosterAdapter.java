/*
 * Supplies a fixed two-page pager of poster images. Each call to instantiateItem inflates a fresh
 * page and wraps it in a holder that looks up its views and binds by position. Page 0 loads
 * posterUrl through ImageLoader behind a progress bar, and page 1 shows the local posterUri at
 * once. Taps on the image or its surrounding container of either page go to the single
 * PosterClickListener given to setListener, which has to be set before the first tap.
 */
package com.quavanix.ebook.sharesdk.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.quavanix.ebook.R;

import imageoptions.ImageOptions;
import imageloader.ImageLoader;

public class SpecialPosterAdapter extends PagerAdapter {
    private final LayoutInflater inflater;
    private final String posterUrl;
    private final Uri posterUri;

    public SpecialPosterAdapter(Context context, String posterUrl, Uri posterUri) {
        inflater = LayoutInflater.from(context);
        this.posterUrl = posterUrl;
        this.posterUri = posterUri;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, so the view is added to the container explicitly below and
        // the same view is returned as the page key that isViewFromObject compares against.
        View itemView = inflater.inflate(R.layout.R8, container, false);
        SpecialPosterItemViewHolder holder = new SpecialPosterItemViewHolder(itemView);
        holder.bind(position);
        // Image and container both route to the same listener call, so a tap anywhere on the page
        // counts as a poster click.
        holder.image.setOnClickListener(this::onFirstPosterClick);
        holder.container.setOnClickListener(this::onSecondPosterClick);
        container.addView(itemView);
        return itemView;
    }

    private void onFirstPosterClick(View v) {
        listener.onPosterClick();
    }

    private void onSecondPosterClick(View v) {
        listener.onPosterClick();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own root view, which is exactly what instantiateItem returns.
        return view == object;
    }

    @Override
    public int getCount() {
        // Fixed count; bind only tells position 0 from positive positions, so position 1 is the
        // local-URI page.
        return 2;
    }

    public interface PosterClickListener {
        void onPosterClick();
    }

    private PosterClickListener listener;

    public void setListener(PosterClickListener listener) {
        this.listener = listener;
    }

    protected class SpecialPosterItemViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;
        public ImageView image;
        /**
         * Set only by the load callback. A new holder is built on every instantiateItem, so this
         * starts false each time and page 0 shows its progress bar until the callback fires.
         */
        private boolean loaded;
        public ProgressBar progress;

        private SpecialPosterItemViewHolder(View v) {
            super(v);
            bindViews(v);
        }

        private void onImageLoaded() {
            loaded = true;
            progress.setVisibility(View.GONE);
        }

        public void bindViews(View root) {
            container = root.findViewById(R.id.Ee);
            image = root.findViewById(R.id.T7);
            progress = root.findViewById(R.id.zb);
        }

        public void bind(int position) {
            // Any position above 0 shows the local URI directly and needs no progress bar;
            // position 0 fetches the remote URL.
            if (position > 0) {
                progress.setVisibility(View.GONE);
                image.setImageURI(posterUri);
            } else {
                if (loaded) {
                    progress.setVisibility(View.GONE);
                } else {
                    progress.setVisibility(View.VISIBLE);
                }
                ImageLoader.getInstance().loadWithOptions(posterUrl, image, new ImageOptions().setLoadedCallback(this::onImageLoaded));
            }
        }
    }
}
