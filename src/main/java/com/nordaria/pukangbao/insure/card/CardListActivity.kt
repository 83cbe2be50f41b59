/*
 * Shows the user's insurance cards in a list and lets the user pick one. On start it reads the
 * launch mode from the intent, builds the adapter and fetches every card once. Tapping a card
 * either returns OK at once (pay mode, card already default) or asks the server to make it the
 * default card and returns OK when that call succeeds. The result reaches a caller only when the
 * screen was launched through startForResult.
 */
package com.nordaria.pukangbao.insure.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordaria.hhm.R
import com.nordaria.pukangbao.base.BaseActivityBinding
import com.nordaria.pukangbao.common.manager.UserCardTask
import com.nordaria.pukangbao.databinding.ActivityCardListBinding
import com.nordaria.pukangbao.model.CardListBean
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.net.RequestService
import com.nordaria.pukangbao.widget.ActionBarUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 我的保险
 *
 */
class CardListActivity : BaseActivityBinding<ActivityCardListBinding>(), View.OnClickListener {

    /**
     * Created in initView before requestNext runs, so the response callback finds it set.
     */
    private var mAdapter: CardListAdapter? = null
    /**
     * Launch mode read from the intent; a missing extra gives 0, which is TYPE_CHANGE.
     */
    private var mParamType : Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_card_list
    }

    override fun initData(saveInstanceState: Bundle?) {
        super.initData(saveInstanceState)
        ActionBarUtil.wrapCustomPKActionBarLeft(this, "我的保险")
        mParamType = intent.getIntExtra(PARAM_TYPE, 0)
        initView()
        requestNext()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = CardListAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i) ?: return@setOnItemClickListener
            val bean = item as CardListBean.CardBean
            // In pay mode a card that is already default needs no server call. Any other tap,
            // including every tap in change mode, goes on to set the tapped card as default.
            if (mParamType == TYPE_PAY && bean.isDefaultCard) {    // 选择到默认支付的卡片
                setResult(Activity.RESULT_OK)
                finish()
                return@setOnItemClickListener
            }
            // The result is set and the screen closed from onNext only, that is, after the request
            // delivers a response.
            UserCardTask.defaultCard(this, bean.cardCode, object : PKSubscriber<ErrorResponse>(this){
                override fun onNext(response: ErrorResponse?) {
                    super.onNext(response)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
        }
    }

    private fun requestNext() {
        val request: RequestService = RequestHelper.getRxRequest(this)
        // Fetched on the IO scheduler and delivered on the main thread, where the adapter may be
        // touched. A null response or a null card list leaves the current list as it is.
        request.allCard
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<CardListBean>(this) {
                    override fun onNext(response: CardListBean?) {
                        super.onNext(response)
                        response?.cards?.let {
                            mAdapter?.setNewData(it)
                        }
                    }
                }.loading(this))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ActionBar_left -> finish()
        }
    }

    companion object {
        private const val PARAM_TYPE = "card_type"
        const val TYPE_CHANGE = 0
        const val TYPE_PAY = 1

        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, CardListActivity::class.java)
            intent.putExtra(PARAM_TYPE, type)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(context: Activity, type: Int, requestCode : Int) {
            val intent = Intent(context, CardListActivity::class.java)
            intent.putExtra(PARAM_TYPE, type)
            context.startActivityForResult(intent, requestCode)
        }

    }
}
