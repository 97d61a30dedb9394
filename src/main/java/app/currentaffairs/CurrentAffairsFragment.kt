/*
 * Declares a current-affairs screen on the generic binding base, supplying its card layout binding
 * and view model class. The mutable flag, true by default, decides whether that view model is
 * shared with the activity.
 */
package app.currentaffairs

import androidx.viewbinding.ViewBinding
import app.ui.binding.CurrentAffairsCardBinding
import `in`.quaralix.prep.ui.component.currentaffairs.CurrentAffairsViewModel

class CurrentAffairsFragment: BindingFragmentBase<CurrentAffairsViewModel, CurrentAffairsCardBinding>() {
    var shareActivityViewModel = true
    override fun inflateBinding(): CurrentAffairsCardBinding = CurrentAffairsCardBinding.inflate(layoutInflater)
    override fun getViewModelClass(): Class<CurrentAffairsViewModel> = CurrentAffairsViewModel::class.java
    override fun shouldShareActivityViewModel(): Boolean = shareActivityViewModel
}
