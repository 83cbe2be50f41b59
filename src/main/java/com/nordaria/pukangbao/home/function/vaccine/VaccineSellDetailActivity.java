/*
 * Shows vaccine sale details. bindData creates the VaccineSellDetailViewModel, attaches it to the
 * layout and registers this activity with the app-wide ActivityManager; onDestroy removes it
 * again, so the manager holds it only while it is alive. orderInfoShow turns a price string into a
 * styled "¥" label in the subtitle.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityVaccineSellDetailBinding;
import com.nordaria.utils.ActivityManager;
import com.nordaria.utils.StringUtil;

public class VaccineSellDetailActivity extends BaseActivity<ActivityVaccineSellDetailBinding,
        VaccineSellDetailViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_sell_detail;
    }

    @Override
    protected VaccineSellDetailViewModel bindData() {
        VaccineSellDetailViewModel bindDetailViewModel = new VaccineSellDetailViewModel(this,
                binding);
        binding.setViewModel(bindDetailViewModel);
        ActivityManager.getAppManager().addActivity(this);
        return bindDetailViewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getAppManager().removeActivity(this);
    }

    public void orderInfoShow(String price) {

        // When StringUtil.isNull reports the price as missing, the subtitle keeps its previous
        // text.
        if (StringUtil.isNull(price)) {
            return;
        }

        int price_len = price.length();

        String textTemp = "\u00A5" + price;

        SpannableString spannableString = new SpannableString(textTemp);

        new AbsoluteSizeSpan(12, true);

        RelativeSizeSpan relativeSizeSpan_ = new RelativeSizeSpan(1.4f);

        ForegroundColorSpan foreColorSpan_ = new ForegroundColorSpan(getResources().getColor(R
                .color.colorPrimaryDark));

        // The 1.4x size span covers the digits only, while the colour span also covers the "¥" at
        // index 0. For price "99.5", price_len is 4, so the size span covers indexes 1 to 5 and
        // the colour span covers 0 to 5.
        spannableString.setSpan(relativeSizeSpan_, 1, price_len + 1, Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(foreColorSpan_, 0, price_len + 1, Spanned
                .SPAN_EXCLUSIVE_INCLUSIVE);

        binding.subtitleText.setText(spannableString);

    }
}
