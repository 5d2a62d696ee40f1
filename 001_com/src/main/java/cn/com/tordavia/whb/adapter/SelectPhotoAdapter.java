/*
 * Shows a photo-picking grid in which each PhotoBean is either a chosen photo with a delete button
 * or an empty slot showing the upload picture.
 */
package cn.com.tordavia.whb.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.entity.PhotoBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavanix.ebook.R;

import java.io.File;
import java.util.List;

public class SelectPhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {
    private final Activity mActivity;

    public SelectPhotoAdapter(Activity activity, List<PhotoBean> data) {
        super(R.layout.photo_item, data);
        mActivity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PhotoBean item) {
        ImageView img = helper.getView(R.id.img);
        final ImageView deleteImageview = helper.getView(R.id.delete);
        // A non-empty path marks a chosen photo; Glide loads the thumbnail itself from localpath.
        if (StringUtils.isNotEmpty(item.path)) {
            Glide.with(mContext).load(Uri.fromFile(new File(item.localpath))).into(img);
            deleteImageview.setVisibility(View.VISIBLE);
            deleteImageview.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // With three entries and the third holding a photo, deleting one appends an
                    // empty PhotoBean so an upload slot comes back: [A, B, C] minus B gives [A, C,
                    // empty]. Otherwise the item is simply removed, so [A, B, empty] minus A gives
                    // [B, empty].
                    if (mData.size() == 3 && StringUtils.isNotEmpty(mData.get(2).path)) {
                        mData.remove(item);
                        mData.add(new PhotoBean());
                    } else {
                        mData.remove(item);
                    }
                    // A full refresh, because removing and appending shift the positions of the
                    // other entries.
                    notifyDataSetChanged();

                }
            });
        } else {
            deleteImageview.setVisibility(View.GONE);
            img.setImageResource(R.drawable.upload_picture);
        }
    }
}
