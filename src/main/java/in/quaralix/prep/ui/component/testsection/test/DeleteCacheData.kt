package `in`.quaralix.prep.ui.component.testsection.test

import `in`.quaralix.prep.data.dto.database.TestDataDto
import kotlin.jvm.internal.Ref

    /**
    Delete cached data
     */
    suspend fun deleteCacheData(q: Ref.ObjectRef<TestDataDto?>) = q.element?.delete()
