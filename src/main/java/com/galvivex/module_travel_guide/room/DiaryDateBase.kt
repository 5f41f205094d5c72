/*
 * Builds the diary database on first use with double-checked locking: the first caller creates it
 * under the companion's lock and stores it in the volatile instance, and later callers read it
 * without locking.
 */
package com.galvivex.module_travel_guide.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The diaries' Room database (file diary.db), one instance per process.
 */
@Database(entities = [DiaryBean::class], version = 1, exportSchema = false)
abstract class DiaryDateBase : RoomDatabase() {

    abstract val diaryDao: DiaryDao

    companion object {
        @Volatile
        private var instance: DiaryDateBase? = null

        fun getInstance(context: Context): DiaryDateBase = instance ?: synchronized(this) {
            // Building from the application context keeps the shared database from holding on to
            // an activity.
            instance ?: Room.databaseBuilder(context.applicationContext, DiaryDateBase::class.java, "diary.db")
                .build().also { instance = it }
        }
    }
}
