package analysis2

import androidx.fragment.app.p_2

class SummaryPlaceholderFragment : p_2()
