/*
 * Copies the given content URIs to files on a background thread through
 * ImageFileUtils.copyUrisToFiles, stores the returned path list in a field, and passes that list
 * to the listener once the task finishes back on the UI thread.
 */
package com.galmenix.android.sdk.module.medicRecord;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import util.log.core.Logger;

import com.galmenix.android.sdk.uikit.utils.ImageFileUtils;

import java.util.List;

public class CopyFileTask extends AsyncTask<Void, Integer, Integer> {

    private final List<Uri> mUris;
    private Context mContext;
    private List<String> mResult;
    private final ResultListener mResultListener;

    public CopyFileTask(Context context, List<Uri> uris, ResultListener resultListener) {
        // Uses the application context when one exists, so the field does not keep the passed-in
        // context (for example an activity) referenced.
        if (context.getApplicationContext() != null) {
            Logger.log("Task getApplicationContext");
            context = context.getApplicationContext();
        }
        mContext = context;
        mUris = uris;
        mResultListener = resultListener;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        Logger.log("CopyFileTask doInBackground");
        mResult = ImageFileUtils.copyUrisToFiles(mContext, mUris);
        return 1;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        if (mResultListener != null) {
            mResultListener.onResult(mResult);
        }
    }


    public interface ResultListener {
        void onResult(List<String> list);
    }
}
