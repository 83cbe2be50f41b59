/*
 * Carries one file transfer's progress: the constructor takes total and progress, while the
 * finished flag and the file are filled in later through setters, so a new instance reads isDown()
 * as false and getFile() as null. No check keeps progress within total or total above zero.
 */
package com.nordaria.pukangbao.model.eventModel;

import java.io.File;

public class FileLoadingBean {
    boolean isDown;
    File file;
    long total;
    long progress;

    public FileLoadingBean(long total, long progress) {
        this.total = total;
        this.progress = progress;
    }

    public File getFile() {
        return file;
    }

    public long getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }

    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
