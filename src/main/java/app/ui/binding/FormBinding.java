/*
 * Holds a form layout's root, a divider and a nested WalletBinding, all passed in by the caller;
 * there is no inflate or bind here, so the caller must already hold each of the constructor's
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final View divider;

    /**
     * The wallet's own getRoot is its Toolbar, not this form's root layout.
     */
    @NonNull
    public final WalletBinding wallet;

    /**
     * Of the twenty-eight arguments only the first RelativeLayout, divider and wallet are stored;
     * the rest, including selectedCardLimitText and maxCardsLayout, are accepted and dropped, so
     * none of them can be reached through this binding.
     */
    public FormBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView,
            @NonNull ImageView imageView2, @NonNull AppBarLayout appBarLayout,
            @NonNull CardView card, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2, @NonNull TextView textView,
            @NonNull RelativeLayout maxCardsLayout, @NonNull TextView textView2,
            @NonNull EditText editText, @NonNull ImageView imageView3,
            @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
            @NonNull TableLayout tableLayout, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relativeLayout5, @NonNull RecyclerView recyclerView2,
            @NonNull Spinner spinner, @NonNull CheckBox checkBox,
            @NonNull RelativeLayout relativeLayout6, @NonNull TextView textView3,
            @NonNull ImageView imageView4, @NonNull CardView card2, @NonNull TableRow tableRow,
            @NonNull TextView selectedCardLimitText, @NonNull View divider,
            @NonNull WalletBinding wallet) {
        this.rootLayout = relativeLayout;
        this.divider = divider;
        this.wallet = wallet;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
