// Generated view binding for layout poll_body (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.prep.views.QuaraLixWebView;
import in.quaralix.regulatory.R;

/**
 * Binds a poll body. Its RelativeLayout root contains a progress layout, an MCQ RecyclerView, a
 * text view, a QuaraLixWebView and a progress bar, and four of these are also exposed under names
 * matching their view IDs.
 */
public final class PollBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bodyLayout is the root itself; bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final RelativeLayout mcqProgressLayout;

  @NonNull
  public final RecyclerView mcqList;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final QuaraLixWebView webView;

  /**
   * progressBar is the only child without an ID-style alias field.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView bindPostRvMcq;

  @NonNull
  public final TextView bindPostTvMain;

  @NonNull
  public final QuaraLixWebView bindPostWvMain;

  @NonNull
  public final RelativeLayout bindPostRlMcqProgress;

  /**
   * Stores the arguments and then derives the four bindPost aliases from them, so each alias
   * always matches its counterpart.
   */
  public PollBodyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bodyLayout, @NonNull RelativeLayout mcqProgressLayout, @NonNull RecyclerView mcqList, @NonNull TextView mainText, @NonNull QuaraLixWebView webView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.mcqProgressLayout = mcqProgressLayout;
    this.mcqList = mcqList;
    this.mainText = mainText;
    this.webView = webView;
    this.progressBar = progressBar;
    // Each alias is assigned from a differently named field: bindPostRvMcq from mcqList,
    // bindPostTvMain from mainText, bindPostWvMain from webView, and bindPostRlMcqProgress from
    // mcqProgressLayout.
    this.bindPostRvMcq = mcqList;
    this.bindPostTvMain = mainText;
    this.bindPostWvMain = webView;
    this.bindPostRlMcqProgress = mcqProgressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false leaves attaching to addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.poll_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are five required lookups, from bind_post_rl_mcq_progress to progress_bar. If only
    // progress_bar is missing, all four earlier lookups succeed before the block is left.
    missingId: {
      id = R.id.bind_post_rl_mcq_progress;
      RelativeLayout mcqProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcqProgressLayout == null) {
        break missingId;
      }

      id = R.id.bind_post_rv_mcq;
      RecyclerView mcqList = ViewBindings.findChildViewById(rootView, id);
      if (mcqList == null) {
        break missingId;
      }

      id = R.id.bind_post_tv_main;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.bind_post_wv_main;
      QuaraLixWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Found by the plain progress_bar ID, unlike the bindPost-prefixed IDs above.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast root fills both rootView and bodyLayout; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new PollBodyBinding((RelativeLayout) rootView, (RelativeLayout) rootView, mcqProgressLayout, mcqList, mainText, webView, progressBar);
    }
    // getResourceName gives the readable resource name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
