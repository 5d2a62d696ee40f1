/*
 * Lays out recommended atlas entries as a fixed set of rows whose shape depends on screen
 * orientation. In portrait there are four rows (two-image, one-image, two-image, one-image)
 * covering list items 0–1, 2, 3–4 and 5. In landscape there are two three-image rows covering
 * items 0–2 and 3–5. getItemCount and getItemViewType read the current configuration on every
 * call, so after a rotation the adapter needs a data-set change notification before its rows match
 * the new orientation. Slots whose item index is past the end of the list are left unbound, and
 * each bound image carries its ListContObject as its tag.
 */
package com.quavanix.ebook.ui.post.atlas.recommend;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;

import imageoptions.ImageOptions;

import imageloader.ImageLoader;

import java.util.ArrayList;

public class ImageAtlasRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Read only for its current configuration, in getItemCount and getItemViewType.
     */
    Context context;
    private final LayoutInflater inflater;
    /**
     * Read by fixed index. Entries after index 5 are never shown, and a shorter list leaves the
     * later slots empty.
     */
    private final ArrayList items;

    public ImageAtlasRecAdapter(Context context, ArrayList dataList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, which onCreateViewHolder chose from the code returned by
        // getItemViewType.
        if (holder instanceof TwoImgViewHolder) {
            TwoImgViewHolder twoImgHolder = (TwoImgViewHolder) holder;
            bindTwoImg(twoImgHolder, position);
        } else if (holder instanceof OneImgViewHolder) {
            OneImgViewHolder oneImgHolder = (OneImgViewHolder) holder;
            bindOneImage(oneImgHolder, position);
        } else if (holder instanceof ThreeImgViewHolder) {
            ThreeImgViewHolder threeImgHolder = (ThreeImgViewHolder) holder;
            bindThreeImg(threeImgHolder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type codes are 0 for two images, 1 for one image and 3 for three images, and they
        // must match the values returned by getItemViewType.
        switch (viewType) {
            case 0:
                return new TwoImgViewHolder(inflater.inflate(R.layout.S4, parent, false));
            case 1:
                return new OneImgViewHolder(inflater.inflate(R.layout.Q4, parent, false));
            case 3:
                return new ThreeImgViewHolder(inflater.inflate(R.layout.R4, parent, false));
        }
        return null;
    }

    @Override
    public int getItemCount() {

        // The count is fixed at four rows in portrait and two in landscape, whatever the list
        // size. With fewer than six items the trailing rows are still created, but their slots
        // stay unbound.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return 4;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait alternates: positions 0 and 2 are two-image rows, and positions 1 and 3 are
            // single-image rows.
            if (position == 0 || position == 2) {
                return 0;
            } else {
                return 1;
            }
        } else {
            // Every landscape row is a three-image row.
            return 3;
        }
    }

    /**
     * 两图行：位置 0 取第 0、1 项，其余取第 3、4 项
     */
    private void bindTwoImg(TwoImgViewHolder holder, int position) {

        int size = items.size();

        ListContObject contList1 = null;
        ListContObject contList2 = null;

        // Example: with five items, position 0 gets items 0 and 1 and position 2 gets items 3 and
        // 4. With three items, position 2 finds neither, and both of its slots are left as they
        // are.
        if (position == 0) {
            if (size > 0) {
                contList1 = (ListContObject) items.get(0);
            }
            if (size > 1) {
                contList2 = (ListContObject) items.get(1);
            }
        } else {

            // Index 2 is skipped because the single-image row at position 1 shows it.
            if (size > 3) {
                contList1 = (ListContObject) items.get(3);
            }
            if (size > 4) {
                contList2 = (ListContObject) items.get(4);
            }
        }


        ImageOptions options = new ImageOptions()
                .centerCrop()
                .cacheOnDisk(true)
                .placeholder(R.drawable.X1);

        if (contList1 != null) {
            ImageLoader.getInstance().loadWithOptions(contList1.getPic(), holder.image1, options);
            // The entry is stored on the image view itself, so a click can be traced back to the
            // entry it shows.
            holder.image1.setTag(contList1);
            holder.title1.setText(contList1.getName());
        }

        if (contList2 != null) {
            ImageLoader.getInstance().loadWithOptions(contList2.getPic(), holder.image2, options);
            holder.image2.setTag(contList2);
            holder.title2.setText(contList2.getName());
        }
    }

    /**
     * Fills one landscape row: position 0 takes items 0–2 and any other position takes items 3–5,
     * and an index at or past the list size leaves that slot unbound. Example: with four items,
     * row 0 shows items 0, 1 and 2, and row 1 shows only item 3 in its first slot.
     */
    private void bindThreeImg(ThreeImgViewHolder holder, int position) {

        int size = items.size();
        ListContObject contList1 = null;
        ListContObject contList2 = null;
        ListContObject contList3 = null;

        if (position == 0) {
            if (size > 0) {
                contList1 = (ListContObject) items.get(0);
            }
            if (size > 1) {
                contList2 = (ListContObject) items.get(1);
            }
            if (size > 2) {
                contList3 = (ListContObject) items.get(2);
            }
        } else {

            if (size > 3) {
                contList1 = (ListContObject) items.get(3);
            }
            if (size > 4) {
                contList2 = (ListContObject) items.get(4);
            }
            if (size > 5) {
                contList3 = (ListContObject) items.get(5);
            }
        }

        ImageOptions options = new ImageOptions()
                .centerCrop()
                .cacheOnDisk(true)
                .placeholder(R.drawable.X1);

        if (contList1 != null) {
            ImageLoader.getInstance().loadWithOptions(contList1.getPic(), holder.image1, options);
            holder.image1.setTag(contList1);
            holder.title1.setText(contList1.getName());
        }
        if (contList2 != null) {
            ImageLoader.getInstance().loadWithOptions(contList2.getPic(), holder.image2, options);
            holder.image2.setTag(contList2);
            holder.title2.setText(contList2.getName());
        }
        if (contList3 != null) {
            holder.image3.setTag(contList3);
            ImageLoader.getInstance().loadWithOptions(contList3.getPic(), holder.image3, options);
            holder.title3.setText(contList3.getName());
        }
    }

    /**
     * 单图行：位置 1 取第 2 项，其余取第 5 项
     */
    private void bindOneImage(OneImgViewHolder holder, int position) {

        int size = items.size();

        ListContObject contList = null;

        if (position == 1) {
            if (size > 2) {
                contList = (ListContObject) items.get(2);
            }

        } else {
            // This is position 3 in portrait. With six or fewer items no entry is found, and only
            // the tag is cleared below.
            if (size > 5) {
                contList = (ListContObject) items.get(5);
            }
        }

        ImageOptions options = new ImageOptions()
                .centerCrop()
                .cacheOnDisk(true)
                .placeholder(R.drawable.p2);

        // Clearing the tag first means a recycled row with no entry no longer points at the entry
        // it showed before.
        holder.image.setTag(null);


        if (contList != null) {
            ImageLoader.getInstance().loadWithOptions(contList.getPic(), holder.image, options);
            holder.image.setTag(contList);
            holder.title.setText(contList.getName());
        }


    }

    /**
     * Holder for a two-image row. Clicks on either image are passed to onItemClick with the
     * clicked view, whose tag holds the bound entry.
     */
    public static class TwoImgViewHolder extends RecyclerView.ViewHolder {
        public ImageView image1;
        public TextView title1;
        public ImageView image2;
        public TextView title2;
        public LinearLayout container;

        public TwoImgViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View view) {
            image1 = view.findViewById(R.id.L7);
            title1 = view.findViewById(R.id.U3);
            image2 = view.findViewById(R.id.O7);
            title2 = view.findViewById(R.id.W3);
            container = view.findViewById(R.id.I8);

            image1.setOnClickListener(this::onFirstClick);
            image2.setOnClickListener(this::onSecondClick);
        }


        private void onFirstClick(View view) {
            onItemClick(view);
        }

        private void onSecondClick(View view) {
            onItemClick(view);
        }

        public void onItemClick(View view) {
        }
    }

    /**
     * Holder for a single-image row. onItemClick inspects the image's tag, which bindOneImage
     * sets.
     */
    public static class OneImgViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public OneImgViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View view) {
            image = view.findViewById(R.id.A7);
            title = view.findViewById(R.id.R3);

            image.setOnClickListener(this::onImageClick);
        }


        public void onItemClick(View view) {

            // The tag is null when bindOneImage found no entry for the row, so the instanceof
            // check also filters out empty rows.
            Object tag = view.getTag();
            if (tag instanceof ListContObject) {
            }

        }

        private void onImageClick(View view) {
            onItemClick(view);

        }
    }

    /**
     * Holder for a three-image row. Its first and third slots use the same L7/U3 and O7/W3 ids as
     * the two-image layout, and the middle slot uses M7/V3.
     */
    public static class ThreeImgViewHolder extends RecyclerView.ViewHolder {
        public ImageView image1;
        public TextView title1;
        public ImageView image2;
        public TextView title2;

        public ImageView image3;
        public TextView title3;
        public LinearLayout container;

        public ThreeImgViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View view) {
            image1 = view.findViewById(R.id.L7);
            title1 = view.findViewById(R.id.U3);
            image2 = view.findViewById(R.id.M7);
            title2 = view.findViewById(R.id.V3);

            image3 = view.findViewById(R.id.O7);
            title3 = view.findViewById(R.id.W3);
            container = view.findViewById(R.id.I8);

            // Each of the three images passes its click to onItemClick with the clicked view,
            // whose tag holds the entry bound to it.
            image1.setOnClickListener(this::onFirstClick);
            image3.setOnClickListener(this::onSecondClick);
            image2.setOnClickListener(this::OnThirdClick);
        }


        private void onFirstClick(View view) {
            onItemClick(view);
        }

        private void onSecondClick(View view) {
            onItemClick(view);
        }


        private void OnThirdClick(View view) {
            onItemClick(view);
        }

        public void onItemClick(View view) {
        }
    }

}
