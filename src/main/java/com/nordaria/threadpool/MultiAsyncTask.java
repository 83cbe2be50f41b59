package com.nordaria.threadpool;

/**
 * Holds the invoke mode of multi-task runs; nothing in the project runs tasks through it yet.
 */
public final class MultiAsyncTask {

  /**
   * 任务执行模式：串行或并行
   */
  public enum InvokeMode {
    SYNC, ASYNC
  }
}
