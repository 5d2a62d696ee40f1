/*
 * Shows a list of scoring tasks, one row each with the task name, an earned/cap score line, a
 * description, a progress bar and an action button. onCreateViewHolder inflates a row and
 * SignHolder finds its views once. onBindViewHolder fills those views from the task at that
 * position and installs a button handler. Clicking the button of an unfinished task turns its task
 * id into a code and passes that code to the listener given to the constructor; clicks on finished
 * tasks do nothing.
 */
package cn.com.tordavia.whb.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.tordavia.whb.entity.MyTaskEntity;

import com.quavanix.ebook.R;

import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.SignHolder> {

    /**
     * The caller's list is kept by reference, so getItemCount and binding see any later changes to
     * it once the adapter is notified.
     */
    private List<MyTaskEntity.TasksBean> list;
    private LayoutInflater layoutInflater;
    private Context context;
    private OnItemButtonClikListener listener;

    public IntegralAdapter(List<MyTaskEntity.TasksBean> list, Context context, OnItemButtonClikListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public SignHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.integral_item, parent, false);
        return new SignHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final SignHolder holder, int position) {
        final MyTaskEntity.TasksBean tasksBean = list.get(position);
        holder.title.setText(tasksBean.getName());
        int myScore = tasksBean.getMyScore();
        int maxScore = tasksBean.getMaxScore();
        // Reads as "earned X points / cap Y points", for example "已获3分/上限10分".
        holder.content.setText("已获" + myScore + "分/上限" + maxScore + "分");
        holder.descrip.setText(tasksBean.getDescp());
        // A score at or above the cap shows a full bar. Otherwise the float cast keeps the
        // fraction: 3 of 10 gives (3/10f)*100 = 30. Integer division would give 0 for every score
        // below the cap.
        if (myScore >= maxScore) {
            holder.progressBar.setProgress(100);
        } else {
            holder.progressBar.setProgress((int) ((myScore / (float) maxScore) * 100));
        }
        // The task flag picks the finished look (white text, grays background) or the unfinished
        // look (red text, gray background).
        if (tasksBean.isTaskFlag()) {
            holder.button.setText("已完成");
            holder.button.setTextColor(context.getResources().getColor(R.color.white));
            holder.button.setBackgroundResource(R.drawable.task_button_grays);
        } else {
            holder.button.setText("去完成");
            holder.button.setTextColor(context.getResources().getColor(R.color.task_red));
            holder.button.setBackgroundResource(R.drawable.task_button_gray);
        }
        // A new listener is set on every bind, replacing the one from the task the recycled holder
        // showed before, so a click acts on the current tasksBean.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("AAAA", tasksBean.getName());
                if (!tasksBean.isTaskFlag()) {
                    // Task id 1 maps to code 2, id 2 to 3, id 7 to 4, and any other id to 1.
                    if (tasksBean.getTaskId() == 1) {
                        listener.buttonclick(2);
                    } else if (tasksBean.getTaskId() == 2) {
                        listener.buttonclick(3);
                    }else if (tasksBean.getTaskId() == 7) {
                        listener.buttonclick(4);
                    } else {
                        listener.buttonclick(1);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SignHolder extends RecyclerView.ViewHolder {
        private TextView title, content, descrip, button;
        private ProgressBar progressBar;

        public SignHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            content = (TextView) view.findViewById(R.id.content);
            descrip = (TextView) view.findViewById(R.id.descrip);
            button = (TextView) view.findViewById(R.id.button);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Receives the code chosen in the click handler for an unfinished task.
     */
    public interface OnItemButtonClikListener {
        void buttonclick(int index);
    }

}
