/*
 * Activity shown as a centered dialog that starts the update download when it is created. A
 * Retrofit call fetches the apk body, and on a good response a DownloadApkTask writes and verifies
 * it, reporting back to this activity as its listener. Progress updates the bar and the percentage
 * text. On success the text becomes a tap target that starts installation, and any failure closes
 * the activity. onDestroy cancels whichever stage is still active, and the back key is consumed so
 * the user can't dismiss the dialog mid-download.
 */
package com.nordaria.pukangbao.base.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.nordaria.pukangbao.AppBootstrap;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.base.net.CommonService;
import com.nordaria.pukangbao.base.net.RetrofitHelper;
import com.nordaria.pukangbao.base.util.IntentUtils;
import com.nordaria.utils.DisplayUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.ToastUtil;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 自定义的下载进度框
 */
public class DownloadProgressDialog extends AppCompatActivity implements DownloadApkTask.IDownloadListener {

    private static final String TAG = "DownloadProgressDialog";

    private ProgressBar progressBar;
    private TextView progressNumTv;
    private DownloadApkTask downloadApkTask;
    private Call<ResponseBody> downloadCall;

    private void requestDownload() {
        CommonService service = RetrofitHelper.getSimpleRequest(AppBootstrap.onServer(RetrofitHelper.URL_DOWNLOAD_APK));
        downloadCall = service.downloadApk();
        downloadCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status or an empty body shows a toast, then onFail closes the
                // activity; the task is never started.
                if (!response.isSuccessful() || response.body() == null) {
                    ToastUtil.show("安装包接口请求失败！");
                    PKLogUtil.e(TAG, "下载失败：code=" + response.code() + ", message=" + response.message());
                    onFail("");
                    return;
                }
                // Retrofit delivers this callback on the Android main thread, which
                // AsyncTask.execute requires.
                downloadApkTask = new DownloadApkTask(DownloadProgressDialog.this);
                downloadApkTask.execute(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Cancellation from onDestroy also lands here; returning early avoids a toast and
                // a second finish on an activity that is already closing.
                if (call.isCanceled()) {
                    return;
                }
                PKLogUtil.e(TAG, "下载失败：" + t);
                ToastUtil.show("安装包接口请求失败！");
                onFail("");
            }
        });

    }

    //设置窗口大小
    private void setWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 80% of the screen; on a 1080-pixel-wide screen the dialog is 864 pixels
            // wide.
            int width = (int) (DisplayUtil.getLcdWidth(this) * 0.8); //弹窗总宽度占屏幕的80%
            params.width = width;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
        }

    }

    private void initView() {
        progressBar = findViewById(R.id.dialog_download_progressBar);
        progressNumTv = findViewById(R.id.dialog_download_progress_num_tv);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_progress);
        setWindowStyle();
        initView();
        requestDownload();
    }

    @Override
    protected void onDestroy() {
        // Cancels the network call and then the write task. Each reference is nulled so a later
        // pass finds nothing left to stop.
        if (null != downloadCall) {
            downloadCall.cancel();
            downloadCall = null;
        }
        if (null != downloadApkTask) {
            downloadApkTask.finishTask();
            downloadApkTask = null;
        }
        super.onDestroy();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, DownloadProgressDialog.class));
    }

    /**
     * Worker-thread progress is ignored; the UI is updated only through progress on the main
     * thread.
     */
    @Override
    public void progressAsync(int progress) {

    }

    @Override
    public void progress(int progress) {
        progressBar.setProgress(progress);
        // The doubled percent sign prints a literal percent, so 37 is shown as 37 followed by a
        // percent sign.
        progressNumTv.setText(String.format("下载进度：%d%%", progress));
    }

    @Override
    public void onSuccess(File apkFile) {
        progressNumTv.setText("下载完成，点击安装");
        progressNumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap launches installation again with the same verified file.
                IntentUtils.installApk(DownloadProgressDialog.this, apkFile);
            }
        });
    }

    @Override
    public void onFail(String error) {
        // The error text is ignored; every failure simply closes the dialog.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back press's first event is consumed, so back presses never reach the default
        // handling while other keys still pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
