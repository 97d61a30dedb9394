/*
 * Handles the category-load response for the discussion fragment. On an authenticated Success it
 * dismisses a showing progress dialog and shows a toast for known action types. If neither reload
 * flag is set, it then rebuilds categoryMap, categoryNames and the selection fields, reveals the
 * FAB and category row, and passes the first page of posts to showPosts. If a reload flag is set,
 * it emits ReloadHomeData instead. Unauthenticated results go to onUnauthenticated and a DataError
 * to onRequestError.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.SharedClientHolder;

import in.quaralix.prep.data.Resource;
import in.quaralix.prep.data.dto.discuss.BaseCategoryDiscussResponse;
import in.quaralix.prep.data.dto.discuss.Categories;
import in.quaralix.prep.data.dto.discuss.Post;
import in.quaralix.prep.data.eventbus.ReloadHomeData;
import in.quaralix.regulatory.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.DiscussForumBinding;

public final class CategoryLoadObserver implements Observer {
    public final DiscussForumFragment fragment;

    public CategoryLoadObserver(DiscussForumFragment discussForumFragment) {
        this.fragment = discussForumFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        if (resource != null) {
            if (resource instanceof Resource.Success) {
                if (resource.getData() != null && ((BaseCategoryDiscussResponse) resource.getData())
                        .getBaseCategoryDiscuss().getResult() != null) {
                    // A result flagged "0" stops here, and none of the fragment fields below are
                    // touched.
                    if (((BaseCategoryDiscussResponse) resource.getData()).getBaseCategoryDiscuss().getResult()
                            .isAuthenticated().equals("0")) {
                        fragment.onUnauthenticated();
                    } else {
                        Categories result = ((BaseCategoryDiscussResponse) resource.getData()).getBaseCategoryDiscuss()
                                .getResult();
                        // type must be non-null, because a String switch throws
                        // NullPointerException on null; any unlisted value falls to default and
                        // shows no toast.
                        String type = ((BaseCategoryDiscussResponse) resource.getData()).getBaseCategoryDiscuss()
                                .getResult().getType();
                        ProgressDialog dialog = fragment.progressDialog;
                        // The progress dialog may be absent or already closed, so it is dismissed
                        // only while it is showing.
                        if (dialog != null && dialog.isShowing()) {
                            fragment.progressDialog.dismiss();
                        }
                        switch (type) {
                            case "unfollow":
                                Toast.makeText(fragment.getActivity(), "The user has been unfollowed.", Toast.LENGTH_LONG).show();
                                break;
                            case "abuse":
                                Toast.makeText(fragment.getActivity(), "The post has been reported.", Toast.LENGTH_LONG).show();
                                break;
                            case "block":
                                Toast.makeText(fragment.getActivity(), "The user has been blocked.", Toast.LENGTH_LONG).show();
                                break;
                            case "content":
                                Toast.makeText(fragment.getActivity(), "Content has been reported.", Toast.LENGTH_LONG).show();
                                break;
                            default:
                                break;
                        }
                        // When either reload flag is set, the fragment's local state is left as it
                        // is and a home reload event is emitted instead.
                        if (!fragment.reloadHomeOnChange && !fragment.reloadHomeOnReport) {
                            // Paging restarts at 0 because the first page of posts arrives inside
                            // this same result.
                            fragment.currentPage = 0;
                            fragment.newCount = result.getNumnew();
                            // The server default becomes both the current selection and the
                            // remembered default.
                            fragment.selectedCategory = fragment.defaultCategory = result.getDefault();
                            fragment.accessTime = result.getAccessTime();
                            // descCategoryId keeps its previous value when the result carries no
                            // desc.
                            if (result.getDesc() != null) {
                                fragment.descCategoryId = result.getDesc();
                            }
                            List<List<Object>> categories = result.getCategories();
                            if (categories != null) {
                                // The existing map and list are cleared and reused, and are
                                // created only when null, so entries from an earlier load never
                                // pile up.
                                HashMap<Integer, String> map = fragment.categoryMap;
                                if (map == null) {
                                    fragment.categoryMap = new HashMap<>();
                                } else {
                                    map.clear();
                                }
                                ArrayList<String> names = fragment.categoryNames;
                                if (names == null) {
                                    fragment.categoryNames = new ArrayList<>();
                                } else {
                                    names.clear();
                                }
                                // maxId tracks the highest id seen: with ids 3, 7 and 5 it ends at
                                // 7, and it stays 0 if the list is empty.
                                int maxId = 0;
                                // Each entry is [id, name]. The id is parsed through Double
                                // because it may arrive as text like "4.0", and the int cast
                                // truncates, so 4.0 becomes 4.
                                for (List<Object> category : categories) {
                                    // category entries are [id, name]
                                    int id = (int) Double.parseDouble(category.get(0).toString());
                                    if (id > maxId) {
                                        maxId = id;
                                    }
                                    // Every category, the desc one included, is put in
                                    // categoryMap, and a repeated id overwrites the earlier name.
                                    fragment.categoryMap.put(id, category.get(1).toString());
                                    // The category matching descCategoryId only sets
                                    // descCategoryName and is skipped for categoryNames, so it
                                    // never appears in the names list.
                                    if (id == fragment.descCategoryId) {
                                        fragment.descCategoryName = category.get(1).toString();
                                        continue;
                                    }
                                    fragment.categoryNames.add(category.get(1).toString());
                                }
                                Bundle arguments = fragment.getArguments();
                                // A missing activityID reads as 0 and takes the else branch, which
                                // adds a -1 key labelled my_posts to the map but not to
                                // categoryNames.
                                if (arguments != null && arguments.getInt("activityID") == 1) {
                                    fragment.selectedCategory = fragment.subCategoryId = maxId; // paging (EndlessScrollListener) reads subCategoryId
                                } else {
                                    fragment.categoryMap.put(-1, fragment.getResources().getString(R.string.my_posts));
                                }
                            }
                            // The FAB and category row are shown only after the categories have
                            // been applied.
                            FloatingActionButton fab = ((DiscussForumBinding) fragment.binding).fab;
                            if (fab != null) {
                                fab.show();
                            }
                            TableRow categoryRow = ((DiscussForumBinding) fragment.binding).categoryRow;
                            if (categoryRow != null) {
                                // 0 is View.VISIBLE.
                                categoryRow.setVisibility(0);
                            }
                            // The firstPage JSON is parsed by Gson into a Post array and handed to
                            // showPosts.
                            fragment.showPosts((Post[]) new com.google.gson.Gson().fromJson(result.getFirstPage(), Post[].class));
                        } else {
                            // Failures while emitting are caught and printed, so a failed reload
                            // request does not crash the observer.
                            try {
                                events.AppDispatchers.INSTANCE.getEvents().tryEmit(new ReloadHomeData());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (resource instanceof Resource.DataError) {
                fragment.onRequestError();
            }
        }
    }
}
