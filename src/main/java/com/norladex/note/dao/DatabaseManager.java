package com.norladex.note.dao;

import android.content.Context;

/**
 * Owns the app's single DaoSession over "note.db". init(Context) must run first (from the
 * Application's onCreate); the session is then built on first use, once, from any thread.
 */
public final class DatabaseManager {

    public static final String DB_NAME = "note.db";

    private static volatile Context appContext;
    private static volatile DaoSession daoSession;

    private DatabaseManager() {
    }

    /**
     * Keeps the application context; later calls are harmless.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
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
                    Context context = appContext;
                    if (context == null) {
                        throw new IllegalStateException("DatabaseManager.init(Context) was not called");
                    }
                    session = new DaoMaster(new DaoMaster.DevOpenHelper(context, DB_NAME)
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
