/*
 * Shows a health order passed in as a serialized HealthOrderBean. initView writes its status,
 * three amounts, hospital, user, code, pay type and time into data-binding views. Each amount gets
 * its value enlarged with a label on the next line. Status 1 shows the user row, a tip and a
 * consult-record button that calls GetOrderH5Request.openConsultRecord with the user name. Other
 * statuses hide them. The service button shows a dialog created on first tap and reused
 * afterwards.
 */
package com.nordaria.pukangbao.personal.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.databinding.DataBindingUtil

import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.databinding.ActivityHealthOrderDetailBinding
import com.nordaria.pukangbao.model.HealthOrderBean
import com.nordaria.pukangbao.personal.setting.view.ServiceHelperDialog
import com.nordaria.pukangbao.widget.ActionBarUtil
import com.nordaria.utils.PriceUtil

class SRYSOrderDetailActivity : BaseKotlinActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHealthOrderDetailBinding

    private val serviceDialog: ServiceHelperDialog by lazy {
        ServiceHelperDialog(this)
    }

    private var healthOrderBean: HealthOrderBean? = null

    companion object {
        /**
         * The bean may be null; initView then leaves every order view at its layout default and
         * still wires the service button.
         */
        fun start(context: Context, bean: HealthOrderBean?) {
            val starter = Intent(context, SRYSOrderDetailActivity::class.java).apply {
                putExtra("params_detail_bean", bean)
            }
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_order_detail)
        ActionBarUtil.wrapCustomPKActionBarLeft(this, "订单详情")
        // A missing extra casts to null; an extra of another type would throw ClassCastException.
        healthOrderBean = intent?.getSerializableExtra("params_detail_bean") as HealthOrderBean?
        initView()
    }

    override fun initViewModel(): BaseKotlinViewModel? = null

    private fun initView() {
        healthOrderBean?.let { bean ->
            binding.healthOrderDetailStatusTv.text = bean.getOrderStatus()
            binding.healthOrderDetailAmtTv.text = buildAmountText(
                    PriceUtil.formatDecimal(bean.registeredAmt, PriceUtil.format4) + "元", "\n应付款")
            binding.healthOrderDetailPkamtTv.text = buildAmountText(PriceUtil.formatDecimal(bean.registeredPkPayAmt, PriceUtil.format4) + "元",
                    "\n普康宝")
            binding.healthOrderDetailWxamtTv.text = buildAmountText(PriceUtil.formatDecimal(bean.registeredThirdPayAmt, PriceUtil.format4) + "元",
                    "\n微信")
            binding.healthOrderDetailServiceTypeTv.text = bean.hospitalName
            binding.healthOrderDetailUsernameTv.text = bean.userName
            binding.healthOrderDetailNumberTv.text = bean.registeredCode
            binding.healthOrderDetailPaymentTv.text = bean.getPayTypeDesc()
            binding.healthOrderDetailCreateTimeTv.text = bean.registeredCreateTime
            // Only status 1 gets the user row, tip and consult button; every other status hides
            // them.
            if (bean.orderStatus == 1) {
                binding.healthOrderDetailUsernameLl.visibility = View.VISIBLE
                binding.healthOrderDetailStatusTipTv.visibility = View.VISIBLE
                binding.healthOrderDetailOperateTv.visibility = View.VISIBLE
                binding.healthOrderDetailOperateTv.text = "咨询记录"
                binding.healthOrderDetailOperateTv.setOnClickListener(ConsultClickListener(bean, this))
            } else {
                binding.healthOrderDetailUsernameLl.visibility = View.GONE
                binding.healthOrderDetailStatusTipTv.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the button's space in the layout while hiding
                // it.
                binding.healthOrderDetailOperateTv.visibility = View.INVISIBLE
            }
        }
        binding.healthOrderDetailServiceTv.setOnClickListener(this)
    }

    /**
     * The span covers only s, from 0 to its length, at 20 with dip units set by the true flag.
     * INCLUSIVE_EXCLUSIVE keeps text appended at the end out of the span, so desc keeps the
     * default size. Example: an s of 6 characters is enlarged over 0..6 and the following newline
     * and label stay normal.
     */
    private fun buildAmountText(s: String, desc: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(s)
        builder.setSpan(AbsoluteSizeSpan(20, true),
                0, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(desc)
        return builder
    }

    /**
     * A nested class rather than inner, so it gets the activity explicitly; it passes the bean's
     * user name on each click.
     */
    class ConsultClickListener(private val healthOrderBean: HealthOrderBean,
                               private val activity: SRYSOrderDetailActivity) : View.OnClickListener {

        override fun onClick(view: View?) {
            GetOrderH5Request.openConsultRecord(activity, healthOrderBean.userName)
        }

    }

    /**
     * Only the back button and the service label are handled; other ids do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ActionBar_left -> finish()
            R.id.health_order_detail_service_tv -> serviceDialog.show()
        }
    }

}
