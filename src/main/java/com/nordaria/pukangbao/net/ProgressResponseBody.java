/*
 * Wraps an OkHttp response body so each read of its data reports the running byte count. The
 * source is wrapped once, on first access. Every read then updates the total, calls the optional
 * ProgressListener and posts a FileLoadingBean on RxBus.
 */
package com.nordaria.pukangbao.net;

import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.eventModel.FileLoadingBean;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 正在下载的ResponseBody
 */
public class ProgressResponseBody extends ResponseBody {

    //实际请求体
    private final ResponseBody responseBody;

    private ProgressListener progressListener = null;

    //包装完成的BufferedSource
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody){
        this.responseBody = responseBody;
    }

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener){
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and reused because the running total lives in the wrapping source; wrapping a
        // second time would restart counting from zero.
        if (bufferedSource == null) {
            //包装
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            //当前读取字节数
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                //增加当前读取的字节数，如果读取完成了bytesRead会返回-1
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (progressListener != null) {
                    progressListener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                }

                //通过RxBus发送下载进度
                RxBus.getDefault().post(new FileLoadingBean(contentLength(), totalBytesRead));
                return bytesRead;
            }
        };
    }
}
