package `in`.quaralix.prep.data.dto.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "test_data")
class TestDataInfo {

    @PrimaryKey(autoGenerate = true)
    var uid = 0

    @ColumnInfo(name = "test_data_id")
    var testDataId: String? = null

    @ColumnInfo(name = "test_data_info")
    var testDataInfo: String? = null

    constructor(id:String?,questionData:String) {
        testDataId = id
        testDataInfo = questionData
    }

    /**
     * The no-argument constructor leaves both columns null and uid at 0.
     */
    constructor()
}
