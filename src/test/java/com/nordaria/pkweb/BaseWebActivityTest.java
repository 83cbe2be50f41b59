/*
 * Tests that BaseWebActivity loads the URL from its intent, exposes the handlers a subclass
 * registers to page script, and sends tel: links to the dialer. The open helper builds the intent
 * with BaseWebActivity.getIntent and retargets it at the subclass under test. A page call is
 * simulated by looking the handler up on the shadow WebView and invoking its method by reflection.
 */
package com.nordaria.pkweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.nordaria.pkweb.base.BaseWebActivity;
import com.nordaria.pkweb.core.BaseWebView;
import com.nordaria.pkweb.handler.NativeHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {

    /** A page's native handler, registered as a subclass of the web screen registers its own. */
    public static class EchoActivity extends BaseWebActivity {
        /**
         * Called with mWebView already set, since the override registers on it directly.
         */
        @Override
        protected void registerNativeHandler() {
            mWebView.registerHandler("echo", new NativeHandler() {
                @JavascriptInterface
                public void say(String text) {
                    // Answers the page by evaluating script, which the shadow records as the last
                    // evaluated JavaScript.
                    mWebView.evaluateJavascript("javascript:heard('" + text + "')", null);
                }
            });
        }
    }

    private BaseWebActivity open(Class<? extends BaseWebActivity> type, String url) {
        Intent intent = BaseWebActivity.getIntent(RuntimeEnvironment.getApplication(), "title", url);
        // setClass swaps only the target class, so the title and URL extras that getIntent put in
        // are kept.
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void loadsTheGivenPageAndHandsPageCallsToTheRegisteredHandler() throws Exception {
        BaseWebActivity activity = open(EchoActivity.class, "https://pages.example/index.html");
        BaseWebView webView = activity.findViewById(R.id.pkweb_activity_webview);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://pages.example/index.html", shadow.getLastLoadedUrl());
        assertEquals("title", activity.getTitleName());

        Object handler = shadow.getJavascriptInterface("echo");
        // The handler is an anonymous class that cannot be named here, so its method is reached by
        // reflection.
        Method say = handler.getClass().getMethod("say", String.class);
        say.invoke(handler, "hi");
        assertEquals("javascript:heard('hi')", shadow.getLastEvaluatedJavascript());
    }

    @Test
    public void telephoneLinkOpensTheDialerInsteadOfLoading() {
        BaseWebActivity activity = open(BaseWebActivity.class, "https://pages.example/");
        BaseWebView webView = activity.findViewById(R.id.pkweb_activity_webview);
        // True means the WebView does not load the link itself; the dialer intent started in its
        // place carries the tel: URI as its data.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:10086"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("tel:10086"), dial.getData());
    }
}
