/*
 * Defines the app's Room database over TestDataInfo rows at schema version 1 and hands out one
 * shared instance. Callers go through getDatabase, which builds the database on first use from the
 * application context, and then read the DAO through either the abstract function or the property.
 */
package `in`.quaralix.prep.roomdatabase

import android.content.Context

import `in`.quaralix.prep.data.dto.database.TestDataDto
import `in`.quaralix.prep.data.dto.database.TestDataInfo

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [TestDataInfo::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getTestDataDto(): TestDataDto

    /** The DAO as a property (TestModuleActivity reads it so). */
    val testDataDto: TestDataDto
        /**
         * Without this JVM name the property getter would compile to getTestDataDto() and clash
         * with the abstract function above.
         */
        @JvmName("testDataDtoProperty") get() = getTestDataDto()

    companion object {
        var instance: AppDatabase? = null

        val lock = Any()

        fun getDatabase(context: Context): AppDatabase {
            if (instance == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases.
                synchronized(lock) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java, "oliveDb"
                        ).build()
                    }
                }
            }
            return instance!!
        }
    }

}
