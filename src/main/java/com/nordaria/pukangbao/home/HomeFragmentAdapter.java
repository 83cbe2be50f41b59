/*
 * Feeds the home list. Position 0 is a header built from store images, messages and permission
 * info, and each later position is one article. The header setters refresh only item 0, while
 * setArticles refreshes everything because the item count changes.
 */
package com.nordaria.pukangbao.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.databinding.ItemHomeArticlesBinding;
import com.nordaria.pukangbao.databinding.ItemHomeHeaderBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.HomeArticlesInfo;
import com.nordaria.pukangbao.model.HomeStoreImagesInfo;
import com.nordaria.pukangbao.model.MineMessageInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.web.base.PkWebActivity;

import java.util.List;

public class HomeFragmentAdapter extends PKRecyclerViewAdapter {

	private UserPermissionInfo permissionInfo;
	private HomeArticlesInfo articles;
	private HomeStoreImagesInfo storeImages;
	private MineMessageInfo mineMessage;

	public HomeFragmentAdapter(Context context) {
		super(context);
	}

	public void setPermissionInfo(UserPermissionInfo permissionInfo) {
		this.permissionInfo = permissionInfo;
		notifyItemChanged(0);
	}

	public void setArticles(HomeArticlesInfo articles) {
		this.articles = articles;
		notifyDataSetChanged();
	}

	public void setStoreImages(HomeStoreImagesInfo storeImages) {
		this.storeImages = storeImages;
		notifyItemChanged(0);
	}

	public void setMineMessage(MineMessageInfo mineMessage) {
		this.mineMessage = mineMessage;
		notifyItemChanged(0);
	}

	@Override
	public int getItemCount() {
		if (articles != null) {
			// One header plus one row per article, so 3 articles give 4 items. Once articles is
			// set, getPkecArticles must return a non-null list.
			return 1 + articles.getPkecArticles().size();
		}
		return 1;
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == 0) {
			PKRecyclerViewHolder<ItemHomeHeaderBinding> viewHolder = new HomeHeaderViewHolder((ItemHomeHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_header, parent, false), listener);
			// Casts the context to HomeActivity, so the adapter must be created with one. The
			// header view model starts with the data current at creation.
			ItemHomeHeaderViewModel vmHeader = new ItemHomeHeaderViewModel((HomeActivity) context, viewHolder.getBinding(), storeImages, mineMessage, permissionInfo);
			viewHolder.getBinding().setViewModel(vmHeader);
			return viewHolder;
		}
		return new HomeArticleViewHolder(context, (ItemHomeArticlesBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_articles, parent, false), listener);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Uses an exact class match. Header data set after the holder was created reaches the view
		// only through this bind call.
		if (holder.getClass() == HomeHeaderViewHolder.class) {
			PKRecyclerViewHolder<ItemHomeHeaderBinding> header = (HomeHeaderViewHolder) holder;
			header.getBinding().getViewModel().bind(storeImages, mineMessage, permissionInfo);
			header.getBinding().executePendingBindings();
		} else {
			HomeArticleViewHolder article = (HomeArticleViewHolder) holder;
			List<HomeArticlesInfo.PkecArticlesBean> infos = articles.getPkecArticles();
			// Adapter position minus one is the article index, so position 3 binds the third
			// article at index 2.
			HomeArticlesInfo.PkecArticlesBean info = infos.get(position - 1);
			article.bindView(position - 1, info);
			// The listener is replaced on every bind so that a recycled row opens the article it
			// currently shows.
			article.itemView.setOnClickListener(v ->
					PkWebActivity.start(context,"健康资讯",info.getArticleUrl()));
		}
	}

	/**
	 * A separate header class lets onBindViewHolder tell header holders from article holders by
	 * their exact type.
	 */
	private static class HomeHeaderViewHolder extends PKRecyclerViewHolder<ItemHomeHeaderBinding> {

		HomeHeaderViewHolder(ItemHomeHeaderBinding binding, ItemClickListener listener) {
			super(binding, listener);
		}

	}

}
