/*
 * Root of the database schema. Its static helpers create or drop seven entity tables in a fixed
 * order, OpenHelper creates them on a fresh database at SCHEMA_VERSION, and the constructor
 * registers each DAO class into daoConfigMap. newSession then builds a DaoSession from that shared
 * map. The usual sequence is helper, then writable database, then DaoMaster, then session, which
 * newDevSession performs in one call.
 */
package com.norladex.note.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version; raising it makes an existing database at
     * a lower version go through onUpgrade, which with DevOpenHelper drops every table.
     */
    public static final int SCHEMA_VERSION = 2;

    /**
     * 创建所有表
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // onCreate passes false, so each statement is a plain CREATE TABLE and fails if that table
        // already exists.
        HistoryBeanDao.createTable(db, ifNotExists);
        ListBeanDao.createTable(db, ifNotExists);
        NoteBeanDao.createTable(db, ifNotExists);
        TopBeanDao.createTable(db, ifNotExists);
        TypeBeanDao.createTable(db, ifNotExists);
        WeatherBeanDao.createTable(db, ifNotExists);
        WeatherListBeanDao.createTable(db, ifNotExists);
    }

    /**
     * 删除所有表
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, as onUpgrade passes, a table that is absent is skipped instead of
        // raising an error.
        HistoryBeanDao.dropTable(db, ifExists);
        ListBeanDao.dropTable(db, ifExists);
        NoteBeanDao.dropTable(db, ifExists);
        TopBeanDao.dropTable(db, ifExists);
        TypeBeanDao.dropTable(db, ifExists);
        WeatherBeanDao.dropTable(db, ifExists);
        WeatherListBeanDao.dropTable(db, ifExists);
    }

    /**
     * 指定数据库的创建类
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Every helper opens at SCHEMA_VERSION, so the version check against the stored
            // database is always made against this constant.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            //创建所有表
            createAllTables(db, false);
        }
    }

    /**
     * 必要的实体类注册
     */
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface and defers to the
        // constructor below.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        //把所有表注册到daoconfigmap里面
        registerDaoClass(HistoryBeanDao.class);
        registerDaoClass(ListBeanDao.class);
        registerDaoClass(NoteBeanDao.class);
        registerDaoClass(TopBeanDao.class);
        registerDaoClass(TypeBeanDao.class);
        registerDaoClass(WeatherBeanDao.class);
        registerDaoClass(WeatherListBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default Session scope gives each session its own identity cache, keyed by entity
        // key, for loaded entities.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Each call opens a new helper and a writable database and builds a new master, so
        // repeated calls do not share a connection.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops before recreating, whatever the old and new versions are, so every stored row
            // is lost on an upgrade.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
