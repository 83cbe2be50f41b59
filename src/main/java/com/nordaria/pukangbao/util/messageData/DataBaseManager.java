/*
 * Keeps one shared SQLiteDatabase behind a process-wide singleton and counts opens against closes.
 * The first openDatabase opens the database through the helper, and the matching last
 * closeDatabase closes it. initializeInstance must run before getInsttance, which throws
 * IllegalStateException otherwise.
 */
package com.nordaria.pukangbao.util.messageData;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nordaria.utils.PKLogUtil;

import java.util.concurrent.atomic.AtomicInteger;

//计数原理
public class DataBaseManager {
    /**
     * Holds the number of opens not yet matched by a close. Two opens and one close leave it at 1
     * with the database open; a second close brings it to 0 and closes the database.
     */
    private AtomicInteger openCounter = new AtomicInteger();
    private static DataBaseManager insttance;
    private static SQLiteOpenHelper mDatabaseHelper;
    private SQLiteDatabase database;

    private DataBaseManager() {

    }
    public static synchronized DataBaseManager getInsttance(){
        if (insttance == null) {
            throw new IllegalStateException(DataBaseManager.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }

        return insttance;
    }
    /**
     * Only the first helper passed is kept, and later calls, even with another helper, are
     * ignored.
     */
    public static synchronized void initializeInstance(SQLiteOpenHelper helper){
        if (insttance == null) {
            insttance = new DataBaseManager();
            mDatabaseHelper = helper;
        }

    }
    public synchronized void closeDatabase() {
        if (openCounter.decrementAndGet() == 0) {
            database.close();

        }


    }

    public synchronized SQLiteDatabase openDatabase() {
        if (openCounter.incrementAndGet() == 1) {
            try {
                // If this throws, the error is logged and database stays null, yet the counter has
                // already risen.
                database = mDatabaseHelper.getWritableDatabase();
            } catch (Exception e) {
                PKLogUtil.e("DataBaseManager", "获取数据库异常", e);
            }

        }
        return database;
    }
}
