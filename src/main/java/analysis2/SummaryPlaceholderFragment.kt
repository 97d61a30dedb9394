/*
 * Declares an empty Fragment with no layout or behaviour of its own.
 */
package analysis2

import androidx.fragment.app.Fragment

class SummaryPlaceholderFragment : Fragment()
