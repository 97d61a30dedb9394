package resources;

import in.quaralix.regulatory.R;

/**
 * Attribute sets read by the app's own views.
 */
public final class Styleables {
    /** The attributes of SnappingRecyclerView, in the order R.styleable gives them. */
    public static final int[] snappingRecyclerView = R.styleable.SnappingRecyclerView;

    private Styleables() {
    }
}
