/*
 * Shows an image from the local image folder on a native label, downloading it first when it is
 * missing. The constructor rejects names that resolve outside that folder, then either adds the
 * label at once or starts a background download. The worker sets hasDownload, and draw then adds
 * the label, applies any stored parent pose and shows it when fitToDraw is set.
 */
package com.drasarex.sdk.widget;

import com.drasarex.sdk.core.Game;
import com.drasarex.sdk.data.Item;
import com.drasarex.sdk.listener.DownloadListener;
import com.drasarex.sdk.net.HttpUtil;
import com.drasarex.sdk.thread.ThreadPool;
import com.drasarex.sdk.utils.FilePath;
import com.drasarex.sdk.utils.LogUtil;

import java.io.File;
import java.io.IOException;

/**
 * ARImage
 */
public class GPImage extends GPWidget implements DownloadListener {

    String fileName;
    private boolean hasDownload = false;

    public GPImage(Item item) {
        super(item);
        setMId(nextId++);
        fileName = item.getFileName();
        if (!isInsideFolder(FilePath.Instance().getImgPath(), fileName)) {
            LogUtil.Loge("invalid image file name: " + fileName);
            return;
        }
        //如果图片文件存在，直接加载，否则先下载 然后加载
        if (new File(FilePath.Instance().getImgPath() + fileName).exists()) {
            Game.Instance().addSimpleLabel(modelId, ("image" + File.separator + fileName), false, false);
            loaded = true;
        } else {
            getImageFromWeb(item.getContent());
        }
    }

    @Override
    public void draw(){
        // Until the file is found this branch runs on every draw, rebuilding the model transform
        // each time; once the label is added, loaded stays true and the branch stops.
        if (hasDownload && !loaded){
            //判断图片文件是否存在，如果存在，直接加载
            if (new File(FilePath.Instance().getImgPath() + fileName).exists()) {
                Game.Instance().addSimpleLabel(modelId, ("image" + File.separator + fileName), false, false);
                loaded = true;
                if(parentMVMatrix != null) Game.Instance().setModelPoseMatrix(modelId, parentMVMatrix);
            }
            initModelTransform(width, height);
            if(fitToDraw) Game.Instance().showModel(modelId);
        }
    }

    /***
     * 从web端获取图片
     */
    public void getImageFromWeb(final String url) {
        if (!isInsideFolder(FilePath.Instance().getImgPath(), fileName)) {
            LogUtil.Loge("invalid image file name: " + fileName);
            return;
        }

        ThreadPool.Instance().execute(new Runnable() {

            @Override
            public void run() {
                try {
                    // hasDownload is set only if the download call returns without throwing; on an
                    // exception it stays false and draw never adds the label.
                    HttpUtil.doGetDownloadFile(url, FilePath.Instance().getImgPath() + fileName, GPImage.this);
                    hasDownload = true;
                } catch (Exception e) {
                    LogUtil.Loge(e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Canonical paths resolve ".." and links, so a name such as "../x.png" ends up outside the
     * base and fails. The trailing separator stops a sibling folder whose name merely starts with
     * the base name from passing, and an empty name, which resolves to the base itself, also
     * fails.
     */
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
    }

    @Override
    public void onDownLoadComplete() {
    }
}
