/*
 * Thread base type whose cancel is called by RtsManager before it drops the worker.
 */
package com.galmenix.android.sdk.module.rtssession;

public abstract class RtsWorker extends Thread {

    abstract void cancel();
}
