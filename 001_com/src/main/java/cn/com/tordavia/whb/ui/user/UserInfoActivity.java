/*
 * Runs the user profile screen: it shows the logged-in user's avatar, nickname, phone, gender,
 * points and QQ/WeChat/Weibo bindings, and lets the user change them or log out. Work that talks
 * to the server runs in UserInfoTask, a BusinessTask whose Bundle carries a "TaskType" code: 2
 * changes gender, 3 binds, 4 unbinds, and any code above 4 (10 is sent) logs out. FindUserInfoTask
 * handles code 0, the initial profile query. Each outcome comes back through onSuccess or
 * onFailed, which branch on the same code to update the views, the cached UserBean and the bind
 * flags. Avatar changes take a separate route: the pick, camera and crop activities return through
 * onActivityResult with request codes 2, 1 and 0. The chosen file is then posted with UploadUtil,
 * and the returned path is shown in the avatar view.
 */
package cn.com.tordavia.whb.ui.user;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.AppException;
import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.UserBean;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.android.utils.ImageUtils;
import cn.com.tordavia.android.utils.IoUtils;
import cn.com.tordavia.android.utils.JsonUtils;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.api.UserApi;
import cn.com.tordavia.whb.entity.UploadPictureEntity;
import cn.com.tordavia.whb.event.LoginEvent;
import cn.com.tordavia.whb.event.UserInfoUpdateEvent;
import cn.com.tordavia.whb.task.FindUserInfoTask;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.com.tordavia.whb.utils.UploadUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavanix.ebook.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity implements TaskProcessListener, View.OnClickListener {

    /**
     * Fixed folder for camera shots and cropped avatars, built once when the class loads from the
     * external storage root; the temp-file helpers create it on demand.
     */
    private static final String FILE_SAVEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/whbApp/Portrait/";
    /**
     * Edge length in pixels of the square crop output that startActionCrop requests.
     */
    private static final int CROP = 200;
    /**
     * Target file of the latest capture or crop; getCameraTempFile and getUploadTempFile overwrite
     * it, and both the crop upload and UserInfoTask's thumbnail step read it.
     */
    private File protraitFile;
    private String protraitPath;

    private View updatePwdLl;
    private LinearLayout intergralLl;
    private ImageView avatarImage;
    private TextView mNickNameTv;
    private TextView mphoneNumberTv;
    private ImageView mWinxinIv, mQqIv, mWeiBoIv;
    private TextView mEmailTv;
    private TextView mLogoutTv;
    private TextView mycollectionTv;
    private TextView intergralTv;
    private TextView gendertv;
    private TextView name;

    /**
     * origUri is where the camera writes its photo, later fed to the crop screen; cropUri is where
     * the crop screen writes its result.
     */
    private Uri origUri;
    private Uri cropUri;
    /**
     * Cached login user, set by the profile query in onSuccess; the gender, bind, unbind and
     * profile-update handlers write changes into it.
     */
    private UserBean user;

    private TextView myinformationTv, mAccountTv, mphoneNumTv, mChangePwdTv,
            mBindTv, mWinxinTv, mQqTv, mWeiBoTv, myPointText;


    private LinearLayout genderll;

    /**
     * Bind state per platform, drawn from the user's weixin/qq/weibo fields after the query;
     * onClick uses it to choose between binding and unbinding.
     */
    private boolean isBindWeixin;
    private boolean isBindQq;
    private boolean isBindWeibo;

    /**
     * 当前登陆类型，1为qq，2为微信，3为微博
     **/
    private int loginType;
    private String protraitUrl;

    /**
     * 第三方登陆的具体步骤
     */
    private void ThirdPartyLogin(Platform platform) {
        FlowUtil.getInstance().setHide(true);
        // Drops any stored authorization first, so each bind attempt asks the user to authorize
        // again.
        platform.removeAccount(true);
        platform.SSOSetting(false);
        // The callbacks may arrive off the main thread; only onComplete carries on to the bind
        // request, while cancel and error just close the progress and show a toast.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onCancel(Platform platform, int action) {
                showToast("授权取消");
                closeLoadingProgress();
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                // bind builds and starts a UserInfoTask, so it is posted to the main thread rather
                // than run on the callback thread.
                runOnUiThread(() -> bind(platform));
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                closeLoadingProgress();
                // Errors are matched on the exception's simple class name, so a missing or too-old
                // WeChat client gets its own message; anything else shows the generic failure text
                // with the throwable's message.
                String errorName = throwable.getClass().getSimpleName();
                if ("WechatClientNotExistException".equals(errorName) || "WechatTimelineNotSupportedException".equals(errorName) || "WechatFavoriteNotSupportedException".equals(errorName)) {
                    showToast("您目前的微信版本过低或未安装微信，需要安装最新版本微信才能使用");
                } else {
                    closeLoadingProgress();
                    logA("okioioio");
                    showToast("授权失败" + throwable.getMessage());
                }
            }
        });
        platform.isClientValid();
        // If authorization is still valid, the user is only told so and no bind request is sent.
        if (platform.isAuthValid()) {
            showToast("已经授权过了");
            return;
        }
        // Requests authorization and user info for the platform; the result arrives in onComplete.
        platform.showUser(null);
    }




    /**
     * 绑定
     */
    private void bind(Platform platform) {
        // This method is run on the main thread; onComplete posts it there from the callback
        // thread.
        BusinessTask businessTask = new UserInfoTask(this, this);
        // Bind request code 3. The platform name maps to the same numbers loginType uses: "QQ"
        // gives 1 and "Wechat" gives 2, compared without case, and any other platform (Weibo here)
        // gives 3.
        Bundle bundle = new Bundle();
        bundle.putInt("TaskType", 3);
        if ("QQ".equalsIgnoreCase(platform.getName())) {
            bundle.putString("type", String.valueOf(1));
        } else if ("Wechat".equalsIgnoreCase(platform.getName())) {
            bundle.putString("type", String.valueOf(2));
        } else {
            bundle.putString("type", String.valueOf(3));
        }
        // The platform's user id is sent as "code"; onSuccess later stores this same value in the
        // user's qq, weixin or weibo field.
        bundle.putString("code", platform.getDb().getUserId());
        bundle.putString("nickName", platform.getDb().getUserName());
        bundle.putString("avatar", platform.getDb().getUserIcon());
        logA(platform.getDb().getUserId());
        logA(platform.getDb().getUserName());
        logA(platform.getDb().getUserIcon());
        businessTask.exe(bundle);
    }

    /**
     * 创建一个可供相机存储结果的Uri，并返回
     *
     * @return 一个可供相机存储结果的Uri，如果sdcard卡可用的话
     */
    private Uri getCameraTempFile() {
        // Without mounted external storage there is nowhere to put the photo, so a toast is shown
        // and null is returned.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File savedir = new File(FILE_SAVEPATH);
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
        } else {
            Toast.makeText(this, "无法保存上传的头像，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
            return null;
        }
        // 照片命名
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date());
        String fileName = "joyenglish_camera_" + timeStamp + ".jpg";
        // 照片的绝对路径
        protraitPath = FILE_SAVEPATH + fileName;
        protraitFile = new File(protraitPath);
        // Exposes the file through the app's FileProvider, using authority package name +
        // ".provider", so the camera app can write to it via a content URI.
        Uri fileUri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", protraitFile);
        // The same URI serves as camera output and as the crop input that onActivityResult later
        // passes to startActionCrop.
        cropUri = origUri = fileUri;

        return fileUri;
    }

    private Uri getUploadTempFile(Uri uri) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File savedir = new File(FILE_SAVEPATH);
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
        } else {
            Toast.makeText(this, "无法保存上传的头像，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
            return null;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // The local path is needed only for its extension; the non-standard URI parser is tried
        // first, with the resolver-based lookup as fallback.
        String thePath = ImageUtils.getAbsolutePathFromNoStandardUri(uri);
        if (TextUtils.isEmpty(thePath)) {
            thePath = ImageUtils.getFilePathByUri(this, uri);
        }
        String ext = IoUtils.getFileFormat(thePath);
        // The crop file keeps the source's format, so a .png source gives
        // "joyenglish_crop_<14-digit timestamp>.png"; if no format can be read, it falls back to
        // jpg.
        ext = TextUtils.isEmpty(ext) ? "jpg" : ext;
        String cropFileName = "joyenglish_crop_" + timeStamp + "." + ext;
        protraitPath = FILE_SAVEPATH + cropFileName;
        protraitFile = new File(protraitPath);

        // protraitFile now points at the crop output, so onActivityResult's request-code-0 branch
        // uploads the cropped image, not the camera shot.
        cropUri = Uri.fromFile(protraitFile);
        return this.cropUri;
    }

    private void initContentView() {
        avatarImage = (ImageView) findViewById(R.id.activity_personal_center_face_img);
        avatarImage.setOnClickListener(this);
        mycollectionTv = (TextView) findViewById(R.id.personal_center_mycollection_tv);
        myPointText = (TextView) findViewById(R.id.tv_my_points);
        mAccountTv = (TextView) findViewById(R.id.personal_center_nickname_tv);
        mNickNameTv = (TextView) findViewById(R.id.activity_personal_center_nickname_tv);
        name = (TextView) findViewById(R.id.name);

        mphoneNumTv = (TextView) findViewById(R.id.personal_center_phonenumber_tv);
        mphoneNumberTv = (TextView) findViewById(R.id.activity_personal_center_phonenumber_tv);

        mWinxinIv = (ImageView) findViewById(R.id.personal_center_weixin_img);
        mQqIv = (ImageView) findViewById(R.id.personal_center_qq_img);
        mWeiBoIv = (ImageView) findViewById(R.id.personal_center_sina_img);
        mEmailTv = (TextView) findViewById(R.id.activity_personal_center_email_tv);
        mChangePwdTv = (TextView) findViewById(R.id.personal_center_changepassword_tv);
        gendertv = (TextView) findViewById(R.id.gender_tv);
        genderll = (LinearLayout) findViewById(R.id.gender_ll);
        genderll.setOnClickListener(this);
        findViewById(R.id.activity_personal_center_nickname_ll).setOnClickListener(this);
        findViewById(R.id.activity_personal_center_phonenumber_ll).setOnClickListener(this);
        findViewById(R.id.activity_personal_center_email_ll).setOnClickListener(this);
        mLogoutTv = (TextView) findViewById(R.id.activity_personal_center_logout);
        mLogoutTv.setOnClickListener(this);
        updatePwdLl = findViewById(R.id.activity_personal_center_changepassword_ll);
        updatePwdLl.setOnClickListener(this);
        findViewById(R.id.activity_personal_center_my_integral_ll).setOnClickListener(this);

        intergralTv = (TextView) findViewById(R.id.personal_center_my_integral_tv);
        mBindTv = (TextView) findViewById(R.id.personal_center_bind_tv);
        mWinxinTv = (TextView) findViewById(R.id.personal_center_weixin_tv);
        mQqTv = (TextView) findViewById(R.id.personal_center_qq_tv);
        mWeiBoTv = (TextView) findViewById(R.id.personal_center_weibo_tv);
        findViewById(R.id.back).setOnClickListener(this);
        // Any exception here, such as having no login user, is swallowed and leaves loginType at
        // 0. Since 0 matches none of 1 to 3, the "current login account" unbind guard in onClick
        // then never blocks.
        try {
            loginType = AppContext.getLoginUser().getLoginType();
        } catch (Exception e) {

        }

        // Starts the profile query (code 0); its result in onSuccess fills every field and
        // registers the bind and collection click handlers.
        Bundle bundle = new Bundle();

        bundle.putInt("TaskType", 0);
        new FindUserInfoTask(this, this).exe(bundle);
    }

    private void startActionCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If the photo file cannot be made, the extra is null, and the camera is started without a
        // target file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraTempFile());
        // Request code 1 marks a camera result, which onActivityResult sends on to cropping.
        startActivityForResult(intent, 1);
    }

    private void startActionCrop(Uri data) {
        Log.i("PortraitLog", "=========================");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(data, "image/*");
        // getUploadTempFile also resets protraitFile and protraitPath to the new crop file before
        // the crop screen starts.
        intent.putExtra("output", getUploadTempFile(data));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", CROP);
        intent.putExtra("outputY", CROP);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // Request code 0 marks a finished crop, which onActivityResult uploads.
        startActivityForResult(intent, 0);
    }

    private void startImagePick() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 2 marks an album pick, which onActivityResult uploads directly with no crop
        // step.
        startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
    }

    /**
     * Unbind request code 4; type uses the bind numbering (1 QQ, 2 WeChat, 3 Weibo), and onSuccess
     * reads it back to reset the matching switch.
     */
    private void unBindThird(Integer type) {
        BusinessTask businessTask = new UserInfoTask(this, this);
        Bundle bundle = new Bundle();
        bundle.putInt("TaskType", 4);
        bundle.putString("type", String.valueOf(type));
        businessTask.exe(bundle);
    }

    /**
     * Gender request code 2; the loading dialog is tied to this task and is closed in onComplete
     * or onResume.
     */
    private void updateSex(int sex) {
        Bundle bundle = new Bundle();
        bundle.putInt("TaskType", 2);
        bundle.putInt("sex", sex);
        BusinessTask task = new UserInfoTask(this, this);
        task.exe(bundle);
        super.showLoadingDialog("正在修改,请稍后...", task);
    }

    @Override
    protected void doChangeTheme(boolean isNight) {
        super.doChangeTheme(isNight);
        NightModeUtils.setBgColor(this, super.findViewById(R.id.page_default_title_rl));
        NightModeUtils.setBgColor(this, super.findViewById(R.id.person_center_root));
        NightModeUtils.setGrayBgColor(this, super.findViewById(R.id.personal_center_bind_tv));
        ColorStateList colorStateList;
        // Only the collection label takes a ColorStateList selector picked by mode; the other
        // labels are coloured through NightModeUtils.
        if (isNight) {
            colorStateList = super.getResources().getColorStateList(R.drawable.hp_menu_text_selector_night);
            mycollectionTv.setTextColor(colorStateList);
        } else {
            colorStateList = super.getResources().getColorStateList(R.drawable.hp_menu_text_selector);
            mycollectionTv.setTextColor(colorStateList);
        }
        NightModeUtils.setTextColor(this, mAccountTv);
        NightModeUtils.setTextColor(this, mphoneNumTv);
        NightModeUtils.setTextColor(this, mNickNameTv);
        NightModeUtils.setTextColor(this, mphoneNumberTv);
        NightModeUtils.setTextColor(this, mEmailTv);
        NightModeUtils.setTextColor(this, myPointText);
        NightModeUtils.setTextColor(this, mChangePwdTv);
        NightModeUtils.setTextColor(this, intergralTv);
        NightModeUtils.setTextColor(this, mBindTv);
        NightModeUtils.setTextColor(this, mWinxinTv);
        NightModeUtils.setTextColor(this, mQqTv);
        NightModeUtils.setTextColor(this, mWeiBoTv);
        NightModeUtils.setTextColor(this, mLogoutTv);
    }

    public void imageChooseItem(CharSequence[] items) {
        // Item positions follow the array built in onClick: position 0 is the album and position 1
        // is the camera. Each path asks for its runtime permission before starting its activity.
        AlertDialog imageDialog = new AlertDialog.Builder(this).setTitle("上传头像").setIcon(android.R.drawable.btn_star).setItems(items, (dialog, which) -> {
            // 从摄像头或相册获取图片
            if (which == 0) {
                RxPermissions rxPermission = new RxPermissions(activity);
                // The album path asks for WRITE_EXTERNAL_STORAGE before the pick starts; if it is
                // refused, only a toast is shown.
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        startImagePick();
                    } else {
                        showToast("请授予读取相册权限");
                    }
                });
            } else if (which == 1) {
                RxPermissions rxPermission = new RxPermissions(activity);
                rxPermission.request(Manifest.permission.CAMERA).subscribe(granted -> {
                    if (granted) {
                        startActionCamera();//摄像头
                    } else {
                        showToast("请授予拍照权限");
                    }
                });
            }

        }).create();

        imageDialog.show();
    }

    // 接收操作结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("PortraitLog", "=========================requestCode=" + requestCode + ",resultCode=" + resultCode + ",data=" + data);
        // Cancelled or failed results of every request code are dropped here, so nothing is
        // uploaded and no crop starts.
        if (resultCode != RESULT_OK) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("type", "2");

        switch (requestCode) {
            case 1:// 通过拍照获得图片,进入裁剪
                // The camera wrote into origUri, set in getCameraTempFile, so that URI becomes the
                // crop input.
                startActionCrop(origUri);
                break;
            case 2: // 通过相册获得图片
                // The picked image's real file path is uploaded as it is. When the upload
                // finishes, the listener shows the returned path as the avatar; on a non-success
                // code it shows the message as a toast.
                String realPathFromUri = ImageUtils.getRealPathFromUri(this, data.getData());
                UploadUtil.getInstance().uploadFile(new File(realPathFromUri), "myFile", "https://api.example/upload.action?type=2&token=" + AppContext.getLoginToken(), null);
                //上传结果处理
                UploadUtil.getInstance().setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
                    @Override
                    public void onUploadDone(int responseCode, String message) {
                        UserInfoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("UploadLog", "Uri = " + message);
                                // A failed upload shows UploadUtil's message. A finished one's
                                // response is expected as JSON that maps to UploadPictureEntity,
                                // whose path is shown as the new avatar.
                                if (responseCode != UploadUtil.UPLOAD_SUCCESS_CODE) {
                                    showToast(message);
                                    return;
                                }
                                UploadPictureEntity uploadPictureEntity = JsonUtils.parseGson(message, UploadPictureEntity.class);
                                ImageLoaderHelper.displayImage(avatarImage, uploadPictureEntity.getPath());
                            }
                        });
                    }

                    @Override
                    public void initUpload(int fileSize) {

                    }

                    @Override
                    public void onUploadProcess(int uploadSize) {

                    }
                });
                break;
            case 0: // 裁剪完成,上传头像
                // Uploads protraitFile, which getUploadTempFile pointed at the crop output, under
                // the same form field and listener handling as the album branch.
                UploadUtil.getInstance().uploadFile(protraitFile, "myFile", "https://api.example/upload.action?type=2&token=" + AppContext.getLoginToken(), null);
                //上传结果处理
                UploadUtil.getInstance().setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
                    @Override
                    public void onUploadDone(int responseCode, String message) {
                        UserInfoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (responseCode != UploadUtil.UPLOAD_SUCCESS_CODE) {
                                    showToast(message);
                                    return;
                                }
                                UploadPictureEntity uploadPictureEntity = JsonUtils.parseGson(message, UploadPictureEntity.class);
                                ImageLoaderHelper.displayImage(avatarImage, uploadPictureEntity.getPath());
                            }
                        });
                    }

                    @Override
                    public void initUpload(int fileSize) {

                    }

                    @Override
                    public void onUploadProcess(int uploadSize) {

                    }
                });
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Only the logout branch uses this task; the other branches open screens or build their
        // own tasks.
        BusinessTask businessTask = new UserInfoTask(this, this);
        // The do/while(false) block lets each matched branch leave with break, while the unbind
        // guards use return to skip the rest of the method.
        do { int __id = v.getId();
            if (__id == R.id.activity_personal_center_my_integral_ll) {
                super.startActivity(MyIntergralActivity.class);
                break;
            } else if (__id == R.id.activity_personal_center_nickname_ll) {
                super.startActivity(UpdateNickNameActivity.class);
                break;
            } else if (__id == R.id.activity_personal_center_bind_wechat_ll) {//绑定微信
                // An account cannot unbind the platform it is logged in with: loginType 2 is
                // WeChat here, matching the bind type numbers.
                if (isBindWeixin) {
                    if (loginType == 2) {
                        super.showToast("该账号为当前登陆账号,不能解绑");
                        return;
                    }
                    unBindThird(2);

                } else {
                    ThirdPartyLogin(ShareSDK.getPlatform(Wechat.NAME));
                }
                break;
            } else if (__id == R.id.activity_personal_center_bind_qq_ll) {//绑定QQ
                logA("ppp");
                if (isBindQq) {
                    if (loginType == 1) {
                        super.showToast("该账号为当前登陆账号,不能解绑");
                        return;
                    }
                    logA("unBindThird");
                    unBindThird(1);
                } else {
                    logA("ThirdPartyLogin");
                    ThirdPartyLogin(ShareSDK.getPlatform(QQ.NAME));
                }
                break;
            } else if (__id == R.id.activity_personal_center_bind_sinaweibo_ll) {//绑定微博
                if (isBindWeibo) {
                    if (loginType == 3) {
                        super.showToast("该账号为当前登陆账号,不能解绑");
                        return;
                    }
                    unBindThird(3);
                } else {
                    ThirdPartyLogin(ShareSDK.getPlatform(SinaWeibo.NAME));
                }
                break;
            } else if (__id == R.id.activity_personal_center_changepassword_ll) {
                Intent intent = new Intent(activity, UpdateUserPwdActivity.class);
                intent.putExtra("isForget", false);
                activity.startActivity(intent);
                break;
            } else if (__id == R.id.activity_personal_center_face_img) {
                imageChooseItem(new CharSequence[]{getString(R.string.img_from_album), getString(R.string.img_from_camera)});
                break;
            } else if (__id == R.id.activity_personal_center_logout) {//logout
                // Logout task code 10 falls into runTask's final else branch. All notifications
                // are cancelled right away, while onSuccess later posts an empty-user LoginEvent
                // and closes the screen.
                Bundle bundle = new Bundle();
                bundle.putInt("TaskType", 10);
                businessTask.exe(bundle);
                NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                nm.cancelAll();
                break;
            } else if (__id == R.id.activity_personal_center_email_ll) {
                break;
            } else if (__id == R.id.activity_personal_center_phonenumber_ll) {
                String tel = mphoneNumberTv.getText().toString().trim();
                Intent intent = new Intent(activity, UpdateUserMobileActivity.class);
                // An empty phone label means no number is bound yet, so the next screen gets the
                // "bind mobile" title resource id; otherwise it gets the "update mobile" one.
                intent.putExtra("title", tel.equals("") ? R.string.pageMenu_binding_mobile : R.string.pageMenu_update_mobile);
                startActivity(intent);
                break;
            } else if (__id == R.id.back) {
                this.finish();
                break;
            } else if (__id == R.id.gender_ll) {//修改性别
                Intent sintent = new Intent(activity, SelectGenderActivity.class);
                activity.startActivity(sintent);
                break;
            } else if (__id == R.id.my_collect_ll) {
                startActivity(MyCollectionListActivity.class);
                break;
        }
        } while (false);
    }


    @Override
    public void onComplete() {
        // Runs after each task finishes, success or failure, so the loading dialog from updateSex
        // is always closed.
        super.closeLoadingProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.new_black), 0);
        initContentView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfoUpdateEvent event) {
        // Only non-empty fields of the event are applied, so an event carrying just a new nickname
        // leaves the avatar and phone untouched.
        UserBean userEntity = event.getmUserEntity();
        if (!TextUtils.isEmpty(userEntity.getCurAvatar())) {
            user.setCurAvatar(userEntity.getCurAvatar());
            ImageLoaderHelper.displayImage(avatarImage, userEntity.getCurAvatar());
            EventBus.getDefault().post(new LoginEvent(AppContext.getLoginUser()));
        }
        if (!TextUtils.isEmpty(userEntity.getNickname())) {
            // Marks in preferences that a nickname has been set; the phone branch below does the
            // same under "phone".
            SpfUtils.saveInt(this, "name", 1);
            Log.i("BBBB", "name1" + userEntity.getNickname());
            mNickNameTv.setText(userEntity.getNickname());
            name.setText(userEntity.getNickname());
            user.setNickname(userEntity.getNickname());
            EventBus.getDefault().post(new LoginEvent(AppContext.getLoginUser()));
        }
        if (!TextUtils.isEmpty(userEntity.getMobile())) {
            SpfUtils.saveInt(this, "phone", 1);
            Log.i("BBBB", "phone1" + userEntity.getMobile());
            mphoneNumberTv.setText(userEntity.getMobile());
            user.setMobile(userEntity.getMobile());
            // Once a mobile number exists, the change-password row is shown, as in the query
            // result handling.
            updatePwdLl.setVisibility(View.VISIBLE);
        }
        super.showToast("修改成功.");
    }

    @Override
    public void onFailed(Bundle args) {
        // Failure handling by task code: 1 and 2 show a generic failure toast. Code 3 shows a
        // dialog only for resultCode 120, and code 4 only for 130. Any other result code, and the
        // logout or query codes, are ignored.
        int taskType = args.getInt("TaskType");
        // For example, a failed gender change (code 2) passes 0 < 2 < 3 and toasts, while a failed
        // bind (code 3) falls to the else branch.
        if (taskType < 3 && taskType > 0) {
            super.showToast("修改失败!");

        } else {
            if (taskType == 3) {
                int resultCode = args.getInt("resultCode");
                if (resultCode == 120) {
                    showDialog("第三方帐号已被其他用户绑定!");
                }
            } else if (taskType == 4) {
                int resultCode1 = args.getInt("resultCode");
                if (resultCode1 == 130) {
                    showDialog("用户帐号信息不足，无法解绑!");
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        super.closeLoadingProgress();
        // Gender is refreshed from the login user on each resume, so a change made in
        // SelectGenderActivity shows on return: 2 reads as female, any other value as male.
        if (AppContext.getLoginUser() != null) {
            if (AppContext.getLoginUser().getSex() == 2) {
                gendertv.setText("女");
            } else {
                gendertv.setText("男");
            }
        }
    }

    @Override
    public void onSuccess(Object result, Bundle args) {
        int taskType = args.getInt("TaskType");
        if (taskType == 0) {// 查询
            // The fresh score from the query result is copied into the stored login user before
            // that user is read back below.
            appContext.getLoginContext().getUserinfo().setScore(((UserBean) result).getScore());
            user = AppContext.getLoginUser();
            if (user != null) {
                // The change-password row shows only when a mobile number is bound.
                if (StringUtils.isNotEmpty(user.getMobile())) {
                    updatePwdLl.setVisibility(View.VISIBLE);
                } else {
                    updatePwdLl.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(user.getCurAvatar())) {
                    ImageLoaderHelper.displayImage(avatarImage, user.getCurAvatar().trim());
                }
                mNickNameTv.setText(user.getNickname());
                name.setText(user.getNickname());
                SpfUtils.saveInt(this, "name", 1);
                if (!TextUtils.isEmpty(user.getMobile())) {
                    mphoneNumberTv.setText(user.getMobile());
                    SpfUtils.saveInt(this, "phone", 1);
                    Log.i("BBBB", "phonessss");

                }

                // These flags are only ever set true here; they are cleared only by a successful
                // unbind.
                if (StringUtils.isNotEmpty(user.getWeixin())) {
                    mWinxinIv.setImageResource(R.drawable.ic_switch_on);
                    isBindWeixin = true;
                }
                if (StringUtils.isNotEmpty(user.getQq())) {
                    mQqIv.setImageResource(R.drawable.ic_switch_on);
                    isBindQq = true;
                }
                if (StringUtils.isNotEmpty(user.getWeibo())) {
                    mWeiBoIv.setImageResource(R.drawable.ic_switch_on);
                    isBindWeibo = true;
                }

                // Concatenating with "" turns the numeric score into the label text.
                myPointText.setText(user.getScore() + "");
            } else {
                super.showToast("未连接网络,请检查您的网络环境.");
            }
            // The bind, unbind and collection rows get their click handlers only after the query
            // returns, so taps before then do nothing; registration happens even when the user is
            // null.
            findViewById(R.id.activity_personal_center_bind_wechat_ll).setOnClickListener(this);
            findViewById(R.id.activity_personal_center_bind_qq_ll).setOnClickListener(this);
            findViewById(R.id.activity_personal_center_bind_sinaweibo_ll).setOnClickListener(this);
            findViewById(R.id.my_collect_ll).setOnClickListener(this);

        } else if (taskType == 2) {
            // The result is the sex value the task sent, so 1 shows male and any other value shows
            // female, matching onResume.
            if ((Integer) result == 1) {
                gendertv.setText("男");
                user.setSex(1);
            } else {
                gendertv.setText("女");
                user.setSex(2);
            }
            super.showToast("修改成功!");

        } else if (taskType == 3) {
            // The bind type comes back from the request Bundle, and the same Bundle's "code" (the
            // platform user id) becomes the stored binding.
            int type1 = Integer.parseInt(args.getString("type"));
            if (type1 == 1) {
                mQqIv.setImageResource(R.drawable.ic_switch_on);
                isBindQq = true;

                user.setQq(args.getString("code"));
            } else if (type1 == 2) {
                mWinxinIv.setImageResource(R.drawable.ic_switch_on);
                isBindWeixin = true;
                user.setWeixin(args.getString("code"));
            } else {
                mWeiBoIv.setImageResource(R.drawable.ic_switch_on);
                isBindWeibo = true;
                user.setWeibo(args.getString("code"));
            }
        } else if (taskType == 4) {
            // Unbind clears the field both on the cached user and on AppContext's login user, so
            // later reads of either see no binding.
            int type1 = Integer.parseInt(args.getString("type"));
            if (type1 == 1) {
                mQqIv.setImageResource(R.drawable.ic_switch_off);
                isBindQq = false;
                user.setQq("");
                user.setQq(null);
                AppContext.getLoginUser().setQq(null);

            } else if (type1 == 2) {
                mWinxinIv.setImageResource(R.drawable.ic_switch_off);
                isBindWeixin = false;
                user.setWeixin("");
                user.setWeixin(null);
                AppContext.getLoginUser().setWeixin(null);

            } else {
                mWeiBoIv.setImageResource(R.drawable.ic_switch_off);
                isBindWeibo = false;
                user.setWeibo("");
                AppContext.getLoginUser().setWeibo(null);
                user.setWeibo(null);
            }
            super.showToast("成功解除绑定关系");
        } else if (taskType == 10) {
            // An empty UserBean is posted as the login event so listeners can show a logged-out
            // state, then the session is cleared and the screen closes.
            EventBus.getDefault().post(new LoginEvent(new UserBean()));
            appContext.logout();
            finish();

        }

    }

    public void showDialog(String msg){
        // A plain notice dialog; its only button does nothing extra, so pressing it just dismisses
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create();
        builder.show();
    }

    class UserInfoTask extends BusinessTask {

        /**
         * Inner class: it reads the outer activity's protraitPath and protraitFile and can close
         * its loading progress.
         */
        private UserApi userApi = new UserApi();
        private Bitmap protraitBitmap;

        protected UserInfoTask(BaseActivity context, TaskProcessListener taskProcessListener) {
            super(context, taskProcessListener);
        }

        @Override
        protected TaskResult runTask(Bundle args) {
            // Runs off the main thread. Each code returns a TaskResult whose success or failure
            // leads the listener to onSuccess or onFailed with the same args.
            int taskType = args.getInt("TaskType");
            if (taskType == 1) {
                // Code 1 needs an existing portrait file. It loads a 200 by 200 thumbnail into
                // protraitBitmap; without the file it closes the progress and fails.
                if (!TextUtils.isEmpty(protraitPath) && protraitFile.exists()) {
                    protraitBitmap = ImageUtils.loadImgThumbnail(protraitPath, 200, 200);
                } else {
                    UserInfoActivity.this.closeLoadingProgress();
                    return TaskHelper.failed();
                }
                return TaskHelper.success(null);
            } else if (taskType == 2) {
                int sex = args.getInt("sex");
                int updateSex = userApi.updateSex(activity, String.valueOf(sex));
                // The API returns 0 for success, and the sent sex value becomes the result that
                // onSuccess reads.
                if (updateSex == 0) {
                    return TaskHelper.success(sex);
                } else {
                    return TaskHelper.failed();
                }
            } else if (taskType == 3) {
                boolean result;
                String type1 = args.getString("type");
                String code = args.getString("code");
                String code2 = args.getString("nickName");
                String code3 = args.getString("avatar");
                try {
                    // Sends the platform user id, type, nickname and avatar; a false return is
                    // treated as plain failure with no resultCode.
                    result = appContext.bindThirdPart(code, type1, code2, code3);
                } catch (AppException e) {
                    // The server's refusal comes as an AppException; its code goes to onFailed,
                    // where 120 means the account is bound to another user.
                    args.putInt("resultCode", e.getCode());
                    throw e;
                }
                if (result) {
                    return TaskHelper.success(result);
                } else {
                    return TaskHelper.failed();
                }
            } else if (taskType == 4) {
                int result;
                String type1 = args.getString("type");
                try {
                    result = userApi.unbindThirdPart(activity, type1);
                } catch (AppException e) {
                    args.putInt("resultCode", e.getCode());
                    throw e;
                }
                // A non-zero return is saved as resultCode before failing, so a 130 returned
                // without an exception still reaches onFailed's "insufficient account info"
                // dialog.
                if (result == 0) {
                    return TaskHelper.success(result);
                } else {
                    args.putInt("resultCode", result);
                    return TaskHelper.failed();
                }
            } else {
                // 注销
                SpfUtils.updateUserLoginStatu(activity, false);
                SpfUtils.deleteAutoLogin(activity);
                userApi.logout(context);
                return TaskHelper.success("logout");
            }
        }
    }
}
