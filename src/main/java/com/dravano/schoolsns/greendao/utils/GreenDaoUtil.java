/*
 * Holds one shared greenDAO setup for the app. initGreenDao opens "test.db" through
 * AppSQLiteOpenHelper, wraps the writable database in a DaoMaster and opens a DaoSession.
 * initGreenDao must run before getmDaoSession or getDb, which otherwise throw NullPointerException
 * with a message asking for initialization at the Application entry point.
 */
package com.dravano.schoolsns.greendao.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.greendao.DaoMaster;
import com.dravano.schoolsns.greendao.DaoSession;

public class GreenDaoUtil {
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private SQLiteDatabase db;
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static GreenDaoUtil instance = new GreenDaoUtil();

    private GreenDaoUtil() {

    }

    public static GreenDaoUtil getInstance() {
        return instance;
    }

    /**
     * Calling this again opens a new helper and replaces the stored database, master and session.
     */
    public void initGreenDao(Context mContext) {
        // The migration helper's debug flag follows the app's DEBUG setting.
        MigrationHelper.DEBUG = AppConfig.DEBUG;
        AppSQLiteOpenHelper mHelper = new AppSQLiteOpenHelper(mContext, "test.db", null);
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoSession getmDaoSession() {
        if (mDaoMaster == null) {
            throw new NullPointerException("必须在Application入口处初始化");
        }
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        if (mDaoMaster == null) {
            throw new NullPointerException("必须在Application入口处初始化");
        }
        return db;
    }
}
