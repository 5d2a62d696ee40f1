/*
 * Lets the user pick one of three font levels (0 to 2), stores the level under the "webFontSize"
 * preference, and previews it on a sample TextView at 15, 20 or 25 sp. The three buttons and the
 * released seek bar both end in changeWebFont, which saves the level and resizes the preview. The
 * bar is snapped to 0, 50 or 100 so that its position matches the level. On start, the stored
 * level (default 1) is turned into a bar position through readLocalFont.
 */
package cn.com.tordavia.whb.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.utils.SpfUtils;

import com.quavanix.ebook.R;

public class FontSelectActivity extends BaseActivity implements View.OnClickListener {
    private SeekBar seekbar;
    private TextView content;
    @Override
    public void onClick(View v) {
        if(R.id.tv_smaller==v.getId()){
            seekbar.setProgress(0);
            changeWebFont(0);
        }else if(R.id.tv_small==v.getId()){
            seekbar.setProgress(50);
            changeWebFont(1);
        }else if(R.id.tv_normal==v.getId()){
            seekbar.setProgress(100);
            changeWebFont(2);
        }
        else if(R.id.activity_header_back==v.getId()){
            finish();
        }
    }
    /**
     * Saves the level before the switch, so a value outside 0 to 2 is stored but leaves the
     * preview size unchanged.
     */
    private void changeWebFont(int value) {
        SpfUtils.saveInt(this, "webFontSize", value);
        switch (value) {
            case 0:
                content.setTextSize(15);
                break;
            case 1:
                content.setTextSize(20);
                break;
            case 2:
                content.setTextSize(25);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_select);
        findViewById(R.id.tv_smaller).setOnClickListener(this);
        findViewById(R.id.tv_small).setOnClickListener(this);
        findViewById(R.id.tv_normal).setOnClickListener(this);
        findViewById(R.id.activity_header_back).setOnClickListener(this);
        ((TextView)findViewById(R.id.tv_center)).setText("字体设置");

        seekbar=(SeekBar)findViewById(R.id.seekbar_font);
        content=(TextView)findViewById(R.id.content);

        // 读取本地字体大小
        int currentTextSize = SpfUtils.getInt(this, "webFontSize", 1);
        // E.g. stored level 1 gives 50, which readLocalFont returns as 50, the middle of the bar.
        int currentProgress = currentTextSize * 50;
        currentProgress = readLocalFont(currentProgress);
        seekbar.setProgress(currentProgress);
        changeWebFont(SpfUtils.getInt(this, "webFontSize", 1));
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onStopTrackingTouch_(seekBar);
            }
        });

    }


    public void onStopTrackingTouch_(SeekBar seekBar) {

        int p = seekBar.getProgress();
        // Snaps the released bar to the nearest third, e.g. a release at 40 moves it to 50 and
        // selects level 1.
        if(p<34){
            seekBar.setProgress(0);
            changeWebFont(0);
        }else if(p>=34&&p<67){
            seekBar.setProgress(50);
            changeWebFont(1);
        }else if(p>=67){
            seekBar.setProgress(100);
            changeWebFont(2);
        }
    }

    /**
     * 将保存的字体档位进度换算为进度条位置
     *
     * @param textSize
     */
    public int readLocalFont(int textSize) {
        // Maps a position to five bands. Stored levels 0, 1 and 2 (inputs 0, 50 and 100) give 0,
        // 50 and 100; the 20 and 70 results come only from inputs between those.
        int realProggress;
        if (textSize < 13) {
            realProggress = 0;
        } else if (textSize >= 13 && textSize < 38) {
            realProggress = 20;
        } else if (textSize >= 38 && textSize < 63) {
            realProggress = 50;
        } else if (textSize >= 63 && textSize < 88) {
            realProggress = 70;
        } else {
            realProggress = 100;
        }
        return realProggress;
    }
}
