package app.dialog;

import androidx.fragment.app.Fragment;

/**
 * Fragment the view-state component injects (ViewStateComponent.injectListHost). The rating
 * dialog's listeners (app.ui.DismissClickListener2, app.ui.RatingSubmitListener2) are built with it
 * as their host; they keep no reference to it.
 */
public class ListHost extends Fragment {
}
