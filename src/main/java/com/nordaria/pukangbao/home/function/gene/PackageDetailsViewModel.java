/*
 * Shows one package: its web page loads from the link passed in the intent, its original and
 * current prices are drawn as one styled text, and the order button forwards the price, title and
 * code to `ConfirmAnOrderActivity`.
 */
package com.nordaria.pukangbao.home.function.gene;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityPackageDetailsBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PackageDetailsViewModel extends BaseViewModel<PackageDetailsActivity, ActivityPackageDetailsBinding> {

    private double geneproOriginalPrice = 1180;
    private double geneproPrice = 118;
    public PackageDetailsViewModel(PackageDetailsActivity context, ActivityPackageDetailsBinding binding) {
        super(context, binding);
    }
    /**
     * Fills the price string resource, then splits it at the first '活'. The text before it is
     * struck through and set to 12dp; from '活' to the end it is red and 1.2 times larger, and the
     * whole string is bold. The resource text must contain '活', because `indexOf` returns -1
     * otherwise and `setSpan` rejects a negative start.
     */
    private SpannableString formatContent(double geneproOriginalPrice, double geneproPrice) {
        String price = context.getResources().getString(R.string.package_details_prices,
                formatDouble(geneproOriginalPrice),formatDouble(geneproPrice));
        int value = price.indexOf('活');
        int len = price.length();
        SpannableString ss = new SpannableString(price);
        ss.setSpan(new ForegroundColorSpan(context.getColor(R.color.red)), value, len,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StrikethroughSpan(), 0, value, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.2f), value, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(12, true), 0, value, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Building the value from `String.valueOf` keeps the decimal text rather than the binary
     * expansion of the double. The scale is then rounded up to two places, away from zero, and
     * whole numbers print without decimals. For example, 118.0 gives "118", 99.001 gives "99.01",
     * and 99.5 gives "99.5".
     */
    private static String formatDouble(double d) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(d));
        bigDecimal = bigDecimal.setScale(2, RoundingMode.UP);
        if (Math.round(bigDecimal.doubleValue()) - bigDecimal.doubleValue() == 0) {
            return String.valueOf((long) bigDecimal.doubleValue());
        }
        return String.valueOf(bigDecimal.doubleValue());
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setTitle("套餐详情");
        binding.titleBar.toolbar.setTitle("");
        context.setSupportActionBar(binding.titleBar.toolbar);
        binding.titleBar.toolbar.setNavigationOnClickListener(new OnNavigationClick());

        // A missing price extra defaults to 0, which `formatDouble` prints as "0".
        double geneproOriginalPrice = context.getIntent().getDoubleExtra("pkciGeneOriginalPrice",0);
        double genePrice=context.getIntent().getDoubleExtra("pkciGenePrice",0);
        String geneproLink=context.getIntent().getStringExtra("geneproLink");
        binding.webView.loadUrl(geneproLink);
        binding.priceText.setText(formatContent(geneproOriginalPrice,genePrice));
        binding.orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, ConfirmAnOrderActivity.class);
                // The price comes from the local read in `initData`, and the title and code are
                // re-read from the launching intent and passed on under "pkd" keys.
                intent.putExtra("pkdGenePrice", genePrice);
                intent.putExtra("pkdTitle", context.getIntent().getStringExtra("pkciTitle"));
                intent.putExtra("pkdGeneproCode",context.getIntent().getStringExtra("geneproCode") );
                context.startActivity(intent);
            }
        });

    }

    /**
     * All data for this screen comes from the launching intent and the web view, so nothing is
     * requested here.
     */
    @Override
    public void requestNet() {

    }
}
