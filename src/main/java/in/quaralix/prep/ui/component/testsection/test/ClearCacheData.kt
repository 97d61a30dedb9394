/*
 * Calls delete on the TestDataDto held in the reference; a null element skips the call.
 */
package `in`.quaralix.prep.ui.component.testsection.test

import `in`.quaralix.prep.data.dto.database.TestDataDto
import kotlin.jvm.internal.Ref

    /**
    Clear test cache
     */
    suspend fun clearCacheData(q: Ref.ObjectRef<TestDataDto?>){
         q.element?.delete()
    }
