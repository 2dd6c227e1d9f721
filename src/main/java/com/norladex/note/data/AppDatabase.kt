package com.norladex.note.data

import androidx.room.Room
import com.norladex.note.App

/**
 * The reader's database, opened on first use with the App. Some callers query
 * it on the main thread (starting a search, deleting groups), so that is allowed.
 */
val appDb: AppDatabase by lazy {
    Room.databaseBuilder(App.instance!!, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
        .allowMainThreadQueries()
        .build()
}
