/*
 * Drives a paged, pull-to-refresh list of gene orders for one status tab, and handles the actions
 * on each row. requestNet sends the current page number and optional status filter, and setData
 * then either replaces the list (page 1) or appends to it. refresh and loadMore only move nextPage
 * before calling requestNet, and onError moves it back when a load-more page fails. Row taps and
 * the detail button flatten an order into a String array through getData, which also sets the
 * shared geneordId field. The cancel flow reads that field later, so getData must run before the
 * dialog opens. Payment is only started within thirty minutes of the order's creation time.
 */
package com.nordaria.pukangbao.personal.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentAllOrderBinding;
import com.nordaria.pukangbao.home.function.gene.GeneOrderPayActivity;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.OrderBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.net.exception.ApiException;
import com.nordaria.utils.ToastUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllOrderViewModel extends BaseFragmentViewModel<AllOrderFragment, FragmentAllOrderBinding>implements Serializable{
    private RequestService request;
    private HashMap<String, Object> params;
    private SimpleDateFormat dateFormat;
    /**
     * A returned page shorter than this many items is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;                        //每页数据的数量
    private OrderBean orderData;
    private AllOrderAdapter adapter;
    private int nextPage = 1;                                       //下一页,每次加载数据页码
    /**
     * Indices 0 to 3 are order statuses, and 4 to 8 are the logistics and return labels that
     * getData reaches through offsets.
     */
    private static String[] STATE = new String[]{"待支付", "已支付", "已完成", "已取消","暂无","待发货","已发货","已收货","已回寄实验室"};
    private AllOrderFragment fragment;
    private long currentTime;
    private long createOrderTime;
    private long thirty_minute = 1000 * 60 * 30;//30分钟的毫秒数
    private boolean isOvertime = false;
    private Date date;
    private Integer position;
    private String orderId;
    private String price;
    private String address;
    private String phone;
    private String recipients;

    public AllOrderViewModel(AllOrderFragment fragment, FragmentAllOrderBinding binding) {
        super(fragment, binding);
        this.fragment = fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.refreshLayout.setColorSchemeColors(Color.rgb(238, 91, 71));
        // A null position means the list request carries no status filter, so the tab lists orders
        // of every status.
        position = fragment.getPosition();
        // The adapter is kept across initData calls, but the listeners below are registered again
        // on each call.
        if (adapter == null) {
            adapter = new AllOrderAdapter(context);
        }
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {loadMore();}
        });
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {refresh();}
        });

        //设置item的点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getData runs before geneordId is read on the next lines, because it is what sets
                // that field for the tapped row.
                Intent intent = new Intent(context, GeneOrderDetailsActivity.class);
                String[] orderData = getData(position);
                intent.putExtra("orderData", orderData);
                intent.putExtra("geneordId",geneordId);
                // Started with request code 0; any "result" string the detail screen returns is
                // shown by onActivityResult.
                context.startActivityForResult(intent,0);
            }
        });

        //设置item的按钮点击监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                OrderBean.AllOrderInfo geneOrderData = (OrderBean.AllOrderInfo)adapter.getData().get(position);
                // findViewById returns the view itself when its id matches, and a Button has no
                // children, so at most one of these three is non-null: the one that was tapped.
                Button button_state = view.findViewById(R.id.button_first);
                Button button_cancel = view.findViewById(R.id.button_second);
                Button button_detail = view.findViewById(R.id.tv_order_merchandise_detail);

                if (button_state != null){
                    //取消订单
                    getData(position);
                    showDialog(position);
                }

                if (button_cancel != null){
                    //去付款
                    //判断是否超过30分钟,未超过执行去付款操作
                    String createTime = geneOrderData.getGeneordCreateTime();
                    //标准时间
                    String pattern = "yyyy-MM-dd HH:mm:ss";

                    try {
                        dateFormat = new SimpleDateFormat(pattern);
                        // If parsing throws, createOrderTime keeps the value it last held, which
                        // is 0 before any successful parse.
                        date = dateFormat.parse(createTime);

                        //创建时间换算成毫秒
                        createOrderTime = date.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    currentTime = Calendar.getInstance().getTimeInMillis();
                    //当前时间小于订单创建时间+30分钟
                    isOvertime = currentTime / 1000 < (createOrderTime + thirty_minute) / 1000;

                    //true未超时，false超时
                    if (isOvertime) {
                        //未超时去付款
                        Intent intent = new Intent(context, GeneOrderPayActivity.class);
                        intent.putExtra("isAllOrderViewModel",true);
                        intent.putExtra("orderId",geneOrderData.getGeneordCode());
                        intent.putExtra("orderPrice",""+geneOrderData.getGeneordPrice());
                        context.startActivity(intent);
                    } else {
                        ToastUtil.show(context, "待支付订单已超时，不能再进行支付", Toast.LENGTH_SHORT);
                    }
                }

                if (button_detail != null){
                    // Unlike a row tap, this opens the details screen with plain startActivity, so
                    // no result comes back to onActivityResult.
                    String[] orderData = getData(position);
                    Intent intent = new Intent(context, GeneOrderDetailsActivity.class);
                    intent.putExtra("orderData", orderData);
                    intent.putExtra("geneordId",geneordId);
                    context.startActivity(intent);
                }
            }
        });
        // Shows the spinner right away; the fragment's onResume calls requestNet, and the
        // callbacks turn the spinner off.
        binding.refreshLayout.setRefreshing(true);

    }

    /**
     * Set only by getData, so it always holds the last row that getData processed, and it is
     * shared by the row click, detail and cancel paths.
     */
    private int geneordId;

    //弹出取消订单对话框
    private void showDialog(final int index) {
        new AlertDialog.Builder(context, R.style.DialogTheme)
                .setTitle("确定取消该订单?")
                .setPositiveButton(R.string.alert_dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The spinner stays on until one of Cancelable's callbacks turns it off.
                        binding.refreshLayout.setRefreshing(true);
                        CancelGeneOrderNet(index);
                    }
                })
                .setNegativeButton(R.string.alert_dialog_cancle, null)
                .setCancelable(true)
                .create()
                .show();
    }

    private void CancelGeneOrderNet(int index){//取消基因订单网络请求
        if (request == null){
            request = RequestHelper.getRxRequest(context);
        }
        // The order is chosen by the geneordId field, not by index, so it depends on the earlier
        // getData call.
        request.cancelGeneOrder(geneordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Cancelable(context));
    }

    /**
     * Stops the refresh spinner on completion or on error. An ApiException error also shows the
     * server's message as a toast.
     */
    private class Cancelable extends PKSubscriber<ErrorResponse>{

        Cancelable(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
            if (e instanceof ApiException) {
                ToastUtil.show(context, ((ApiException) e).getErrorMessage(), Toast.LENGTH_SHORT);
            }

        }

        @Override
        public void onNext(ErrorResponse response) {
            super.onNext(response);
            // After a successful cancel, the list is reloaded from page 1 so that the cancelled
            // order shows its new status.
            adapter.notifyItemRangeChanged(0, adapter.getData().size());
            refresh();
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
        }


    }
    /*
     * 将返回的item数据处理，返回全部需求数据
     * @return 整个item数据String[]
     * */
    private String[] getData(int position) {            //处理数据，得到传递的数据
        // getTags() must not return null here, because size() is called on it without a check.
        List<OrderBean.AllOrderInfo.Tags> tagsListData = null;
        OrderBean.AllOrderInfo dataList = adapter.getData().get(position);
        String createTime,merchandiseDetail,priceDetail,status,productLogistics,returnStatus,imgAddress;
        createTime = dataList.getGeneordCreateTime();
        imgAddress = dataList.getOrderProLittleImg();
        tagsListData = dataList.getTags();
        geneordId = dataList.getGeneordId();
        // The labels are reset on every call so values from a previous row do not carry over. A
        // tag name that appears twice keeps its last value, and unknown names are ignored.
        if(tagsListData.size() != 0){
            recipients ="收件人:";
            phone="";
            address = "地址:";
            for (OrderBean.AllOrderInfo.Tags tags : tagsListData){
                switch (tags.getGenetagName()){
                    case "geneordConsignee":
                        recipients = "收件人: "+ tags.getGenetagValue();
                        break;
                    case "geneordPhone":
                        phone = tags.getGenetagValue();
                        break;
                    case "geneordAddress":
                        address = "地址: " + tags.getGenetagValue();
                        break;
                    default:
                        break;
                }
            }
        }else{
            recipients ="收件人:";
            phone="";
            address = "地址:";
        }

        merchandiseDetail = dataList.getOrderProName();
        priceDetail = ""+dataList.getGeneordPrice();
        // The price and orderId fields are overwritten on every call.
        price = priceDetail;
        orderId = dataList.getGeneordCode();
        //这里对订单状态根据占位符重新赋值
        int orderStatus = dataList.getGeneordTrackstatus() + 4;
        status = setStatus(dataList.getGeneordStatus());
        productLogistics=setStatus(orderStatus);
        // Any non-zero user track status shows the index-8 label, and 0 shows the index-4 label.
        returnStatus=setStatus(dataList.getGeneordUserTrackstatus() == 0 ? 4 : 8);


        // The receiver reads these eleven values by position, so their order must not change.
        return new String[]{
                recipients,
                phone,
                address,
                merchandiseDetail,
                priceDetail,
                orderId,
                status,
                productLogistics,
                returnStatus,
                imgAddress,
                createTime};
    }

    /**
     * State must lie between 0 and 8, the bounds of STATE.
     */
    private String setStatus(int state) {
        return STATE[state];
    }

    @Override
    public void requestNet() {
        // The first call creates the parameter map and the request service. The map is reused
        // afterwards, so earlier entries stay in it.
        if (params == null && request == null) {
            params = new HashMap<>();
            request = RequestHelper.getRxRequest(context);
        }
        //装载请求参数
        if (position != null){
            // Once put, the status filter remains in the reused map for every later request.
            params.put("geneOrderStatus", position);
        }
        params.put("page", nextPage);
        params.put("pageSize", PAGE_SIZE);
        // The page is captured here because nextPage may change, through a refresh or another
        // load-more, before this response arrives.
        final int requestPage = nextPage;

        request.getGeneOrderList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderBean>() {
                    @Override
                    public void onCompleted() {
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment from a failed load-more: if nextPage went to 3 and
                        // failed, it returns to 2 so the next load-more asks for page 3 again. No
                        // rollback happens if a refresh has reset nextPage in the meantime, or if
                        // page 1 failed.
                        if (requestPage > 1 && nextPage == requestPage) {
                            nextPage--;
                        }
                        adapter.setEnableLoadMore(true);
                        adapter.loadMoreFail();
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onNext(OrderBean orderExpressBean) {
                        // Whether to replace or append follows the page this request asked for,
                        // not the current value of nextPage.
                        boolean isRefresh = requestPage == 1;
                        setData(isRefresh, orderExpressBean);       //设置显示数据
                        adapter.setEnableLoadMore(true);
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }
                });

    }

    private void setData(boolean isRefresh, OrderBean data) {
        orderData = data;
        List<OrderBean.AllOrderInfo> list = orderData.getList();
        // A null list counts as empty.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
            if (size == 0) {
                // An empty first page also shows the empty layout.
                adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent());
            }
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        // For example, 7 items end loading, while exactly 10 items leave load-more enabled for
        // another request. An empty page after a full page is treated as an end the same way.
        if (size < PAGE_SIZE)
            adapter.loadMoreEnd(isRefresh);                         //第一页如果不够一页就不显示没有更多数据布局
        else
            adapter.loadMoreComplete();
    }

    private void refresh() {                                        //刷新
        nextPage = 1;
        // Load-more is enabled again in the request callbacks, on either success or error.
        adapter.setEnableLoadMore(false);                           //这里的作用是防止下拉刷新的时候还可以上拉加载
        requestNet();
    }

    private void loadMore() {                                       //加载数据
        // A failure of this page is undone in onError.
        nextPage++;
        requestNet();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        // Only a result carrying extras is shown; otherwise the method returns early and nothing
        // is shown.
        String result = bundle.getString("result");
        ToastUtil.show(context, result, Toast.LENGTH_SHORT);
    }
}
