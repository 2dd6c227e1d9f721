package com.norladex.note.data

import android.app.ActivityThread
import androidx.room.Room

/**
 * The reader's database, opened on first use with the process's application. Some callers query
 * it on the main thread (starting a search, deleting groups), so that is allowed.
 */
val appDb: AppDatabase by lazy {
    Room.databaseBuilder(ActivityThread.currentApplication(), AppDatabase::class.java, AppDatabase.DATABASE_NAME)
        .allowMainThreadQueries()
        .build()
}
