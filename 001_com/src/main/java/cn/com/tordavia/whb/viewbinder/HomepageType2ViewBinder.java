/*
 * Binds a homepage item built around one large image and its title, laid out in one of three
 * variants chosen by news.getType(). Type 1 shows the channel label (filled with the author). Type
 * 2 shows an author block with an avatar and a generated description. Type 3 hides both. The image
 * is sized from the window width and screen ratio, night-mode colors are applied, and the sound
 * icon shows whether FlowUtil reports this content as current. The author block opens the author
 * detail screen, and the news is read back from a WrapDataEntity in the view's tag.
 */
package cn.com.tordavia.whb.viewbinder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.ui.AuthoDetailActivity;
import cn.com.tordavia.whb.utils.ContentUtils;
import cn.com.tordavia.whb.utils.FlowUtil;

import com.quavanix.ebook.R;

public class HomepageType2ViewBinder extends AbstractHomepageTypeViewBinder {

    public HomepageType2ViewBinder(BaseActivity context, int position,boolean enabled) {
        super(context,position,enabled);
    }

    @Override
    protected void bindNews(View view, final NewsEntity news) {
        ImageView img = (ImageView) view.findViewById(R.id.img);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        View layout = view.findViewById(R.id.tv_layout);

        TextView title_author = (TextView) view.findViewById(R.id.tv_titlenew); 
        View layout_author = view.findViewById(R.id.tv_layoutnew);
        View bottomlayout=view.findViewById(R.id.rl_bottom);
        View authorrl=view.findViewById(R.id.authorrl);

        TextView tv_channelname = (TextView) view.findViewById(R.id.tv_channelname);
        TextView time=(TextView) view.findViewById(R.id.tv_time);
        TextView authorname=(TextView) view.findViewById(R.id.authoname);
        ImageView authoimg=(ImageView) view.findViewById(R.id.authoimg);
        ImageView myview=(ImageView) view.findViewById(R.id.sound);
        TextView authdescrib=(TextView) view.findViewById(R.id.authodescrib);
        TextView content = (TextView) view.findViewById(R.id.tv_content);
        View view_line = view.findViewById(R.id.view_line);  
        View view_line1px = view.findViewById(R.id.view_line_1px);
        // Row 0 shows the thicker view_line; every later row shows the 1 px line instead.
        if (position!=0) {
            view_line1px.setVisibility(View.VISIBLE); 
            view_line.setVisibility(View.GONE);
		} else {
			view_line1px.setVisibility(View.GONE);
			view_line.setVisibility(View.VISIBLE);
		}


        // Only the first detail is used. With a null or empty list, the texts, the variant layout
        // and the author click stay as a recycled view had them.
        if (news.getList() != null && !news.getList().isEmpty()) {
            final NewsDetailEntity detail = news.getList().get(0);
            ImageLoaderHelper.displayImage(img, detail.getImageUrl(),this);

            title.setText(detail.getTitle());
            title_author.setText(detail.getTitle());
            // The channel-name view is filled with the author, not the channel name.
            tv_channelname.setText(detail.getAuthor());
            time.setText(detail.getReleaseDate());
                // Types other than 1, 2 and 3 change no visibility here. Type 3 leaves authorrl as
                // an earlier bind set it.
                int type=  news.getType(); 
                if (type==1) {  
                    bottomlayout.setVisibility(View.VISIBLE);
                    layout_author.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.GONE);
                    tv_channelname.setVisibility(View.VISIBLE);
                    authorrl.setVisibility(View.GONE);
                } else if (type==2) {
                    bottomlayout.setVisibility(View.VISIBLE);
                    layout_author.setVisibility(View.VISIBLE);
                    tv_channelname.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                    authorrl.setVisibility(View.VISIBLE);
                    authorname.setText(detail.getAuthor());
                    // The description puts the author name into a fixed sentence.
                    authdescrib.setText("这里是"+detail.getAuthor()+"的官方账号，欢迎关注！");
                    ImageLoaderHelper.displayImage(authoimg, detail.getHeadImg(),this);
                } else if (type==3) {
                    bottomlayout.setVisibility(View.VISIBLE);
                    layout_author.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.GONE);
                    tv_channelname.setVisibility(View.GONE);
                }
                Log.i("iii","HomepageType2ViewBinder 一张大图下面是标题=="+title.getText());
            // createDigestFromLineCount receives the title view, so it runs after the title text
            // is set.
            ContentUtils.createDigestFromLineCount(title,content, news.getList().get(0).getDigest());
            NightModeUtils.setBgColor(context, layout);
            NightModeUtils.setBgColor(context, view.findViewById(R.id.layout));

            NightModeUtils.setTextColor(context, title);
            NightModeUtils.setSubTextColor(context, content);
            // Passes enabled and the first detail's channel name to ContentUtils.newsType for this
            // row.
            ContentUtils.newsType(view, enabled,news.getList().get(0).getChannelName());
            /**
             * 设置声音播放按钮图片
             */

            if(StringUtils.isEmpty(news.getList().get(0).getContentAudioPath())){
                myview.setVisibility(View.GONE);

            }else{
                // With an audio path, micing3 marks the content that FlowUtil reports as current;
                // any other content gets soundclose.
                if (FlowUtil.getInstance().currentItem(news.getList().get(0).getContentId())) {
                    myview.setImageResource(R.drawable.micing3);
                } else {
                    myview.setImageResource(R.drawable.soundclose);
                }

                view.findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });

            }

         
        }

        // The image is made visible even when the list is empty.
        img.setVisibility(View.VISIBLE);

        // Width = window width − 40 px and height = width / screenRatio. For example, a 1080 px
        // window gives 1040 wide and, at ratio 1.6, 650 high. A ratio of 0 gives infinity, which
        // the int cast turns into Integer.MAX_VALUE.
        float widthP = (UiUtils.getWindowWidth(context)-40);

        float heightP = widthP / news.getScreenRatio();

        ViewGroup.LayoutParams ip = img.getLayoutParams();

        ip.height = (int) heightP;
        ip.width= (int) widthP;

        img.setLayoutParams(ip);

        // The whole row view opens the news.
        EntityViewBinder.viewOnClickListener(view, news, this);
        if(news.getList() != null && !news.getList().isEmpty()){
            final NewsDetailEntity detail = news.getList().get(0);
        // Opens the author detail screen with the first detail's attention state, share URL,
        // origin id, author and avatar. It adds the channel id from the app config, read when
        // tapped.
        authorrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent authodetail=new Intent(context,AuthoDetailActivity.class);
                authodetail.putExtra("isattention", news.getList().get(0).getIsAttention());
                authodetail.putExtra("originshareurl",news.getList().get(0).getOriginShareUrl());
                authodetail.putExtra("originId",news.getList().get(0).getOriginId());
                int channelid= AppContext.getInstance().getConfig().getWhbChannel().getId();
                authodetail.putExtra("channelId",channelid);
                authodetail.putExtra("author",detail.getAuthor());
                authodetail.putExtra("avatar",detail.getHeadImg());
                context.startActivity(authodetail);
            }
        });
    }

    }

    @Override
    protected NewsEntity getNewsEntity(View view) {
        // Unlike the Type1 and Type10 binders, this one expects the tag to be a WrapDataEntity and
        // unwraps it.
        return ((WrapDataEntity<NewsEntity>) view.getTag()).getData();
    }
}
