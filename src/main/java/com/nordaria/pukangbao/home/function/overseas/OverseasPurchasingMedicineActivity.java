/*
 * Screen for overseas medicine purchase. start passes the server's info string as the "abroadInfo"
 * extra. initData sets the title bar and loads that string into a WebView, and onClick closes the
 * screen from the bar's left button.
 */
package com.nordaria.pukangbao.home.function.overseas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.PKBaseActivity;
import com.nordaria.pukangbao.widget.ActionBarUtil;
import com.nordaria.utils.StringUtil;

/**
 * 海外购药: shows the service information the server gives for overseas medicine purchase
 * (home/getAbroadInfo). A link is opened as a page; other content is shown as HTML.
 */
public class OverseasPurchasingMedicineActivity extends PKBaseActivity implements View.OnClickListener {

    public static void start(Context context, String abroadInfo) {
        Intent intent = new Intent(context, OverseasPurchasingMedicineActivity.class);
        // The key must match the one initData reads back.
        intent.putExtra("abroadInfo", abroadInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overseas_purchasing_medicine;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ActionBarUtil.wrapCustomPKActionBarLeft(this, "海外购药");
        String abroadInfo = getIntent().getStringExtra("abroadInfo");
        WebView webView = findViewById(R.id.abroad_info_web);
        // With no info the WebView stays empty; the title has already been set.
        if (StringUtil.isNull(abroadInfo)) {
            return;
        }
        if (abroadInfo.startsWith("http://") || abroadInfo.startsWith("https://")) {
            // JavaScript is turned on only for remote pages, not for inline HTML.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(abroadInfo);
        } else {
            // A null base URL makes the content load as about:blank, so relative links have no
            // real base. UTF-8 keeps the Chinese text intact.
            webView.loadDataWithBaseURL(null, abroadInfo, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the bar's left button is handled; other clicks are ignored.
        if (v.getId() == R.id.ActionBar_left) {
            finish();
        }
    }
}
