/*
 * Holds one message-list entry entirely as strings, built either directly or from a server notice
 * through parse. The read flag stays as text and isRead turns it into a boolean, so entries made
 * by parse start unread until setIsRead changes the flag.
 */
package com.nordaria.pukangbao.model;

import androidx.annotation.Nullable;

import com.nordaria.utils.StringUtil;

public class MessageBean {
  private String noticeId;
  private String noticeTitle;
  private String noticeContent;
  private String noeTime;
  private String isRead;
  private String noticeStatus;

  public MessageBean(String noticeId, String noticeTitle, String noticeContent, String noeTime,
      String isRead, String noticeStatus) {
    this.noticeId = noticeId;
    this.noticeTitle = noticeTitle;
    this.noticeContent = noticeContent;
    this.noeTime = noeTime;
    this.isRead = isRead;
    this.noticeStatus = noticeStatus;
  }

  @Nullable
  public static MessageBean parse(MineMessageInfo.NoticeList notice) {
    if (notice == null) {
      return null;
    }
    return new MessageBean(notice.getStringNoticeId(), notice.getNoticeTitle(),
        notice.getNoticeContent(), notice.getNoticeTime(), "0",
        String.valueOf(notice.getNoticeStatus()));
  }

  public String getIsRead() {
    return isRead;
  }

  public String getNoeTime() {
    return noeTime;
  }

  public String getNoticeContent() {
    return noticeContent;
  }

  public String getNoticeId() {
    return noticeId;
  }

  public String getNoticeStatus() {
    return noticeStatus;
  }

  public String getNoticeTitle() {
    return noticeTitle;
  }

  public boolean isRead() {
    // Only the exact text "1" counts as read. "0", an empty string or any other text gives false,
    // and the null check keeps equals from being called on null.
    return StringUtil.isNotNull(isRead) && isRead.equals("1");
  }

  public void setIsRead(String isRead) {
    this.isRead = isRead;
  }

  public void setNoeTime(String noeTime) {
    this.noeTime = noeTime;
  }

  public void setNoticeContent(String noticeContent) {
    this.noticeContent = noticeContent;
  }

  public void setNoticeId(String noticeId) {
    this.noticeId = noticeId;
  }

  public void setNoticeStatus(String noticeStatus) {
    this.noticeStatus = noticeStatus;
  }

  public void setNoticeTitle(String noticeTitle) {
    this.noticeTitle = noticeTitle;
  }

}
