/*
 * Shows a weekly sign-in screen with the current date, a Monday-to-Sunday strip of day cells, the
 * user's score and streak, and buttons to sign, share and open the score shop. onCreate binds the
 * views and then starts MySignTask. Every task reports back through onSuccess, which tells results
 * apart with TaskHelper.isThisTask and updates the views. The times list built at start-up holds
 * the dates of the seven cells in the same order as day1 to day7, so an index into it can be
 * passed straight to switchbg. The share fields stay null until the MySignTask result fills them.
 */
package cn.com.tordavia.whb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.UserWithSignEntity;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.whb.entity.MySignEntity;
import cn.com.tordavia.whb.entity.PostTrakwareEntity;
import cn.com.tordavia.whb.entity.TrackwareBean;
import cn.com.tordavia.whb.task.GetUserWithSignTask;
import cn.com.tordavia.whb.task.MySignTask;
import cn.com.tordavia.whb.task.TrackwareTask;

import com.quavanix.ebook.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SignActivity extends BaseActivity implements View.OnClickListener, TaskProcessListener {
    private ImageView sign_button;
    private TextView day, date;
    private TextView continuesign;
    private TextView myscore;
    private TextView sign_describe;
    private LinearLayout shop;
    private ImageView bg;
    private TextView day1, day2, day3, day4, day5, day6, day7;
    private MySignTask signtask;
    /**
     * Share values are copied from the MySignTask result and forwarded as extras to
     * SignShareDialog.
     */
    private String shareimg;
    private String qrimg;
    private String shartitle;
    private String sharedescp;
    private String downloadUrl;
    /**
     * This flag comes from the launching intent; when true, the share dialog opens by itself once
     * the sign data has arrived.
     */
    private boolean download;
    /**
     * This is the index of today's cell: 0 for Monday up to 5 for Saturday, and -1 for Sunday,
     * which switchbg turns into 6, the last cell.
     */
    private int dayofweek;
    /**
     * These are the yyyy-MM-dd dates of this week, Monday at index 0 to Sunday at index 6, matched
     * against the sign times sent back by MySignTask.
     */
    private List<String> times;

    /**
     * This must run after initview because it writes into the bound views; it builds the week
     * strip and times before the task starts, so the list exists when the result comes back.
     */
    private void initdata() {
        initdate();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added; for example, MONTH 2 is shown as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 2 gives Monday 0
        // through Saturday 5 and Sunday -1.
        dayofweek = calendar.get(Calendar.DAY_OF_WEEK) - 2;
        day.setText(currentDay + "");
        date.setText(year + "/" + month);
        download = getIntent().getBooleanExtra("download", false);
        // The result of this task arrives in onSuccess, where it sets the sign state, streak,
        // score and share data and highlights signed days.
        signtask = new MySignTask(activity, this);
        signtask.exe();
    }

    /**
     * Arguments 2 through 7 pick Monday through Saturday and 1 picks Sunday, giving Monday-first
     * order. getday and getdate get the same arguments, so each label and each times entry refer
     * to the same day.
     */
    private void initdate() {
        day1.setText(getday(2));
        day2.setText(getday(3));
        day3.setText(getday(4));
        day4.setText(getday(5));
        day5.setText(getday(6));
        day6.setText(getday(7));
        day7.setText(getday(1));
        times = new ArrayList<>();
        times.add(getdate(2));
        times.add(getdate(3));
        times.add(getdate(4));
        times.add(getdate(5));
        times.add(getdate(6));
        times.add(getdate(7));
        times.add(getdate(1));
    }

    private void initview() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
        sign_button = (ImageView) findViewById(R.id.sign_button);
        sign_button.setOnClickListener(this);
        day = (TextView) findViewById(R.id.day);
        date = (TextView) findViewById(R.id.date);
        continuesign = (TextView) findViewById(R.id.continuous_sign);
        myscore = (TextView) findViewById(R.id.myscore);
        shop = (LinearLayout) findViewById(R.id.shop);
        shop.setOnClickListener(this);
        sign_describe = (TextView) findViewById(R.id.sign_describe);
        bg = (ImageView) findViewById(R.id.bg);
        day1 = (TextView) findViewById(R.id.day1);
        day2 = (TextView) findViewById(R.id.day2);
        day3 = (TextView) findViewById(R.id.day3);
        day4 = (TextView) findViewById(R.id.day4);
        day5 = (TextView) findViewById(R.id.day5);
        day6 = (TextView) findViewById(R.id.day6);
        day7 = (TextView) findViewById(R.id.day7);
        // When the score feature is off in the app config, the shop entry is removed from the
        // layout, so its click branch cannot fire.
        if (!AppContext.getInstance().getConfig().isOpenScore()) {
            shop.setVisibility(View.GONE);
        }
    }

    private TrackwareTask trackwareTask;
    private boolean isSignFlag;

    @Override
    public void onClick(View v) {
        // The do-while(false) runs once and uses break to leave after the matching branch, acting
        // like a switch on the view id.
        do { int __id = v.getId();
            if (__id == R.id.back) {
                finish();
                break;
            } else if (__id == R.id.sign_button) {
                // Type 1 is the sign request; when its result carries a non-zero score, onSuccess
                // marks today as signed.
                trackwareTask = new TrackwareTask(activity, this);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                trackwareTask.exe(bundle);
                break;
            } else if (__id == R.id.share) {
                // The share fields are still null if MySignTask has not yet succeeded, so the
                // dialog can receive empty extras.
                Intent intent = new Intent(activity, SignShareDialog.class);
                intent.putExtra("shareimg", shareimg);
                intent.putExtra("qrimg", qrimg);
                intent.putExtra("shartitle", shartitle);
                intent.putExtra("sharedescp", sharedescp);
                intent.putExtra("downloadUrl", downloadUrl);
                startActivity(intent);
                break;
            } else if (__id == R.id.shop) {
                // The shop link comes back in onSuccess, which opens it in a web view.
                new GetUserWithSignTask(activity, this).exe();
                break;
            } else {
                break;
        }
        } while (false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        // initview has to come before initdata because initdata sets texts on the views.
        initview();
        initdata();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object result, Bundle bundle) {
        // A null result is ignored; each branch casts result to the entity type of the task that
        // produced it.
        if (result != null) {
            if (TaskHelper.isThisTask(bundle, MySignTask.class)) {
                MySignEntity mySignEntity = (MySignEntity) result;
                isSignFlag = mySignEntity.isSignFlag();
                // An already signed day leaves the button gray and disabled; otherwise only the
                // normal image is set.
                if (mySignEntity.isSignFlag()) {
                    sign_button.setImageResource(R.drawable.sign_button_gray);
                    sign_button.setEnabled(false);
                } else {
                    sign_button.setImageResource(R.drawable.sign_button);
                }
                myscore.setText(mySignEntity.getMyTotalScore() + " >");
                continuesign.setText(mySignEntity.getSignDay() + "");
                sign_describe.setText(mySignEntity.getSignDescp());
                shartitle = mySignEntity.getShareTitle();
                sharedescp = mySignEntity.getShareDescp();
                qrimg = mySignEntity.getQrImg();
                shareimg = mySignEntity.getShareImg();
                downloadUrl = mySignEntity.getDownloadUrl();
                // This opens the share dialog with the freshly loaded values, then clears the flag
                // so a later result of this task won't open it again.
                if (download) {
                    Intent intent = new Intent(activity, SignShareDialog.class);
                    intent.putExtra("shareimg", shareimg);
                    intent.putExtra("qrimg", qrimg);
                    intent.putExtra("shartitle", shartitle);
                    intent.putExtra("sharedescp", sharedescp);
                    intent.putExtra("downloadUrl", downloadUrl);
                    startActivity(intent);
                    download = false;
                }
                ImageLoaderHelper.displayImage(bg, shareimg);
                List<MySignEntity.SignsListBean> list = mySignEntity.getSignsList();
                logA(times.toString());
                // Each sign time is cut to its first 11 characters and trimmed, which expects it
                // to start with a yyyy-MM-dd date followed by one separator character. The result
                // then matches an entry of times, and its index selects the cell; sign times from
                // other weeks find no match and are skipped.
                for (int i = 0; i < list.size(); i++) {
                    logA(list.get(i).getSignTime().substring(0, 11));
                    String time = list.get(i).getSignTime().substring(0, 11).trim();
                    logA(times.contains(time) + "");
                    if (times.contains(time)) {
                        switchbg(times.indexOf(time));
                    }
                }
            } else if (TaskHelper.isThisTask(bundle, TrackwareTask.class)) {
                PostTrakwareEntity postTrakwareEntity = (PostTrakwareEntity) result;
                if(postTrakwareEntity.getTrackware()!=null){
                    TrackwareBean trackwareBean = postTrakwareEntity.getTrackware();
                    // A non-zero score is taken as a successful sign-in; a zero score leaves the
                    // screen unchanged.
                    if(trackwareBean!=null && trackwareBean.getScore()!=0){
                        showToast(trackwareBean.getMessage());
                        sign_button.setImageResource(R.drawable.sign_button_gray);
                        sign_button.setEnabled(false);
                        switchbg(dayofweek);
                        // The streak goes up by one by parsing the text set from the MySignTask
                        // result, for example 4 becomes 5; this relies on that text already
                        // holding an integer.
                        continuesign.setText((Integer.parseInt(continuesign.getText().toString()) + 1) + "");
                    }
                }
            } else if (TaskHelper.isThisTask(bundle, GetUserWithSignTask.class)) {
                // The returned data is used as the page link and opened with a fixed title.
                String link = ((UserWithSignEntity) result).getData();
                Intent intent = new Intent(activity, DefaultWebViewActivity.class);
                intent.putExtra("link", link);
                intent.putExtra("title", "积分商城");
                startActivity(intent);
            }
        }
    }

    @Override
    public void onFailed(Bundle bundle) {

    }

    /**
     * A day cell is marked as signed by giving it the sign_day_bg background.
     */
    private void setBg(TextView textView) {
        textView.setBackground(getResources().getDrawable(R.drawable.sign_day_bg));
    }


    /**
     * The index maps to day1 through day7; a negative index stands for Sunday and selects day7,
     * while indexes above 6 do nothing. For example, dayofweek -1 on a Sunday becomes 6.
     */
    private void switchbg(int i) {
        switch (i < 0 ? 6 : i) {
            case 0:
                setBg(day1);
                break;
            case 1:
                setBg(day2);
                break;
            case 2:
                setBg(day3);
                break;
            case 3:
                setBg(day4);
                break;
            case 4:
                setBg(day5);
                break;
            case 5:
                setBg(day6);
                break;
            case 6:
                setBg(day7);
                break;
            default:
                break;
        }
    }


    /**
     * 通过week获取本周星期几的  年月日
     */
    public String getdate(int i) {
        // A fresh Calendar at the current time is moved within the same Monday-first week; called
        // on a Wednesday with 1, it returns the following Sunday rather than the previous one.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        cal.setFirstDayOfWeek(Calendar.MONDAY);//设置星期一为一周开始的第一天
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.DAY_OF_WEEK, i);//1表示周日,2表示周一.......7表示周六
        return sdf.format(cal.getTime());
    }
    /**
     * 通过week获取本周星期几的  日
     */
    public String getday(int i) {
        // This works like getdate but returns only the two-digit day of the month, such as 05, for
        // the cell labels.
        SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.CHINA);
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        cal.setFirstDayOfWeek(Calendar.MONDAY);//设置星期一为一周开始的第一天
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.DAY_OF_WEEK, i);//1表示周日,2表示周一.......7表示周六
        return sdf.format(cal.getTime());
    }

}
