/*
 * Loads one tab's vaccine orders page by page and handles actions on each order. requestNet builds
 * its parameters from the fragment's status and nextPage, and setData either replaces the
 * adapter's list when nextPage is 1 or appends to it. refresh resets nextPage to 1 and loadMore
 * advances it before calling requestNet, so nextPage decides both which page is requested and how
 * the result is merged. Row clicks open the detail screen. The pay and cancel buttons go through a
 * confirmation dialog, and a successful cancel reloads the list from page 1.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.widget.CommonDialog;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentVaccineOrderBinding;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.VaccineOrderList;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VaccineOrderFragmentViewModel extends BaseFragmentViewModel<VaccineOrderFragment, FragmentVaccineOrderBinding> {
    /**
     * Page size sent to the server; a page with fewer items than this marks the end of the list.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * 1-based number of the page being requested or last loaded; it is shared by refresh,
     * loadMore, the error rollback and setData.
     */
    private int nextPage = 1;
    private HashMap<String, Object> params;
    private VaccineOrderAdapter vaccineOrderAdapter;
    private RequestService request;
    private VaccineOrderFragment fragment;

    public VaccineOrderFragmentViewModel(VaccineOrderFragment fragment, FragmentVaccineOrderBinding binding) {
        super(fragment, binding);
        this.fragment = fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.refreshLayout.setColorSchemeColors(Color.rgb(238, 91, 71));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vaccineOrderAdapter = new VaccineOrderAdapter();
        binding.recyclerView.setAdapter(vaccineOrderAdapter);
        // Tapping a row and tapping its look-order button both lead to jumpVaccineDetail.
        vaccineOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VaccineOrderList.GetVaccineOrderList info = (VaccineOrderList.GetVaccineOrderList) adapter.getData().get(position);
                jumpVaccineDetail(info);
            }
        });

        vaccineOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String prompt;
                // Views other than the three listed ids fall through the switch and do nothing.
                int type = 0;
                VaccineOrderList.GetVaccineOrderList info = (VaccineOrderList.GetVaccineOrderList) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_look_order:
                        jumpVaccineDetail(info);
                        break;
                    case R.id.pay_now_bt:
                        type = 1;
                        prompt = "即将跳转到支付页面";
                        showPrompt(prompt, type, info);
                        break;
                    case R.id.delete_order_bt:
                        type = 2;
                        prompt = "确定取消订单？";
                        showPrompt(prompt, type, info);
                        break;
                }
            }
        });

        vaccineOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, binding.recyclerView);

        // Setting refreshing in code only shows the spinner; SwipeRefreshLayout does not call its
        // onRefresh listener for it.
        binding.refreshLayout.setRefreshing(true);
    }

    /**
     * 跳转到疫苗订单信息页面
     */
    private void jumpVaccineDetail(VaccineOrderList.GetVaccineOrderList info) {
        Intent intent = new Intent(context, VaccineOrderActivity.class);
        // The whole order object travels as an extra, so its class must be Serializable or
        // Parcelable for this putExtra call to compile.
        intent.putExtra("vaccineDetail", info);
        context.startActivity(intent);
    }

    /**
     * 跳转到疫苗支付页面
     */
    private void jumpPay(VaccineOrderList.GetVaccineOrderList order){
        Intent intent = new Intent(context, VaccinePayActivity.class);
        intent.putExtra("vaccinePayDataFlag", 1);
        intent.putExtra("vaccineOrder2VaccinePayData", order);
        context.startActivity(intent);
    }

    /**
     * 取消订单
     * @param vaord_code  订单编号
     */
    private void cancelOrder(String vaord_code){
        if (request == null) {
            // Shares the request service with requestNet; whichever method runs first creates it.
            request = RequestHelper.getRxRequest(context);
        }
        request.cancelVaccineOrder(vaord_code).
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(new Subscriber<ErrorResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // On failure the list is left unchanged and only a snackbar is shown.
                    Snackbar.make(binding.recyclerView, "取消订单失败，请稍后重试", Snackbar.LENGTH_LONG).show();
                }

                @Override
                public void onNext(ErrorResponse response) {
                    // onNext does not inspect the response body; any delivered response reloads
                    // the list from page 1 with the spinner showing.
                    binding.refreshLayout.setRefreshing(true);
                    refresh();
                }
            });
    }

    /**
     * 弹出对话框
     *
     * @param message  提示信息
     * @param type     1 跳转到支付页面   2 取消订单（判断当前时间是否已超过预约时间）
     * @param order    订单
     */
    private void showPrompt(String message, int type, VaccineOrderList.GetVaccineOrderList order) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle("提示").setMessage(message).setOnClickBottomListener(new CommonDialog.onClickBottomListener() {
            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                // The dialog is dismissed before any branch runs, so it closes whether the action
                // succeeds, is refused or reports lost data.
                dialog.dismiss();
                switch (type) {
                    case 1: {
                        if (order != null) {
                            jumpPay(order);
                            return;
                        }
                        break;
                    }
                    case 2:{
                        String order_end_time = order.getVaordAppointTime();//预约时间
                        // The appointment time is parsed as yyyy-MM-dd HH:mm:ss in the device's
                        // default time zone and converted to epoch milliseconds.
                        long endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(order_end_time, new ParsePosition(0)).getTime();
                        // Cancelling is refused only when the current time is strictly later than
                        // the appointment, so a cancel made at the exact millisecond is still
                        // allowed.
                        if (System.currentTimeMillis() > endTime) {//判断当前时间是否已经过了预约时间
                            Snackbar.make(binding.recyclerView, "当前时间超过预约时间，无法取消订单", Snackbar.LENGTH_LONG).show();
                            return;
                        }

                        if (order != null){
                            String vaord_code = order.getVaordCode();//订单号
                            cancelOrder(vaord_code);
                            return;
                        }
                        break;
                    }
                    default:
                        return;
                }
                // Reached only when the order is null in case 1 or case 2.
                Snackbar.make(binding.recyclerView, "数据丢失", Snackbar.LENGTH_LONG).show();
            }
        });
        dialog.show();
    }

    @Override
    public void requestNet() {
        if (request == null) {
            request = RequestHelper.getRxRequest(context);
        }
        // A new map is built on every call, so no key from an earlier request is carried over.
        params = new HashMap<>();
        Integer status = fragment.getStatus();
        // When the status is null, as on the all-orders tab, the vaordStatus key is left out
        // entirely.
        if (status != null){
            params.put("vaordStatus", status);
        }
        params.put("pageNumber", nextPage);
        params.put("pageSize", PAGE_SIZE);
        request.getVaccineOrderList(params).
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(new Subscriber<VaccineOrderList>() {
                @Override
                public void onCompleted() {
                    if (binding.refreshLayout.isRefreshing()){
                        binding.refreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Load-more is re-enabled because refresh turns it off, and loadMoreFail lets
                    // the user retry from the footer. nextPage is rolled back so the retry asks
                    // for the same page: a failed page 3 leaves nextPage at 2, and the next
                    // loadMore requests page 3 again. It never goes below 1.
                    vaccineOrderAdapter.setEnableLoadMore(true);
                    vaccineOrderAdapter.loadMoreFail();
                    if (nextPage > 1) {
                        --nextPage;
                    }
                    if (binding.refreshLayout.isRefreshing()){
                        binding.refreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onNext(VaccineOrderList list) {
                    // A response to page 1 replaces the list; any later page is appended.
                    boolean refresh = nextPage == 1;
                    setData(refresh, list);
                }
            });
    }

    private void setData(boolean refresh, VaccineOrderList vaccineOrderList) {
        // 防止出现空指针
        List<VaccineOrderList.GetVaccineOrderList> list = vaccineOrderList.getList();
        // A null list is treated as an empty page.
        int size = list == null ? 0 : list.size();
        if (refresh) {
            if (size == 0){
                // 清掉上次的数据，空视图才会显示
                vaccineOrderAdapter.setNewData(new ArrayList<VaccineOrderList.GetVaccineOrderList>());
                // The empty view is attached using the RecyclerView's parent as its container.
                vaccineOrderAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent());
            }else{
                vaccineOrderAdapter.setNewData(list);
            }
        } else {
            if (size > 0) {
                vaccineOrderAdapter.addData(list);
            }
        }
        // With PAGE_SIZE 10, a page of 7 items calls loadMoreEnd and stops further loading, while
        // a page of exactly 10 keeps it open. A last page that is exactly full therefore costs one
        // more request, which returns 0 items.
        if (size < PAGE_SIZE) {
            vaccineOrderAdapter.loadMoreEnd();
        }else {
            vaccineOrderAdapter.loadMoreComplete();
        }
    }

    private void refresh() {
        nextPage = 1;
        // Load-more is turned off so that scrolling cannot call loadMore and raise nextPage while
        // page 1 is loading.
        vaccineOrderAdapter.setEnableLoadMore(false);
        requestNet();
    }

    private void loadMore() {
        // The page number is raised before the request is sent; onError lowers it again if the
        // request fails.
        ++nextPage;
        requestNet();
    }

}
