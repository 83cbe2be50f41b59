/*
 * Backs the address management screen. It loads the user's shipping addresses into a
 * pull-to-refresh list, deletes an address, makes a ticked address the default, and returns a
 * tapped address to the caller. From construction until onDestroy it listens on RxBus for
 * ActionBean events, and a "checkAddressCheckBox" event starts the change-default request.
 * deleteAddress and the bus handler store the target bean in lateinit fields before subscribing,
 * and the response subscribers read those fields. Every request runs on the io scheduler and
 * delivers to the main thread, so the adapter is only touched there.
 */
package com.nordaria.pukangbao.personal.address

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordaria.hhm.R
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.common.adapter.NoDataAdapter
import com.nordaria.pukangbao.databinding.ActivityAddressManageBinding
import com.nordaria.pukangbao.listener.ItemClickListener
import com.nordaria.pukangbao.listener.RxBus
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.model.UserAddressListInfo
import com.nordaria.pukangbao.model.UserAddressListInfo.AddressListBean
import com.nordaria.pukangbao.model.eventModel.ActionBean
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.net.RequestService
import com.nordaria.utils.DisplayUtil
import com.nordaria.utils.ToastUtil
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class AddressManageViewModel(context: AddressManageActivity,override val binding:ActivityAddressManageBinding) : BaseKotlinViewModel(context, binding) {
    override val context: AddressManageActivity
    /**
     * Built from the constructor parameter, so it is ready before the init block runs.
     */
    val requestService: RequestService = RequestHelper.getRxRequest(context)
    val adapter: AddressManageAdapter
    /**
     * Holds the RxBus subscription made in init so that onDestroy can release it.
     */
    private val subscription: Subscription
    /**
     * Replaces the list with a placeholder adapter when loading fails.
     */
    private fun setNoDataAdapter() {
        binding.rvMyAddress.setAdapter(NoDataAdapter(context))
    }

    /**
     * Written by deleteAddress just before the request. DeleteAddressResponse copies it when it is
     * constructed, so each response removes the bean of its own request even if another delete
     * starts later.
     */
    lateinit var deleteAddressBean: AddressListBean

    /**
     * The row is only removed from the list after the server reports success in
     * DeleteAddressResponse.
     */
    fun deleteAddress(address: AddressListBean) {
        deleteAddressBean = address
        requestService.deleteAdd(address.uaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteAddressResponse(context))

    }



    fun onAddressDeleted(result:Boolean) {

    }

    /**
     * Pulling down to refresh calls requestNet. The decoration leaves a 20dp gap below every row,
     * and dip2px converts that to pixels for the screen density.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar?.setTitle("管理收货地址")
        binding.rvMyAddress.setLayoutManager(LinearLayoutManager(context))
        binding.toolbar?.toolbar?.setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        binding.srlMyAddress.setColorSchemeResources(R.color.colorPrimaryDark)
        binding.srlMyAddress.setOnRefreshListener{ requestNet() }
        binding.rvMyAddress.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = DisplayUtil.dip2px(context, 20f)
            }
        })
    }

    /**
     * Shows the refresh spinner first. OnAddressResponse hides it again on completion or on error.
     */
    override fun requestNet() {
        binding.srlMyAddress.setRefreshing(true)
        requestService.getUserAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OnAddressResponse(context))

    }

    /**
     * A null intent, for example when the child returns without a result, returns early. The list
     * is reloaded only when the intent carries addressUpdate = true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null)
            return
        if (data!!.getBooleanExtra("addressUpdate", false)) {
            data!!.getBooleanExtra("addressUpdate", false)
            requestNet()
        }
    }

    override fun onBackPressed() {
        context.finish()
    }

    /**
     * Opens the edit screen with request code 1, and its answer comes back through
     * onActivityResult.
     */
    fun onClick(view: View) {
        val intent = Intent(context, EditAddressActivity::class.java)
        context.startActivityForResult(intent,1)
    }

    /**
     * Stops bus delivery before the base teardown, so later ActionBean events are not handled by
     * this model.
     */
    override fun onDestroy() {
        if (!subscription.isUnsubscribed)
            subscription.unsubscribe()
        super.onDestroy()
    }


    /**
     * context is declared without an initializer, so it has to be assigned here before the adapter
     * and the subscription use it.
     */
    init{
        this.context = context
        adapter = AddressManageAdapter(context)

        subscription =  RxBus.getDefault().toObservable(ActionBean::class.java)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(OnEvnet())
    }

    /**
     * Handles the address list load. It stops the spinner in onCompleted or onError, and onNext
     * fills the adapter.
     */
    private inner class OnAddressResponse(context: Context) : PKSubscriber<UserAddressListInfo>(context) {
        override fun onError(throwable: Throwable?) {
            super.onError(throwable)
            binding.srlMyAddress.setRefreshing(false)
            setNoDataAdapter()
            context.showToast(R.string.net_err)
        }

        override fun onCompleted() {
            super.onCompleted()
            binding.srlMyAddress.setRefreshing(false)
        }

        override fun onNext(userAddressListInfo: UserAddressListInfo) {
            super.onNext(userAddressListInfo)
            // Each load replaces the whole list and reinstalls the row click listener.
            adapter.addressList = userAddressListInfo.getAddressList()
            // Tapping a row returns that address under "addressBean" with result code 16, then
            // closes the screen.
            adapter.listener = (object : ItemClickListener {
                override fun onClick(view: View, position: Int) {

                    var addressInfo : UserAddressListInfo = UserAddressListInfo();
                    var list: MutableList<AddressListBean> = ArrayList()

                    list.add(0, this@AddressManageViewModel.adapter.addressList.get(position));

                    addressInfo.setAddressList(list);
                    context.setResult(16, Intent().putExtra("addressBean", (this@AddressManageViewModel.adapter.addressList.get(position))))

                    context.finish();
                }
            })
            // The first successful load attaches the adapter, and later loads only notify it of
            // the new data.
            if (binding.rvMyAddress.getAdapter() == null)
                binding.rvMyAddress.setAdapter(adapter)
            else
                adapter.notifyDataSetChanged()
        }

    }

    /**
     * Handles the delete reply for the bean captured at construction.
     */
    inner class DeleteAddressResponse(context: Context) : PKSubscriber<ErrorResponse>(context) {
        private val address: AddressListBean = deleteAddressBean

        override fun onNext(errorResponse: ErrorResponse) {
            super.onNext(errorResponse)
            // An errorCode of 0 means success. Only then is the captured bean removed and the rows
            // redrawn.
            if (errorResponse.errorCode == 0){
                ToastUtil.show("删除成功");
                adapter.addressList.remove(address)
                adapter.notifyDataSetChanged()
                onAddressDeleted(true)
            } else
                ToastUtil.show("删除失败")

        }

    }

    /**
     * Handles the change-default reply. It dismisses the progress dialog opened in OnEvnet on both
     * the error path and the next path.
     */
    inner class OnChangeResponse(context: AddressManageActivity) : PKSubscriber<ErrorResponse>(context) {
        override fun onError(throwable: Throwable?) {
            super.onError(throwable)
            context.dismissProgressDialog()
        }

        override fun onNext(errorResponse: ErrorResponse) {
            super.onNext(errorResponse)
            if (errorResponse.errorCode == 0) {
                ToastUtil.show("修改成功");
                // Gives the changed bean priority 1 and every other bean priority 0, so exactly
                // one default remains. For example, ticking the second of three addresses gives
                // priorities 0, 1, 0.
                for (bean in adapter.addressList) {
                    bean.uaPriority = if (bean == changeAddressBean)1 else 0
                }
            }
            else
                ToastUtil.show("修改失败")
            // Runs after failure too, so the rows are redrawn from their unchanged data.
            adapter.notifyDataSetChanged()
            context.dismissProgressDialog()
        }

    }

    /**
     * Set by OnEvnet before the change request, and compared against each bean by OnChangeResponse
     * when the reply arrives.
     */
    lateinit var changeAddressBean: AddressListBean

    // Makes the address whose checkbox was ticked the default shipping address
    inner class OnEvnet : Action1<ActionBean> {
        /**
         * Any action other than "checkAddressCheckBox" is ignored. The request sends the bean's
         * uaId and uaUserId with uaPriority 1.
         */
        override fun call(actionBean: ActionBean) {
            when (actionBean.action) {
                "checkAddressCheckBox" -> {
                    context.showProgressDialog(context.getString(R.string.progressing))
                    changeAddressBean = actionBean.bean as AddressListBean
                    val params = java.util.HashMap<String, Any>()
                    params.put("uaId", changeAddressBean!!.uaId)
                    params.put("uaUserId", changeAddressBean!!.uaUserId)
                    params.put("uaPriority", 1)
                    requestService.changeShippingAddress(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(OnChangeResponse(context))
                }
            }
        }
    }
}
