/*
 * A true value means there is no test data. In that case the handler fetches the TestDataDto from
 * AppDatabase and, in the activity's lifecycle scope, launches LoadCachedInfoCoroutine to load
 * cached info with it. A false value does nothing.
 */
package `in`.quaralix.prep.ui.component.testsection.test

import app.test.ui.LoadCachedInfoCoroutine
import `in`.quaralix.prep.data.dto.database.TestDataDto
import `in`.quaralix.prep.roomdatabase.AppDatabase
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

    class NoTestDataHandler(private val q: TestModuleActivity) : (Boolean) -> Unit {
        override fun invoke(integer: Boolean) {
            if (integer) {
                // The DTO is wrapped in a Ref.ObjectRef, the shape the cache functions in this
                // package accept. A null database leaves the element null.
                val cachedTestInfoDto: Ref.ObjectRef<TestDataDto?> = Ref.ObjectRef()
                cachedTestInfoDto.element = AppDatabase.getDatabase(q)?.getTestDataDto()
                q.lifecycleScope.launch {
                    LoadCachedInfoCoroutine(
                        cachedTestInfoDto,
                        q
                    ).loadCachedInfo()
                }
            }
        }
    }
