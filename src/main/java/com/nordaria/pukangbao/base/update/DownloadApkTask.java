/*
 * Writes a downloaded HTTP body to a fixed file in app-specific external storage on a background
 * thread. The file is kept only if its signing certificates match the installed app's. Each chunk
 * reports progress twice: through progressAsync on the worker thread, and through publishProgress
 * and onProgressUpdate on the UI thread. onPostExecute reports success with the file or failure
 * with an empty message, while a cancellation goes through onCancelled with a message instead. A
 * write error or a failed check deletes the file.
 */
package com.nordaria.pukangbao.base.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.AsyncTask;

import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.ResponseBody;

public class DownloadApkTask extends AsyncTask<ResponseBody, Integer, File> {

    private static final String TAG = "DownloadApkTask-dev";

    /**
     * May be null; every callback site checks before calling.
     */
    private final IDownloadListener downloadCallback;

    public interface IDownloadListener {

        /**
         * 异步调用 在后台线程回调，并不是非要在UI侧刷新
         *
         * @param progress 进度值
         */
        void progressAsync(int progress);

        /**
         * 同步调用 在UI线程回调
         *
         * @param progress 进度值
         */
        void progress(int progress);

        /**
         * onSuccess 下载成功的回调处理
         *
         * @param apkFile 下载获取到的apk文件
         */
        void onSuccess(File apkFile);

        /**
         * onFail 下载失败的回调处理
         */
        void onFail(String error);
    }

    public DownloadApkTask(IDownloadListener callback) {
        this.downloadCallback = callback;
    }

    /**
     * 获取apk文件
     *
     * @return apk文件
     */
    public static File getApkFile() {
        // Every download uses this same path, so callers can locate the apk without holding the
        // task, and each run replaces the previous file.
        return new File(CoreUtil.getApp().getExternalFilesDir("apk"), "app.apk");
    }

    /**
     * 把下载下来的文件内容保存到本地
     *
     * @param body 下载http接口返回的实体
     * @return 下载的文件
     */
    private File writeToLocal(ResponseBody body) {
        if (body == null) {
            PKLogUtil.e(TAG, "下载apk：body is null!");
            return null;
        }
        File file = getApkFile();
        if (!file.getParentFile().exists()) {
            file.mkdirs();
        }
        // Removes the earlier download before writing, so a failure never leaves an older apk at
        // this path.
        if (file.exists()) {
            file.delete();
        }

        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = body.byteStream();
            // 文件的总长度
            final long totalLength = body.contentLength();
            out = new FileOutputStream(file);
            // Running count of bytes written, used as the numerator for progress.
            long c = 0;
            byte[] buffer = new byte[1024 * 4];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                c += len;
                // 长度未知时不上报进度
                if (totalLength <= 0) {
                    continue;
                }
                // 计算当前进度
                int progress = (int) ((float) c * 1.0f / totalLength * 100);
                // Progress is c / totalLength * 100 in float, then truncated. For example, 12288
                // bytes of 50000 gives 24.576, which becomes 24.
                if (downloadCallback != null) {
                    downloadCallback.progressAsync(progress);
                }
                publishProgress(progress);
            }
            out.flush();

        } catch (Exception e) {
            // A read or write error partway through discards the partial file and returns null,
            // which onPostExecute reports as a failure.
            if (file.exists()) {
                file.delete();
            }
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Runs only after both streams are closed, so the package manager parses the complete
        // file.
        if (!hasSameSignatures(file)) {
            PKLogUtil.e(TAG, "下载apk：签名校验失败!");
            if (file.exists()) {
                file.delete();
            }
            return null;
        }
        return file;
    }

    /**
     * 校验下载的apk与当前安装应用的签名是否一致
     */
    private static boolean hasSameSignatures(File apk) {
        try {
            Context context = CoreUtil.getApp();
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // An archive the package manager can't parse, or one with no signatures, is rejected.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed == null || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Compares the two as sets, so certificate order is ignored, but both must hold
            // exactly the same certificates; a subset or superset fails.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            // A lookup failure, such as the installed package not being found, counts as a
            // mismatch.
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected File doInBackground(ResponseBody... responseBodies) {
        PKLogUtil.d(TAG, "异步任务下载安装包中-------");
        // With no body passed to execute there is nothing to write, so the task ends as a failure
        // in onPostExecute.
        if (responseBodies == null || responseBodies.length == 0) {
            return null;
        }
        return writeToLocal(responseBodies[0]);
    }

    /**
     * Cancels with interruption only when the task is pending or running. After cancellation
     * AsyncTask calls onCancelled instead of onPostExecute, so the listener gets onFail with the
     * cancel message rather than a result.
     */
    public void finishTask() {
        if (getStatus() != Status.FINISHED) {
            cancel(true);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        ToastUtil.show("安装包下载取消！");
        PKLogUtil.e(TAG, "下载 apk onCancelled.");
        if (downloadCallback != null) {
            downloadCallback.onFail("安装包下载取消!");
        }
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        if (file == null) {
            ToastUtil.show("安装包下载失败！");
            if (downloadCallback != null) {
                // Every failure path, including an I/O error, a failed signature check or a
                // missing body, arrives here with the same empty message.
                downloadCallback.onFail("");
            }
        } else {
            ToastUtil.show("安装包下载完成！");
            if (downloadCallback != null) {
                downloadCallback.onSuccess(file);
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ToastUtil.show("正在下载安装包...");
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Forwards only the first value, because publishProgress is called with one value at a
        // time.
        if (values != null && values.length != 0 && downloadCallback != null) {
            downloadCallback.progress(values[0]);
        }
    }
}
