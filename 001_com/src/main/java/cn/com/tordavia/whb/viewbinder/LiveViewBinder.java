/*
 * Binds one entry of a live-broadcast detail list. Each LiveEntity becomes a title, a publish-time
 * line, optional detail and share actions, and a body rebuilt on every bind from the JSON in its
 * description. Text blocks become sized text views, and image blocks become full-width images
 * sized by their proportion. The detail action opens ContentActivity with the content id and URL.
 * The share action only posts a ShareEvent on the default EventBus for a subscriber to handle.
 * Night mode is checked through NightModeUtils each time a text color is chosen.
 */
package cn.com.tordavia.whb.viewbinder;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.android.utils.JsonUtils;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.LiveDigestEntity;
import cn.com.tordavia.whb.entity.LiveEntity;
import cn.com.tordavia.whb.event.ShareEvent;
import cn.com.tordavia.whb.ui.ContentActivity;
import cn.com.tordavia.whb.utils.ContentUtils;
import cn.com.tordavia.whb.widget.BoldTextView;
import cn.com.tordavia.whb.widget.RegularTextView;

import com.quavanix.ebook.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播详情适配器
 */
public class LiveViewBinder extends EntityViewBinder<LiveEntity> implements View.OnClickListener {

    /**
     * Used to inflate child views, read resources and preferences, and start ContentActivity.
     */
    private Context context;

    public LiveViewBinder(Context context) {
        super();
        this.context = context;
    }

    @Override
    protected void bindView(View view, WrapDataEntity<LiveEntity> entity) {
        // Final so the click listeners below can capture it; both listeners are replaced on every
        // bind, so they act on the entity currently bound.
        final LiveEntity live = entity.getData();
        BoldTextView title = (BoldTextView) view.findViewById(R.id.tv_live_item_title);
        TextView time = (TextView) view.findViewById(R.id.tv_live_time_descp);
        LinearLayout ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        TextView tv_detail = (TextView) view.findViewById(R.id.tv_live_detail);
        TextView tv_share = (TextView) view.findViewById(R.id.tv_live_share);

        tv_detail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ContentActivity.class);
                intent.putExtra("id", live.getContentId());
                intent.putExtra("contentUrl", live.getContentUrl());
                context.startActivity(intent);
            }
        });

        tv_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ShareEvent shareEvent = new ShareEvent();
                shareEvent.setTitle(live.getTitle());
                shareEvent.setShareUrl(live.getShareUrl());
                shareEvent.setShareImg(live.getImageUrl());
                shareEvent.setDescp(live.getDigest());
                // The binder does no sharing itself; it hands title, URL, image and digest to
                // whatever subscribes to ShareEvent.
                EventBus.getDefault().post(shareEvent);
            }
        });

        // Concatenating with an empty string turns a null title into the text null instead of
        // throwing.
        title.setText("" + live.getTitle());
        Log.e("isNight", NightModeUtils.isNightMode(context) + "");
        if (NightModeUtils.isNightMode(context)) {
            title.setTextColor(context.getResources().getColor(R.color.night_text_normal));
        } else {
            title.setTextColor(context.getResources().getColor(R.color.black));
        }

        NightModeUtils.setBgColor(context, view);
        time.setText(live.getPublishTimeDescp());
        // The detail link appears only when a content URL exists.
        if (live.getContentUrl() == null) {
            tv_detail.setVisibility(View.GONE);
        } else {
            tv_detail.setVisibility(View.VISIBLE);
        }
        if (live.getShareUrl() == null) {
            tv_share.setVisibility(View.GONE);
        } else {
            tv_share.setVisibility(View.GONE);
        }
        // The body is rebuilt from scratch, so old blocks are removed first; without this, binding
        // the same view again would append duplicate blocks.
        ll_content.removeAllViews();
        // The description field holds a JSON array of blocks, each parsed into a LiveDigestEntity.
        ArrayList<LiveDigestEntity> digestList = JsonUtils.parseList(live.getDescription(), LiveDigestEntity.class);

        if (digestList != null) {
            for (int j = 0; j < digestList.size(); j++) {
                LiveDigestEntity digest = digestList.get(j);
                String type = digest.getType();
                // Type matching ignores case; a block whose type is neither text nor image is only
                // logged and skipped.
                if (type.equalsIgnoreCase("text")) {
                    View childView = LayoutInflater.from(context).inflate(R.layout.item_live_text, null);
                    TextView tv_live_text = (RegularTextView) childView.findViewById(R.id.tv_live_text);
                    if (NightModeUtils.isNightMode(context)) {
                        tv_live_text.setTextColor(context.getResources().getColor(R.color.night_text_normal));
                    } else {
                        tv_live_text.setTextColor(context.getResources().getColor(R.color.black));
                    }
                    // The stored font level (default 1) indexes WEB_FONT_COUNT. It is clamped to
                    // the last index so a level larger than the table cannot overrun it.
                    int fontSize = SpfUtils.getInt(context, "webFontSize", 1);
                    if (fontSize >= ContentUtils.WEB_FONT_COUNT.length) {
                        fontSize = ContentUtils.WEB_FONT_COUNT.length - 1;
                    }
                    int count = ContentUtils.WEB_FONT_COUNT[fontSize];
                    int windowWidth = UiUtils.getWindowWidth(context);
                    // Text size is the window width in dp divided by the table entry. For example,
                    // 1080 px at density 3 gives 360 dp, and an entry of 18 gives size 20. The
                    // division is between ints, so any remainder is dropped before the float
                    // conversion.
                    int dp = (int) (windowWidth / context.getResources().getDisplayMetrics().density);
                    float sgin = dp / count;
                    tv_live_text.setTextSize(sgin);
                    tv_live_text.setText("" + digest.getContent());
                    // The title takes the same size as the body text; when there are no text
                    // blocks it keeps its layout size.
                    title.setTextSize(sgin);
                    ll_content.addView(childView);
                } else if (type.equalsIgnoreCase("image")) {
                    View childView = LayoutInflater.from(context).inflate(R.layout.item_live_image, null);
                    ImageView iv_live_image = (ImageView) childView.findViewById(R.id.iv_live_image);
                    TextView tv_image_descp = (TextView) childView.findViewById(R.id.tv_image_descp);
                    int windowWidth = UiUtils.getWindowWidth(context);
                    // Height is width times proportion, e.g. 1080 × 0.5 = 540 px, so proportion
                    // here means height over width.
                    int hight = (int) (windowWidth * digest.getProportion());
                    ViewGroup.LayoutParams pram = iv_live_image.getLayoutParams();
                    pram.width = windowWidth;
                    pram.height = hight;
                    iv_live_image.setLayoutParams(pram);
                    // A missing source shows the default placeholder instead of loading an image.
                    if (digest.getSrc() != null) {
                        ImageLoaderHelper.displayImage(iv_live_image, digest.getSrc());
                    } else {
                        iv_live_image.setImageResource(R.drawable.default_img);
                    }
                    if (digest.getDescp() != null) {
                        tv_image_descp.setText("" + digest.getDescp());
                    } else {
                        tv_image_descp.setText("");
                    }
                    ll_content.addView(childView);
                } else {
                    Log.e("发现新类型", "发现新类型");
                }
            }
        } else {
            // When parsing yields no list, the body stays empty.
            ll_content.removeAllViews();
        }
    }

    @Override
    public void onClick(View v) {
    }

}
