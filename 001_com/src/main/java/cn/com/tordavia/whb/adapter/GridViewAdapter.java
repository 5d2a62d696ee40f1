/*
 * GridView adapter showing a list of strings with an optional delete icon and one highlighted
 * entry. getView reuses rows through a ViewHolder stored in the row tag. update, updateText and
 * showImage change what the next redraw shows.
 */
package cn.com.tordavia.whb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.tordavia.whb.widget.listener.OnClickCallBack;

import com.quavanix.ebook.R;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    private boolean isShowImage;
    private OnClickCallBack onClickCallBack;
    private String select;

    public GridViewAdapter(Context context, List<String> list, OnClickCallBack onClickCallBack) {
        this.context = context;
        this.list = list;
        this.onClickCallBack = onClickCallBack;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when there is no view to recycle. Its text and icon views are
        // found once and kept in the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gv_subscribe_mine, null);
            holder = new ViewHolder();
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_subscribe_content);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_subscribe_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.contentText.setText(list.get(position));
        // Position 0 is left out, so its delete icon's visibility is never changed here. Other
        // positions show the icon only while isShowImage is true.
        if (position != 0) {
            if (isShowImage) {
                holder.deleteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.deleteIcon.setVisibility(View.GONE);
            }
        }
        // The entry equal to select is drawn in channel_red and the others in black. A null select
        // matches no entry.
        if (list.get(position).equals(select)) {
            holder.contentText.setTextColor(context.getResources().getColor(R.color.channel_red));
        } else {
            holder.contentText.setTextColor(context.getResources().getColor(R.color.black));
        }
        return convertView;
    }

    /**
     * This does not refresh the grid, so the caller must trigger a redraw for the icons to change.
     */
    public void showImage(boolean show) {
        isShowImage = show;
    }

    /**
     * Appends to the list given to the constructor, which must therefore be mutable, then redraws.
     */
    public void update(String string) {
        list.add(string);
        this.notifyDataSetChanged();
    }

    public void updateText(String string) {
        select = string;
        this.notifyDataSetChanged();
    }

    class ViewHolder {

        TextView contentText;
        ImageView deleteIcon;
    }
}
