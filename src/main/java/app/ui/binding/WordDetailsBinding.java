// Generated view binding for layout wordlist_details (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a LinearLayout root holding five TextViews: two titles, two meanings and one usage, each
 * found once in bind.
 */
public final class WordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView wordmeaning;

  @NonNull
  public final TextView wordmeaning1;

  @NonNull
  public final TextView wordusage;

  /**
   * The constructor stores its arguments as given; bind is what makes sure each view came from
   * this layout.
   */
  public WordDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView title1, @NonNull TextView wordmeaning, @NonNull TextView wordmeaning1, @NonNull TextView wordusage) {
    this.rootView = rootView;
    this.title = title;
    this.title1 = title1;
    this.wordmeaning = wordmeaning;
    this.wordmeaning1 = wordmeaning1;
    this.wordusage = wordusage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so parent only supplies layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wordlist_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order: title, title1, wordmeaning, wordmeaning1, wordusage. The first
    // missing view exits the block. For example, if wordmeaning1 is absent, the error names
    // wordmeaning1 and wordusage is never searched.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.wordmeaning;
      TextView wordmeaning = ViewBindings.findChildViewById(rootView, id);
      if (wordmeaning == null) {
        break missingId;
      }

      id = R.id.wordmeaning1;
      TextView wordmeaning1 = ViewBindings.findChildViewById(rootView, id);
      if (wordmeaning1 == null) {
        break missingId;
      }

      id = R.id.wordusage;
      TextView wordusage = ViewBindings.findChildViewById(rootView, id);
      if (wordusage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new WordDetailsBinding((LinearLayout) rootView, title, title1, wordmeaning, wordmeaning1, wordusage);
    }
    // This is reached only after a null lookup; getResourceName supplies the readable id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
