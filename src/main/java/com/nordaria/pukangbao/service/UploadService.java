/*
 * On each start, downloads the file returned by the progress request to M_DEFAULT_DIR/update.pak
 * on external storage and reports progress over RxBus. One FileLoadingBean is created on the first
 * update and then changed and posted again for every later update, so subscribers keep receiving
 * the same object. Completion is posted from onSuccess with the done flag set and the file
 * attached.
 */
package com.nordaria.pukangbao.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.eventModel.FileLoadingBean;
import com.nordaria.pukangbao.net.FileCallback;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.ToastUtil;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UploadService extends Service {

    /**
     * Set to the service itself on each start and used for the error toast.
     */
    private Context context;

    public UploadService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Shared by every start and callback of this service instance. It is created by the first
     * progress or success callback.
     */
    private FileLoadingBean loadingBean;
    @SuppressLint("NewApi")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        Call<ResponseBody> responseBodyCall = RequestHelper.getProgressRequest(this).testProgressDownload();
        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "M_DEFAULT_DIR";
        responseBodyCall.enqueue(new FileCallback(savePath, "update.pak") {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.show(context, "error", Toast.LENGTH_SHORT);
            }

            @Override
            public void onLoading(long current, long total) {

                if (loadingBean == null) {
                    loadingBean = new FileLoadingBean(total, current);
                    loadingBean.setDown(false);
                }else{
                    loadingBean.setProgress(current);
                    loadingBean.setTotal(total);
                    loadingBean.setDown(false);
                    loadingBean.setFile(null);
                }

                // An update where current equals total, for example 1024 of 1024, is not posted.
                // Completion is posted only by onSuccess.
                if (current == total) {
                    return;
                }
                RxBus.getDefault().post(loadingBean);

            }

            @Override
            public void onSuccess(File file) {

                if (loadingBean == null) {
                    // When no progress update arrived first, the bean is created as 1 of 1 so
                    // subscribers see the download as full.
                    loadingBean = new FileLoadingBean(1L, 1L);
                }
                loadingBean.setDown(true);
                loadingBean.setFile(file);
                RxBus.getDefault().post(loadingBean);
            }
        });


        // Nothing here stops the service after the download ends.
        return super.onStartCommand(intent, flags, startId);
    }
}
