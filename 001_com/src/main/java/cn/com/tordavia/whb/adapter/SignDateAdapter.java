/*
 * Shows a row of sign-in dates from SignDateBean, each with a weekday label and a day number whose
 * background marks whether that day is signed.
 */
package cn.com.tordavia.whb.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.tordavia.whb.entity.SignDateBean;

import com.quavanix.ebook.R;

import java.util.List;

public class SignDateAdapter extends RecyclerView.Adapter<SignDateAdapter.SignHolder> {
    private List<SignDateBean> list;
    private LayoutInflater layoutInflater;
    /**
     * Used to look up the signed-day drawable on each bind.
     */
    private Context context;

    public SignDateAdapter(List<SignDateBean> list, Context context) {
        this.list = list;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(SignHolder holder, int position) {
        SignDateBean signDateBean = list.get(position);
        holder.week.setText(signDateBean.getWeek());
        holder.day.setText(signDateBean.getDay());
        // The background must be cleared for unsigned days because holders are recycled; otherwise
        // a signed day's background would stay on a later unsigned day.
        if (signDateBean.isSign()) {
            holder.day.setBackground(context.getResources().getDrawable(R.drawable.sign_day_bg));
        } else {
            holder.day.setBackground(null);
        }
    }

    @Override
    public SignHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the item the parent's layout
        // parameters and leaves attaching it to RecyclerView.
        View view = layoutInflater.inflate(R.layout.sign_date_item, parent, false);
        return new SignHolder(view);
    }

    public class SignHolder extends RecyclerView.ViewHolder {
        private TextView week;
        private TextView day;

        public SignHolder(View itemView) {
            super(itemView);
            week = (TextView) itemView.findViewById(R.id.week);
            day = (TextView) itemView.findViewById(R.id.day);
        }
    }
}
