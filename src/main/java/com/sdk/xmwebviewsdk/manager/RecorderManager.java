/*
 * Records microphone audio into AMR-NB files inside one directory, through a single instance
 * shared by the whole process. prepareAudio creates the directory and picks a fresh file name,
 * then configures and starts a MediaRecorder and tells the listener. release stops and frees that
 * recorder but keeps the file. cancel does the same and then deletes the file. The recorder and
 * the current path are state shared by these calls, so release and cancel act on whatever the
 * latest prepareAudio set up.
 */
package com.sdk.xmwebviewsdk.manager;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * 录音管理：录到 dir 下的 amr 文件
 */
public class RecorderManager {
    private static RecorderManager mInstance;
    private final String mDir;
    private MediaRecorder mMediaRecorder;
    private String mCurrentFilePath;
    private AudioStateListener mListener;

    public interface AudioStateListener {
        /**
         * 录音已开始
         */
        void wellPrepared();
    }

    private RecorderManager(String dir) {
        mDir = dir;
    }

    /**
     * The dir passed on the first call fixes the directory for the rest of the process; later
     * calls get the same instance whatever dir they pass.
     */
    public static synchronized RecorderManager getInstance(String dir) {
        if (mInstance == null) {
            mInstance = new RecorderManager(dir);
        }
        return mInstance;
    }

    public void setOnAudioStateListener(AudioStateListener listener) {
        mListener = listener;
    }

    public void prepareAudio() throws IOException {
        File dir = new File(mDir);
        dir.mkdirs();
        // A random UUID name gives each recording its own file, e.g. <dir>/<uuid>.amr. The path is
        // kept so getCurrentFilePath and cancel can reach it later.
        mCurrentFilePath = new File(dir, UUID.randomUUID() + ".amr").getAbsolutePath();
        mMediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: source first, then output format, then encoder and
        // output file, then prepare and start.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mMediaRecorder.setOutputFile(mCurrentFilePath);
        mMediaRecorder.prepare();
        mMediaRecorder.start();
        // The listener runs only after start has returned, so if any step above throws, it is
        // never told.
        if (mListener != null) {
            mListener.wellPrepared();
        }
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }

    /**
     * 停止录音，文件保留
     */
    public void release() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // stop 在未开始或没录到数据时抛出，此时文件无内容
            }
            mMediaRecorder.release();
            // Clearing the field makes a second release or cancel skip the recorder entirely.
            mMediaRecorder = null;
        }
    }

    /**
     * 停止录音并删除文件
     */
    public void cancel() {
        release();
        if (mCurrentFilePath != null) {
            new File(mCurrentFilePath).delete();
            // After a cancel, getCurrentFilePath returns null until the next prepareAudio.
            mCurrentFilePath = null;
        }
    }
}
