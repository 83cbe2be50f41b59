/*
 * Carries a batch of notices: the notice list, a total count and a newTime string, on top of what
 * ErrorResponse holds. Each NoticeList holds one notice, with a numeric id, status and type and
 * with its times as strings. MessageBean.parse reads a notice's id, title, content, time and
 * status to build a display entry.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MineMessageInfo extends ErrorResponse {

  private String newTime;
  /**
   * Null until set. The getter returns this same list rather than a copy, so changes made through
   * it alter this object.
   */
  private ArrayList<NoticeList> noticeList;
  /**
   * Reads 0 when never set. It is stored apart from noticeList, and nothing here keeps it equal to
   * the list's size.
   */
  private int total;

  public String getNewTime() {
    return newTime;
  }

  public ArrayList<NoticeList> getNoticeList() {
    return noticeList;
  }

  public int getTotal() {
    return total;
  }

  public void setNewTime(String newTime) {
    this.newTime = newTime;
  }

  public void setNoticeList(ArrayList<NoticeList> noticeList) {
    this.noticeList = noticeList;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public static class NoticeList implements Serializable {

    /**
     * The two public fields are read and written directly, without accessors. MessageBean.parse
     * does not copy this isRead; it fixes its own read flag at "0".
     */
    public String isRead;
    public String noticeImgurl;
    private String noticeContent;
    private String noticeCreateTime;
    private int noticeDelete;
    private int noticeId;
    private int noticeStatus;
    private String noticeTaskId;
    private String noticeTime;
    /**
     * Kept as a long beside the string times noticeTime, noticeCreateTime and noticeUpdateTime,
     * and nothing here keeps them in step.
     */
    private long noticeTimestamp;
    private String noticeTitle;
    private int noticeType;
    private String noticeUpdateTime;

    public String getNoticeContent() {
      return noticeContent;
    }

    public String getNoticeCreateTime() {
      return noticeCreateTime;
    }

    public int getNoticeDelete() {
      return noticeDelete;
    }

    public int getNoticeId() {
      return noticeId;
    }

    public int getNoticeStatus() {
      return noticeStatus;
    }

    public String getNoticeTaskId() {
      return noticeTaskId;
    }

    public String getNoticeTime() {
      return noticeTime;
    }

    public long getNoticeTimestamp() {
      return noticeTimestamp;
    }

    public String getNoticeTitle() {
      return noticeTitle;
    }

    public int getNoticeType() {
      return noticeType;
    }

    public String getNoticeUpdateTime() {
      return noticeUpdateTime;
    }

    /**
     * Builds the id as decimal text by string concatenation, so id 42 gives "42" and an id that
     * was never set gives "0".
     */
    public String getStringNoticeId() {
      return noticeId + "";
    }

    public void setNoticeContent(String noticeContent) {
      this.noticeContent = noticeContent;
    }

    public void setNoticeCreateTime(String noticeCreateTime) {
      this.noticeCreateTime = noticeCreateTime;
    }

    public void setNoticeDelete(int noticeDelete) {
      this.noticeDelete = noticeDelete;
    }

    public void setNoticeId(int noticeId) {
      this.noticeId = noticeId;
    }

    public void setNoticeStatus(int noticeStatus) {
      this.noticeStatus = noticeStatus;
    }

    public void setNoticeTaskId(String noticeTaskId) {
      this.noticeTaskId = noticeTaskId;
    }

    public void setNoticeTime(String noticeTime) {
      this.noticeTime = noticeTime;
    }

    public void setNoticeTimestamp(long noticeTimestamp) {
      this.noticeTimestamp = noticeTimestamp;
    }

    public void setNoticeTitle(String noticeTitle) {
      this.noticeTitle = noticeTitle;
    }

    public void setNoticeType(int noticeType) {
      this.noticeType = noticeType;
    }

    public void setNoticeUpdateTime(String noticeUpdateTime) {
      this.noticeUpdateTime = noticeUpdateTime;
    }
  }
}
