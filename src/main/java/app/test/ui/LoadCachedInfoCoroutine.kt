/*
 * Restores saved test progress into the module activity's view model. It reads the cached record
 * from the shared reference, then parses its testDataInfo JSON into CacheTestInfo with a Moshi
 * instance built on each call. The parsed object is passed to restoreTestInfo, and every exception
 * from this path is swallowed.
 */
package app.test.ui

import com.squareup.moshi.Moshi
import `in`.quaralix.prep.data.dto.database.CacheTestInfo
import `in`.quaralix.prep.data.dto.database.TestDataDto
import `in`.quaralix.prep.data.remote.moshiFactories.MyKotlinJsonAdapterFactory
import `in`.quaralix.prep.data.remote.moshiFactories.MyStandardJsonAdapters
import `in`.quaralix.prep.ui.component.testsection.test.TestModuleActivity
import kotlin.jvm.internal.Ref

class LoadCachedInfoCoroutine(
    val testDataRef: Ref.ObjectRef<TestDataDto?>,
    val moduleActivity: TestModuleActivity
) {
    suspend fun loadCachedInfo() {
        try {
            val info = testDataRef.element?.getAll()
            val moshi: Moshi = Moshi.Builder().apply {
                add(MyKotlinJsonAdapterFactory())
                add(MyStandardJsonAdapters.FACTORY)
            }.build()
            val adapter = moshi.adapter(CacheTestInfo::class.java)
            // Skips restoring when the reference is empty or the record has no JSON. A null parse
            // result fails the !! and is caught below.
            if (info?.testDataInfo != null) {
                moduleActivity.getViewModel().restoreTestInfo(adapter.fromJson(info?.testDataInfo)!!)
            }
        } catch (e: Exception) {
            // A missing or unreadable cache is ignored
        }
    }
}
