/*
 * Renders the account screen: a header showing whether a user is logged in, with nickname, avatar
 * and point totals, plus menu rows, a cache-size label and the app version. A single click handler
 * sends each row to its target screen, often after a login check. Work done through BusinessTask
 * subclasses reports back to onSuccess, which tells results apart by keys in the returned Bundle.
 * EventBus login and login-timeout events and each onResume refresh the header. The islogin field
 * and the CurrUser and imageUri fields carry state between these callbacks.
 */
package cn.com.tordavia.android.ui.frags;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.LoginTimeoutEvent;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.base.entity.UserBean;
import cn.com.tordavia.android.base.entity.UserWithSignEntity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.android.utils.SdkUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.android.widget.CircleImageView;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.event.LoginEvent;
import cn.com.tordavia.whb.task.FindUserInfoTask;
import cn.com.tordavia.whb.task.GetUserWithSignTask;
import cn.com.tordavia.whb.task.LoginTask;
import cn.com.tordavia.whb.ui.AboutActivity;
import cn.com.tordavia.whb.ui.DefaultWebViewActivity;
import cn.com.tordavia.whb.ui.FeedbackActivity;
import cn.com.tordavia.whb.ui.user.MyIntergralActivity;
import cn.com.tordavia.whb.ui.OpenEPagerActivity;
import cn.com.tordavia.whb.ui.SearchV2Activity;
import cn.com.tordavia.whb.ui.SettingActivity;
import cn.com.tordavia.whb.ui.SignActivity;
import cn.com.tordavia.whb.ui.user.LoginActivity;
import cn.com.tordavia.whb.ui.user.MyCollectionListActivity;
import cn.com.tordavia.whb.ui.user.UpdateUserMobileActivity;
import cn.com.tordavia.whb.ui.user.UserInfoActivity;
import cn.com.tordavia.whb.utils.ContentUtils;
import cn.com.tordavia.whb.utils.DataCleanManager;
import cn.com.tordavia.whb.utils.LocalFileSizeUtil;
import cn.com.tordavia.whb.widget.NoDoubleClickUtil;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavanix.ebook.R;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements View.OnClickListener, TaskProcessListener {

    private TextView tv, tv2, tv3, tv4, tv5, person, setting, tvAbout, tvVersion;
    private CircleImageView loginFaceImg;
    private TextView tvName, tvTip, tvTipable, tv_cache_sze, tvLogin,tvBook,  tvAr, tvSearch;
    private LoginTask loginTask;
    /**
     * Mirrors whether the header shows a logged-in user. It is set true in init when a saved user
     * exists and on a LoginEvent carrying a nickname or avatar. It is set false on a login timeout
     * or an empty LoginEvent. The profile-row click reads this flag rather than AppContext.
     */
    private boolean islogin;
    private RelativeLayout linearUser;
    private LinearLayout namell;
    private ImageView clear;
    private UserBean CurrUser;
    /**
     * Request code passed to startActivityForResult for the camera and matched again in
     * onActivityResult.
     */
    public static final int TAKE_PHOTO = 1;
    /**
     * Target the camera app writes the photo to: a FileProvider content URI on Android N and
     * later, a file URI before that.
     */
    private Uri imageUri;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        init(rootView);
        return rootView;
    }

    /**
     * Sums the kilobyte sizes of the two cache directories that the clear button empties.
     * FileSizeTask divides this by 1024 to get megabytes; for example, 1024 KB plus 512 KB gives
     * 1536, which becomes 1.5.
     */
    private double getFileSize() {
        return LocalFileSizeUtil.getFileOrFilesSize(ContentUtils.NEWS_DIR, LocalFileSizeUtil.SIZETYPE_KB) +
                LocalFileSizeUtil.getFileOrFilesSize(ContentUtils.IMGS_DIR, LocalFileSizeUtil.SIZETYPE_KB);
    }

    /**
     * Binds every view and registers this fragment as the one click listener for all rows, so
     * onClick dispatches by view id. It fills the header from any saved user and starts the
     * cache-size calculation.
     */
    private void init(View view) {
        tv = (TextView) view.findViewById(R.id.tv);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        tv4 = (TextView) view.findViewById(R.id.tv4);
        tv5 = (TextView) view.findViewById(R.id.tv5);
        person = (TextView) view.findViewById(R.id.person);
        setting = (TextView) view.findViewById(R.id.setting);
        tvAbout = (TextView) view.findViewById(R.id.tv_about);
        tvVersion = (TextView) view.findViewById(R.id.tv_version);
        loginFaceImg = (CircleImageView) view.findViewById(R.id.login_face_img);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvTip = (TextView) view.findViewById(R.id.login_tip);
        tvTipable = (TextView) view.findViewById(R.id.login_tip_able);
        tvLogin = (TextView) view.findViewById(R.id.admin_login);

        tvBook = (TextView) view.findViewById(R.id.tv_book);
        tvAr = (TextView) view.findViewById(R.id.tv_ar);
        tvSearch = (TextView) view.findViewById(R.id.tv_search);

        linearUser = (RelativeLayout) view.findViewById(R.id.linear_user);
        namell = (LinearLayout) view.findViewById(R.id.namell);
        tv_cache_sze = (TextView) view.findViewById(R.id.tv_cache_size);
        clear = (ImageView) view.findViewById(R.id.clear);
        view.findViewById(R.id.sign_in).setOnClickListener(this);
        clear.setOnClickListener(this);

        tvBook.setOnClickListener(this);
        tvAr.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        linearUser.setOnClickListener(this);
        tv.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tvAbout.setOnClickListener(this);
        person.setOnClickListener(this);
        setting.setOnClickListener(this);
        CurrUser = AppContext.getLoginUser();

        // With no saved user the header keeps its layout defaults; showLogin is not called here.
        if (CurrUser != null) {
            showName();
            islogin = true;
            tvName.setText(CurrUser.getNickname());
            // The avatar is loaded only for a non-empty URL; otherwise the default image in the
            // layout stays.
            if (StringUtils.isNotEmpty(CurrUser.getCurAvatar())){
                ImageLoaderHelper
                        .dispayImageWrapHeight(loginFaceImg, CurrUser.getCurAvatar())
                ;
            }
        }

        // tv5 opens the points mall through GetUserWithSignTask, so it is hidden when the config
        // turns scoring off.
        if(!AppContext.getInstance().getConfig().isOpenScore()){
            tv5.setVisibility(View.GONE);
        }

        // String concatenation turns a null version name into the text "null" instead of throwing.
        tvVersion.setText("" + SdkUtils.getAppVersionName(activity));
        // computes the cache size in the background; result arrives in onSuccess with type "1"
        BusinessTask task = new FileSizeTask(activity, this);
        Bundle b = new Bundle();
        b.putString("type", "1");
        task.exe(b);

    }


    /**
     * Gate for actions that need a full account. It returns true only when a user is logged in and
     * that user has a non-null, non-empty mobile number. Otherwise it shows a toast, opens the
     * login or mobile-binding screen, and returns false. Only the tv5 click uses it.
     */
    private boolean islogin() {
        if (AppContext.getLoginUser() == null) {
            showToast("请登录");
            Intent i = new Intent(activity, LoginActivity.class);
            startActivity(i);
            return false;
        } else {
            if (AppContext.getLoginUser().getMobile() == null || AppContext.getLoginUser().getMobile().equals("")) {
                showToast("请绑定手机号");
                Intent intent_binding_mobile = new Intent(activity, UpdateUserMobileActivity.class);
                // The title extra is the int id of a string resource, not the text itself.
                intent_binding_mobile.putExtra("title", R.string.pageMenu_binding_mobile);
                startActivity(intent_binding_mobile);
                return false;
            }
        }
        return true;
    }

    /**
     * Resets the header to its logged-out look: default logo, visible login prompt, hidden name
     * row, and tip labels without icons.
     */
    private void showLogin() {
        loginFaceImg.setImageResource(R.drawable.logo3);
        tvLogin.setVisibility(View.VISIBLE);
        tvTip.setText(getResources().getString(R.string.login_tip));
        tvTipable.setText("");
        tvTip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvTipable.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        namell.setVisibility(View.GONE);


    }

    /**
     * Switches the header to its logged-in look and shows total and usable points. It expects
     * appContext's login context to return a user, because both labels read from it directly.
     */
    private void showName() {
        tvLogin.setVisibility(View.GONE);
        tvTip.setText("总积分：" + appContext.getLoginContext().getUserinfo().getScore());
        tvTipable.setText("可用积分：" + appContext.getLoginContext().getUserinfo().getScoreAble());
        namell.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.total_integral);
        tvTip.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        Drawable drawable1 = getResources().getDrawable(R.drawable.can_use_integral);
        tvTipable.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);


    }

    /**
     * Only TAKE_PHOTO is handled: a RESULT_OK shows a toast, and the image written to imageUri is
     * not read here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    showToast("未找到相关内容");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that NoDoubleClickUtil reports as too close to the previous one are dropped before
        // any navigation.
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        Intent i = null;
        // The do/while(false) runs exactly once, so each id branch can use break to leave the
        // chain.
        do { int __id = v.getId();
            if (__id == R.id.tv) {

                // This row checks only for a logged-in user, not for a bound mobile number as
                // islogin() does.
                if(AppContext.getLoginUser()==null){
                    showToast("请登录");
                    i = new Intent(activity, LoginActivity.class);
                    startActivity(i);
                }else{
                    i = new Intent(activity, MyIntergralActivity.class);
                    startActivity(i);
                }

                break;
            } else if (__id == R.id.tv2) {
                i = new Intent(activity, MyCollectionListActivity.class);
                startActivity(i);
                break;
            } else if (__id == R.id.tv3) {
                //我的签到
                i = new Intent(activity, DefaultWebViewActivity.class);
                i.putExtra("link", "http://members.example/signlist");
                i.putExtra("isClub", 1);
                startActivity(i);
                break;

            } else if (__id == R.id.tv4) {
                i = new Intent(activity, FeedbackActivity.class);
                startActivity(i);
                break;
            } else if (__id == R.id.tv_about) {
                Intent aboutIntent = new Intent(activity, AboutActivity.class);
                aboutIntent.putExtra("abouturl", appContext.getConfig().getSysPara().getAboutUrl());
                startActivity(aboutIntent);
                break;
            } else if (__id == R.id.linear_user || __id == R.id.person) {
                if (islogin) {
                    startActivity(new Intent(activity, UserInfoActivity.class));
                } else {
                    i = new Intent(activity, LoginActivity.class);
                    startActivity(i);
                }
                break;

            } else if (__id == R.id.setting) {
                startActivity(new Intent(activity, SettingActivity.class));
                break;
            } else if (__id == R.id.sign_in) {
                if (AppContext.getLoginUser() == null) {
                    showToast("请登录");
                    startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    startActivity(new Intent(activity, SignActivity.class));
                }
                break;
            } else if (__id == R.id.tv5) {
                // Needs both a login and a bound mobile number. The mall link comes back in
                // onSuccess under the task name "GetUserWithSign".
                if(islogin()){
                    BusinessTask task = new GetUserWithSignTask(activity, this);
                    task.exe();
                }
                break;
            } else if (__id == R.id.clear) {
                // Empties the same two directories that getFileSize measures and sets the label
                // directly, without rerunning FileSizeTask.
                DataCleanManager.cleanCustomCache(ContentUtils.NEWS_DIR);
                DataCleanManager.cleanCustomCache(ContentUtils.IMGS_DIR);
                tv_cache_sze.setText("已清空");

                break;
            } else if (__id == R.id.tv_book) {{
                Intent epaperintent = new Intent(activity, OpenEPagerActivity.class);
                epaperintent.putExtra("epagerurl", appContext.getConfig().getSysPara().getEpaperUrl());
                startActivity(epaperintent);

            }
                break;
            } else if (__id == R.id.tv_search) {
                startActivity(new Intent(activity, SearchV2Activity.class));
                break;
            } else if (__id == R.id.tv_ar) {
                // RxPermissions asks for the camera permission at runtime. accept receives true
                // only when it is granted; otherwise only a toast is shown.
                new RxPermissions(activity).request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isGranted) {
                        if (isGranted) {
                            // 创建File对象，用于存储拍照后的照片
                            File outputImage = new File(activity.getExternalCacheDir(),
                                    "output_image.jpg");
                            try {
                                // Deleting any earlier file and creating a new one leaves an empty
                                // file for the camera to fill.
                                if (outputImage.exists()) {
                                    outputImage.delete();
                                }
                                outputImage.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(activity, "com.quavanix.ebook.fileprovider", outputImage);
                            } else {
                                imageUri = Uri.fromFile(outputImage);
                            }
                            // 启动相机程序
                            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            // The outcome arrives in onActivityResult with request code
                            // TAKE_PHOTO.
                            startActivityForResult(intent, TAKE_PHOTO);
                        } else {
                            showToast("请授予拍照权限");
                        }
                    }
                });


                break;
        }
        } while (false);

    }

    /**
     * Runs on the main thread, so it can touch views directly; a timed-out session reverts the
     * header to its logged-out state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginTimeoutEvent event) {
        islogin = false;
        showLogin();
    }


    /**
     * Whenever a login token exists, the point totals are refetched on each return to this screen
     * and handled under the task name "findUserInfo". Night mode is reapplied here so a change
     * made on another screen shows when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (StringUtils.isNotEmpty(AppContext.getLoginToken())) {
            BusinessTask task=new FindUserInfoTask(activity, this);
            Bundle b=new Bundle();
            b.putInt("TaskType",0);
            task.exe(b);
        }
        applyNightMode(NightModeUtils.isNightMode(activity));
    }



    /**
     * Results are told apart by two keys: "type" equal to "1" marks the cache size from
     * FileSizeTask, and "task" names the other tasks.
     */
    @Override
    public void onSuccess(Object result, Bundle loader) {
        if("1".equals(loader.getString("type"))){
            DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
            // Rounds to two decimals before testing for zero, so a size that formats to 0.00 shows
            // the cleared label rather than "0.0M". DecimalFormat uses root-locale symbols so the
            // decimal separator is always a dot that Double.valueOf can parse.
            double size=Double.valueOf(df.format(result));
            // Worked example: 1.5 formats to "1.50" and shows "清理缓存1.5M", while 0.003 formats to
            // ".00", parses to 0.0 and shows the cleared label.
            if(size==0) {
                tv_cache_sze.setText("已清空");
                return;
            }
            else {
                // Keeps any positive size that survived rounding from showing as less than one
                // hundredth of a megabyte.
                if(size<0.01){
                    size=0.01;
                }
                tv_cache_sze.setText("清理缓存"+size+"M");
            }

        }

        // Results without a "task" key, such as the cache-size result unless the task adds one,
        // stop here.
        if (null == result || null == loader) {
            return;
        }
        String what = loader.getString("task");
        if (what == null) {
            return;
        }
        if (what.equalsIgnoreCase("GetUserWithSign")) {
            // The entity's data string is the points-mall URL and is opened in the in-app web
            // view.
            String link = ((UserWithSignEntity) result).getData();
            Intent intent = new Intent(activity, DefaultWebViewActivity.class);
            intent.putExtra("link", link);
            intent.putExtra("title", "积分商城");
            startActivity(intent);
        } else if (what.equalsIgnoreCase("findUserInfo")) {
            // Only the total score is copied into the cached login user, so a later showName shows
            // the new total. The exchangeable score is displayed here but not stored.
            UserBean userInfo = appContext.getLoginContext().getUserinfo();
            UserBean user = (UserBean) result;
            userInfo.setScore(user.getScore());

            tvTip.setText("总积分：" + user.getScore());
            tvTipable.setText("可兑换积分：" + user.getScoreAble());
        }
    }

    /**
     * Failures and completion are ignored, so the labels keep whatever text they last had.
     */
    @Override
    public void onFailed(Bundle bundle) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * A user counts as logged in when either the nickname or the avatar URL is non-empty;
     * otherwise the header reverts to logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        UserBean user = event.getmUserEntity();
        if(StringUtils.isNotEmpty(user.getNickname())|| StringUtils.isNotEmpty(user.getCurAvatar())){
            showName();
            islogin = true;
            tvName.setText(user.getNickname());
            Log.i("AAAA", String.valueOf(user.getCurAvatar()));
            // Unlike init, the avatar is passed to the loader here without first checking it for
            // an empty URL.
            ImageLoaderHelper.dispayImageWrapHeight
                    (loginFaceImg, user.getCurAvatar());
        }else {
            showLogin();
            islogin=false;
        }

    }

    /**
     * Views are looked up through the activity, so this fragment's layout must already be attached
     * when it runs. Each listed view gets the night or reversed background. TextViews also get the
     * night text color, or R.color.text_normal in day mode.
     */
    @Override
    protected void applyNightMode(boolean isNightMode) {
        super.applyNightMode(isNightMode);
        View[] v = new View[]{
                activity.findViewById(R.id.cv_mine),
                activity.findViewById(R.id.tv_book),
                activity.findViewById(R.id.tv5),
                activity.findViewById(R.id.tv_search),
                activity.findViewById(R.id.tv_ar),
                activity.findViewById(R.id.person),
                activity.findViewById(R.id.tv),
                activity.findViewById(R.id.tv2),
                activity.findViewById(R.id.tv3),
                activity.findViewById(R.id.tv4),
                activity.findViewById(R.id.version),
                activity.findViewById(R.id.setting),
                activity.findViewById(R.id.tv_version),
                activity.findViewById(R.id.rl_version),
        };
        // The outer container gets the gray background in both modes, unlike the listed views,
        // which switch per mode.
        NightModeUtils.setGrayBgColor(activity, activity.findViewById(R.id.linearlayout1));
        for(View vv : v){
            if(isNightMode){
                NightModeUtils.setBgColor(activity, vv);
            }else {
                NightModeUtils.setReversedBgColor(activity, vv);
            }
            if(vv instanceof TextView) {
                if(isNightMode){
                    NightModeUtils.setTextColor(activity, (TextView) vv);
                }else{
                    int textColor = super.getResources().getColor(R.color.text_normal);
                    ((TextView) vv).setTextColor(textColor);
                }
            }
        }
    }

    /**
     * Declared as an inner class so runTask can call the fragment's getFileSize. The result,
     * already converted to megabytes, is passed to the listener given to the constructor.
     */
    private class FileSizeTask extends BusinessTask {
        protected FileSizeTask(BaseActivity activity, TaskProcessListener Listener) {
            super(activity, Listener);
        }

        @Override
        protected TaskResult runTask(Bundle args) {
            return TaskHelper.success(getFileSize() / 1024);
        }
    }
}
