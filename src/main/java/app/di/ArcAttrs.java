package app.di;

import in.quaralix.regulatory.R;

/**
 * Attribute set read by QuaraLixSeekArc.
 */
public final class ArcAttrs {
    /** The attributes of QuaraLixSeekArc, in the order R.styleable gives them. */
    public static final int[] seekArcAttrs = R.styleable.SeekArc;

    private ArcAttrs() {
    }
}
