/*
 * Backs the screen that adds or edits a delivery address. initView fills the form from an
 * "addressBean" intent extra when one is passed, and onClick checks the form and sends either a
 * change request or an add request. The three region names are kept in regionList: it starts from
 * the passed address and is swapped out whenever an RxBus "titleNames" event arrives.
 * OnSaveResponse closes the progress dialog, and on success it returns result code 13 and finishes
 * the activity. The bus subscription is opened when the view model is built and released in
 * onDestroy.
 */
package com.nordaria.pukangbao.personal.address

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableField
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.databinding.ActivityEditAddressBinding
import com.nordaria.pukangbao.listener.RxBus
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.model.UserAddressListInfo.AddressListBean
import com.nordaria.pukangbao.model.eventModel.ActionBean
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.utils.PatternUtil
import com.nordaria.utils.ToastUtil
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class EditAddressViewModel(override val context: EditAddressActivity, override val binding: ActivityEditAddressBinding) : BaseKotlinViewModel(context, binding) {

    val address = ObservableField<AddressListBean>()
    val addressText = ObservableField<String>()
    var regionList = mutableListOf<String>()

    /**
     * Events are delivered on the main thread, so regionList is only swapped on the UI thread that
     * also reads it in onClick.
     */
    private val busSubscription: Subscription? = RxBus.getDefault().toObservable<ActionBean>(ActionBean::class.java)
            .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { actionBean ->
                if (actionBean.action == "titleNames") {//省市区名称
                    // The cast is unchecked, and the event's list replaces the whole object rather
                    // than being copied into it, so a later save sends the newly picked names.
                    regionList = actionBean.bean as MutableList<String>
                }
            }

    private val requestService = RequestHelper.getRxRequest(context)

    override fun requestNet() {}

    override fun initView(savedInstanceState: Bundle?) {
        // Without this extra the screen is in add mode: address stays null and regionList stays
        // empty until a region event arrives, so a save before that gets the input_right_address
        // toast.
        val addressBean = context.intent.getSerializableExtra("addressBean")
        if (addressBean != null) {
            val addressListBean = addressBean as AddressListBean
            address.set(addressListBean)
            // Positions 0, 1 and 2 are read by the save code as province, city and district.
            regionList.add(0, addressListBean.uaProvince)//插入第一级的地址
            regionList.add(1, addressListBean.uaCity)//插入第二级的地址
            regionList.add(2, addressListBean.uaDistrict)//插入第三级的地址
            addressText.set(addressListBean.uaProvince + addressListBean.uaCity + addressListBean.uaDistrict)
        }
        binding.toolbar?.title = "确认收货地址"
        binding.toolbar?.toolbar?.setNavigationOnClickListener {
            context.onBackPressedSupport()
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.complete_edit_save -> {
                // The length limits run before the empty-field test, so an 11-character name gets
                // the "too long" toast even when other fields are blank, and no request is made.
                if (binding.etAddAddressName.length() > 10) {
                    ToastUtil.show(context, "您输入的姓名过长", Toast.LENGTH_SHORT)
                } else if (binding.etAddAddressDetail.length() > 100) {
                    ToastUtil.show(context, "您输入的地址过长", Toast.LENGTH_SHORT)
                } else if (binding.etAddAddressName.text.toString().trim { it <= ' ' }.isNotEmpty() && binding.etAddAddressTel.text.toString().trim { it <= ' ' }.isNotEmpty() &&
                        binding.etAddAddressDetail.text.toString().trim { it <= ' ' }.isNotEmpty() && regionList.size == 3) {
                    // This runs only after name, phone and detail are non-blank and regionList
                    // holds exactly three entries; the untrimmed phone text is what gets matched.
                    if (PatternUtil.isMobile(binding.etAddAddressTel.text.toString())) {
                        val string = context.getString(R.string.progressing)
                        context.showProgressDialog(string)
                        val map = HashMap<String, Any>()
                        val observable: Observable<ErrorResponse>
                        val subscriber: OnSaveResponse
                        // A non-null address selects edit mode, which also sends uaId and uaUserId
                        // and trims the name and phone; the add branch sends those fields as
                        // typed.
                        if (address.get() != null) {//修改地址
                            map["uaId"] = address.get()!!.uaId
                            map["uaUserId"] = address.get()!!.uaUserId
                            map["uaConsigneeName"] = binding.etAddAddressName.text.toString().trim { it <= ' ' }
                            map["uaConsigneeTelephone"] = binding.etAddAddressTel.text.toString().trim { it <= ' ' }
                            map["uaProvince"] = regionList[0]
                            map["uaCity"] = regionList[1]
                            map["uaDistrict"] = regionList[2]
                            map["uaAddress"] = binding.etAddAddressDetail.text.toString()
                            observable = requestService.changeAddress(map).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            subscriber = OnSaveResponse(context)
                        } else {//添加地址
                            map["uaConsigneeName"] = binding.etAddAddressName.text.toString()
                            map["uaConsigneeTelephone"] = binding.etAddAddressTel.text.toString()
                            map["uaProvince"] = regionList[0]
                            map["uaCity"] = regionList[1]
                            map["uaDistrict"] = regionList[2]
                            map["uaAddress"] = binding.etAddAddressDetail.text.toString()
                            observable = requestService.addAddress(map).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            subscriber = OnSaveResponse(context)
                        }
                        // Subscribing starts the request, and the progress dialog shown above is
                        // closed by OnSaveResponse on completion or on error.
                        observable.subscribe(subscriber)
                    } else {
                        ToastUtil.show(context, context.getString(R.string.phone_code_rul), Toast.LENGTH_SHORT)
                    }
                } else {
                    ToastUtil.show(context, context.getString(R.string.input_right_address), Toast.LENGTH_SHORT)
                }
            }
            R.id.address_edit -> context.showAddressDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing stops bus events from reaching this view model after its activity is
        // destroyed.
        if (busSubscription != null && !busSubscription.isUnsubscribed) {
            busSubscription.unsubscribe()
        }
    }

    /**
     * As an inner class it reaches the outer activity through this@EditAddressViewModel to close
     * the dialog, show toasts and finish.
     */
    inner class OnSaveResponse(context: EditAddressActivity) : PKSubscriber<ErrorResponse>(context) {

        public override fun onCompleted() {
            super.onCompleted()
            this@EditAddressViewModel.context.dismissProgressDialog()
        }

        public override fun onError(e: Throwable) {
            // super shows the failure toast (the server's message) and unregisters the request;
            // the dialog is dismissed here.
            super.onError(e)
            this@EditAddressViewModel.context.dismissProgressDialog()
        }

        public override fun onNext(response: ErrorResponse) {
            // An errorCode of 0 counts as success; any other code shows edit_failure and leaves
            // the screen open so the user can try again.
            if (response.errorCode == 0) {
                ToastUtil.show(this@EditAddressViewModel.context, this@EditAddressViewModel.context.getString(R.string.edit_success), Toast.LENGTH_SHORT)
                val intent = Intent()
                intent.putExtra("addressUpdate", true)
                // Result code 13 with "addressUpdate" set to true is what the list screen receives
                // for the request code 12 it starts this screen with.
                this@EditAddressViewModel.context.setResult(13, intent)
                this@EditAddressViewModel.context.finish()
            } else {
                ToastUtil.show(this@EditAddressViewModel.context, this@EditAddressViewModel.context.getString(R.string.edit_failure), Toast.LENGTH_SHORT)
            }
        }
    }
}
