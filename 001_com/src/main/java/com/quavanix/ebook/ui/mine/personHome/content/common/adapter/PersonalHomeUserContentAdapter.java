/*
 * Extends the home content adapter by keeping the profile's UserInfo in a public field, while the
 * list data and nodeObject are passed to the base adapter unchanged.
 */
package com.quavanix.ebook.ui.mine.personHome.content.common.adapter;

import android.content.Context;

import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.ui.main.fragment.home.adapter.HomeBaseContAdapter;

public class PersonalHomeUserContentAdapter extends HomeBaseContAdapter {

    public UserInfo userInfo;

    public PersonalHomeUserContentAdapter(Context context, ChannelContList data, NodeObject nodeObject, UserInfo userInfo) {
        super(context, data, nodeObject);
        this.userInfo = userInfo;
    }

}
