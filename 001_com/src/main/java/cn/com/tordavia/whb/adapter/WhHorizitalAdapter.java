/*
 * Feeds a horizontal RecyclerView with WhbEntity cards that show a name, an avatar and a follow
 * button, and turns the final position into a "see more" tile. onCreateViewHolder inflates each
 * item, and MyViewHolder caches its child views. onBindViewHolder fills those views and wires
 * three click targets: the more tile opens WhbMoreActivity, the card opens AuthoDetailActivity
 * with the entity's fields as extras, and the follow button hands the position back to the
 * listener given at construction. The list is kept by reference, not copied, so later edits to it
 * appear only after the adapter is notified.
 */
package cn.com.tordavia.whb.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.whb.entity.WhbEntity;
import cn.com.tordavia.whb.ui.AuthoDetailActivity;
import cn.com.tordavia.whb.ui.WhbMoreActivity;
import cn.com.tordavia.whb.utils.GlideUtils;

import com.quavanix.ebook.R;

import java.util.List;

public class WhHorizitalAdapter extends RecyclerView.Adapter<WhHorizitalAdapter.MyViewHolder> {
    private Context mContext;
    private List<WhbEntity> mList;
    /**
     * Must be non-null, since the follow-button click calls it directly.
     */
    private OnRecycleItemClickListener listener;

    public WhHorizitalAdapter(Context mContext, List<WhbEntity> list, OnRecycleItemClickListener listener) {
        this.mContext = mContext;
        this.mList = list;
        this.listener = listener;
    }

    /**
     * Writes a debug line with the tag "AAAA", made of the class name, a dash and the value;
     * position 5 logs "WhHorizitalAdapter-5".
     */
    private void logA(Object o){
        Log.i("AAAA",WhHorizitalAdapter.class.getSimpleName()+"-"+o);
    }

    @Override
    public int getItemCount() {
        // The count includes the last entry, which is bound but shown as the more tile instead of
        // a card.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(WhHorizitalAdapter.MyViewHolder holder, final int position) {
        final WhbEntity entity = mList.get(position);
        holder.name.setText(entity.getName());
        GlideUtils.loadAvatar(entity.getImg_path(), holder.avatar);
        // With 6 entries only position 5 takes this branch; its entity still fills the name,
        // avatar and follow state, but its card is hidden. Both branches set both visibilities
        // because a recycled holder keeps whatever state its previous position left.
        if(position==mList.size()-1){//位于最后是显示查看更多按钮
            logA(position);
            holder.more.setVisibility(View.VISIBLE);
            holder.cardView.setVisibility(View.GONE);
        }else{
            holder.more.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);
        }
        // getIsAttention() equal to 1 gives the grey "followed" style; any other value gives the
        // red follow style.
        if(mList.get(position).getIsAttention()==1){//已关注
            holder.focus.setText("已关注");
            holder.focus.setBackgroundResource(R.drawable.shape_btn_focus_gray_new);
            holder.focus.setTextColor(mContext.getResources().getColor(R.color.gray_txt));

        }else{
            //未关注
            holder.focus.setText("关注");
            holder.focus.setBackgroundResource(R.drawable.shape_btn_focus_red_new);
            holder.focus.setTextColor(mContext.getResources().getColor(R.color.wh_red));
        }
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WhbMoreActivity.class);
                mContext.startActivity(intent);
            }
        });
        // position is the value captured when this holder was bound. The button text set above
        // changes only when the item is bound again.
        holder.focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecycleItemClick(position);
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra keys must match what AuthoDetailActivity reads. channelId comes from
                // the app-wide config, not from the entity.
                Intent aIntent = new Intent(mContext, AuthoDetailActivity.class);
                aIntent.putExtra("isattention", entity.getIsAttention());
                aIntent.putExtra("originId", entity.getOriginId());
                aIntent.putExtra("originshareurl", entity.getShareUrl());
                aIntent.putExtra("channelId", AppContext.getInstance().getConfig().getWhbChannel().getId());
                aIntent.putExtra("author", entity.getName());
                aIntent.putExtra("avatar", entity.getImg_path());
                mContext.startActivity(aIntent);
            }
        });
    }

    @Override
    public WhHorizitalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so no parent layout params are applied here; RecyclerView
        // attaches the view afterwards.
        View view = LayoutInflater.from(mContext).inflate(R.layout.whhorizital_item, null);
        return new WhHorizitalAdapter.MyViewHolder(view);
    }


    /**
     * Looks up the five child views once per inflated item, so binding does not repeat
     * findViewById; an id missing from whhorizital_item leaves its field null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public LinearLayout more;
        public TextView focus;
        public ImageView avatar;
        public TextView name;

        public MyViewHolder(View view) {
            super(view);
            cardView = (CardView) view.findViewById(R.id.card);
            more = (LinearLayout) view.findViewById(R.id.more);
            focus = (TextView) view.findViewById(R.id.focus);
            avatar = (ImageView) view.findViewById(R.id.avatar);
            name = (TextView) view.findViewById(R.id.name);

        }
    }
}
