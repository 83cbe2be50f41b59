/*
 * Logs each stage of a compression job: onStart logs the optional varargs params, onSuccess logs
 * the output path and onError logs the throwable. The params stay public and are read back by
 * index through getParams.
 */
package com.nordaria.pukangbao.base.image;

import androidx.annotation.Nullable;

import com.nordaria.android.compress.OnCompressListener;
import com.nordaria.utils.PKLogUtil;

import java.io.File;
import java.util.Arrays;

public class PKCompressListener<Params> implements OnCompressListener {

    public Params[] params;

    public PKCompressListener(@Nullable Params... params) {
        this.params = params;
    }

    @Nullable
    public Params getParams(int position) {
        // An index outside the array, or a listener built with no params, returns null instead of
        // throwing; for two params, getParams(2) and getParams(-1) both give null.
        if (position < 0 || params == null || params.length == 0 || position >= params.length)
            return null;
        return params[position];
    }

    @Override
    public void onError(Throwable e) {
        PKLogUtil.e("PKCompressListener", "压缩失败---", e);
    }

    @Override
    public void onStart() {
        PKLogUtil.d("PKCompressListener", "开始压缩---");
        if (params != null && params.length > 0) {
            PKLogUtil.d("PKCompressListener", "参数：" + Arrays.toString(params));
        }
    }

    @Override
    public void onSuccess(File file) {
        PKLogUtil.d("PKCompressListener", "压缩成功---" + (file == null ? null : file.getAbsolutePath()));
    }
}
