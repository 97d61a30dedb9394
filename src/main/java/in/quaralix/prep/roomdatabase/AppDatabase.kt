package `in`.quaralix.prep.roomdatabase

import android.content.Context

import `in`.quaralix.prep.data.dto.database.TestDataDto

import o1.s_2
import o1.t_2

abstract class AppDatabase : t_2() {
    abstract fun getTestDataDto(): TestDataDto

    companion object {
        var instance: AppDatabase? = null

        val lock = Any()

        fun getDatabase(context: Context): AppDatabase {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = s_2.a(
                            context.applicationContext,
                            AppDatabase::class.java, "oliveDb"
                        ).b()
                    }
                }
            }
            return instance!!
        }
    }

}
