/*
 * Loads the user's permission list and the gene product list together, then shows either a list of
 * packages or an empty view. `combineLatest` pairs the two responses off the main thread, and the
 * combiner writes `infoList` and `isOpen`; `onNext` reads both on the main thread. Pull-to-refresh
 * goes through `refresh` to `requestNet`. Tapping a row sends that package's prices, name, code
 * and link to `PackageDetailsActivity`, and the item click handler and item decoration both index
 * `infoList` by adapter position.
 */
package com.nordaria.pukangbao.home.function.gene;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityPackageClassificationBinding;
import com.nordaria.pukangbao.model.PackageClassificationInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class PackageClassificationViewModel extends BaseViewModel<PackageClassificationActivity, ActivityPackageClassificationBinding> {
    private RequestService mRequest;
    /**
     * Replaced only when a product response arrives; it is also the list handed to the adapter, so
     * adapter positions index it directly.
     */
    private List<PackageClassificationInfo.Lists> infoList;
    private PackageClassificationAdapter adapter;
    /**
     * Guards the item decoration so it is added once; each extra `addItemDecoration` would add
     * another 40px on top of the offsets already applied.
     */
    private boolean executeOnlyonce = true;
    private int nextPage = 1;
    /**
     * Set from the first "JYJC" entry of the permission list; if no such entry exists it keeps its
     * earlier value, which starts as false.
     */
    private boolean isOpen = false;

    public PackageClassificationViewModel(PackageClassificationActivity context, ActivityPackageClassificationBinding binding) {
        super(context, binding);
    }

    /**
     * Resets paging to the first page and turns off the adapter's load-more before reloading both
     * requests.
     */
    private void refresh() {
        nextPage = 1;
        adapter.setEnableLoadMore(false);
        requestNet();
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setTitle("套餐分类");
        binding.titleBar.toolbar.setTitle("");
        context.setSupportActionBar(binding.titleBar.toolbar);
        binding.titleBar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        binding.refreshLayout.setColorSchemeColors(Color.rgb(238, 91, 71));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter = new PackageClassificationAdapter();
        adapter.openLoadAnimation(5);
        adapter.isFirstOnly(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // `position` is used as an index into `infoList`, which holds because `setNewData`
                // gives the adapter that same list.
                double geneproPrice = infoList.get(position).getGeneproPrice();
                Intent intent = new Intent();
                intent.setClass(context, PackageDetailsActivity.class);
                intent.putExtra("pkciGeneOriginalPrice", infoList.get(position).getGeneproOriginalPrice());
                intent.putExtra("pkciGenePrice",geneproPrice );
                intent.putExtra("pkciTitle",infoList.get(position).getGeneproName() );
                intent.putExtra("geneproCode",infoList.get(position).getGeneproCode() );
                intent.putExtra("geneproLink",infoList.get(position).getGeneproLink() );
                // The small image goes into shared preferences under "geneproLittleImg", not into
                // the intent extras.
                SpUtil.setParam(context,"geneproLittleImg",infoList.get(position).getGeneproLittleImg());

                context.startActivity(intent);
            }
        });
        // Shows the spinner as the screen opens; `requestNet` sets it again and the observer
        // clears it.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void requestNet() {
        // Created lazily on the first request and reused by every later refresh.
        if (mRequest == null) {
            mRequest = RequestHelper.getRxRequest(context);
        }
        binding.refreshLayout.setRefreshing(true);
       // `combineLatest` calls the combiner only after both sources have emitted, with the latest
       // value of each; an error from either source goes to `onError` instead.
       Observable.combineLatest(mRequest.getUserPermission(),mRequest.getGeneProductList(), new Func2<UserPermissionInfo, PackageClassificationInfo, Boolean>() {
           @Override
           public Boolean call(UserPermissionInfo userPermissionInfo, PackageClassificationInfo packageClassificationInfo) {
               // A false result reaches onNext, which then shows the empty view.
               if (userPermissionInfo==null || userPermissionInfo.getOpenList()==null){
                   return false;
               }
               // With a null product response, `infoList` keeps whatever the previous load stored.
               if (packageClassificationInfo != null) {
                   infoList = packageClassificationInfo.getList();
               }
               List<UserPermissionInfo.OpenListBean> openLists = userPermissionInfo.getOpenList();
               // Only the first "JYJC" entry counts; the loop stops there.
               for (UserPermissionInfo.OpenListBean openList:openLists) {
                   if ("JYJC".equals(openList.getFunctionName())){
                       isOpen=openList.isOpen();
                       break;
                   }
               }
               return true;
           }
       }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
           // Both terminal callbacks only stop the spinner; after an error, the list or empty view
           // from the previous load stays on screen.
           @Override
           public void onCompleted() {
               if (binding.refreshLayout.isRefreshing()) {
                   binding.refreshLayout.setRefreshing(false);
               }
           }

           @Override
           public void onError(Throwable e) {
               if (binding.refreshLayout.isRefreshing()) {
                   binding.refreshLayout.setRefreshing(false);
               }
           }

           @Override
           public void onNext(Boolean aBoolean) {
               // The empty view is shown when the permission data was missing (false from the
               // combiner) or JYJC is not open. For example, a valid permission list whose JYJC
               // entry is closed gives true && !false, so the empty view is shown.
               if (!aBoolean || !isOpen) {
                   binding.emptyView.setIsShow(true);
                   binding.emptyView.setDescribe("客观，您的保单暂未提供基因检测的功能哦");
               } else {
                   if (executeOnlyonce) {
                       executeOnlyonce = false;
                       binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                           @Override
                           public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                               super.getItemOffsets(outRect, view, parent, state);
                               // Every row gets a 40px top gap, and the last row also gets 40px at
                               // the bottom. With three items, positions 0 and 1 get top 40, and
                               // position 2 gets top 40 and bottom 40. With a single item,
                               // position 0 matches the first branch, so it gets no bottom gap.
                               if (parent.getLayoutManager().getPosition(view) == 0) {
                                   outRect.set(0, 40, 0, 0);
                               } else if (parent.getLayoutManager().getPosition(view) == (infoList.size() - 1)) {
                                   outRect.set(0, 40, 0, 40);
                               } else {
                                   outRect.set(0, 40, 0, 0);
                               }
                           }
                       });
                   }
                   // The adapter receives the new list and is reattached to the RecyclerView on
                   // every successful load.
                   adapter.setNewData(infoList);
                   binding.recyclerView.setAdapter(adapter);
               }
           }
       });
    }
}
