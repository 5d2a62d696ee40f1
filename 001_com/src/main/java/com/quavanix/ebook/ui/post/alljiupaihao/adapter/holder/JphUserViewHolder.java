/*
 * Row view for one user in the list. initViews looks up the child views once, and bind fills them
 * from a UserInfo on each rebind: avatar, description, name, verified badge and subscription
 * state. The bound UserInfo is stored as the container's tag, which tells the click handler whose
 * home page to open without a field of its own.
 */
package com.quavanix.ebook.ui.post.alljiupaihao.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.ui.base.order.people.common.CommonUserOrderView;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;

import imageoptions.ImageOptions;

import app.constants.Router;

import app.click.Throttle;

import app.util.UserUtils;

import imageloader.ImageLoader;

public class JphUserViewHolder extends RecyclerView.ViewHolder {

    public CardExposureVerticalLayout exposureLayout;
    public ViewGroup container;
    public TextView descText;
    public TextView nameText;
    public ImageView avatar;
    public CommonUserOrderView orderView;
    public ImageView verifiedIcon;

    public JphUserViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * Description and name are set only when non-empty; otherwise they are cleared, so a recycled
     * holder never keeps the text of the user it showed before.
     */
    public void bind(Context context, UserInfo data) {
        // onItemClick reads this tag back. Setting it on every bind keeps clicks tied to the user
        // shown now, not to one the holder showed before it was recycled.
        container.setTag(data);

        ImageOptions options = ImageLoader.errorOptions();
        // The avatar is loaded from the user's pic with the error options from ImageLoader.
        ImageLoader.getInstance().loadWithOptions(data.getPic(), avatar, options);


        if (!TextUtils.isEmpty(data.getPerDesc())) {
            descText.setText(data.getPerDesc());
        } else {
            descText.setText("");
        }


        if (!TextUtils.isEmpty(data.getSname())) {
            nameText.setText(data.getSname());
        } else {
            nameText.setText("");
        }

        // Both branches set visibility, so a recycled row does not keep the badge of a verified
        // user it showed earlier.
        if (UserUtils.isVerified(data)) {
            verifiedIcon.setVisibility(View.VISIBLE);
        } else {
            verifiedIcon.setVisibility(View.GONE);
        }
        // 设置订阅状态
        orderView.setOrderState(data);
    }

    public void initViews(View view) {
        exposureLayout = (CardExposureVerticalLayout) view.findViewById(R.id.E1);
        container = (ViewGroup) view.findViewById(R.id.O9);
        descText = (TextView) view.findViewById(R.id.Em);
        nameText = (TextView) view.findViewById(R.id.Pm);
        avatar = (ImageView) view.findViewById(R.id.Tm);
        orderView = (CommonUserOrderView) view.findViewById(R.id.Sm);
        verifiedIcon = (ImageView) view.findViewById(R.id.bn);

        // One listener is set per holder, and it reads the current user from the tag at click
        // time.
        container.setOnClickListener(this::onItemClick);
    }

    public void onItemClick(View view) {
        // When Throttle reports this view id as throttled, the handler stops before opening the
        // page.
        if (Throttle.isThrottled(view.getId())) {
            return;
        }

        // The tag holds the UserInfo from the last bind call. A view's tag is null until one is
        // set.
        Router.openPersonalHomeByUser((UserInfo) view.getTag());
    }
}
