/*
 * Inflates the fragment_recyler_with_tryagain layout and binds it in one step: inflate creates the
 * tree with no parent, finds the progress bar, the RecyclerView and the try-again layout in that
 * order, and returns a binding over them whose root is the inflated view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class RecyclerRetryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout tryAgainLayout;

    public RecyclerRetryBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout tryAgainLayout) {
        this.rootLayout = relativeLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tryAgainLayout = tryAgainLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerRetryBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_recyler_with_tryagain, null, false);

        // Holds the ID being looked up, so the exception after a break names the first missing
        // view; e.g. with progress_bar_id and recycler_view_fragment present but try_again_layer
        // absent, the message names try_again_layer.
        int id;

        missingId: {
            id = R.id.progress_bar_id;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view_fragment;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.try_again_layer;
            LinearLayout tryAgainLayout = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainLayout == null) {
                break missingId;
            }

            // The root is cast, not looked up, since findChildViewById searches only its children;
            // a root that is not a RelativeLayout throws ClassCastException here, after all three
            // lookups have passed.
            return new RecyclerRetryBinding((RelativeLayout) rootView, progressBar, recyclerView, tryAgainLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
