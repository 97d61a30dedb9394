/*
 * Forwards a popup item click to the owning adapter's listener as onSizeChanged. The adapter's own
 * position goes first and this item's position second.
 */
package analytics.adapters;

import android.view.View;

public final class PopupItemClickListener implements View.OnClickListener {

    public final ProgressBarAdapter owner;

    public final int position;

    @Override
    public final void onClick(View view) {
        this.owner.listener.onSizeChanged(this.owner.position, this.position);
    }

    public PopupItemClickListener(ProgressBarAdapter mAdapter, int mPosition) {
        this.owner = mAdapter;
        this.position = mPosition;
    }
}
