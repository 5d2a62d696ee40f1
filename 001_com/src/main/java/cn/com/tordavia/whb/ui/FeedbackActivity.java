/*
 * Collects a feedback report (a problem type, a description, a phone number or email address and
 * up to three screenshots) and sends it with the app version and device manufacturer through
 * UserFeebBackTask. Screenshots come from the gallery (request code 2) or from the camera (code 1,
 * then cropped under code 0). Each screenshot is uploaded through UploadUtil as soon as it is
 * chosen, and the path from the server's reply is what gets submitted later. pathList drives the
 * screenshot grid and ends with an empty PhotoBean that acts as the add tile until three photos
 * are held. The task reports back through onSuccess, onFailed and onComplete, and onComplete
 * closes the loading dialog that submit opens.
 */
package cn.com.tordavia.whb.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.utils.ImageUtils;
import cn.com.tordavia.android.utils.IoUtils;
import cn.com.tordavia.android.utils.JsonUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.adapter.FeedTypeAdapter;
import cn.com.tordavia.whb.adapter.SelectPhotoAdapter;
import cn.com.tordavia.whb.entity.FeedBackTypeEntity;
import cn.com.tordavia.whb.entity.PhotoBean;
import cn.com.tordavia.whb.entity.UploadPictureEntity;
import cn.com.tordavia.whb.task.UserFeebBackTask;
import cn.com.tordavia.whb.utils.UploadUtil;
import cn.com.tordavia.whb.utils.ValidateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavanix.ebook.R;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener, TaskProcessListener {
    /**
     * Directory on shared external storage for camera shots and crop outputs; both temp-file
     * methods create it on demand.
     */
    private static final String FILE_SAVEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/whbApp/Portrait/";
    /**
     * Holds the file most recently named by getCameraTempFile or getUploadTempFile; case 0 of
     * onActivityResult uploads protraitFile, so it must still point at the crop output when the
     * crop returns.
     */
    private String protraitPath;
    private File protraitFile;
    /**
     * origUri is the camera output that is later handed to the crop step; cropUri is the URI of
     * the latest output file.
     */
    private Uri origUri;
    private Uri cropUri;
    /**
     * Width and height in pixels requested from the crop activity through outputX and outputY.
     */
    private final static int CROP = 300;

    private TextView tv_center_title;
    private View activity_header_back;

    private RecyclerView mRecyclerView;
    private RecyclerView photorl;
    private List<FeedBackTypeEntity> types;
    private FeedTypeAdapter mAdapter;
    private SelectPhotoAdapter adapter;
    private List<PhotoBean> pathList = new ArrayList<>();

    private   EditText et_content;
    private  TextView contentsize;
    private   EditText et_contact;
    private   TextView tv_feedback_submit;
    private   String content;
    private   String contact;
    /**
     * -1 means no problem type has been chosen yet, and submit refuses it.
     */
    private int typeId = -1;


    /**
     * Only the label is checked here; the contact argument is not read, because onClick checks the
     * contact before this is reached.
     */
    private boolean IsValid(String label, String contact) {
        if (TextUtils.isEmpty(label)) {
            super.showToast("请输入反馈内容");
            return false;
        }
        return true;
    }

    /**
     * Builds a timestamped jpg path under FILE_SAVEPATH and returns a FileProvider content URI for
     * it (authority is the package name plus ".provider") so the camera app can write there;
     * origUri and cropUri both get this URI. If external storage isn't mounted it returns null and
     * leaves the fields as they were.
     */
    private android.net.Uri getCameraTempFile() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File dir = new File(FILE_SAVEPATH);
            if (!dir.exists())
                dir.mkdirs();
            String sf = "joyenglish_camera_"
                    + new SimpleDateFormat("yyyyMMddHHmmss")
                    .format(new Date())
                    + ".jpg";
            protraitPath = FILE_SAVEPATH + sf;
            protraitFile = new File(protraitPath);

            android.net.Uri fileUri = FileProvider.getUriForFile(activity,
                    getPackageName() + ".provider", protraitFile);
            cropUri = fileUri;
            origUri = fileUri;
            return fileUri;
        }
        return null;
    }

    /**
     * Names the crop output: same directory, a crop prefix, a timestamp and the source image's
     * extension, falling back to jpg when no extension is found. Unlike the camera file it returns
     * a plain file URI. It overwrites protraitPath and protraitFile, so case 0 uploads the cropped
     * result rather than the raw shot.
     */
    private android.net.Uri getUploadTempFile(Uri uri) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File dir = new File(FILE_SAVEPATH);
            if (!dir.exists())
                dir.mkdirs();
            String fileSuffix = new SimpleDateFormat("yyyyMMddHHmmss")
                    .format(new Date());
            String thePath = ImageUtils.getAbsolutePathFromNoStandardUri(uri);
            // 如果是标准Uri
            if (TextUtils.isEmpty(thePath)) {
                thePath = ImageUtils.getFilePathByUri(activity, uri);
            }
            String ext = IoUtils.getFileFormat(thePath);
            ext = TextUtils.isEmpty(ext) ? "jpg" : ext;
            // 照片命名
            String sf = "joyenglish_crop_" + fileSuffix + "." + ext;
            // 裁剪头像的绝对路径
            protraitPath = FILE_SAVEPATH + sf;
            protraitFile = new File(protraitPath);
            cropUri = android.net.Uri.fromFile(protraitFile);
            return cropUri;
        }
        return null;
    }

    /**
     * Binds the views, fills the type grid from the app config and seeds the screenshot grid;
     * called once from onCreate after setContentView.
     */
    private void initView() {
        types = appContext.getConfig().getFeedBackTypes();
        tv_center_title = (TextView) findViewById(R.id.tv_center);
        tv_center_title.setText(getString(R.string.setting_feedback));
        activity_header_back = findViewById(R.id.activity_header_back);
        et_content = (EditText) findViewById(R.id.et_content);
        contentsize = (TextView) findViewById(R.id.contentsize);
        et_contact = (EditText) findViewById(R.id.et_contact);
        tv_feedback_submit = (TextView) findViewById(R.id.tv_feedback_submit);

        activity_header_back.setOnClickListener(this);
        tv_feedback_submit.setOnClickListener(this);

        mRecyclerView = findViewById(R.id.recyclerView);
        photorl = findViewById(R.id.photorl);
        // Both grids lay out three items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        photorl.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        mAdapter = new FeedTypeAdapter(this, types);
        // Starts pathList with one empty PhotoBean; an entry with an empty path is the add tile
        // that opens the image source chooser.
        PhotoBean photoBean = new PhotoBean();
        pathList.add(photoBean);
        adapter = new SelectPhotoAdapter(this, pathList);
        photorl.setAdapter(adapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: records the id, clears every flag, marks the tapped type and
                // redraws the grid.
                typeId = types.get(position).getId();
                for (FeedBackTypeEntity feedBackTypeEntity : types) {
                    feedBackTypeEntity.setChecked(false);
                }
                types.get(position).setChecked(true);
                mAdapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the empty placeholder reacts to a tap; tapping an uploaded photo does
                // nothing.
                if (StringUtils.isEmpty(pathList.get(position).path)) {
                    final CharSequence[] items = {
                            getString(R.string.img_from_album),
                            getString(R.string.img_from_camera)};
                    imageChooseItem(items);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length out of 200, e.g. 37 characters gives "37/200"; this
                // only displays the count.
                contentsize.setText(s.length() + "/200");
            }
        });
        // In night mode the contact hint and four section labels are recoloured for the dark
        // background.
        if (NightModeUtils.isNightMode(activity)) {
            EditText et_contact = findViewById(R.id.et_contact);
            et_contact.setHintTextColor(getResources().getColor(R.color.lanmu_read));
            TextView[] textViews = new TextView[]{findViewById(R.id.tv_type), findViewById(R.id.tv_issue), findViewById(R.id.tv_screen_shot), findViewById(R.id.tv_contact)};
            for (TextView textView : textViews) {
                textView.setTextColor(getResources().getColor(R.color.lanmu_read));
                textView.setBackgroundColor(getResources().getColor(R.color.mine_night_bg));
            }
        }
    }

    /**
     * Result comes back under request code 1, with the photo written to the URI from
     * getCameraTempFile.
     */
    private void startActionCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, this.getCameraTempFile());
        startActivityForResult(intent, 1);
    }

    /**
     * Result comes back under request code 0, with output written to the file named by
     * getUploadTempFile. Read and write grants are added because the source may be a FileProvider
     * content URI.
     */
    private void startActionCrop(android.net.Uri data) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(data, "image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                this.getUploadTempFile(data));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Huawei devices get different aspect extras; all other devices request a square 1:1 crop.
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        // Requests a 300 by 300 output, scaled up when the selection is smaller.
        intent.putExtra("outputX", CROP);
        intent.putExtra("outputY", CROP);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        startActivityForResult(intent, 0);
    }

    /**
     * Result comes back under request code 2, with the chosen image's URI in the returned data.
     */
    private void startImagePick() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(
                Intent.createChooser(intent, "选择图片"),
                2);
    }

    /***
     * 获取当前版本名
     * @return
     * @throws PackageManager.NameNotFoundException
     */
    public String getVersionName() throws PackageManager.NameNotFoundException {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // Flags 0 asks only for basic package info, which includes versionName.
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);
        return packInfo.versionName;
    }

    /**
     * 选择图片来源：相册或相机
     * @param items
     */
    public void imageChooseItem(CharSequence[] items) {
        // Item 0 opens the gallery once WRITE_EXTERNAL_STORAGE is granted; item 1 opens the camera
        // once CAMERA is granted; a denial shows a toast and opens nothing.
        AlertDialog imageDialog = new AlertDialog.Builder(this)
                .setTitle("选择图片")
                .setIcon(android.R.drawable.btn_star)
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        if (item == 0) {
                            new RxPermissions(activity).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) {
                                            if (granted) {
                                                startImagePick();
                                            } else {
                                                showToast("请授予读取相册权限");
                                            }
                                        }
                                    });
                            // 系统相册
                        } else if (item == 1) {
                            // 相机
                            new RxPermissions(activity)
                                    .request(android.Manifest.permission.CAMERA)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) {
                                            if (granted) {
                                                startActionCamera();
                                            } else {
                                                showToast("请授予拍照权限");
                                            }
                                        }
                                    });

                        }
                    }
                }).create();
        imageDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("FeedbackDebug", "=========================requestCode=" + requestCode + ",resultCode=" + resultCode + ",data=" + data);
        // Cancelled or failed results are ignored, so the placeholder tile stays in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0: // 剪切图像处理后的回调
                    // protraitFile here is the crop output named by getUploadTempFile during
                    // startActionCrop.
                    UploadUtil.getInstance().uploadFile(protraitFile, "myFile", "https://files.example/api/upload.action", null);
                    UploadUtil.getInstance().setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
                        @Override
                        public void onUploadDone(int responseCode, String message) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only a finished upload's reply is parsed as the server's
                                    // JSON; a failed one shows UploadUtil's message and leaves the
                                    // list as it was.
                                    if (responseCode != UploadUtil.UPLOAD_SUCCESS_CODE) {
                                        showToast(message);
                                        return;
                                    }
                                    // The placeholder is removed, the uploaded photo is appended,
                                    // and a new placeholder is appended while the list holds fewer
                                    // than three items.
                                    UploadPictureEntity model = JsonUtils.parseGson(message, UploadPictureEntity.class);
                                    pathList.remove(pathList.get(pathList.size() - 1));
                                    PhotoBean photoBean = new PhotoBean();
                                    photoBean.path = model.getPath();
                                    photoBean.localpath = protraitPath;
                                    pathList.add(photoBean);
                                    // E.g. [empty] becomes [p1, empty]; from [p1, p2, empty],
                                    // removing the placeholder and adding p3 gives size 3, so no
                                    // placeholder is added and the grid is full.
                                    if (pathList.size() != 3) {
                                        PhotoBean photoBean2 = new PhotoBean();
                                        pathList.add(photoBean2);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void onUploadProcess(int uploadSize) {
                        }

                        @Override
                        public void initUpload(int fileSize) {
                        }
                    });
                    break;
                // A camera shot is not uploaded directly; it goes through the crop step, whose
                // result arrives under code 0.
                case 1: // 拍照完毕的回调
                    this.startActionCrop(origUri);
                    break;
                case 2: // 图库选取图片的回调
                    // A gallery image is resolved to a real file path and uploaded without
                    // cropping; that path is kept as localpath.
                    String path = ImageUtils.getRealPathFromUri(this, data.getData());
                    UploadUtil.getInstance().uploadFile(new File(path), "myFile", "https://files.example/api/upload.action", null);
                    UploadUtil.getInstance().setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
                        @Override
                        public void onUploadDone(int responseCode, String message) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("FeedbackUpload", "Uri = " + message);
                                    if (responseCode != UploadUtil.UPLOAD_SUCCESS_CODE) {
                                        showToast(message);
                                        return;
                                    }
                                    UploadPictureEntity model = JsonUtils.parseGson(message, UploadPictureEntity.class);
                                    // The replacement placeholder is created here but appended
                                    // only when the list is below three items.
                                    PhotoBean photoBean2 = new PhotoBean();
                                    pathList.remove(pathList.get(pathList.size() - 1));
                                    PhotoBean photoBean = new PhotoBean();
                                    photoBean.path = model.getPath();
                                    photoBean.localpath = path;
                                    pathList.add(photoBean);
                                    if (pathList.size() != 3) {
                                        pathList.add(photoBean2);
                                    }

                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void onUploadProcess(int uploadSize) {
                        }

                        @Override
                        public void initUpload(int fileSize) {
                        }
                    });
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_header_back) {
            this.finish();
        } else if (id == R.id.tv_feedback_submit) {
            content = et_content.getText().toString();
            contact = et_contact.getText().toString();

            // A contact containing "@" is accepted as an email with no further check; anything
            // else must pass isMobile, including an empty field.
            if (!contact.contains("@")) {
                if (!ValidateUtils.isMobile(contact)) {//邮箱和电话都不匹配
                    showToast("请输入正确手机号");
                    return;
                }
            }
            // Checks run in order (contact, type, description), and the first failure shows its
            // toast and stops the submit.
            String version = null;
            if (typeId == -1) {
                showToast("未选择问题类型");
                return;
            }
            if (StringUtils.isEmpty(et_content.getText().toString())) {
                showToast("未填入问题描述");
                return;
            }
            // Joins the non-empty server paths with commas; the placeholder is last, so e.g. [p1,
            // p2, empty] gives "p1,p2" and [empty] gives "".
            String picPaths = "";
            for (int i = 0; i < pathList.size(); i++) {
                if (StringUtils.isNotEmpty(pathList.get(i).path)) {
                    if (i == 0) {
                        picPaths = picPaths + pathList.get(i).path;
                    } else {
                        picPaths = picPaths + "," + pathList.get(i).path;
                    }
                }
            }
            // version stays null if the package info can't be found, and the task is still sent.
            try {
                version = getVersionName();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String phoneName = android.os.Build.MANUFACTURER;
            if (IsValid(content, contact)) {
                // The task is started first and then passed to the loading dialog.
                BusinessTask businessTask = new UserFeebBackTask(this, this, "", content, contact, "1", version, phoneName, typeId + "", picPaths);
                businessTask.exe();
                super.showLoadingDialog("正在发送,请稍后...", businessTask);
            }
        }
    }

    @Override
    public void onSuccess(Object responseObject, Bundle param) {
        // The response is an Integer; 0 shows a success toast and closes the screen, while any
        // other value shows nothing here.
        int result = (Integer) responseObject;
        if (result == 0) {
            showToast("反馈成功");
            this.finish();
        }
    }

    @Override
    public void onFailed(Bundle param) {
        showToast("失败");
    }

    @Override
    public void onComplete() {
        // Closes the loading dialog opened in onClick.
        super.closeLoadingProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);
        initView();

    }
}
