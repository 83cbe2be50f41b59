package com.nordaria.threadpool;

/**
 * 任务执行模式：串行或并行
 */
public enum MultiAsyncTask$InvokeMode {
  SYNC, ASYNC
}
