/*
 * Drives paging for a RecyclerView. On each scroll it compares the last visible position with the
 * item count, and once the user is within five items of the end with no load pending, it asks the
 * discussion fragment for the next page. loading marks a request as pending until the item count
 * grows past previousTotalItemCount, and loadCount counts the triggers. The trigger code casts
 * this listener to DiscussScrollListener and works directly on that listener's fragment fields, so
 * any other subclass throws ClassCastException when a load fires.
 */
package app.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base2.BaseViewModel;
import app.dialog.DiscussForumFragment;
import app.dialog.DiscussForumFragment.DiscussScrollListener;
import in.quaralix.prep.ui.component.discuss.DiscussViewModel;

import java.util.HashMap;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Number of times the end-of-list trigger has fired since the last reset or shrink.
     */
    public int loadCount = 0;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Item count recorded when the last load completed. Growth beyond it marks the pending load as
     * finished.
     */
    public int previousTotalItemCount = 0;
    /**
     * Starts true, so the first nonzero item count is recorded as a completed load before the end
     * check runs.
     */
    public boolean loading = true;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItem = 0;
        int totalItemCount = this.layoutManager.getItemCount();

        if (this.layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.layoutManager;
            // Last visible position of each span (in a reversed layout the scan direction flips)
            int[] lastVisibleItems = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            int i = 0;
            // Takes the largest position across all spans as the last visible item, because
            // different spans end at different positions.
            while (i < lastVisibleItems.length) {
                if (i == 0) {
                    lastVisibleItem = lastVisibleItems[i];
                } else if (lastVisibleItems[i] > lastVisibleItem) {
                    lastVisibleItem = lastVisibleItems[i];
                }
                i++;
            }
        } else if (this.layoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager) this.layoutManager).findLastVisibleItemPosition();
        } else if (this.layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) this.layoutManager).findLastVisibleItemPosition();
        }
        // A shrinking count restarts the counters from the new size. An empty list also sets
        // loading again, so its first fill counts as a completed load. For example, if
        // previousTotalItemCount is 40 and the count is now 10, it becomes 10.
        if (totalItemCount < this.previousTotalItemCount) {
            this.loadCount = 0;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // The pending load has delivered items, so the new count is recorded and the next trigger
        // is allowed.
        if (this.loading && totalItemCount > this.previousTotalItemCount) {
            this.loading = false;
            this.previousTotalItemCount = totalItemCount;
        }
        // Fires when the last visible position is within five of the count. With 20 items,
        // position 15 gives 20, which is not above 20, while position 16 gives 21 and fires.
        if (!this.loading && lastVisibleItem + 5 > totalItemCount) {
            this.loadCount++;
            // Request the next page of posts for the discussion screen
            DiscussScrollListener scrollListener = (DiscussScrollListener) this;
            // A fragment opened with a postID argument never pages. loading is still set to true
            // below, so nothing fires again until the item count grows or resetState runs.
            Bundle arguments = scrollListener.this$0.getArguments();
            if (arguments == null || arguments.getString("postID") == null) {
                DiscussForumFragment fragment = scrollListener.this$0;
                // isLoadingMore blocks a second request while one is outstanding. In that case the
                // adapter is told there is no more to load.
                if (!fragment.isLoadingMore) {
                    fragment.isLoadingMore = true;
                    fragment.isFreshLoad = false;
                    fragment.loadType = 1;
                    Bundle fragmentArguments = fragment.getArguments();
                    // With an authorID argument, the next page of that author's posts after
                    // lastPostId is requested.
                    if (fragmentArguments != null && fragmentArguments.getString("authorID") != null) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("taskid", "loaduserposts");
                        params.put("lastpostid", fragment.lastPostId);
                        params.put("authorid", fragment.getArguments().getString("authorID"));
                        BaseViewModel viewModel = fragment.viewModel;
                        if (viewModel != null) {
                            ((DiscussViewModel) viewModel).loadUserPosts(fragment.requestContext, params);
                        }
                    } else {
                        int subCategoryId = fragment.subCategoryId;
                        // Category paging runs only on tab 0 or with filter 0 or 1. A filterIndex
                        // of -1 can pass this check only through tabIndex 0, so that case always
                        // uses tabTaskIds[0].
                        if (subCategoryId != -1 && (fragment.tabIndex == 0 || fragment.filterIndex == 0
                                || fragment.filterIndex == 1)) {
                            HashMap params = new HashMap<>();
                            int filterIndex = fragment.filterIndex;
                            if (filterIndex == -1) {
                                params.put("taskid", fragment.tabTaskIds[fragment.tabIndex]);
                            } else {
                                params.put("taskid", fragment.filterTaskIds[filterIndex]);
                            }
                            // The access time, offset and subcategory id are sent as strings along
                            // with lastpostid.
                            params.put("accesstime", fragment.accessTime);
                            params.put("offset", "" + fragment.offset);
                            params.put("subcatid", "" + fragment.subCategoryId);
                            params.put("lastpostid", fragment.lastPostId);
                            BaseViewModel viewModel = fragment.viewModel;
                            if (viewModel != null) {
                                ((DiscussViewModel) viewModel).loadPosts(fragment.requestContext, params);
                            }
                        } else if (subCategoryId == -1) {
                            // With no subcategory, the fragment's own loadMorePosts pages from
                            // lastPostId.
                            fragment.loadMorePosts(fragment.lastPostId);
                        } else {
                            // A subcategory on a later tab with any other filter does not page
                            // further.
                            fragment.postsAdapter.setHasMore(false);
                        }
                    }
                } else {
                    fragment.postsAdapter.setHasMore(false);
                }
            }
            // Set whether or not a request went out, so the trigger stays off until the item count
            // grows.
            this.loading = true;
        }

    }

    /**
     * Restores the starting values, so the next nonzero count is treated as a first load.
     */
    public void resetState() {
        this.loadCount = 0;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }
}
