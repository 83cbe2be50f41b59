/*
 * Shows a centered dialog with an image carousel of advertisements, where tapping a slide opens
 * its link in the web activity under the ad's name. onCreate inflates the layout and sizes the
 * carousel from the screen width. It then wires the close image and calls setupBanner, which needs
 * the banner field assigned first. onStart re-centers the window each time the dialog starts.
 */
package com.nordaria.pukangbao.home.ad

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView

import com.nordaria.pukangbao.base.R
import com.nordaria.pukangbao.web.base.PkWebActivity
import com.nordaria.utils.DisplayUtil
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class AdvertiseDialog(val activity: Activity, private val advertises: List<AdvertiseBean>) :
        Dialog(activity, R.style.AdvertiseDialog) {
    /**
     * The width is 65% of the screen width reported by DisplayUtil, so a 1080-pixel screen gives
     * 702, with toInt dropping any fraction.
     */
    private val bannerWidth: Int = (DisplayUtil.getLcdWidth(context) * 0.65).toInt()
    /**
     * The height is 1.5 times the width, so a width of 702 gives 1053.
     */
    private val bannerHeight: Int = (bannerWidth * 1.5).toInt()
    private lateinit var banner: Banner<AdvertiseBean, AdvertiseBannerAdapter>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_advertise)
        // Back presses and outside taps don't close the dialog, so the user leaves through the
        // close image.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        banner = findViewById<Banner<AdvertiseBean, AdvertiseBannerAdapter>>(R.id.dialog_advertise_banner)!!
        // A zero size, such as when the screen width comes back as 0, keeps the layout's own size.
        if (bannerWidth != 0 && bannerHeight != 0) {
            val params = banner.layoutParams
            if (params != null) {
                params.width = bannerWidth
                params.height = bannerHeight
                banner.layoutParams = params
            }
        }
        findViewById<ImageView>(R.id.dialog_advertise_close)!!.setOnClickListener { dismiss() }
        setupBanner()
    }

    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            val params = window.attributes
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    fun setupBanner() {
        banner.setAdapter(AdvertiseBannerAdapter(activity, advertises))
        banner.setIndicator(CircleIndicator(activity))
        banner.setBannerRound2(activity.resources.getDimension(R.dimen.padding_small))
        banner.setOnBannerListener(object : OnBannerListener<AdvertiseBean> {
            override fun OnBannerClick(data: AdvertiseBean?, position: Int) {
                // Nothing happens when the data or its URL is null.
                data?.linkPopupUrl?.let { PkWebActivity.start(activity, data.linkPopupName, it) }
            }
        })
    }
}
