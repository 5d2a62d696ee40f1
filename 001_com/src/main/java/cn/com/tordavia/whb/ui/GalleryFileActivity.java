/*
 * Shows the activity_showimg layout, then copies every .jpg file at the root of the app's assets
 * into its internal files directory and gathers the copied file paths in a list.
 */
package cn.com.tordavia.whb.ui;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;

import com.quavanix.ebook.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class GalleryFileActivity extends BaseActivity{

    /**
     * Streams the asset in 1 KB chunks until read returns no more bytes, then closes both streams.
     */
    public void copy(InputStream asset, File file) throws IOException {
        OutputStream output = new FileOutputStream(file);
        byte[] buffer = new byte[1024];
        int read;
        while ((read = asset.read(buffer)) > 0) {
            output.write(buffer, 0, read);
        }
        asset.close();
        output.close();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showimg);
        ArrayList pictures = new ArrayList();
        // The IOException is caught outside the loop, so one failure stops copying all remaining
        // assets.
        try {
            // 拷贝文件
               for (String filePath : getAssets().list("")) {
                // The pattern needs at least one character before ".jpg" and is case-sensitive, so
                // names ending in ".JPG" are skipped.
                if (filePath.matches(".+\\.jpg")) {
                    String outFilePath = getFilesDir() + "/" + filePath;
                    File file = new File(outFilePath);
                    InputStream asset = getAssets().open(filePath);
                    copy(asset, file);
                    pictures.add(outFilePath);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
