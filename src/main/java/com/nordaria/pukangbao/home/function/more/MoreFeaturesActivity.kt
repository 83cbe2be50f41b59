/*
 * Builds a screen of feature groups. For each group and its list of services from
 * OpenFunctionHelper.moreService, it keeps the services that the user's permission map shows or
 * that localShow allows, and inflates one titled grid for each group that is not empty. Tapping a
 * feature sends tracking events and runs a pre-check that can cancel the tap. If the tap goes on,
 * it starts the feature's intent, or asks for an H5 URL when the feature has none. The grid is
 * built once in onCreate, right after HomeStore.checkPrescription is called, and nothing is drawn
 * if no permission info is loaded.
 */
package com.nordaria.pukangbao.home.function.more

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.nordaria.hhm.R
import com.nordaria.pukangbao.common.manager.FuncManager
import com.nordaria.pukangbao.common.request.GetH5UrlRequest
import com.nordaria.pukangbao.common.request.SystemRequest
import com.nordaria.pukangbao.databinding.ActivityMoreFeaturesBinding
import com.nordaria.pukangbao.databinding.ItemMoreFeatureBinding
import com.nordaria.pukangbao.home.HomeStore
import com.nordaria.pukangbao.model.OpenFunctionHelper
import com.nordaria.pukangbao.model.UserPermissionInfo
import com.umeng.analytics.MobclickAgent

/**
 * @需求描述: 更多的功能
 */
class MoreFeaturesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMoreFeaturesBinding>(this, R.layout.activity_more_features)
        binding.moreFeatureToolbar.title = "更多"
        binding.moreFeatureToolbar.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        request()
        showFeatures(binding)
    }

    private fun request() {
        HomeStore.checkPrescription(this)
    }

    private fun showFeatures(binding: ActivityMoreFeaturesBinding) {
        // Clears any existing group views before they are built again.
        binding.rootLayout.removeAllViews()
        // Without loaded permission info the screen stays empty.
        val permissionInfo = FuncManager.get().userPermissionInfo ?: return
        //获取权限列表 map
        val openListMap = permissionInfo.listToMap()
        val allFunMap = openListMap.allFunMap

        val functionMap = OpenFunctionHelper.moreService()
        for ((key, value) in functionMap) {
            val featureBeens = ArrayList<UserPermissionInfo.OpenListBean>()
            for (service in value) {
                val openFunctionBean = allFunMap[service]
                val featureBean: UserPermissionInfo.OpenListBean?
                featureBean = if (openFunctionBean == null || !openFunctionBean.isShow) {
                    if (OpenFunctionHelper.localShow(service)) {
                        OpenFunctionHelper.moreCreate(service, this)
                    } else {
                        continue
                    }
                } else {
                    OpenFunctionHelper.moreCreate(service, this)
                }

                // When moreCreate returns null, the service is left out.
                if (null != featureBean) {
                    featureBeens.add(featureBean)
                }
            }
            // A group with no visible services gets no title or grid.
            if (featureBeens.isEmpty().not()) {
                val view = createFeatureView(key, featureBeens)
                binding.rootLayout.addView(view)
            }
        }
    }

    private fun createFeatureView(title: String, datas: List<UserPermissionInfo.OpenListBean>): View {
        val binding = DataBindingUtil.inflate<ItemMoreFeatureBinding>(layoutInflater, R.layout.item_more_feature, null, false)
        binding.featureTitle.text = title
        val adapter = MoreItemFeatureAdapter(this, title, datas)
        binding.featureGrid.adapter = adapter
        adapter.setFeatureClickListener(object : MoreItemFeatureAdapter.OnFeatureClickListener {
            override fun onFeatureClick(position: Int, bean: UserPermissionInfo.OpenListBean) {
                onEventBySlip(bean.functionName, bean.showName)
                // If the pre-check returns false the tap ends here, after the tracking events have
                // already been sent.
                if (OpenFunctionHelper.doActionBefore(this@MoreFeaturesActivity, bean.functionName).not()) return

                // A feature built with an intent opens directly; any other feature goes through an
                // H5 URL request by its function name.
                if (bean.intent != null) {
                    startActivity(bean.intent)
                } else {
                    GetH5UrlRequest.getH5Url(this@MoreFeaturesActivity, bean.functionName)
                }
            }
        })
        return binding.root
    }

    private fun onEventBySlip(trackName: String, showName: String) {
        var tag = ""
        // Four function names also send a trackRecord event of type 4 with a fixed tag. Every
        // name, matched or not, then sends the slip event with its track id and display name.
        when (trackName) {
            "WSYD" -> {
                tag = "网上药房3"
                SystemRequest.trackRecord(4, tag)
            }
            "SRYS" -> {
                tag = "私人医生2"
                SystemRequest.trackRecord(4, tag)
            }
            "LSTD" -> {
                tag = "门诊绿通2"
                SystemRequest.trackRecord(4, tag)
            }
            "TJYY" -> {
                tag = "体检预约2"
                SystemRequest.trackRecord(4, tag)
            }
            else -> {
            }
        }

        SystemRequest.onEventBySlip(this, OpenFunctionHelper.getTrackIdFromName(trackName), showName)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the call in onPause, so the analytics agent records when this screen is
        // shown and left.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
}
