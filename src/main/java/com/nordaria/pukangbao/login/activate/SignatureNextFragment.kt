/*
 * Shows the signed clause image built by SignatureFragment and submits the activation request.
 * onViewCreated loads ActivationViewModel.signatureFile into nextIcon and links the next button to
 * submitActivation. submitActivation builds a parameter map from the view model's fields and posts
 * it through activeFamilySecond. If the response reports success, the app moves on to
 * ChangeInitialPasswordFragment; otherwise the response's message is shown in a toast.
 */
package com.nordaria.pukangbao.login.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinFragment
import com.nordaria.pukangbao.databinding.FragmentSignatureNextBinding
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.utils.ToastUtil

/**
 * 类描述：展示签名后的条款图片并提交激活
 */
class SignatureNextFragment : BaseKotlinFragment() {
    /**
     * Assigned in onCreateView and used in onViewCreated, which runs after it.
     */
    private lateinit var binding: FragmentSignatureNextBinding

    companion object Factory {

        /**
         *
         * 创建并返回一个SignatureNextFragment实例
         *
         * @return 返回创建的实例
         */
        fun newInstance(): SignatureNextFragment {
            val fragment = SignatureNextFragment()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //加载布局
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signature_next, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置binding内创建的toolbar的点击事件
        binding.activeNextToolbar.setTitle("用户使用条款")
        binding.activeNextToolbar.toolbar.setNavigationOnClickListener { pop() }
        // SIZE_ORIGINAL for both width and height makes Glide load the combined file at its full
        // pixel size instead of scaling it to the view.
        Glide.with(this)
                .asBitmap()
                .apply(RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .load(ActivationViewModel.get(activity).signatureFile)
                .into(binding.nextIcon)
        binding.nextText.setOnClickListener { submitActivation() }
    }
    private fun submitActivation() {
        // Closed in onCompleted or onError, whichever ends the request.
        showProgressDialog(R.string.waiting)
        val params = HashMap<String, Any?>()
        // orEmpty sends "" in place of null, so these keys are always present in the request.
        params["mobile"] = ActivationViewModel.get(activity).activationCode.orEmpty()
        // Always sent as 0.
        params["activeAll"] = 0

        // name is the uploaded raw-signature path, and email is the object key of the combined
        // image, both set in SignatureFragment.
        params["recognizeeSignature"] = ActivationViewModel.get(activity).name.orEmpty()
        params["signatureMarked"] = ActivationViewModel.get(activity).email.orEmpty()

        val token = ActivationViewModel.get(activity).token
        // The key is added only for a non-empty token, so a null or empty token leaves
        // recognizeeImpurl1 out entirely.
        if (!token.isNullOrEmpty()) {
            params["recognizeeImpurl1"] = token
        }

        // Same rule as for the token: recognizeeImpurl2 is sent only when password is non-null and
        // non-empty.
        if (ActivationViewModel.get(activity).password?.isNotEmpty() == true) {
            params["recognizeeImpurl2"] = ActivationViewModel.get(activity).password
        }

        RequestHelper.getRxRequest().activeFamilySecond(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<ErrorResponse>(context) {

                    override fun onCompleted() {
                        super.onCompleted()
                        dismissProgressDialog()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        dismissProgressDialog()
                    }

                    // A null response does nothing; otherwise isSuccess chooses between moving on
                    // and showing the toast.
                    override fun onNext(t: ErrorResponse?) {
                        super.onNext(t)
                        t?.run {
                            if (isSuccess) {
                                // Opens the next step with a null bundle.
                                start(ChangeInitialPasswordFragment.newInstance(null))
                            } else {
                                ToastUtil.show(errorMessage)
                            }
                        }
                    }
                })
    }
}
