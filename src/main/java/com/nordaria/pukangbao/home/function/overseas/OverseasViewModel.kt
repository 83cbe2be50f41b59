/*
 * Drives the overseas-medical screen. initView wires the toolbar back button and pull-to-refresh,
 * and the refresh gesture calls requestNet again. requestNet combines the user-permission request
 * with the overseas-medical list request. It stores both results and the open flag for function
 * HWYL, then picks on the main thread between a no-permission panel, a clickable list and an
 * empty-data adapter. The fields permissionInfo, medicalInfo and overseasOpen are written inside
 * the combine function and read later in onNext and in item clicks.
 */
package com.nordaria.pukangbao.home.function.overseas

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.nordaria.hhm.R
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.common.adapter.NoDataAdapter
import com.nordaria.pukangbao.databinding.ActivityOverseasBinding
import com.nordaria.pukangbao.listener.ItemClickListener
import com.nordaria.pukangbao.model.OverseasInfo
import com.nordaria.pukangbao.model.UserPermissionInfo
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.net.RequestService
import com.nordaria.pukangbao.net.UrlRemote
import com.nordaria.pukangbao.web.WebActivity

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.schedulers.Schedulers

class OverseasViewModel(private val activity: OverseasActivity, override val binding: ActivityOverseasBinding) : BaseKotlinViewModel(activity, binding) {

    override val context: OverseasActivity
        get() = activity

    /**
     * Starts true, so the list is shown when the permission list has no HWYL entry. It keeps the
     * value from the previous request across refreshes.
     */
    private var overseasOpen: Boolean = true

    /**
     * Created once from the activity context and reused for every refresh.
     */
    private val requestService: RequestService = RequestHelper.getRxRequest(context)

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutNoPermission.isShow = false
        binding.overseasToolbar.title = "海外医疗"
        binding.rvOverseas.layoutManager = LinearLayoutManager(context)
        binding.overseasToolbar.toolbar.setNavigationOnClickListener { context.finish() }
        binding.srlOverseas.setColorSchemeResources(R.color.colorPrimaryDark)
        binding.srlOverseas.setOnRefreshListener { this.requestNet() }
        binding.layoutNoPermission.isShow = false
    }

    private var permissionInfo: UserPermissionInfo? = null
    private var medicalInfo: OverseasInfo.Info? = null

    override fun requestNet() {
        // Turns the spinner on when the request is started from code; the pull gesture already
        // shows it.
        if (!binding.srlOverseas.isRefreshing) binding.srlOverseas.isRefreshing = true
        // combineLatest waits until both requests have emitted. The function then returns true
        // only when the permission list exists and the medical response has errorCode 0. Otherwise
        // it returns false and leaves the earlier stored results untouched.
        Observable.combineLatest(requestService.userPermission,
                requestService.overseasMedical,
                Func2<UserPermissionInfo, OverseasInfo.Info, Boolean> { userPermissionInfo, overseasInfo ->
                    if (userPermissionInfo != null && userPermissionInfo.openList != null
                            && overseasInfo != null && overseasInfo.errorCode == 0) {
                        permissionInfo = userPermissionInfo
                        medicalInfo = overseasInfo
                        val openList = permissionInfo?.openList
                        if (openList != null) {
                            for (e in openList) {
                                // If several entries are named HWYL, the last one decides.
                                if (e.functionName == "HWYL") overseasOpen = e.isOpen
                            }
                        }
                        return@Func2 true
                    } else {
                        return@Func2 false
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<Boolean>(context) {
                    override fun onCompleted() {
                        super.onCompleted()
                        // Completion and error both hide the refresh spinner.
                        binding.srlOverseas.isRefreshing = false
                    }

                    override fun onError(throwable: Throwable?) {
                        super.onError(throwable)
                        binding.srlOverseas.isRefreshing = false
                    }

                    override fun onNext(aBoolean: Boolean) {
                        super.onNext(aBoolean)
                        // The no-permission panel takes precedence over the result flag; in that
                        // case the RecyclerView adapter is left unchanged.
                        if (!overseasOpen) {
                            binding.layoutNoPermission.isShow = true
                            binding.layoutNoPermission.describe = context.getString(R.string.no_permission_overseas_medical)
                        } else if (aBoolean) {
                            // medicalInfo was assigned in the same combine call that returned
                            // true, so it is non-null on this branch.
                            val adapter = OverseasAdapter(context, medicalInfo!!.overseasList)
                            adapter.listener = object : ItemClickListener {
                                override fun onClick(view: View, position: Int) {
                                    medicalInfo?.let { info ->
                                        info.overseasList?.takeIf { it.isNotEmpty() }?.let {
                                            WebActivity.start(context, info.overseasList[position].serviceName, UrlRemote.URL_HOST + info.overseasList[position].serviceUrl)
                                        }
                                    }
                                }
                            }
                            binding.rvOverseas.adapter = adapter
                        } else {
                            // A false result, meaning missing permission data or a nonzero
                            // errorCode, replaces the list with the no-data adapter.
                            binding.rvOverseas.adapter = NoDataAdapter(context)
                        }
                    }
                })
    }
}
