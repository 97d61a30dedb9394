/*
 * Click handler tied to one list position that passes the file at that position, with the position
 * itself, to the owning fragment's onFileClick callback.
 */
package app.offline.files;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int position;

    public final OfflineFilesFragment owner;

    public ItemClickListener(OfflineFilesFragment owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View it) {
        OfflineFilesFragment owner = this.owner;
        int position = this.position;
        // The file is looked up at click time, so the result depends on the list's contents then.
        owner.onFileClick.invoke(owner.files.get(position), position);
    }
}
