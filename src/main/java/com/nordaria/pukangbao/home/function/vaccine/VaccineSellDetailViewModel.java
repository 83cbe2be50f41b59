/*
 * Shows one vaccine's detail page in a WebView and passes the chosen vaccine on to the purchase
 * screen. initData reads the link, price, code, name and id from the launching Intent, loads the
 * link and shows or hides the progress bar as pages start and finish. click later sends the stored
 * price, code, name and id to VaccinePurchaseActivity, so initData must run before click for those
 * extras to hold values.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityVaccineSellDetailBinding;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.model.VaccineProducts;
import com.nordaria.pukangbao.net.RequestService;

public class VaccineSellDetailViewModel extends BaseViewModel<VaccineSellDetailActivity, ActivityVaccineSellDetailBinding> {
    private RequestService mRequest;

    private UserPermissionInfo userPermissionInfos;
    private VaccineProducts vaccineProduct;
    private String vaccinePrice;
    private String vaccineCode;
    private int vaccineId;
    private String vaccineName;

    public VaccineSellDetailViewModel(VaccineSellDetailActivity context, ActivityVaccineSellDetailBinding binding) {
        super(context, binding);
    }

    /**
     * Forwards the values captured in initData under the same extra keys; before initData runs
     * they are null and the id is 0.
     */
    public void click(View v) {
        Intent intent = new Intent(context, VaccinePurchaseActivity.class);
        intent.putExtra("vaccinePrice",vaccinePrice);
        intent.putExtra("vaccineCode",vaccineCode);
        intent.putExtra("vaccineName",vaccineName);
        intent.putExtra("vaccineId",vaccineId);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        binding.includeToolbar.setTitle("疫苗详情");
        binding.includeToolbar.toolbar.setTitle("");
        binding.includeToolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        // Stays hidden until the WebViewClient's onPageStarted shows it.
        binding.progressBar.setVisibility(View.GONE);
        String vaccineLink = context.getIntent().getStringExtra("vaccineLink");
         vaccinePrice = context.getIntent().getStringExtra("vaccinePrice");
         vaccineCode = context.getIntent().getStringExtra("vaccineCode");
         vaccineName = context.getIntent().getStringExtra("vaccineName");
         // Falls back to 0 when the launching Intent carries no "vaccineId" extra.
         vaccineId = context.getIntent().getIntExtra("vaccineId", 0);
        binding.webView.loadUrl(vaccineLink);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for each page start, including navigation inside the loaded page, and
                // onPageFinished hides the bar again.
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        });
        // 显示订单信息
        context.orderInfoShow(vaccinePrice);
    }

    @Override
    public void requestNet() {

    }
}
