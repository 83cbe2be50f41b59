/*
 * Hosts a web page and connects its scripts to device features: location lookup, audio recording
 * with upload, choosing or capturing files, and web permission prompts. Page scripts call the
 * methods registered as "AndroidXM". Each call is posted to the UI thread, and results go back by
 * loading "javascript:holly...()" URLs into this same view. A recording runs from recordStart,
 * through the recorder's wellPrepared callback, which arms a 60-second timer, to recordStop or
 * that timer, either of which uploads the file and reports the outcome. File choosing stores the
 * page's callback and starts an activity for a result; the view never receives that result itself,
 * so the stored callback is exposed through a getter and setter.
 */
package com.sdk.xmwebviewsdk.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.nordaria.pukangbao.AppBootstrap;
import com.sdk.xmwebviewsdk.interf.HttpResponseCallBack;
import com.sdk.xmwebviewsdk.interf.OnFinishListener;
import com.sdk.xmwebviewsdk.interf.OnItemSelectListener;
import com.sdk.xmwebviewsdk.interf.WebviewCallBack;
import com.sdk.xmwebviewsdk.manager.RecorderManager;
import com.sdk.xmwebviewsdk.utils.CommonUtils;
import com.sdk.xmwebviewsdk.utils.HttpUtils;
import com.sdk.xmwebviewsdk.view.dialog.ListViewDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class XMWebView extends WebView {
    /**
     * The constructor's Context cast to Activity in initView; building this view with a
     * non-Activity context throws ClassCastException there.
     */
    private Activity context;
    //获取定位管理者
    private LocationManager mLocationManager;
    //监听定位改变
    private MyLocationListener mLocationListener;
    /**
     * Created in initView, so it is bound to the looper of the thread that builds the view;
     * network callbacks and the auto-stop timer use it to get back onto that thread.
     */
    private Handler mHandler;
    /**
     * The one progress dialog; showProgress replaces it only when no dialog is currently showing.
     */
    private ProgressDialog dialog;
    /**
     * Nulled in onDestory, after which the recording entry points must not be reached.
     */
    private RecorderManager mRecorderManager;
    /**
     * Set when the recorder reports it is prepared, and cleared only when the timer itself fires.
     * recordStop and recordCancel touch the recorder only while it is non-null.
     */
    private MyTimerTaskRunnable myTimerTaskRunnable;
    /**
     * Null until setWebviewCallback is called. It receives WebRTC events and gets the first say on
     * load errors.
     */
    private WebviewCallBack mWebviewCallBack;
    /**
     * android 5.0及以上 系统调用图片上传
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Request codes passed to startActivityForResult. They tell apart the plain file chooser
     * (0xFFFE), video capture (0xFFFA) and photo capture (0xFFFC) for whoever handles the activity
     * result.
     */
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 0xFFFE;
    public static final int HTML_CAMERA_ANDROID_5 = 0xFFFA;
    public static final int HTML_PHOTO_PICTURE_ANDROID_5 = 0xFFFC;
    /**
     * Stays null until setNetErrorView succeeds; while it is null, load errors never swap views.
     */
    private View mNetErrorView;

    /**
     * Both constructors run the same setup; the two-argument one is the one used when the view is
     * inflated from XML.
     */
    public XMWebView(Context context) {
        super(context);
        initView(context);
    }

    public XMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Only creates the manager and the single shared listener; no updates are requested until the
     * page calls getLocation.
     */
    private void initLocation() {
        mLocationManager = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);
        mLocationListener = new MyLocationListener();
    }

    /**
     * The listener posts to the view because WebView methods such as loadUrl must run on the UI
     * thread.
     */
    private void initRecord() {
        mRecorderManager = RecorderManager.getInstance(CommonUtils.getAudioDir(context));
        mRecorderManager.setOnAudioStateListener(new RecorderManager.AudioStateListener() {
            @Override
            public void wellPrepared() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Tells the page recording has started, then arms the auto-stop: 60000 ms
                        // is 60 seconds, after which MyTimerTaskRunnable stops and uploads.
                        loadUrl("javascript:hollyRecordStart()");
                        //60秒后自动停止录音
                        myTimerTaskRunnable = new MyTimerTaskRunnable();
                        mHandler.postDelayed(myTimerTaskRunnable, 60000);

                    }
                });
            }
        });
    }

    /**
     * 初始化系统权限的请求
     */
    private void initRequestPermissions() {
        // Runtime permission requests exist only from API 23; on older systems these permissions
        // are granted at install time.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.requestPermissions(
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA,
                            Manifest.permission.MODIFY_AUDIO_SETTINGS,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.CALL_PHONE
                    },
                    1
            );
        }
    }

    /**
     * 初始化webview的相关配置
     */
    private void initView(Context context) {
        // Every later dialog, intent and permission call relies on this being an Activity.
        this.context = (Activity) context;

        // Must exist before initRecord, because the recorder callback schedules the timer on it.
        mHandler = new Handler();
        //首先请求相关权限
        initRequestPermissions();
        //初始化定位相关
        initLocation();
        //初始化录音相关
        initRecord();
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        // No cache, so every page load fetches from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultFontSize(18);
        webSettings.setDefaultTextEncodingName("utf-8");
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启定位功能
        webSettings.setGeolocationEnabled(true);
        //支持自动播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //显示文件选择框
        setWebChromeClient(new MyWebChromeClient());
        setWebViewClient(new MyWebViewClient());
        //js调Android注册
        addJavascriptInterface(new JavaScriptFunction(), "AndroidXM");

        // A static switch that enables remote debugging for every WebView in the process, not just
        // this one.
        WebView.setWebContentsDebuggingEnabled(true);
        //监听下载器
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are handed to whatever app can view the URL. If no app can, the
                // exception is swallowed and nothing is downloaded.
                Uri content_url = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {

                }
            }
        });
    }

    /**
     * 上传录音
     */
    private void uploadRecord() {
        // Reads the file path before releasing the recorder, then uploads. Both outcomes are
        // posted to mHandler so loadUrl runs on the UI thread.
        final String path = mRecorderManager.getCurrentFilePath();
        mRecorderManager.release();
        HttpUtils.getInstance().upLoadFile(AppBootstrap.onServer("http://im.example/open_platform/uploadVoiceFile"), path, new HttpUtils.HttpResponseFileCallback() {
            @Override
            public void onSuccess(final String result) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The response must be JSON with a boolean "Succeed". A missing or
                            // non-boolean key throws JSONException, which reports the same failure
                            // as Succeed being false.
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getBoolean("Succeed")) {

                                Map<String, String> map = new HashMap<>();
                                String voiceUrl = TextUtils.isEmpty(jsonObject.getString("VoiceUrl")) ? "" : jsonObject.getString("VoiceUrl");
                                String voiceTime = TextUtils.isEmpty(jsonObject.getString("VoiceTimelength")) ? "" : jsonObject.getString("VoiceTimelength");
                                map.put("VoiceUrl", voiceUrl);
                                map.put("VoiceTimelength", voiceTime);

                                String json = new JSONObject(map).toString();

                                // The map is written into a single-quoted JS string. For example,
                                // a URL u and length 5 become
                                // hollyRecordUpload('{"VoiceUrl":"u","VoiceTimelength":"5"}').
                                loadUrl("javascript:hollyRecordUpload('" + new JSONObject(map) + "')");
                            } else {
                                loadUrl("javascript:hollyRecordFailed('上传失败')");
                            }
                        } catch (JSONException e) {
                            loadUrl("javascript:hollyRecordFailed('上传失败')");
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadUrl("javascript:hollyRecordFailed('上传失败')");
                    }
                });

            }

            // Upload progress is ignored; the page hears only success or failure.
            @Override
            public void onProcess(long current, long total) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on all WebViews in the process, so this pair affects
        // every WebView, not only this one.
        resumeTimers();
    }

    /**
     * 关闭定位
     */
    private void removeLocationUpdatesListener() {
        // Returns without unregistering when the location check in CommonUtils fails; otherwise it
        // unregisters the shared listener so no more fixes arrive.
        if (!CommonUtils.checkPermission(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
            return;
        }
        if (mLocationManager != null)
            mLocationManager.removeUpdates(mLocationListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses layout, parsing and JavaScript timers process-wide until onResume.
        pauseTimers();
    }

    /**
     * Tears down the WebView first, then the location listener and the recorder. The recorder gets
     * cancel rather than release. The view cannot be used after this.
     */
    public void onDestory() {
        removeAllViews();
        removeJavascriptInterface("AndroidXM");
        destroy();
        //清除定位
        if (mLocationManager != null) {
            removeLocationUpdatesListener();
            mLocationManager = null;
        }

        if (null != mRecorderManager) {
            mRecorderManager.cancel();
            mRecorderManager = null;
        }

    }

    /**
     * js调用相关方法接口
     */
    private class JavaScriptFunction {

        /**
         * Bridge methods run on a WebView background thread, so each one posts its work to the UI
         * thread. The params string is passed through unchanged.
         */
        @android.webkit.JavascriptInterface
        public void webrtcEvent(final String params) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mWebviewCallBack != null) {
                        mWebviewCallBack.onWebrtcEvent(params);
                    }
                }
            });
        }

        /**
         * Reports one fix per call. The listener unregisters itself after the first update, and
         * minTime 0 and minDistance 0 let that first update arrive as soon as the provider has it.
         */
        @android.webkit.JavascriptInterface
        public void getLocation() {
            post(new Runnable() {
                @Override
                public void run() {
                    if (!CommonUtils.checkPermission(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
                        loadUrl("javascript:hollyGetLocationFailed('没有定位权限')");
                        return;
                    }
                    String provider;
                    // Only enabled providers are listed, and network is preferred over GPS. For
                    // example, enabled providers [gps, passive] select GPS, and [passive] alone
                    // reports the no-provider failure.
                    List<String> providers = mLocationManager.getProviders(true);
                    if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                        //网络定位
                        provider = LocationManager.NETWORK_PROVIDER;
                    } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                        //gps定位
                        provider = LocationManager.GPS_PROVIDER;
                    } else {
                        //提示用户无可用的定位提供器
                        loadUrl("javascript:hollyGetLocationFailed('没有可用的位置提供器')");
                        return;
                    }
                    try {
                        //注册定位监听器
                        mLocationManager.requestLocationUpdates(provider, 0, 0, mLocationListener);
                    } catch (Exception e) {
                        //提示用户定位失败
                        loadUrl("javascript:hollyGetLocationFailed('定位失败,可能没有定位权限')");
                    }
                }
            });

        }

        /**
         * Checks run in order: audio permission, write permission, then mounted storage; the first
         * failure is the one reported. Success sends nothing at once, because hollyRecordStart
         * comes later from wellPrepared.
         */
        @android.webkit.JavascriptInterface
        public void recordStart() {
            post(new Runnable() {
                @Override
                public void run() {
                    if (!CommonUtils.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                        loadUrl("javascript:hollyRecordFailed('没有录音权限')");
                    } else if (!CommonUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        loadUrl("javascript:hollyRecordFailed('没有写入权限')");
                    } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        try {
                            mRecorderManager.prepareAudio();
                        } catch (Exception e) {
                            // Any failure while preparing releases the recorder and is reported to
                            // the page as a missing audio permission.
                            mRecorderManager.release();
                            loadUrl("javascript:hollyRecordFailed('没有录音权限')");

                        }

                    } else {
                        loadUrl("javascript:hollyRecordFailed('当前暂无内存卡')");
                    }
                }
            });
        }

        /**
         * Always tells the page recording stopped, but uploads only while the timer is armed. Once
         * the timer has fired, it has already uploaded and cleared the field, so this does not
         * upload again.
         */
        @android.webkit.JavascriptInterface
        public void recordStop() {
            post(new Runnable() {
                @Override
                public void run() {
                    loadUrl("javascript:hollyRecordStop()");
                    if (myTimerTaskRunnable != null) {
                        mHandler.removeCallbacks(myTimerTaskRunnable);
                        uploadRecord();
                    }
                }
            });

        }

        /**
         * Like recordStop, but the recorder is cancelled and nothing is uploaded.
         */
        @android.webkit.JavascriptInterface
        public void recordCancel() {
            post(new Runnable() {
                @Override
                public void run() {
                    loadUrl("javascript:hollyRecordCancel()");
                    if (myTimerTaskRunnable != null) {
                        mHandler.removeCallbacks(myTimerTaskRunnable);
                        mRecorderManager.cancel();
                    }
                }
            });


        }
    }

    /**
     * One instance is shared across all getLocation calls. Each fix is posted to the UI thread and
     * then unregisters the listener.
     */
    private class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(final Location location) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Longitude comes first and latitude second, both quoted as strings. For
                    // example, a fix at longitude 10.5, latitude 20.25 calls
                    // hollyGetLocation('10.5','20.25').
                    loadUrl("javascript:hollyGetLocation('" + location.getLongitude() + "','" + location.getLatitude() + "')");
                    removeLocationUpdatesListener();
                }
            });


        }

        /**
         * Status and provider changes are ignored; a provider that never reports a fix leaves the
         * page with no answer.
         */
        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    }

    /**
     * Posted through mHandler 60 seconds after the recorder is prepared. It clears the field
     * first, so a later recordStop or recordCancel skips its recorder work, then stops and uploads
     * just as recordStop does.
     */
    private class MyTimerTaskRunnable implements Runnable {

        @Override
        public void run() {
            //停止录音
            post(new Runnable() {
                @Override
                public void run() {
                    myTimerTaskRunnable = null;
                    loadUrl("javascript:hollyRecordStop()");
                    uploadRecord();
                }
            });

        }


    }

    private class MyWebChromeClient extends WebChromeClient {

        // For Lollipop 5.0+ Devices
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean onShowFileChooser(WebView mWebView, final ValueCallback<Uri[]> uploadMsg, final FileChooserParams fileChooserParams) {
            // Returning true takes ownership of uploadMsg. Every path must call onReceiveValue
            // once, with null meaning cancelled, or the page cannot open another chooser.
            openFileChooserImplForAndroid5(uploadMsg, fileChooserParams);
            return true;
        }

        /**
         * The choice rests only on the first accept type. None gives any file; "image…" offers
         * gallery or photo; "video…" offers file or recording; anything else gives any file. For
         * example, accept="image/png,video/mp4" picks the image dialog, and a lone empty type ""
         * falls through to any file.
         */
        private void openFileChooserImplForAndroid5(final ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {

            if (fileChooserParams.getAcceptTypes().length == 0) {
                //无类型限制
                mUploadMessageForAndroid5 = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                context.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
            } else {
                String acceptType = fileChooserParams.getAcceptTypes()[0];
                if (acceptType.startsWith("image")) {
                    List<String> strings = new ArrayList<>();
                    strings.add("图片");
                    strings.add("拍照");
                    // Closing the dialog cancels the upload with null, so the page's callback is
                    // still answered if no item is chosen.
                    new ListViewDialog.Builder(context)
                            .setTitle("请选择以下操作")
                            .setDatas(strings)
                            .setOnItemClickListener(new OnItemSelectListener() {
                                @Override
                                public void onItemClick(int position) {
                                    if (position == 0) {
                                        mUploadMessageForAndroid5 = uploadMsg;
                                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                                        i.addCategory(Intent.CATEGORY_OPENABLE);
                                        i.setType("image/*");
                                        context.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                                    } else if (position == 1) {

                                        // Both permissions are checked before the camera starts. A
                                        // refusal shows a toast and answers null right away, so no
                                        // callback is stored.
                                        if (!CommonUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            CommonUtils.showToast(context, "没有写入存储权限");
                                            uploadMsg.onReceiveValue(null);
                                            return;
                                        }

                                        if (!CommonUtils.checkPermission(context, Manifest.permission.CAMERA)) {
                                            CommonUtils.showToast(context, "没有相机权限");
                                            uploadMsg.onReceiveValue(null);
                                            return;
                                        }

                                        try {
                                            mUploadMessageForAndroid5 = uploadMsg;
                                            // The capture path comes from CommonUtils; the result
                                            // arrives under HTML_PHOTO_PICTURE_ANDROID_5.
                                            context.startActivityForResult(CommonUtils.getPhotoIntent(context, CommonUtils.getPhotoPicturePath(context)), HTML_PHOTO_PICTURE_ANDROID_5);
                                        } catch (Exception e) {
                                            // If the camera intent cannot start, the page is
                                            // answered with null and the stored callback is
                                            // cleared, so it is not answered twice.
                                            uploadMsg.onReceiveValue(null);
                                            mUploadMessageForAndroid5 = null;
                                            CommonUtils.showToast(context, e.getMessage());
                                        }
                                    }
                                }
                            })
                            .setOnFinishListener(new OnFinishListener() {
                                @Override
                                public void onFinish() {
                                    uploadMsg.onReceiveValue(null);
                                }
                            })
                            .onCreate()
                            .show();

                } else if (acceptType.startsWith("video")) {
                    List<String> strings = new ArrayList<>();
                    strings.add("视频文件");
                    strings.add("录像");
                    new ListViewDialog.Builder(context)
                            .setTitle("请选择以下操作")
                            .setDatas(strings)
                            .setOnItemClickListener(new OnItemSelectListener() {
                                @Override
                                public void onItemClick(int position) {
                                    if (position == 0) {
                                        mUploadMessageForAndroid5 = uploadMsg;
                                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                                        i.addCategory(Intent.CATEGORY_OPENABLE);
                                        i.setType("video/*");
                                        context.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                                    } else if (position == 1) {


                                        if (!CommonUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            CommonUtils.showToast(context, "没有写入存储权限");
                                            uploadMsg.onReceiveValue(null);
                                            return;
                                        }

                                        if (!CommonUtils.checkPermission(context, Manifest.permission.CAMERA)) {
                                            CommonUtils.showToast(context, "没有相机权限");
                                            uploadMsg.onReceiveValue(null);
                                            return;
                                        }
                                        try {
                                            mUploadMessageForAndroid5 = uploadMsg;
                                            // Recording goes through CommonUtils.getVideoIntent,
                                            // and its result arrives under HTML_CAMERA_ANDROID_5;
                                            // the failure handling matches the photo branch.
                                            context.startActivityForResult(CommonUtils.getVideoIntent(context), HTML_CAMERA_ANDROID_5);
                                        } catch (Exception e) {
                                            uploadMsg.onReceiveValue(null);
                                            mUploadMessageForAndroid5 = null;
                                            CommonUtils.showToast(context, e.getMessage());
                                        }
                                    }
                                }
                            })
                            .setOnFinishListener(new OnFinishListener() {
                                @Override
                                public void onFinish() {
                                    uploadMsg.onReceiveValue(null);
                                }
                            })
                            .onCreate()
                            .show();
                } else {
                    // Any other accept type opens the unrestricted chooser, the same as having no
                    // types.
                    mUploadMessageForAndroid5 = uploadMsg;
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    context.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                }
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            ask("是否允许获取您的位置信息？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The third argument is retain. An allowed origin is remembered, while a
                    // denied one is not retained, so the prompt appears again next time.
                    callback.invoke(origin, true, true);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.invoke(origin, false, false);
                }
            });
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            ask(request.getOrigin() + " 请求使用摄像头或麦克风", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Grants every resource the page asked for, whatever it is; the message only
                    // mentions camera and microphone.
                    request.grant(request.getResources());
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    request.deny();
                }
            });
        }

        /**
         * 询问用户是否允许网页的权限请求
         */
        private void ask(String message, DialogInterface.OnClickListener allow, DialogInterface.OnClickListener deny) {
            // Not cancelable, so the dialog closes only through a button, and one of the two
            // listeners always answers the pending request.
            new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                    .setPositiveButton("允许", allow).setNegativeButton("拒绝", deny).show();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // A callback returning true takes over the error. Otherwise the views are swapped only
            // when the failed URL equals the view's current URL, so a failed sub-resource such as
            // an image leaves the page visible.
            if (mWebviewCallBack == null || !mWebviewCallBack.onReceivedError(request.getUrl().toString(), error.getErrorCode())) {
                if (view.getUrl().equals(request.getUrl().toString()) && mNetErrorView != null) {
                    //显示网络错误视图
                    mNetErrorView.setVisibility(VISIBLE);
                    view.setVisibility(GONE);
                }
            }
        }

        /**
         * tel:, sms: and mailto: links, and links to another host, go to an external app and are
         * consumed. For example, from a.example/p, a link to b.example/q opens outside. Before the
         * first page has a URL, the host check is skipped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView v, String url) {
            // A page of another site opens outside too, so that its scripts never reach AndroidXM.
            if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:")
                    || (v.getUrl() != null && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(v.getUrl()).getHost()))) {
                try {
                    // Any failure to find a handler is swallowed, so the link simply does nothing.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {

                }
                return true;
            }
            // Same-host links are loaded in this view explicitly, and true is returned so WebView
            // does not load them a second time.
            v.loadUrl(url);
            return true;
        }
    }

    /**
     * The view never sees the activity result. The stored chooser callback is exposed here so the
     * result can be delivered and then cleared.
     */
    public void setmUploadMessageForAndroid5(ValueCallback<Uri[]> mUploadMessageForAndroid5) {
        this.mUploadMessageForAndroid5 = mUploadMessageForAndroid5;
    }

    public ValueCallback<Uri[]> getmUploadMessageForAndroid5() {
        return mUploadMessageForAndroid5;
    }

    /**
     * 初始化结果回调
     */
    public interface InitCallBack {
        /**
         * Only failure is reported; on success the fetched URL is simply loaded.
         */
        void onInitFailure();
    }

    /**
     * 设置网络异常界面
     *
     * @param netErrorView
     */
    public void setNetErrorView(View netErrorView) {
        // Works only once the view has a ViewGroup parent; before that the call is ignored and no
        // error view is set. The error view is added as the last child, so it draws above its
        // siblings, and starts hidden.
        if (netErrorView != null) {
            if (getParent() != null && getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getParent();
                parent.addView(netErrorView, parent.getChildCount());
                netErrorView.setVisibility(GONE);
                mNetErrorView = netErrorView;
            }
        }
    }

    /**
     * 设置正常视图
     */
    public void setNetNormalView() {
        // Undoes the swap made in onReceivedError, then reloads the current page.
        setVisibility(VISIBLE);
        if (mNetErrorView != null) {
            mNetErrorView.setVisibility(GONE);
        }
        reload();
    }

    /**
     * Shows a non-cancelable progress dialog while CommonUtils.initCloudUrl fetches the start URL.
     * On success it waits 100 ms on mHandler, then dismisses and loads the URL. On failure it
     * dismisses and calls callBack, which must be non-null.
     */
    public void initWebView(int merchantNo, String loginId, String userName, Map<String, String> map, final InitCallBack callBack) {
        showProgress("请稍后...", false);
        CommonUtils.initCloudUrl(merchantNo, loginId, userName, map, new HttpResponseCallBack<String>() {
            @Override
            public void onSuccess(final String s) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        loadUrl(s);
                    }
                }, 100);
            }

            @Override
            public void onFailUre(String error) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        callBack.onInitFailure();
                    }
                });
            }
        });

    }

    protected void showProgress(String message, boolean isCancel) {
        // While a dialog is showing, a new call keeps the old dialog and its message.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(isCancel);
            dialog.setMessage(message);
            dialog.show();
        }
    }

    protected void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Passing null removes the callback. Load errors then fall back to the error view, and WebRTC
     * events are dropped.
     */
    public void setWebviewCallback(WebviewCallBack callBack) {
        this.mWebviewCallBack = callBack;
    }
}
