/*
 * Places a 3D model from the local model folder, downloading and unpacking it in the background
 * when its folder is missing. The constructor loads the local .gpb at once, or registers an empty
 * placeholder and starts a worker that downloads a zip, unpacks it and sets hasDownload. draw then
 * loads the real file into the same modelId once, restoring transform, animation, pose and
 * visibility. Download progress goes to the native loading indicator.
 */
package com.drasarex.sdk.widget;

import com.drasarex.sdk.core.Game;
import com.drasarex.sdk.data.Item;
import com.drasarex.sdk.listener.DownloadListener;
import com.drasarex.sdk.net.HttpUtil;
import com.drasarex.sdk.thread.ThreadPool;
import com.drasarex.sdk.utils.FilePath;
import com.drasarex.sdk.utils.FileUtil;
import com.drasarex.sdk.utils.LogUtil;

import java.io.File;
import java.io.IOException;

/**
 * ARModel
 */
public class GPModel extends GPWidget implements DownloadListener{
    private String modelName;
    private boolean hasDownload = false;
    private boolean hasLoadCloudFile = false;

    public GPModel() {
        super();
    }

    public GPModel(Item item) {
        super(item);
        setMId(nextId++);
        // The model name is the file name up to its first dot, so "robot.v2.zip" gives "robot"; a
        // name without a dot is kept whole.
        int dotIndex = item.getFileName().indexOf(".");
        if (dotIndex > -1) {
            modelName = item.getFileName().substring(0, dotIndex);
        } else {
            modelName = item.getFileName();
        }
        if (!isInsideFolder(FilePath.Instance().getModelPath(), modelName)) {
            LogUtil.Loge("invalid model file name: " + item.getFileName());
            return;
        }
        //判断是否需要重新下载模型，如果模型文件存在，直接加载，否则先下载 然后加载
        if (new File(FilePath.Instance().getModelPath() + modelName).exists()) {
            loadModel("model" + File.separator + modelName + File.separator + modelName + ".gpb", "");
        } else {
            // Both paths are empty here, so loadModel registers modelId before any file exists,
            // and draw later loads the downloaded file into that same id.
            loadModel("", "");
            ThreadPool.Instance().execute(new Runnable() {

                @Override
                public void run() {
                    try {
                        long st = System.currentTimeMillis();
                        // Each model downloads into its own <name>.zip path and unpacks into a
                        // temporary folder that is renamed to the model folder once complete.
                        String zipPath = FilePath.Instance().getModelPath() + modelName + ".zip";
                        String tmpDir = FilePath.Instance().getModelPath() + modelName + ".tmp" + File.separator;
                        HttpUtil.doGetDownloadFile(item.getContent(), zipPath,
                                GPModel.this);
                        // Unpacking into a .tmp folder and renaming it afterwards means the folder
                        // the constructor checks for appears only after unpacking finished. A
                        // failed rename throws, which leaves hasDownload false, and the zip is
                        // deleted only after a successful rename.
                        new File(tmpDir).mkdir();
                        FileUtil.unZipFile(tmpDir, zipPath);
                        if (!new File(tmpDir).renameTo(new File(FilePath.Instance().getModelPath() + modelName))) {
                            throw new IOException("rename model folder failed: " + modelName);
                        }
                        File file = new File(zipPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        hasDownload = true;
                        LogUtil.Logi("download time: "+(System.currentTimeMillis() - st));
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.Loge(e.getMessage());
                    }
                }
            });
        }
        // loaded is set in both branches, so scale, rotate, show and animation calls go through
        // while the download is still running.
        loaded = true;
    }

    @Override
    public void draw(){
        // Runs once after the worker sets hasDownload. It reapplies whatever modelMatrix
        // initModelTransform last built, and fitToDraw decides whether the model is shown.
        if (hasDownload && !hasLoadCloudFile){
            Game.Instance().LoadModelToARModel("model" + File.separator + modelName + File.separator + modelName + ".gpb", "", modelId);
            hasLoadCloudFile = true;
            Game.Instance().initModelTransform(modelId, modelMatrix);
            Game.Instance().playAnim(modelId);
            if(parentMVMatrix != null) Game.Instance().setModelPoseMatrix(modelId, parentMVMatrix);
            if(fitToDraw) Game.Instance().showModel(modelId);
        }
    }

    /***
     * 加载模型并播放模型动画
     * @param model 原生代码接收的gpb模型路径
     * @param texture 原生代码接收的模型贴图路径
     */
    public void loadModel(String model, String texture){
        Game.Instance().loadModel(model, texture, modelId);
        Game.Instance().playAnim(modelId);
    }

    private static boolean isInsideFolder(String base, String name) {
        if (name == null) {
            return false;
        }
        try {
            String baseDir = new File(base).getCanonicalPath();
            String target = new File(base + name).getCanonicalPath();
            return target.startsWith(baseDir.endsWith(File.separator) ? baseDir : baseDir + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onDownLoadStart(int size) {
    }

    @Override
    public void onDownLoadProgress(int size, int count) {
        // The ratio passed on is size over count, so 250 of 1000 gives 0.25. With count zero the
        // float division yields infinity or NaN rather than throwing.
        Game.Instance().updateARModelLoading(modelId, (1.0f * size)/count);
    }

    @Override
    public void onDownLoadComplete() {
    }

    /***
     * 暂停模型动画
     */
    public void pauseAnim(){
        Game.Instance().pauseAnim(modelId);
    }

    /***
     * 播放模型动画
     */
    public void playAnim(){
        if(loaded) Game.Instance().playAnim(modelId);
    }

    /***
     * 停止模型动画
     */
    public void stopAnim(){
        if(loaded) Game.Instance().stopAnim(modelId);
    }

    /***
     * 消除模型
     */
    @Override
    public void unLoadModel(){
        //删模型
        super.unLoadModel();
    }
}
