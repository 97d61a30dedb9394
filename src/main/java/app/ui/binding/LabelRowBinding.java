/*
 * Wraps a row holding one label and a layout for values, built from views the caller already has.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabelRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView label;

    public final LinearLayout valuesLayout;
  /** The names CategoryAdapter/CategoryAdapter2/OptionAnswerAdapter use for the views above. */
  public final TextView labelText;
  public final LinearLayout container;


    public LabelRowBinding(LinearLayout rootView, TextView label, LinearLayout valuesLayout) {
        this.rootView = rootView;
        this.label = label;
        // labelText and label are one view, as are container and valuesLayout. The aliases are set
        // from the same arguments, so the two names never differ.
        this.labelText = label;
        this.valuesLayout = valuesLayout;
        this.container = valuesLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
