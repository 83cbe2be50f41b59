/*
 * Backs a verification dialog's data binding as an observable model, holding its activity and
 * routing view clicks by id.
 */
package com.nordaria.pukangbao.home.function.akgb

import android.view.View
import androidx.databinding.BaseObservable
import com.nordaria.pukangbao.databinding.DialogVerificationAkgbBinding

class DialogAKGBViewModel(
        private val activity: AKGBActivity,
        binding: DialogVerificationAkgbBinding) : BaseObservable() {

    fun onClick(view: View) {
        when (view.id) {

        }
    }
}
