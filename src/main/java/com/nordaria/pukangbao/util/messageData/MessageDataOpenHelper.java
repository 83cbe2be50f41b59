/*
 * Opens the shared message.db file at version 1 and, only when the file is first created, creates
 * the notice table named by the uid given to this helper. Tables for other uids are not made here;
 * MessageDataBaseUtils creates them on demand. onUpgrade only logs, so raising the version would
 * drop no tables and add no schema changes.
 */
package com.nordaria.pukangbao.util.messageData;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nordaria.utils.PKLogUtil;

public class MessageDataOpenHelper extends SQLiteOpenHelper{
    public static final String DB_NAM = "message.db";
    public static final int DB_VERSION = 1;
    private String uid;

    public MessageDataOpenHelper(Context context, String uid) {
        // The version is the literal 1, so changing DB_VERSION alone would not trigger onUpgrade.
        super(context, DB_NAM, null, 1);
        this.uid = uid;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        PKLogUtil.d("DB", "onCreate");
        db.execSQL("create table if not exists " + this.uid + " (_id integer primary key autoincrement ," +
                "noticeId varchar(10),noticeTitle varchar(100),noticeContent varchar(1000),noticeTime varchar(50),isRead varchar(10),noticeStatus varchar(10))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        PKLogUtil.d("DB", "onUpgrade");
    }
}
