/*
 * Opens a gene report PDF, downloading it first when no complete copy is saved. initData builds
 * the report's file path from the intent's GeneTokenInfo and the saved card code, then checks
 * storage permission. With permission, showReport either displays the saved file or deletes it and
 * calls requestDownload. requestDownload fetches API headers into the api_* fields, and downFile
 * then downloads the report to that same path and displays it through the bundled pdf.js viewer.
 * The menu item shares the file at pathName.
 */
package com.nordaria.pukangbao.personal.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityReportDetailsBinding;
import com.nordaria.pukangbao.model.GeneGetHeadersBean;
import com.nordaria.pukangbao.model.GeneTokenInfo;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.util.DownGenePdfUtils;
import com.nordaria.pukangbao.util.DownloadUtil;
import com.nordaria.utils.ToastUtil;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import net.lemonsoft.lemonbubble.LemonBubble;
import net.lemonsoft.lemonbubble.LemonBubbleInfo;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportDetailsViewModel extends BaseViewModel<ReportDetailsActivity, ActivityReportDetailsBinding> {
    private static String TAG = "ReportDetailsViewModel";
    private ProgressDialog progressDialog;
    /**
     * request serves the header lookup in requestDownload; requests is the gene request service
     * used by downGenePdf. Each is created lazily on first use.
     */
    private RequestService request,requests;
    /**
     * api_hash, api_id and api_time are filled in by requestDownload's onNext, and downFile reads
     * them, so downFile is only meaningful after that response has arrived.
     */
    private String api_hash;
    /**
     * sdCard is the download folder, pathName the full path of the report inside it, and fileName
     * the bare name that downFile writes into sdCard; pathName always equals sdCard + "/" +
     * fileName.
     */
    private String sdCard;
    private String pathName;
    private String api_id;
    private long api_time;
    private String hash;
    private String id;
    private long time;
    private GeneTokenInfo data;
    private String reportName;
    private String fileName;
    private Retrofit rxGsonRetrofit;
    private OkHttpClient okHttpClient;

    public ReportDetailsViewModel(ReportDetailsActivity context, ActivityReportDetailsBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        // The activity must be started with a GeneTokenInfo under this extra key; the rest of
        // initData dereferences it without a check.
        data = (GeneTokenInfo) context.getIntent().getSerializableExtra("downDada");
        reportName = data.getReportName();
        String param = (String) SpUtil.getParam(context, "userCardCode", "");
        sdCard = Environment.getExternalStorageDirectory().getAbsolutePath() + "/geneReportFile";
        // Example: reportName "Liver" with card code "A1" gives <external
        // storage>/geneReportFile/Liver_A1.pdf. The card code keeps reports with the same name for
        // different users apart.
        pathName = sdCard+"/"+ reportName +"_"+param+".pdf";
        fileName =reportName +"_"+param+".pdf";
        // Runs last because showReport, reached from here or from onRequestPermissionsResult,
        // reads pathName and data.
        checkPermission();
    }

    @Override
    public void requestNet() {
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        context.getMenuInflater().inflate(R.menu.share_gene_pdf, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        share2File();
        return true;
    }

    /**
     *  retrofit + rxjava  download pdf
     */
    private void downGenePdf(){
        // Unlike downFile, this path signs the request with the apiId, apiTime and apiHash carried
        // in data rather than with the header fields.
        if (requests == null) {
            requests = RequestHelper.getGeneRxRequest();
        }
        String url = data.getDownloadUrl();
        Gson gson = new Gson();
        HashMap<String, String> hashMap= new HashMap<>();
        hashMap.put("sample_guid",data.getSample_guid());
        hashMap.put("user_guid",data.getUser_guid());
        hashMap.put("download_token",data.getDownload_token());
        // The JSON body holds the three identifiers sample_guid, user_guid and download_token.
        String json = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        LemonBubbleInfo lemonConfig = LemonBubble.getRoundProgressBubbleInfo();
        lemonConfig.setIconColor(Color.rgb(238, 91, 71));
        lemonConfig.setTitle("");
        LemonBubble.showBubbleInfo(context, lemonConfig);
        // The request runs on the io scheduler and callbacks arrive on the main thread, so the
        // bubble and the WebView can be touched directly in the observer.
        requests.downloadGeneReports(url, data.getApiId(), data.getApiTime(), data.getApiHash(),requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
                LemonBubble.hide();
            }
            @Override
            public void onError(Throwable e) {
                ToastUtil.show(context, "",Toast.LENGTH_SHORT);
                LemonBubble.hide();
            }
            @Override
            public void onNext(ResponseBody responseBody) {
                // The body is saved to gene.pdf at the storage root, not to pathName, so this copy
                // is not the one that showReport checks or that share2File sends.
                File file = writeResponseBodyToDisk(responseBody);
                webView(file);
            }
        });
    }
    // download ResponseBody
    private File writeResponseBodyToDisk(ResponseBody body) {
            try {
                File futureStudioIconFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "gene.pdf");
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    // Copies the stream in 9 KiB chunks until read returns -1.
                    byte[] fileReader = new byte[9 * 1024];
                    long fileSize = body.contentLength();
                    inputStream = body.byteStream();
                    outputStream = new FileOutputStream(futureStudioIconFile);
                    while (true) {
                        int read = inputStream.read(fileReader);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(fileReader, 0, read);
                    }
                    outputStream.flush();
                    return futureStudioIconFile;
                } catch (IOException e) {
                    // A read or write error still returns the file object holding whatever was
                    // written so far.
                    return futureStudioIconFile;
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            } catch (IOException e) {
                // The outer catch is reached when closing a stream throws, and then the caller
                // gets null.
                return null;
            }
    }

    /**
     * DownloadUtil  download pdf
     */
    private void downFiles(){
        // A new dialog is created on each call and stored in the shared field that the listener
        // callbacks dismiss.
        progressDialog = new ProgressDialog(context);
        //设置进度条水平样式
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("");
        //进度条显示信息
        progressDialog.setMessage("");
        //进度条当前的值
        progressDialog.setProgress(0);
        //进度条最大的值
        progressDialog.setMax(100);
        progressDialog.show();
        // Not cancelable, so the dialog stays until the listener reports success or failure.
        progressDialog.setCancelable(false);

        String url = data.getDownloadUrl();
        String apiId = data.getApiId();
        long apiTime = data.getApiTime();
        String apiHash = data.getApiHash();
        Gson gson = new Gson();
        HashMap<String, String> hashMap= new HashMap<>();
        hashMap.put("sample_guid",data.getSample_guid());
        hashMap.put("user_guid",data.getUser_guid());
        hashMap.put("download_token",data.getDownload_token());
        String json = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // DownloadUtil receives the storage root and reportName as its target, not the
        // geneReportFile folder used by showReport.
        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        DownloadUtil.get().download(url, apiId, apiTime, apiHash,requestBody, sdcardPath, reportName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final File file) {
                // The null and isShowing checks let a late or repeated callback pass without
                // dismissing twice.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                //网络请求是在子线程 更新view要在主线程
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView(file);
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                // The dialog's max is 100, so progress values from the listener are drawn on a 0
                // to 100 scale.
                progressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }
    /**
     * DownGenePdfUtils  download pdf
     */
    private void downFile(){
        // Uses the progress_dialog style; otherwise the dialog is set up as in downFiles.
        progressDialog = new ProgressDialog(context,R.style.progress_dialog);
        progressDialog.setTitle("");
        //进度条显示信息
        progressDialog.setMessage("");
        //进度条当前的值
        progressDialog.setProgress(0);
        //进度条最大的值
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        progressDialog.setCancelable(false);

        String url = data.getDownloadUrl();

        Gson gson = new Gson();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sample_guid", data.getSample_guid());
        hashMap.put("user_guid", data.getUser_guid());
        hashMap.put("download_token", data.getDownload_token());
        String json = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Writes into sdCard under fileName, which is pathName, so a completed download is what
        // showReport finds next time and what share2File sends.
        DownGenePdfUtils.getInstance(context).downLoad(url, api_id, api_time, api_hash, requestBody, sdCard, fileName, new DownGenePdfUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final File file) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                //网络请求是在子线程 更新view要在主线程
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView(file);
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                progressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed(File file, Exception e) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A failed download may leave a partial file. Deleting it keeps a short file from
                // being shown later, although showReport would also delete anything under 800
                // bytes.
                if(file.exists()&& file.isFile()){
                    file.delete();
                }
                // The failure callback may arrive off the main thread, so the toast is posted to
                // the UI thread.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(context, "报告下载失败", Toast.LENGTH_SHORT);
                    }
                });
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void webView(File file) {
        binding.webView.setVisibility(View.VISIBLE);
        WebSettings settings = binding.webView.getSettings();
        // JavaScript is required by the pdf.js viewer page, and file access lets it read the local
        // PDF.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // The File's path string is appended as the viewer's file parameter, giving for example
        // viewer.html?file=/storage/emulated/0/geneReportFile/Liver_A1.pdf.
        binding.webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file="+file);
    }

    private void requestDownload(String downloadUrl) {
        if (request == null) {
            request = RequestHelper.getRxRequest(context);
        }
        // The header response supplies the signing values that downFile sends with its download
        // request.
        request.getHeaders(downloadUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Observer<GeneGetHeadersBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(context, "",Toast.LENGTH_SHORT);
            }

            @Override
            public void onNext(GeneGetHeadersBean reportHeaderInfo) {
                // The fields must be set before downFile is called, because downFile reads them
                // rather than taking parameters.
                api_hash = reportHeaderInfo.getAPI_HASH();
                api_id = reportHeaderInfo.getAPI_ID();
                api_time= reportHeaderInfo.getAPI_TIME();
                downFile();
            }
        });
    }

    //分享文件
    private void share2File() {
        // Shares with a wildcard content type through the system share sheet, using the URI built
        // from pathName.
        Share2.Builder share = new Share2.Builder(context);
        share.setContentType("*/*");
        share.setShareFileUri(getShareFileUri());
        share.setTitle("基因时代报告分享");
        share.build().shareBySystem();
    }

    private Uri getShareFileUri() {
        Uri uri;
        File file = new File(pathName); // 要分享的文件
        String authority = "";
        // Builds a shareable URI for the report file through Share2's FileUtil with the given
        // authority.
        uri = FileUtil.getFileUri(context,authority, file);
        return uri;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only one permission is requested, so only the first result is checked. An empty result,
        // as from a cancelled request, also falls to finish.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showReport();

        } else {
            context.finish();
        }
    }
    private void checkPermission() {
        // Request code 0 is not checked in onRequestPermissionsResult, so any permission result in
        // this screen leads to showReport or finish.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            showReport();
        }
    }

    /**
     * Shows the saved report. A missing one is downloaded; one shorter than 800 bytes, and so cut
     * off, is deleted and downloaded again.
     */
    private void showReport() {
        File file = new File(pathName);
        // File.length() returns 0 for a missing file, so a missing report takes the same branch as
        // a truncated one, and delete on a missing file just returns false.
        if(file.length()>=800){
            webView(file);
        } else {
            file.delete();
            requestDownload(data.getDownloadUrl());
        }
    }
}
