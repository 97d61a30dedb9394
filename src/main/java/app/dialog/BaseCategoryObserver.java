/*
 * Observes category responses for the discussion fragment and picks one of three callbacks. A
 * DataError calls onRequestError. A Success whose data and result are both present calls
 * onUnauthenticated if the result's isAuthenticated string equals "0", or onCategoriesResult with
 * that result otherwise. Anything else, including a null emission, is dropped without any call.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import in.quaralix.prep.data.Resource;
import in.quaralix.prep.data.dto.discuss.BaseCategoryDiscussResponse;

public final class BaseCategoryObserver implements Observer {
    public final DiscussForumFragment fragment;

    public BaseCategoryObserver(DiscussForumFragment discussForumFragment) {
        this.fragment = discussForumFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Emissions must be Resource instances, because the cast throws ClassCastException for any
        // other type.
        Resource resource = (Resource) obj;
        if (resource != null) {
            if (resource instanceof Resource.Success) {
                if (resource.getData() != null && ((BaseCategoryDiscussResponse) resource.getData())
                        .getBaseCategoryDiscuss().getResult() != null) {
                    if (((BaseCategoryDiscussResponse) resource.getData()).getBaseCategoryDiscuss().getResult()
                            .isAuthenticated().equals("0")) {
                        fragment.onUnauthenticated();
                    } else {
                        fragment.onCategoriesResult(((BaseCategoryDiscussResponse) resource.getData()).getBaseCategoryDiscuss().getResult());
                    }
                }
            } else if (resource instanceof Resource.DataError) {
                fragment.onRequestError();
            }
        }
    }
}
