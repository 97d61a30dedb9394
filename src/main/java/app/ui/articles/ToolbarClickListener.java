/*
 * Toolbar click handler shared by two screens: kind 0 closes the article list, and any other kind
 * runs a search on the search screen with the text in its input field.
 */
package app.ui.articles;

import android.text.Editable;
import android.view.View;

import in.quaralix.prep.skholar.ui.component.articleslist.ArticleListActivity;
import in.quaralix.prep.ui.component.search.SearchActivity;

import app.base2.BaseActivity;

import kotlin.text.StringsKt;

import app.ui.binding.SearchBinding;

public final class ToolbarClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ToolbarClickListener(BaseActivity<?, ?> target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kind must agree with target's class, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ArticleListActivity articleActivity = (ArticleListActivity) target;
                articleActivity.finish();
                break;

            default:
                // Search only when the query field holds non-blank text
                SearchActivity searchActivity = (SearchActivity) target;
                Editable text = ((SearchBinding) searchActivity.getBinding()).searchInput.getText();
                // A null, empty or whitespace-only query does nothing; for example "  " is blank
                // and skips searchPosts, while " a " is passed on as typed, spaces included.
                if (text != null && !StringsKt.isBlank(text)) {
                    searchActivity.searchPosts(String.valueOf(((SearchBinding) searchActivity.getBinding()).searchInput.getText()));
                }
                break;
        }
    }
}
