/*
 * Loads the downloadable reports of one gene order, lists them, and opens a detail screen for the
 * report the user taps. initData wires up the toolbar, the list and pull-to-refresh, and refresh
 * runs requestNet. requestNet fetches the tokens off the main thread and handles the results on
 * it. A non-empty result is kept in getToken, along with the download URL and the sample and user
 * GUIDs. The item click reads those fields back, so a tap only has data once a non-empty result
 * has arrived.
 */
package com.nordaria.pukangbao.personal.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityListReportsBinding;
import com.nordaria.pukangbao.model.GeneTokenBean;
import com.nordaria.pukangbao.model.GeneTokenInfo;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ListReportsViewModel extends BaseViewModel<ListReportsActivity,ActivityListReportsBinding> {


    private ListReportsAdapter adapter;
    private RequestService request;
    private int geneordId;
    private String api_id,api_hash,sample_guid,user_guid,url,reportToken,reportName;
    private long api_time;
    /**
     * Holds the last non-empty response; its token list is the same list given to the adapter, so
     * an adapter position indexes it directly.
     */
    private GeneTokenBean getToken;
    /**
     * Reused holder for the tapped report's fields; it is created on the first non-empty response
     * and then overwritten on every tap.
     */
    private GeneTokenInfo data;

    private int click;
    private RequestService requests;

    public ListReportsViewModel(ListReportsActivity context, final ActivityListReportsBinding binding) {
        super(context, binding);
    }

    private void refresh() {
        requestNet();
    }
   @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        // Order id from the launching Intent; 0 is used when the extra is missing, and the value
        // is sent as is to getTokens.
        geneordId=context.getIntent().getIntExtra("godGeneordId",0);

       binding.refreshLayout.setColorSchemeColors(Color.rgb(238, 91, 71));

       if (adapter == null) {
           adapter = new ListReportsAdapter(R.layout.item_list_reports);
       }
       // The load animation runs on every bind, not only the first time a row appears, because
       // isFirstOnly is false.
       adapter.openLoadAnimation(5);
       adapter.isFirstOnly(false);
       binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
       binding.recyclerView.setAdapter(adapter);
       adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
              @Override
              public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                  // The position maps straight into getToken's list because the adapter shows that
                  // same list; for example, tapping the third row reads index 2.
                  reportToken=getToken.getDownload_token().get(position).getReportToken();
                  reportName=getToken.getDownload_token().get(position).getReportName();
                  data.setDownload_token(reportToken);
                  data.setSample_guid(sample_guid);
                  data.setUser_guid(user_guid);
                  data.setDownloadUrl(url);
                  data.setReportName(reportName);
                  Intent intent=new Intent(context, ReportDetailsActivity.class );
                  // The same data object is reused for every tap, so each launch carries the
                  // fields set just above.
                  intent.putExtra("downDada",data);
                  context.startActivity(intent);

              }
          });
          binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
              @Override
              public void onRefresh() {
                  refresh();
              }
          });
          // Shows the spinner before the first load; setting it in code does not fire the refresh
          // listener, and the spinner is cleared again when the request completes or fails.
          binding.refreshLayout.setRefreshing(true);
      }

       @Override
       public void requestNet() {
           // The request service is built on the first call and reused by later refreshes.
           if (request == null) {
               request = RequestHelper.getRxRequest(context);
           }
           request.getTokens(geneordId)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Observer<GeneTokenBean>() {
                       @Override
                       public void onCompleted() {
                           // Stops the spinner for every outcome, including the empty case, where
                           // onNext leaves it running.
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
                       public void onNext(final GeneTokenBean getTokens) {
                           int n=getTokens.getDownload_token().size();
                           // For an empty list, shows the empty layout inside the list's parent
                           // and leaves the earlier fields as they were; onCompleted stops the
                           // spinner afterwards.
                           if (n==0) {
                               adapter.setEmptyView(R.layout.layout_reports_empty,
                                       (ViewGroup) binding.recyclerView.getParent());
                           } else{
                               adapter.setNewData(getTokens.getDownload_token());
                               if (binding.refreshLayout.isRefreshing()) {
                                   binding.refreshLayout.setRefreshing(false);
                               }
                               getToken=getTokens;
                               url=getTokens.getDownloadUrl();
                               sample_guid=getTokens.getSample_guid();
                               user_guid=getTokens.getUser_guid();
                               // Created here on the first non-empty result; rows, and so taps,
                               // exist only after such a result, so the click handler finds it
                               // set.
                               if ((data == null)) {
                                   data = new GeneTokenInfo();
                               }
                           }
                       }
                   });
       }
}
