/*
 * Stores server notices for one user in a SQLite table whose name is the uid, by default "msg"
 * plus the user's card code. Each instance opens the shared database through DataBaseManager,
 * raising its open count, and creates its table when sqlite_master does not list it. closeDataBase
 * gives that open back. logicFromServer and saveFromServer apply one rule to server data: a notice
 * whose status is not 1 is deleted locally, and a valid one is inserted if no row with its
 * noticeId exists. Read state lives in the isRead text column, "0" or "1".
 */
package com.nordaria.pukangbao.util.messageData;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.model.MessageBean;
import com.nordaria.pukangbao.model.MineMessageInfo;
import com.nordaria.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageDataBaseUtils {
    private SQLiteDatabase db;
    private final String uid;
    public MessageDataBaseUtils(Context context) {
        // The default table name, for example "msg" followed by the card code.
        this(context,"msg" + UserDataManager.get().getUserCardCode());
    }
    public MessageDataBaseUtils(Context context, String uid) {
        this.uid = uid;
        // The uid is used only if this is the first initialization in the process. Later instances
        // share that first helper and database, and their own tables come from
        // createTableIfNotExist.
        DataBaseManager.initializeInstance(new MessageDataOpenHelper(context.getApplicationContext(), this.uid));
        db = DataBaseManager.getInsttance().openDatabase();
        // The uid is pasted straight into SQL text here and in every query below, so it must be a
        // valid table name.
        createTableIfNotExist();
    }

    private void createTableIfNotExist() {
        if (StringUtil.isNull(uid)) {
            return;
        }
        ArrayList<String> arrayList = findSQL();
        boolean isExsit = false;
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                // The comparison is exact and case-sensitive against the names returned by
                // findSQL.
                if (arrayList.get(i).equals(uid)) {
                    isExsit = true;
                    break;
                }
            }
        }
        if (!isExsit) {
            createTable();
        }
    }


    public void addMessage(MineMessageInfo.NoticeList noticeList) {
        if (db == null){
            return;
        }

        if (noticeList == null) {
            return;
        }

        // A null or empty isRead is set to "0" on the passed object itself before insert.
        if (StringUtil.isNull(noticeList.isRead)) {
            noticeList.isRead = "0";
        }

        db.execSQL("insert into " + uid + "(noticeId,noticeTitle,noticeContent,noticeTime,isRead,noticeStatus) values(?,?,?,?,?,?)",
                new Object[]{noticeList.getNoticeId(), noticeList.getNoticeTitle(), noticeList.getNoticeContent(), noticeList.getNoticeTime(), noticeList.isRead,
                        noticeList.getNoticeStatus()});
    }

    public void addMessage(String id, String title, String noticeContent, String time ,String isRead, String status) {

        if (db == null){
            return;
        }
        db.execSQL("insert into " + uid + "(noticeId,noticeTitle,noticeContent,noticeTime,isRead,noticeStatus) values(?,?,?,?,?,?)",
                new Object[]{id, title, noticeContent, time, isRead, status});
    }

    public void asc() {
        if (db == null) {
            return;
        }
        db.execSQL("select * from " + uid + " order by create asc");
    }

    public void closeDataBase() {
        // Only gives back this instance's open count; db is not cleared, and the file closes only
        // when every holder has closed.
        if ((db != null) && (db.isOpen())) {
            DataBaseManager.getInsttance().closeDatabase();
        }
    }

    public void createTable() {
        if (db == null) {
            return;
        }
        db.execSQL("create table if not exists " + uid + " (_id integer primary key autoincrement ," +
                "noticeId varchar(10),noticeTitle varchar(100),noticeContent varchar(1000),noticeTime varchar(50),isRead varchar(10),noticeStatus varchar(10))");
    }

    /**
     * Removes every row with that noticeId, since noticeId is not unique.
     */
    public void deleteMessage(String noticId) {
        if ((db == null) || (noticId == null)) {
            return;
        }
        db.execSQL("delete from " + uid + " where noticeId=?", new Object[]{noticId});
    }

    /**
     * Sorts by the text noticeTime, so the order is right only if the times sort as strings.
     * Returns an empty list when db is null.
     */
    public List<MessageBean> desc() {
        ArrayList<MessageBean> arrayList = new ArrayList<>();
        if (db == null) {
            return arrayList;
        }
        String sql = "select * from " + uid + " order by noticeTime desc";
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            String rawId = cursor.getString(cursor.getColumnIndex("noticeId"));
            String rawNoticeTitle = cursor.getString(cursor.getColumnIndex("noticeTitle"));
            String rawNoticeContent = cursor.getString(cursor.getColumnIndex("noticeContent"));
            String rawNoticeTime = cursor.getString(cursor.getColumnIndex("noticeTime"));
            String rawIsRead = cursor.getString(cursor.getColumnIndex("isRead"));
            String rawNoticeStatus = cursor.getString(cursor.getColumnIndex("noticeStatus"));
            arrayList.add(new MessageBean(rawId, rawNoticeTitle, rawNoticeContent, rawNoticeTime, rawIsRead, rawNoticeStatus));
        }
        cursor.close();
        return arrayList;
    }

    public ArrayList<String> findSQL() {
        ArrayList<String> arrayList = new ArrayList<>();
        if (db == null) {
            return arrayList;
        }
        // Lists every table in the database, one name per row, in column 0.
        String sql = "select name from sqlite_master where type='table' order by name";

        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            String str = cursor.getString(0);
            arrayList.add(str);
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Unlike desc, returns null rather than an empty list when db is null. Rows come back in table
     * order.
     */
    public List<MessageBean> getMessage() {
        if (db == null)
        {
            return null;
        }
        String nowUid = uid;

        ArrayList<MessageBean> arrayList = new ArrayList<>();
        Cursor c = db.query(nowUid, null, null, null, null, null, null);
        String id;
        String title;

        String time;
        String content;
        String isRead;
        String noticeStatus;
        while (c.moveToNext()) {
            id = c.getString(c.getColumnIndex("noticeId"));
            title = c.getString(c.getColumnIndex("noticeTitle"));
            content = c.getString(c.getColumnIndex("noticeContent"));
            time = c.getString(c.getColumnIndex("noticeTime"));
            isRead = c.getString(c.getColumnIndex("isRead"));
            noticeStatus = c.getString(c.getColumnIndex("noticeStatus"));
            arrayList.add(new MessageBean(id, title, content, time, isRead, noticeStatus));

        }

        c.close();
        return arrayList;
    }

    /**
     * 删除无效消息；有效消息若本地没有则保存，返回对应的消息
     * */
    public MessageBean logicFromServer(MineMessageInfo.NoticeList noticeList) {
        // With no database the notice is still returned, parsed but not stored.
        if (noticeList==null){
            return null;
        }
        if (db==null){
            return MessageBean.parse(noticeList);
        }
        String noticeId = noticeList.getStringNoticeId();

        // For example, a status of 2 removes any local copy and returns null; a status of 1 whose
        // id is not stored is inserted and returned parsed.
        if(noticeList.getNoticeStatus() != 1){
            deleteMessage(noticeId);
            return null;
        }
        MessageBean message = searchMessageFromNoticeId(noticeId);
        if (message==null) {
            addMessage(noticeList);
            message = MessageBean.parse(noticeList);
        }
        return message;
    }

    /**
     * 在列表中剔除无效消息，并添加新消息
     * */
    public void saveFromServer(MineMessageInfo.NoticeList noticeList) {

        // The same rule as logicFromServer but nothing is returned, and a null db or notice does
        // nothing.
        if ((db == null) || (noticeList==null)){
            return;
        }
        String noticeId = noticeList.getStringNoticeId();

        if(noticeList.getNoticeStatus() != 1){
            deleteMessage(noticeId);
            return;
        }
        if(!searchMessage(noticeId)) {
            addMessage(noticeList);
        }

        return;
    }
    public boolean searchMessage(String noticeId) {

        if ((db == null) || (noticeId == null)) {
            return false;
        }
        String[] arrayOfString = new String[1];
        arrayOfString[0] = noticeId;
        // True as soon as one matching row exists; the loop body runs at most once.
        Cursor cursor = db.rawQuery("select * from " + uid + " where noticeId=? ", arrayOfString);
        while (cursor.moveToNext()) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }
    public MessageBean searchMessageFromNoticeId(String noticeId){
        if ((db == null) || (noticeId == null)) {
            return null;
        }
        Cursor cursor = db.rawQuery("select * from " + uid + " where noticeId=? ", new String[]{noticeId});
        // Only the first matching row is read. The returned bean reuses the given noticeId.
        if (cursor.moveToNext()) {

            String rawNoticeTitle = cursor.getString(cursor.getColumnIndex("noticeTitle"));
            String rawNoticeContent = cursor.getString(cursor.getColumnIndex("noticeContent"));
            String rawNoticeTime = cursor.getString(cursor.getColumnIndex("noticeTime"));
            String rawIsRead = cursor.getString(cursor.getColumnIndex("isRead"));
            String rawNoticeStatus = cursor.getString(cursor.getColumnIndex("noticeStatus"));
            cursor.close();
            return new MessageBean(noticeId, rawNoticeTitle, rawNoticeContent, rawNoticeTime, rawIsRead, rawNoticeStatus);
        }
        cursor.close();
        return null;
    }
    public boolean searchMessageIsRead(String noticeId) {

        if ((db == null) || (noticeId == null)) {
            return false;
        }
        String[] arrayOfString = new String[1];
        arrayOfString[0] = noticeId;
        Cursor cursor = db.rawQuery("select * from " + uid + " where noticeId=? ", arrayOfString);
        // True if any row with this noticeId has isRead exactly "1". A missing row or any other
        // value gives false.
        while (cursor.moveToNext()) {
            String isRead = cursor.getString(cursor.getColumnIndex("isRead"));
            if (StringUtil.isNotNull(isRead) && isRead.equals("1")) {
                cursor.close();
                return true;
            }
        }
        cursor.close();
        return false;
    }

    public void searchMessageNoticeSattus(String noticeId) {

        if ((db == null) || (noticeId == null)) {
            return;
        }
        String[] arrayOfString = new String[1];
        arrayOfString[0] = noticeId;
        Cursor cursor = db.rawQuery("select * from " + uid + " where noticeId=? ", arrayOfString);
        // If any matching row's status is not "1", all rows with that id are deleted.
        while (cursor.moveToNext()) {
            String noticeStatus = cursor.getString(cursor.getColumnIndex("noticeStatus"));
            if(!noticeStatus.equals("1")) {
                //status is no longer valid, delete the local record
                deleteMessage(noticeId);
            }
        }
        cursor.close();
        return ;
    }

    /**
     * Deletes the notice without checking its status.
     */
    public void searchMessageStatus(String noticeId) {
        deleteMessage(noticeId);
        return ;
    }
    public void setMessageIsRead(String messageId) {
        if ((db == null) || (messageId == null)){
            return;
        }
        String str = "update " + uid + " set isRead=? where noticeId=?";
        // The integer 1 is stored as text "1" because the column has text affinity, which is what
        // searchMessageIsRead compares against.
        Object[] arr = {1,messageId};
        db.execSQL(str,arr);
    }
}
