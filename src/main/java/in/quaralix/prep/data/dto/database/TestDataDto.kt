package `in`.quaralix.prep.data.dto.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TestDataDto {

    /**
     * Returns one TestDataInfo, not a list, though the query selects every row.
     */
    @Query("Select * from test_data")
    suspend fun getAll(): TestDataInfo?

    /**
     * REPLACE overwrites any existing row whose uid matches.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE,entity = TestDataInfo::class)
    suspend fun insertAll(testDataInfo: TestDataInfo)

    @Query("Delete from test_data")
    suspend fun delete()

    /** Clears the cached test (TestModuleActivity, before it stores a new snapshot). */
    suspend fun deleteSync() = delete()

    /** Stores [json] as the cached state of test [testId] through [dao]. */
    suspend fun insertsync(dao: TestDataDto, testId: String?, json: String) =
        dao.insertAll(TestDataInfo(testId, json))

    /** Clears the cached test through [dao]. */
    suspend fun clearCache(dao: TestDataDto) = dao.delete()
}
