/*
 * Click handler for one offline file that opens OfflineWebViewLoaderActivity for it. It reads the
 * owner's context and file list when clicked, using the index captured at construction.
 */
package app.offline.files;

import android.content.Intent;
import android.view.View;

import in.quaralix.prep.ui.component.lesson.OfflineWebViewLoaderActivity;

public final class OfflineFileClickListener implements View.OnClickListener {
    public final int position;

    public final OfflineFilesFragment owner;

    public OfflineFileClickListener(OfflineFilesFragment owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View it) {
        OfflineFilesFragment owner = this.owner;
        int position = this.position;
        Intent intent = new Intent(owner.context, OfflineWebViewLoaderActivity.class);
        intent.setFlags(335544320);
        // The file's absolute path is passed in the extra named "filepath".
        intent.putExtra("filepath", owner.files.get(position).getAbsolutePath());
        owner.context.startActivity(intent);
    }
}
