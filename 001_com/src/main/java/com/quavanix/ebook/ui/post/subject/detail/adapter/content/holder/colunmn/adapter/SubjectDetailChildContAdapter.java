/*
 * Feeds a list of content cards taken from a NodeObject into a RecyclerView. replaceData keeps the
 * node and adds a see-more card to the node's own list when the node has more and the list is
 * non-empty, then shows that list. appendData only adds cards. Each card's view type is derived
 * from its card mode once and cached on the card, and only see-more rows receive the current node
 * when bound.
 */
package com.quavanix.ebook.ui.post.subject.detail.adapter.content.holder.colunmn.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UserUtils;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.ui.base.recycler.adapter.RecyclerAdapter;
import com.quavanix.ebook.ui.holder.CommonViewHolder;
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder;
import com.quavanix.ebook.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.SubjectSeeMoreViewHolder;

import java.util.ArrayList;

/**
 * 专题栏目详情多列表的子列表
 */
public class SubjectDetailChildContAdapter
		extends
			RecyclerAdapter<NodeObject> {

	protected ArrayList items = new ArrayList();
	protected NodeObject currentNode;

	/**
	 * 创建“查看更多”item
	 */
	private void addSeeMoreItem(NodeObject node) {
		// Only an existing see-more card stops the append, so calling replaceData again with the
		// same node adds no second one; an empty list gets none.
		if (UserUtils.isTrue(node.getHasMore())) {
			ArrayList<ListContObject> contList = node.getContList();
			if (contList != null && !contList.isEmpty()) {
				ListContObject object = null;
				for (ListContObject childObject : contList) {
					if (TextUtils.equals(childObject.getCardMode(), "10000")) {
						object = childObject;
						break;
					}
				}
				if (object == null) {
					object = new ListContObject();
					object.setCardMode("10000");
					node.getContList().add(object);
				}
			}
		}
	}

	/**
	 * 构造方法
	 */
	protected SubjectDetailChildContAdapter() {
		super(null);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		ListContObject object = (ListContObject) items.get(position);
		String cardMode = object.getCardMode();
		int itemType = object.getItemType();
		// A value other than -1 was stored on an earlier call and is reused.
		if (itemType != -1) {
			return itemType;
		}
		if (TextUtils.isEmpty(cardMode)) {
			// An empty card mode falls to the unknown-item layout, while any unrecognised
			// non-empty mode is drawn as a type 2 common card.
			return -1;
		} else {
			switch (cardMode) {
				case "2" :
					itemType = 2;
					break;
				case "10000" :
					itemType = 10000;
					break;
				default :
					itemType = 2;
					break;
			}
		}
		object.setItemType(itemType);
		return itemType;
	}

	@Override
	public void bindItemViewHolder(RecyclerView.ViewHolder holder,
			int position) {
		// Rows of other types are bound to nothing here.
		if (((ListContObject) items.get(position)).getItemType() == 10000) {
			((SubjectSeeMoreViewHolder) holder).setNode(currentNode);
		}
	}

	@Override
	public void appendData(NodeObject node) {
		if (node.getContList() != null) {
			// Unlike replaceData, this neither adds a see-more card nor changes currentNode.
			items.addAll(node.getContList());
			notifyDataSetChanged();
		}
	}

	@Override
	public void replaceData(NodeObject node) {
		if (node.getContList() != null) {
			currentNode = node;
			items.clear();
			addSeeMoreItem(currentNode);
			items.addAll(node.getContList());
			notifyDataSetChanged();
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		final RecyclerView.ViewHolder holder;
		switch (viewType) {
			case 10000 : {
				holder = new SubjectSeeMoreViewHolder(inflater.inflate(
						R.layout.b6, parent, false));
			} break;
			case 2 : {
				holder = new CommonViewHolder(inflater
						.inflate(R.layout.G4, parent, false));
			} break;
			default : {
				holder = new ItemDefaultUnknownViewHolder(inflater.inflate(
						R.layout.y4, parent, false));
			} break;
		}

		return holder;
	}

}
