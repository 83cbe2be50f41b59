/*
 * Shows a coupon popup built from a CouponBean.Data passed as the serializable extra
 * "extra_content". Both onCreate and onNewIntent call request(), which reads the current intent
 * and closes the screen if the extra is missing. Otherwise request() calls initView(), which loads
 * the cover and optional images with Glide and sets the background height. The check button opens
 * the coupon URL in PkWebActivity, and the delete icon closes the screen.
 */
package com.nordaria.pukangbao.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.model.CouponBean
import com.nordaria.pukangbao.web.base.PkWebActivity
import com.nordaria.utils.CoreUtil
import com.nordaria.utils.DisplayUtil
import com.nordaria.utils.PKLogUtil

/**
 * 首页：领取优惠券
 */
class CouponDialogActivity : AppCompatActivity(), OnClickListener {
    companion object {
        @JvmStatic
        fun startCouponDialog(context: Context, data: CouponBean.Data?) {
            val intent = Intent(context, CouponDialogActivity::class.java)
            // NEW_TASK lets callers start this screen from a non-Activity Context, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The key must match the one read in request(), and the value must be Serializable
            // because it is read back with getSerializableExtra.
            intent.putExtra("extra_content", data)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the coupon most recently read from the intent. It is null until request() runs, and
     * onClick reads it.
     */
    private var couponData: CouponBean.Data? = null

    private lateinit var couponBgIv: ImageView
    private lateinit var couponLl: LinearLayout
    private lateinit var couponIv: ImageView
    private lateinit var contentTv: TextView
    private lateinit var checkTv: TextView
    private lateinit var deleteIv: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dialog_coupon)

        couponBgIv = findViewById<ImageView>(R.id.activity_coupon_bg)!!
        couponLl = findViewById<LinearLayout>(R.id.activity_coupon_ll)!!
        couponIv = findViewById<ImageView>(R.id.activity_coupon_iv)!!
        contentTv = findViewById<TextView>(R.id.activity_coupon_content_tv)!!
        checkTv = findViewById<TextView>(R.id.activity_coupon_check_tv)!!
        deleteIv = findViewById<ImageView>(R.id.activity_coupon_delete_iv)!!
        checkTv.setOnClickListener(this)
        deleteIv.setOnClickListener(this)
        request()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes request() read the new coupon rather than the one the
        // activity was first started with.
        setIntent(intent)
        PKLogUtil.d("CouponDialogActivity", "onNewIntent")
        request()
    }

    private fun request() {
        couponData = intent.getSerializableExtra("extra_content") as? CouponBean.Data
        PKLogUtil.d("CouponDialogActivity", "口令详情：$couponData")
        // A missing extra, or one of another type, closes the screen at once, so initView always
        // has data.
        if (couponData == null) {
            finish()
            return
        }
        initView()
    }

    private fun initView() {
        val data = couponData
        if (data == null) {
            return
        }
        Glide.with(this).load(data.coverSrc)
                .apply(RequestOptions.placeholderOf(R.mipmap.home_coupon_placeholder))
                .transform(RoundedCorners(14))
                .into(couponBgIv)
        contentTv.text = data.title
        // Without a foreground image, the image view is hidden and the background shrinks to
        // 193dp. With one, the background grows to 408dp so it fits.
        if (data.imgSrc.isNullOrEmpty()) {
            couponIv.visibility = View.GONE
            val layoutParams = couponBgIv.layoutParams
            if (layoutParams != null) {
                // The height is set only when the view already has layout params. Reassigning them
                // makes the view lay itself out again.
                layoutParams.height = DisplayUtil.dip2px(CoreUtil.getApp(), 193f)
                couponBgIv.layoutParams = layoutParams
            }
        } else {
            couponIv.visibility = View.VISIBLE
            Glide.with(this).load(data.imgSrc)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(14)))
                    .into(couponIv)
            val layoutParams = couponBgIv.layoutParams
            if (layoutParams != null) {
                layoutParams.height = DisplayUtil.dip2px(CoreUtil.getApp(), 408f)
                couponBgIv.layoutParams = layoutParams
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.activity_coupon_delete_iv -> finish()
            // An empty or null URL makes the check button do nothing, and the popup stays open.
            R.id.activity_coupon_check_tv -> couponData?.let { data ->
                if (!data.url.isNullOrEmpty()) {
                    PkWebActivity.start(this, data.name, data.url)
                }
            }
        }
    }
}
