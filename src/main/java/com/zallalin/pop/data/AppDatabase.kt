/*
 * Declares a Room database holding HistoryModel rows at schema version 1, handed out as one lazily
 * built, process-wide instance.
 */
package com.zallalin.pop.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zallalin.pop.base.utils.DATABASE_NAME

@Database(entities = [HistoryModel::class], version = 1)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        @Volatile private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // Checked again under the lock so two threads that both saw null build only one
                // database; @Volatile makes the stored instance visible to others.
                instance ?: buildDatabase(context).also { instance = it }
            }


        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java,
                    DATABASE_NAME)
                .allowMainThreadQueries()
                .addCallback(object : Callback() {})
                .build()
        }
    }

}
