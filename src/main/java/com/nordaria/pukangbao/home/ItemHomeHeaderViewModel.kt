/*
 * Binds the home list's header row: a top banner and a monthly product banner, the shortcut-tile
 * grid and a rolling notice bar, plus click handlers for the header's fixed entry points. The
 * constructor passes its arguments straight to bind(). bind stores the store images in an
 * observable field, then runs setBanner, setupFeatureList and setupNotice in that order, and it
 * can be called again with fresh data to rebuild all three. onClick dispatches on the clicked
 * view's id, and the pay-code branch picks its screen only once a card lookup reports back.
 */
package com.nordaria.pukangbao.home

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.comm.TrackClick
import com.nordaria.pukangbao.common.base.BaseActivity
import com.nordaria.pukangbao.common.base.BaseItemViewModel
import com.nordaria.pukangbao.common.manager.UserCardTask
import com.nordaria.pukangbao.common.request.SystemRequest
import com.nordaria.pukangbao.databinding.ItemHomeHeaderBinding
import com.nordaria.pukangbao.home.function.online.OnlineMedicamentariusActivity
import com.nordaria.pukangbao.home.inquiry.InquiryStoreActivity
import com.nordaria.pukangbao.home.message.MineMessageActivity
import com.nordaria.pukangbao.insure.card.CardListActivity
import com.nordaria.pukangbao.mall.MallActivity
import com.nordaria.pukangbao.model.CardListBean
import com.nordaria.pukangbao.model.CardState
import com.nordaria.pukangbao.model.HomeStoreImagesInfo
import com.nordaria.pukangbao.model.MineMessageInfo
import com.nordaria.pukangbao.model.OpenFunctionHelper
import com.nordaria.pukangbao.model.TagBean
import com.nordaria.pukangbao.model.UserPermissionInfo
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.pay.PayCodeActivity
import com.nordaria.pukangbao.web.base.PkWebActivity
import com.nordaria.pukangbao.widget.banner.PKBannerImageAdapter
import com.nordaria.utils.ListUtil
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class ItemHomeHeaderViewModel(private val activity: HomeActivity, private val binding: ItemHomeHeaderBinding, homeStoreImagesInfo: HomeStoreImagesInfo?, mineMessageInfoList: MineMessageInfo?, userPermissionInfo: UserPermissionInfo?) : BaseItemViewModel(activity) {
    /**
     * Holds the store-image data last passed to bind; setBanner reads it back, so bind must set it
     * before calling setBanner.
     */
    private val storeImages = ObservableField<HomeStoreImagesInfo>()

    private fun setBanner() {
        // With no store data, only the monthly banner is hidden; the top banner is left as it was.
        if (storeImages.get() == null) {
            binding.homeBannerMonth.visibility = View.GONE
            return
        }
        val linkProductListTop: List<HomeStoreImagesInfo.ProductBean>? =
            storeImages.get()!!.linkProductListTop
        // A null or empty top list leaves the top banner unconfigured, neither filled nor hidden.
        if (!linkProductListTop.isNullOrEmpty()) {
            binding.homeBanner.setAdapter(PKBannerImageAdapter(activity, linkProductListTop))
            binding.homeBanner.addBannerLifecycleObserver(activity)
            // A tap opens the product's link in the in-app web view, titled with the product name;
            // a null item is ignored.
            binding.homeBanner.setOnBannerListener(OnBannerListener<HomeStoreImagesInfo.ProductBean> { data, position ->
                if (data != null) {
                    PkWebActivity.start(binding.homeBanner.context, data.linkProductName, data.getLinkProductUrl())
                }
            })
        }
        val linkProductListMonth: List<HomeStoreImagesInfo.ProductBean>? =
            storeImages.get()!!.linkProductListBottom
        // Unlike the top banner, the monthly banner is explicitly shown or hidden, and only it
        // gets a circle page indicator.
        if (linkProductListMonth.isNullOrEmpty()) {
            binding.homeBannerMonth.visibility = View.GONE
        } else {
            binding.homeBannerMonth.visibility = View.VISIBLE
            binding.homeBannerMonth.setAdapter(PKBannerImageAdapter(activity, linkProductListMonth))
            binding.homeBannerMonth.addBannerLifecycleObserver(activity)
            binding.homeBannerMonth.setIndicator(CircleIndicator(activity))
            binding.homeBannerMonth.setOnBannerListener(OnBannerListener<HomeStoreImagesInfo.ProductBean> { data, position ->
                if (data != null) {
                    PkWebActivity.start(binding.homeBannerMonth.context, data.linkProductName, data.getLinkProductUrl())
                }
            })
        }
    }

    private fun setupFeatureList(userPermissionInfo: UserPermissionInfo?) {
        // Four columns with vertical scrolling turned off, so the at most eight tiles lay out as
        // two full rows inside the scrolling home list rather than as a nested scroller.
        binding.rvHomeFeature.layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvHomeFeature.setHasFixedSize(true)
        binding.rvHomeFeature.isNestedScrollingEnabled = false
        // A new adapter is built on every bind, so the tile list is re-filtered from the given
        // permissions each time.
        val adapter = HomeFeatureAdapter(activity, userPermissionInfo)
        binding.rvHomeFeature.adapter = adapter
    }

    private fun setupNotice(mineMessageInfo: MineMessageInfo?) {
        // A missing message object or an empty notice list hides the whole notice bar.
        if (mineMessageInfo == null || ListUtil.isEmpty(mineMessageInfo.noticeList)) {
            binding.homeNoticeLl.visibility = View.GONE
            return
        }
        binding.homeNoticeLl.visibility = View.VISIBLE
        val list: MutableList<TagBean> = ArrayList<TagBean>();
        // Each notice becomes a title and content pair, kept in the order received.
        for (bean in mineMessageInfo.noticeList) {
            list.add(TagBean(bean.noticeTitle, bean.noticeContent))
        }
        binding.noticeView.setNotices(list)
        // A tap on any notice, whatever its position, opens the message list and logs one click
        // event.
        binding.noticeView.setmOnNoticeClickListener { position, content ->
            MineMessageActivity.start(context)
            TrackClick.onEvent(context, "message_notification_click", "首页")
        }
    }

    fun bind(homeStoreImagesInfo: HomeStoreImagesInfo?, mineMessageInfo: MineMessageInfo?, userPermissionInfo: UserPermissionInfo?) {
        storeImages.set(homeStoreImagesInfo)
        setBanner()
        setupFeatureList(userPermissionInfo)
        setupNotice(mineMessageInfo)
    }

    init {
        bind(homeStoreImagesInfo, mineMessageInfoList, userPermissionInfo)
    }

    /**
     * Dispatches on the clicked view's id; ids not listed here do nothing.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.home_function_ll -> {
                context.startActivity(Intent(context, MallActivity::class.java))
            }
            R.id.home_fun_network_select -> {
                context.startActivity(Intent(context, InquiryStoreActivity::class.java))
                SystemRequest.onEventBySlip(context, "NetworkQuery", "网点查询")
            }
            R.id.home_medicine_ll -> {
                SystemRequest.trackRecord(3, "网上药店1")
                // The online pharmacy opens only if doActionBefore allows WSYD, while the
                // trackRecord call above runs either way.
                if (OpenFunctionHelper.doActionBefore(context, "WSYD")) context.startActivity(
                    OnlineMedicamentariusActivity.getIntent(context)
                )
            }
            R.id.home_fun_pay_code -> {
                // Fetches all cards first, and the screen opened depends on the result; the
                // PaymentCode event below is logged whatever that result is.
                UserCardTask.getAllCard(context, object : PKSubscriber<CardListBean?>(context) {
                    override fun onNext(cardListBean: CardListBean?) {
                        super.onNext(cardListBean)
                        // A null result or an empty card list opens nothing.
                        if (cardListBean == null) {
                            return
                        }
                        if (cardListBean.cards != null && !cardListBean.cards.isEmpty()) {
                            val context: BaseActivity<*, *> = this@ItemHomeHeaderViewModel.context
                            // A reported count of one goes straight to the pay code without
                            // checking that card's status.
                            if (cardListBean.count == 1) {
                                context.startActivity(
                                    Intent(context, PayCodeActivity::class.java)
                                )
                                return
                            }
                            // Otherwise this counts the cards whose status CardState.isAvailable
                            // accepts. For example, three cards with one available open the pay
                            // code, while two or zero available open the card list.
                            var availableCardCount = 0
                            for (card: CardListBean.CardBean in cardListBean.cards) {
                                if (CardState.isAvailable(card.cardStatus)) availableCardCount++
                            }
                            if (availableCardCount == 1) {
                                context.startActivity(Intent(context, PayCodeActivity::class.java))
                            } else {
                                CardListActivity.startForResult(context, 1, 100)
                            }
                        }
                    }
                })
                SystemRequest.onEventBySlip(context, "PaymentCode", "扫码直付")
            }
        }
    }
}
