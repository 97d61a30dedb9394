/*
 * Handles clicks in the create-post image popup menu. "Change image" starts the storage-permission
 * check on CreatePostBase, and "delete image" clears the post through clearPost(true). Any other
 * item id is ignored.
 */
package app.discuss;

import android.view.MenuItem;
import android.widget.PopupMenu;

import in.quaralix.prep.ui.component.discuss.CreatePostBase;
import in.quaralix.regulatory.R;

public final class CreatePostMenuItemListener implements PopupMenu.OnMenuItemClickListener
{
    public final CreatePostBase createPost;

    public CreatePostMenuItemListener(CreatePostBase createPost) {
        this.createPost = createPost;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item)
    {
        CreatePostBase createPost = this.createPost;
        int NO_STATE = CreatePostBase.NO_STATE;

        int itemId = item.getItemId();
        // Ids come from the app's R.id, so the menu resource must define change_image and
        // delete_image.
        if (itemId == R.id.change_image)
        {
            createPost.checkStoragePermission();
        }
        else if (itemId == R.id.delete_image)
        {
            createPost.clearPost(true);
        }

        // Returning false even for handled items leaves the click unconsumed, so other handlers
        // can still see it.
        return false;
    }

}
