/*
 * Inserts one TestDataInfo row, built from the test id and question data, through the DTO in the
 * reference. When the element is null, nothing is inserted.
 */
package `in`.quaralix.prep.ui.component.testsection.test

import `in`.quaralix.prep.data.dto.database.TestDataDto
import `in`.quaralix.prep.data.dto.database.TestDataInfo
import kotlin.jvm.internal.Ref

    /**
     * Insert test cache
     */
    suspend fun insertTestCache(q: Ref.ObjectRef<TestDataDto?>, testId: String?, questionData: String)
    {
        run {
            q.element?.insertAll(TestDataInfo(testId, questionData))
        }
    }
