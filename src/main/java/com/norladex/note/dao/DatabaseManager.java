package com.norladex.note.dao;

import com.norladex.note.App;

/**
 * Owns the app's single DaoSession over "note.db", built on first use from the application
 * context (App.instance), once, from any thread.
 */
public final class DatabaseManager {

    public static final String DB_NAME = "note.db";

    private static volatile DaoSession daoSession;

    private DatabaseManager() {
    }

    /**
     * Builds the session on the first call. Callers may race (an AsyncTask warm-up and the main
     * thread), so creation is locked and happens once.
     */
    public static DaoSession getDaoSession() {
        DaoSession session = daoSession;
        if (session == null) {
            synchronized (DatabaseManager.class) {
                session = daoSession;
                if (session == null) {
                    session = new DaoMaster(new DaoMaster.DevOpenHelper(App.instance, DB_NAME)
                            .getWritableDb()).newSession();
                    daoSession = session;
                }
            }
        }
        return session;
    }

    /**
     * Same as getDaoSession().
     */
    public static DaoSession getInstance() {
        return getDaoSession();
    }
}
