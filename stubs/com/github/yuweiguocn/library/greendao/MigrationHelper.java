// Stand-in for GreenDaoUpgradeHelper's MigrationHelper (com.github.yuweiguocn.library.greendao):
// upgrades greenDAO tables by copying rows to temp tables, dropping and recreating the tables from
// the DAO classes, then restoring the columns that old and new tables share.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Upgrades greenDAO tables in three passes over the given DAO classes, in order. First, each table
 * that already exists is copied into a table with the _TEMP suffix. Then every DAO's static
 * dropTable(db, true) runs, followed by every DAO's createTable(db, false), both called by
 * reflection; any failure is rethrown as a RuntimeException. Finally, each temp table gets back
 * only the columns found in both it and the DAO's allColumns, and is then dropped. Log.d output
 * appears only while DEBUG is true.
 */
public final class MigrationHelper {

    /** When true, each migration step is logged. */
    public static boolean DEBUG = false;

    private static final String TAG = "MigrationHelper";
    private static final String TEMP_SUFFIX = "_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        log("migrate start");
        // 1. copy the rows of every existing table into a temp table
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = config.tablename;
            if (!tableExists(db, table)) {
                log("table " + table + " does not exist yet, nothing to keep");
                continue;
            }
            String temp = table + TEMP_SUFFIX;
            db.execSQL("DROP TABLE IF EXISTS " + quote(temp));
            db.execSQL("CREATE TABLE " + quote(temp) + " AS SELECT * FROM " + quote(table));
            log("copied " + table + " to " + temp);
        }
        // 2. drop and recreate the tables with the DAO's current schema
        invokeTableMethod(daoClasses, "dropTable", db, true);
        invokeTableMethod(daoClasses, "createTable", db, false);
        // 3. restore the columns that both the old and the new table have
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = config.tablename;
            String temp = table + TEMP_SUFFIX;
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> oldColumns = columnsOf(db, temp);
            List<String> common = new ArrayList<>();
            for (String column : config.allColumns) {
                if (oldColumns.contains(column)) {
                    common.add(quote(column));
                }
            }
            if (!common.isEmpty()) {
                String columns = join(common);
                db.execSQL("INSERT INTO " + quote(table) + " (" + columns + ") SELECT " + columns
                        + " FROM " + quote(temp));
                log("restored " + common.size() + " columns of " + table);
            }
            db.execSQL("DROP TABLE " + quote(temp));
        }
        log("migrate done");
    }

    private static void invokeTableMethod(Class<? extends AbstractDao<?, ?>>[] daoClasses, String name,
                                          Database db, boolean ifExists) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                Method method = daoClass.getDeclaredMethod(name, Database.class, boolean.class);
                method.invoke(null, db, ifExists);
                log(name + " " + daoClass.getSimpleName());
            } catch (Exception e) {
                throw new RuntimeException("Cannot call " + daoClass.getName() + "." + name, e);
            }
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{table});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static List<String> columnsOf(Database db, String table) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM " + quote(table) + " LIMIT 0", null);
            if (cursor != null) {
                for (String column : cursor.getColumnNames()) {
                    columns.add(column);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return columns;
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    private static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(parts.get(i));
        }
        return sb.toString();
    }

    private static void log(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }
}
