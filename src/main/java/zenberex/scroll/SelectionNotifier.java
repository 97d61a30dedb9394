/*
 * Delivers the DateLoopView's current selection to its OnItemSelectedListener.
 */
package zenberex.scroll;

import com.quaralix.lib.timer.zenberex.DateLoopView;

import java.util.Objects;

public final class SelectionNotifier implements Runnable {
    public final DateLoopView view;

    public SelectionNotifier(DateLoopView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        OnItemSelectedListener clickCallback = this.view.onItemSelectedListener;
        // The index is read when this runs, 200 ms after snapping ends, not when it was posted; an
        // index outside items throws IndexOutOfBoundsException.
        int nIndex = this.view.selectedItem;
        // values are computed but not used
        String.valueOf(nIndex);
        Objects.toString(this.view.items.get(nIndex));
        this.view.items.get(nIndex);
        clickCallback.onItemSelected(nIndex);
    }
}
