/*
 * Bare view model holding the data repository, with no state of its own.
 */
package `in`.quaralix.prep.ui.component.splash

import app.base2.BaseViewModel
import `in`.quaralix.prep.data.DataRepositorySource

class DummyModel(
    val repository: DataRepositorySource
) : BaseViewModel()
