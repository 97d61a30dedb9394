package app.ui.mentor

import androidx.fragment.app.Fragment

/**
 * The mentor section's fragment that the view-state component injects through its own overload
 * (ViewStateComponent.injectEldeToFragment(app.ui.mentor.EldeToFragment)). It is a separate class
 * from analysis2.EldeToFragment, the AI coaching page of the test analysis; both share only the
 * Fragment supertype.
 */
class EldeToFragment : Fragment()
