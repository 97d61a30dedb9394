/*
 * Inflates a single parameter row and wraps its icon, label and value views. bind() looks up the
 * three children in order and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBinding;

public final class EldeToParamItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView paramIcon;

  @NonNull
  public final TextView paramText;

  @NonNull
  public final TextView valueText;

  public EldeToParamItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView paramIcon, @NonNull TextView paramText, @NonNull TextView valueText) {
    this.root = rootView;
    this.paramIcon = paramIcon;
    this.paramText = paramText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static EldeToParamItemBinding bind(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned row is detached, and adding it to a list or container is
    // left to the caller.
    View rootView = inflater.inflate(R.layout.ai_mentor_param_item, null, false);
    int id;
    missingId:{
      id = R.id.iv_param;
      // The cast relies on the layout: a view with this id but of another class fails with
      // ClassCastException rather than with the missing-view error.
      ImageView paramIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if(paramIcon == null) {
        break missingId;
      }

      id = R.id.tv_param_text;
      TextView paramText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if(paramText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if(valueText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top-level element must be one.
      return new EldeToParamItemBinding((RelativeLayout) rootView, paramIcon, paramText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
