/*
 * Shows one order passed in through the launch intent: onCreate reads the serialized order bean
 * and an order-type int, and bindOrderData copies its status, merchant, amounts, code, date and
 * one row per goods item into data-binding views. Tapping the third-order label sends the order
 * code, plus an order type when the int is 1, to RequestHelper on an IO thread, and on the main
 * thread opens the returned URL in PkWebActivity. Tapping service shows a dialog built on first
 * use from the order's customer service phone. The extra keys written in start must match the ones
 * read in onCreate.
 */
package com.nordaria.pukangbao.personal.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.databinding.ActivityOrderDetailBinding
import com.nordaria.pukangbao.databinding.ItemOrderDetailGoodsBinding
import com.nordaria.pukangbao.model.H5UrlInfo
import com.nordaria.pukangbao.model.MyOrderList
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.personal.setting.view.ServiceHelperDialog
import com.nordaria.pukangbao.web.base.PkWebActivity
import com.nordaria.pukangbao.widget.ActionBarUtil
import com.nordaria.utils.PriceUtil

class MyOrderDetailActivity : BaseKotlinActivity(), View.OnClickListener {

    private lateinit var binding: ActivityOrderDetailBinding

    /**
     * Stays null when the extra is missing; bindOrderData and openOrderH5 then return without
     * touching views or the network.
     */
    private var orderBean: MyOrderList.MyOrderBean? = null
    /**
     * Holds 0 when the extra is absent, since that is the getIntExtra default; only the value 1
     * changes the request parameters.
     */
    private var orderType: Int? = 0
    /**
     * One shared map that buildParams clears and refills on each call, so a map it returned
     * earlier changes with the next call.
     */
    private val params = mutableMapOf<String, Any>()

    /**
     * Lazy, so the dialog is built on the first tap, after onCreate has set orderBean; built with
     * the object, it would capture a null phone.
     */
    private val serviceDialog: ServiceHelperDialog by lazy {
        ServiceHelperDialog(this, orderBean?.customerServicePhone)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bean: MyOrderList.MyOrderBean, orderType: Int) {
            val starter = Intent(context, MyOrderDetailActivity::class.java).apply {
                putExtra("extra_param_order", bean)
                putExtra("extra_param_order_type", orderType)
            }
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail)
        ActionBarUtil.wrapCustomPKActionBarLeft(this, getString(R.string.order_detail))
        // The nullable cast turns a missing extra into null, but an extra of another type would
        // throw ClassCastException.
        orderBean = intent?.getSerializableExtra("extra_param_order") as MyOrderList.MyOrderBean?
        orderType = intent?.getIntExtra("extra_param_order_type", 0)
        initView()
    }

    override fun initViewModel(): BaseKotlinViewModel? = null

    private fun initView() {
        binding.orderDetailServiceTv.setOnClickListener(this)
        binding.orderDetailThirdOrderTv.setOnClickListener(this)
        bindOrderData()
    }

    /**
     * Example: orderType 1 gives {orderTransCode=code, orderType=2}; orderType 0 or null gives
     * only {orderTransCode=code}.
     */
    private fun buildParams(orderTransCode: String): Map<String, Any> {
        params.clear()
        params["orderTransCode"] = orderTransCode
        // The local copy lets the compiler smart-cast the mutable property for the comparison.
        val orderType = orderType
        if (orderType != null && orderType == 1) {
            params["orderType"] = 2
        }
        return params
    }

    private fun createGoodsView(bean: MyOrderList.GoodsBean): View {
        val itemBinding = DataBindingUtil.inflate<ItemOrderDetailGoodsBinding>(
                layoutInflater, R.layout.item_order_detail_goods, null, false)
        itemBinding.itemOrderDetailGoodsNameTv.text = bean.trName
        itemBinding.itemOrderDetailGoodsNumTv.text = "x${bean.qty}"
        itemBinding.itemOrderDetailGoodsPriceTv.text = PriceUtil.contactMoney(bean.price)
        return itemBinding.root
    }

    private fun bindOrderData() {
        if (orderBean == null) {
            return
        }
        binding.orderDetailStatusTv.text = orderBean!!.statusDesc
        binding.orderDetailStoreNameTv.text = orderBean!!.orderMerchantName
        binding.orderDetailTotalPriceTv.text = PriceUtil.contactMoney(orderBean!!.orderAmt)
        binding.orderDetailActualPriceTv.text = PriceUtil.contactMoney(orderBean!!.totalPayment())
        binding.orderDetailNumberTv.text = orderBean!!.orderTransCode
        binding.orderDetailCreateTimeTv.text = orderBean!!.orderDate
        // Clearing first keeps goods rows from doubling if the order is bound again.
        binding.orderDetailGoodsLl.removeAllViews()
        // A null goods list leaves the container empty.
        orderBean!!.productXmlVos?.forEach {
            binding.orderDetailGoodsLl.addView(createGoodsView(it))
        }
    }

    private fun openOrderH5() {
        if (orderBean == null || orderBean!!.orderTransCode.isNullOrEmpty()) {
            return
        }
        // The request runs on the IO scheduler and the subscriber callbacks run on the main
        // thread, where starting an activity is allowed.
        RequestHelper.getRxRequest()
                .getThirdH5OrderUrl(buildParams(orderBean!!.orderTransCode))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<H5UrlInfo?>(this@MyOrderDetailActivity) {
                    override fun onNext(info: H5UrlInfo?) {
                        super.onNext(info)
                        // If the response or its orderUrl is null, nothing opens.
                        info?.orderUrl?.let {
                            PkWebActivity.start(this@MyOrderDetailActivity, "订单详情", it)
                        }
                    }
                }.loading(this@MyOrderDetailActivity))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.order_detail_service_tv -> serviceDialog.show()
            R.id.ActionBar_left -> finish()
            R.id.order_detail_third_order_tv -> { openOrderH5() }
            else -> {}
        }
    }
}
