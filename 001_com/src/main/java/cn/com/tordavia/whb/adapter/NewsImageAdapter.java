/*
 * Supplies the pages of a swipeable image gallery, one zoomable TouchImageView per NewsImageBean.
 * When no date is given, ImageLoader loads the image from the bean's address; otherwise it reads a
 * local file whose path FileUtils builds from the date and that address. Page views are reused
 * through a ViewHolder kept in each view's tag, and the pager is told which page's image view is
 * primary.
 */
package cn.com.tordavia.whb.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.tordavia.android.utils.FileUtils;
import cn.com.tordavia.whb.entity.content.NewsImageBean;
import cn.com.tordavia.whb.utils.DisplayImageOption;
import com.quavanix.ebook.views.GalleryViewPager;
import com.quavanix.ebook.views.RecyclingPagerAdapter;
import com.quavanix.ebook.views.TouchImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavanix.ebook.R;

import java.util.List;

public class NewsImageAdapter extends RecyclingPagerAdapter {
    /**
     * list of NewsImageBean
     */
    private List<NewsImageBean> mListForumBean;
    private LayoutInflater inflater;
    private TouchImageView.ImageClick mImageClick;
    private Context mContext;
    /**
     * An empty or null value switches loading to the remote address; any other value selects the
     * local file.
     */
    private String mDate;
    public NewsImageAdapter(Context context, List<NewsImageBean> list, String date, TouchImageView.ImageClick imageClick) {
        this.mContext = context;
        mListForumBean = list;
        mImageClick = imageClick;
        inflater = LayoutInflater.from(context);
        mDate = date;
    }

    @Override
    public int getCount() {
        return mListForumBean.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        ViewHolder holder;
        final NewsImageBean bean = mListForumBean.get(position);
        // A reused page view already carries its holder as a tag; new views are inflated and
        // tagged once.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.ar_forum, null);
            holder.touchImageView = (TouchImageView) view.findViewById(R.id.touchImageView1);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The click handler and bean are applied again on each bind because the view may have
        // shown another page before.
        holder.touchImageView.setImageClick(mImageClick);
        holder.touchImageView.setTag(bean);
        if (TextUtils.isEmpty(mDate)) {
            ImageLoader.getInstance().displayImage(bean.getC(), holder.touchImageView, DisplayImageOption.quavanixAd);
        } else {
            ImageLoader.getInstance().displayImage("file://" +
                            FileUtils.getImagePath(mDate, bean.getC()),
                    holder.touchImageView,DisplayImageOption.forum);
        }
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Relies on getView having tagged each page view with a ViewHolder and on the container
        // being a GalleryViewPager; if either does not hold, the casts throw ClassCastException.
        ViewHolder holder = (ViewHolder) ((View) object).getTag();
        ((GalleryViewPager) container).mCurrentView = holder.touchImageView;
    }

    public static class ViewHolder {
        public TouchImageView touchImageView;
    }
}
