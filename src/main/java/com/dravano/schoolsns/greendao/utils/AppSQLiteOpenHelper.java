/*
 * Runs greenDAO schema upgrades by passing the nine listed DAO classes to MigrationHelper.migrate.
 * oldVersion and newVersion are not read, so the same migration runs for any version step.
 */
package com.dravano.schoolsns.greendao.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dravano.schoolsns.greendao.DaoMaster;
import com.dravano.schoolsns.greendao.MessageEntityDao;
import com.dravano.schoolsns.greendao.PostStateEntityDao;
import com.dravano.schoolsns.greendao.ReleasePostEntityDao;
import com.dravano.schoolsns.greendao.SearchCityEntityDao;
import com.dravano.schoolsns.greendao.SearchTopicEntityDao;
import com.dravano.schoolsns.greendao.SearchUserEntityDao;
import com.dravano.schoolsns.greendao.SessionEntityDao;
import com.dravano.schoolsns.greendao.UserDBModelDao;
import com.dravano.schoolsns.greendao.UserEntityDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级时保留数据: 用 MigrationHelper 迁移所有表, 而不是像 DevOpenHelper 那样删表重建
 */
public class AppSQLiteOpenHelper extends DaoMaster.OpenHelper {

    /**
     * name is the database file name handed to DaoMaster.OpenHelper; factory may supply a custom
     * cursor factory.
     */
    public AppSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only the DAO classes listed here are given to the migration, so a new entity's DAO must
        // be added here to take part.
        MigrationHelper.migrate(db,
                UserDBModelDao.class,
                SessionEntityDao.class,
                UserEntityDao.class,
                PostStateEntityDao.class,
                SearchUserEntityDao.class,
                SearchCityEntityDao.class,
                MessageEntityDao.class,
                ReleasePostEntityDao.class,
                SearchTopicEntityDao.class);
    }
}
