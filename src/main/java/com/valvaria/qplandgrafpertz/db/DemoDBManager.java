/*
 * One shared instance owns a lazily created SQLiteOpenHelper built on the application context.
 * Every method is synchronized, so reads, writes and closeDB do not overlap. closeDB drops the
 * helper, and the next saveContact or getContactList opens the database again. Each contact is one
 * row keyed by user name.
 */
package com.valvaria.qplandgrafpertz.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hyphenate.easeui.domain.EaseUser;
import com.valvaria.qplandgrafpertz.App;

import java.util.HashMap;
import java.util.Map;

/**
 * Local store of the IM contacts (user name and nickname). The database is opened on first use
 * and closed with closeDB, which the login flows call before the IM login.
 */
public class DemoDBManager {
    private static final String DATABASE_NAME = "hx_contacts.db";
    private static final int DATABASE_VERSION = 1;
    static final String TABLE_NAME = "users";
    static final String COLUMN_NAME_ID = "username";
    static final String COLUMN_NAME_NICK = "nick";

    /**
     * Created eagerly when the class loads, so getInstance always returns the same object.
     */
    private static DemoDBManager dbMgr = new DemoDBManager();
    private DbOpenHelper dbHelper;

    private DemoDBManager() {
    }

    public static synchronized DemoDBManager getInstance() {
        return dbMgr;
    }

    /**
     * Builds the helper only when it is first needed or after closeDB has cleared it.
     */
    private synchronized DbOpenHelper getHelper() {
        if (dbHelper == null) {
            dbHelper = new DbOpenHelper(App.getAppContext());
        }
        return dbHelper;
    }

    /**
     * 保存一个联系人
     */
    public synchronized void saveContact(EaseUser user) {
        SQLiteDatabase db = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_ID, user.getUsername());
        // If the nickname is null, the nick column is left out and the stored row gets NULL there.
        if (user.getNickname() != null) {
            values.put(COLUMN_NAME_NICK, user.getNickname());
        }
        // replace removes any existing row with the same user name and inserts a new one. A second
        // save of the same user overwrites it, and a null nickname then clears the old one.
        db.replace(TABLE_NAME, null, values);
    }

    /**
     * 获取联系人
     */
    public synchronized Map<String, EaseUser> getContactList() {
        Map<String, EaseUser> users = new HashMap<>();
        SQLiteDatabase db = getHelper().getReadableDatabase();
        // getString(0) and getString(1) below rely on the column order listed here.
        Cursor cursor = db.query(TABLE_NAME, new String[]{COLUMN_NAME_ID, COLUMN_NAME_NICK}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                EaseUser user = new EaseUser(cursor.getString(0));
                user.setNickname(cursor.getString(1));
                // Users are keyed by user name, so the result is an empty map when the table has
                // no rows.
                users.put(user.getUsername(), user);
            }
        } finally {
            cursor.close();
        }
        return users;
    }

    public synchronized void closeDB() {
        if (dbHelper != null) {
            dbHelper.close();
            // Clearing the field lets getHelper create a new helper on the next call.
            dbHelper = null;
        }
    }

    private static class DbOpenHelper extends SQLiteOpenHelper {

        DbOpenHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // User name is the primary key, which is what lets replace in saveContact overwrite a
            // contact rather than add a duplicate.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COLUMN_NAME_NICK + " TEXT, "
                    + COLUMN_NAME_ID + " TEXT PRIMARY KEY);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
