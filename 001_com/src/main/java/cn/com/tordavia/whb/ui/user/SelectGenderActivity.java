/*
 * Lets the user pick male or female. Tapping either image runs UserInfoTask with sex code 1 or 2
 * and shows a loading dialog. On success the images are updated, the code is stored on the
 * logged-in user, a toast is shown and the screen closes. The initial selection comes from the
 * stored sex: only 2 shows female, and any other value shows male. onComplete closes the dialog
 * when the task ends.
 */
package cn.com.tordavia.whb.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.ui.ProgressActivity;
import com.quavanix.ebook.R;

/**
 * 选择性别
 */
public class SelectGenderActivity extends ProgressActivity implements TaskProcessListener {

    /**
     * These two images act as a radio pair. Every branch sets one to the checked drawable and the
     * other to the unchecked one.
     */
    private ImageView mMaleIv, mFemaleIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_select_gender);
    }

    @Override
    protected int getMenuTitleResId() {
        return R.string.login_changegender;
    }

    @Override
    public void onFailed(Bundle exeBundle) {

    }

    @Override
    public void onSuccess(Object data, Bundle exeBundle) {
        // The result data is unboxed as an int sex code. 1 selects male; any other value is shown
        // and stored as 2.
        logA("data==" + data);
        //1 男  2女
        if ((int) data == 1) {
            mMaleIv.setImageResource(R.drawable.check_is_selected);
            mFemaleIv.setImageResource(R.drawable.check_un_selected);
            AppContext.getLoginUser().setSex(1);
        } else {
            mMaleIv.setImageResource(R.drawable.check_un_selected);
            mFemaleIv.setImageResource(R.drawable.check_is_selected);
            AppContext.getLoginUser().setSex(2);
        }
        super.showToast("修改成功!");
        // The screen closes only on success; the user stays here after a failure.
        finish();
    }

    @Override
    public void onComplete() {
        // Runs after the task finishes and removes the dialog opened in updateSex.
        this.closeLoadingProgress();
    }

    @Override
    protected void bindContentView(View contentView) {
        mMaleIv = (ImageView) contentView.findViewById(R.id.activity_personal_center_sex_male);
        mMaleIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSex(1);
            }
        });
        mFemaleIv = (ImageView) contentView.findViewById(R.id.activity_personal_center_sex_female);
        mFemaleIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSex(2);
            }
        });
        // Only a stored value of exactly 2 preselects female; 0, 1 or any other value preselects
        // male.
        if (AppContext.getLoginUser().getSex() == 2) {
            mMaleIv.setImageResource(R.drawable.check_un_selected);
            mFemaleIv.setImageResource(R.drawable.check_is_selected);
        } else {//默认为男
            mMaleIv.setImageResource(R.drawable.check_is_selected);
            mFemaleIv.setImageResource(R.drawable.check_un_selected);
        }
    }

    /**
     * 修改性别
     */
    private void updateSex(final int sex) {
        // Builds the task bundle with a type entry and the chosen sex code. The code returned in
        // onSuccess then decides which image is shown as checked.
        Bundle exeBundle = new Bundle();
        exeBundle.putInt("TaskType", 2);
        exeBundle.putInt("sex", sex);
        BusinessTask task = new UserInfoTask(this, this);
        task.exe(exeBundle);
        // The dialog stays up until onComplete closes it.
        super.showLoadingDialog("正在修改,请稍后...", task);

    }
}
