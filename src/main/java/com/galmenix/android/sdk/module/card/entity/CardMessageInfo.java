package com.galmenix.android.sdk.module.card.entity;

import java.io.Serializable;

/**
 * One message of the information flow. content is the JSON of the card that command names;
 * isSuccess is the card's state (1 an order was placed, 0 not yet, below 0 failed).
 */
public class CardMessageInfo implements Serializable {
    public long id;
    public String command;
    public String content;
    public int isSuccess;
    public long patientUuid;
    public long createTime;
    public String talkName;
    public String talkUserPic;
}
