/*
 * Shows image folders as rows with a cover thumbnail, name, item count and a mark on the selected
 * folder. Rows come from setFolders, or from addItem, which keeps an all-images folder at position
 * 0 and puts each new image at the front of its items. A tapped row reads its folder from the
 * row's tag, posts an event built by EventFactory, and then records that folder as selected. Each
 * selection change redraws the list so the mark follows the selection.
 */
package com.quavanix.ebook.lib.mediapicker.ui.adapter;

import org.greenrobot.eventbus.EventBus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.Throttle;
import app.event.EventFactory;
import imageoptions.ImageOptions;
import imageloader.ImageLoader;
import app.AppContext;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.mediapicker.bean.ImageFolder;
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * 图片文件夹列表
 */
public class FolderAdapter extends RecyclerView.Adapter {

    /**
     * Row holder that is its own click listener; the folder it acts on is whatever
     * onBindViewHolder last put in the row's tag.
     */
    class FolderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView thumbnail;
        public TextView nameView;
        public TextView countView;
        public View selectedIndicator;

        public FolderViewHolder(View view) {
            super(view);
            bindViews(view);

            view.setOnClickListener(this);
        }

        public void bindViews(View view) {
            thumbnail = view.findViewById(R.id.folder_cover);
            nameView = view.findViewById(R.id.folder_name);
            countView = view.findViewById(R.id.folder_count);
            selectedIndicator = view.findViewById(R.id.folder_selected);
        }

        @Override
        public void onClick(View view) {
            // Repeated taps on the same view id are dropped while Throttle reports them as
            // throttled.
            if (Throttle.isThrottled(view.getId())) return;
            ImageFolder folder = (ImageFolder) view.getTag();
            // The event is posted before the selection is updated, so the redraw from
            // setSelectedFolder happens after listeners receive the folder.
            EventBus.getDefault().post(new EventFactory().createImageFolderHolder(folder));
            setSelectedFolder(folder);
        }
    }

    private final ArrayList<ImageFolder> folders = new ArrayList<>();
    /**
     * Compared with ImageFolder.equals everywhere, not by reference.
     */
    private ImageFolder selectedFolder;

    /**
     * With no folders yet, this builds the all-images folder with path "/" and the image as its
     * cover; later calls put the image at the front of folder 0's items and reselect folder 0.
     */
    public void addItem(ImageItem image) {
        if (folders.size() == 0) {
            ImageFolder folder = new ImageFolder();
            folder.name = AppContext.getContext().getString(R.string.all_images);
            folder.path = "/";
            folder.cover = image;
            ArrayList itemList = new ArrayList<>();
            itemList.add(image);
            folder.items = itemList;

            selectedFolder = folder;
            folders.add(folder);
        } else {
            ImageFolder folder = folders.get(0);
            folder.getItems().add(0, image);
            selectedFolder = folder;
        }
        notifyDataSetChanged();
    }

    /**
     * 更新选中数据并刷新列表
     */
    public void setSelectedFolder(ImageFolder folder) {
        // Returns early when the folder equals the current one, which skips a needless full
        // redraw.
        if (folder.equals(selectedFolder)) return;
        selectedFolder = folder;
        notifyDataSetChanged();
    }

    public void setFolders(ArrayList<ImageFolder> data) {
        if (data != null) {
            final int oldSize = folders.size();
            final int newSize = data.size();
            folders.clear();
            folders.addAll(data);
            // Swaps in the equal folder object from the new data, so getSelectedFolder returns the
            // fresh instance; if several are equal, the last one wins.
            if (selectedFolder != null) {
                for (ImageFolder folder : data) {
                    if (folder.equals(selectedFolder)) {
                        selectedFolder = folder;
                    }
                }
            }
            // With nothing selected, the first folder is picked, so data must not be empty in that
            // case.
            if (selectedFolder == null) {
                selectedFolder = data.get(0);
            }
            // Growth rebinds the old rows and inserts the appended range, for example 3 rows to 5
            // gives rows 0 to 2 changed and range 3 with count 2 inserted; any other change redraws
            // everything.
            if (newSize > oldSize) {
                notifyItemRangeChanged(0, oldSize);
                notifyItemRangeInserted(oldSize, newSize - oldSize);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder viewHolder = (FolderViewHolder) holder;

        ImageFolder folder = folders.get(position);

        // Only a folder equal to the selection shows its indicator; all other rows hide it with
        // GONE so it takes no space.
        int visibility = folder.equals(selectedFolder) ? View.VISIBLE : View.GONE;
        viewHolder.selectedIndicator.setVisibility(visibility);

        // The cover is the folder's first item, not the cover field, so each folder needs at least
        // one item.
        ImageLoader.getInstance().loadUri(folder.getItems().get(0).uri,
                viewHolder.thumbnail,
                new ImageOptions().setThumbnail(true));

        viewHolder.nameView.setText(folder.getName());
        viewHolder.countView.setText(String.valueOf(folder.getItems().size()));

        // onClick reads this tag to know which folder the row shows.
        viewHolder.itemView.setTag(folder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_image_folder, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public ImageFolder getSelectedFolder() {
        return selectedFolder;
    }
}
