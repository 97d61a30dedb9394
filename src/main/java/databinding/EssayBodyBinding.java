// Generated view binding for layout essay_body (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.prep.views.QuaraLixWebView;
import in.quaralix.regulatory.R;

/**
 * Binds the essay_body layout's rating bars, score texts, rate button, ratings container and web
 * view, and exposes each of these sixteen views under two field names: a short one and one that
 * matches its bind_post id.
 */
public final class EssayBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Short name for the view with id bind_post_btn_rate_essay; bindPostBtnRateEssay refers to the
   * same Button.
   */
  @NonNull
  public final Button rateButton;

  /**
   * The six ProgressBar fields pair with the score TextViews below: knowledge, length, relevance,
   * spelling, structure and total each have one bar and one text.
   */
  @NonNull
  public final ProgressBar knowledgeBar;

  @NonNull
  public final ProgressBar lengthBar;

  @NonNull
  public final ProgressBar relevanceBar;

  @NonNull
  public final ProgressBar spellingBar;

  @NonNull
  public final ProgressBar structureBar;

  @NonNull
  public final ProgressBar totalBar;

  @NonNull
  public final TextView knowledgeText;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final TextView relevanceText;

  @NonNull
  public final TextView spellingText;

  @NonNull
  public final TextView structureText;

  /**
   * titleText is the only text among the bind_post_ratings_tv views with no ProgressBar partner.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final LinearLayout showRatingsLayout;

  /**
   * bind casts the bind_post_wv_main view to QuaraLixWebView, so the layout must declare that
   * class or a subclass.
   */
  @NonNull
  public final QuaraLixWebView webView;

  /**
   * Each bindPost field from here on is an alias filled in the constructor from its short-named
   * counterpart, so both names reference the same view object and a change made through either is
   * seen through the other.
   */
  @NonNull
  public final Button bindPostBtnRateEssay;

  @NonNull
  public final ProgressBar bindPostRatingsPbKnowledge;

  @NonNull
  public final ProgressBar bindPostRatingsPbLength;

  @NonNull
  public final ProgressBar bindPostRatingsPbRelevance;

  @NonNull
  public final ProgressBar bindPostRatingsPbSpelling;

  @NonNull
  public final ProgressBar bindPostRatingsPbStructure;

  @NonNull
  public final ProgressBar bindPostRatingsPbTotal;

  @NonNull
  public final TextView bindPostRatingsTvKnowledge;

  @NonNull
  public final TextView bindPostRatingsTvLength;

  @NonNull
  public final TextView bindPostRatingsTvRelevance;

  @NonNull
  public final TextView bindPostRatingsTvSpelling;

  @NonNull
  public final TextView bindPostRatingsTvStructure;

  @NonNull
  public final TextView bindPostRatingsTvTitle;

  @NonNull
  public final TextView bindPostRatingsTvTotal;

  @NonNull
  public final LinearLayout bindPostRlShowRatings;

  @NonNull
  public final QuaraLixWebView bindPostWvMain;

  /**
   * Takes the sixteen views once; the id-style alias fields have no parameters and are filled from
   * these same arguments.
   */
  public EssayBodyBinding(@NonNull RelativeLayout rootView, @NonNull Button rateButton, @NonNull ProgressBar knowledgeBar, @NonNull ProgressBar lengthBar, @NonNull ProgressBar relevanceBar, @NonNull ProgressBar spellingBar, @NonNull ProgressBar structureBar, @NonNull ProgressBar totalBar, @NonNull TextView knowledgeText, @NonNull TextView lengthText, @NonNull TextView relevanceText, @NonNull TextView spellingText, @NonNull TextView structureText, @NonNull TextView titleText, @NonNull TextView totalText, @NonNull LinearLayout showRatingsLayout, @NonNull QuaraLixWebView webView) {
    this.rootView = rootView;
    this.rateButton = rateButton;
    this.knowledgeBar = knowledgeBar;
    this.lengthBar = lengthBar;
    this.relevanceBar = relevanceBar;
    this.spellingBar = spellingBar;
    this.structureBar = structureBar;
    this.totalBar = totalBar;
    this.knowledgeText = knowledgeText;
    this.lengthText = lengthText;
    this.relevanceText = relevanceText;
    this.spellingText = spellingText;
    this.structureText = structureText;
    this.titleText = titleText;
    this.totalText = totalText;
    this.showRatingsLayout = showRatingsLayout;
    this.webView = webView;
    // Alias assignments start here; each must copy its matching short field, since a mismatch,
    // such as giving bindPostRatingsPbLength the knowledgeBar, would compile and make code using
    // the long names update the wrong bar.
    this.bindPostBtnRateEssay = rateButton;
    this.bindPostRatingsPbKnowledge = knowledgeBar;
    this.bindPostRatingsPbLength = lengthBar;
    this.bindPostRatingsPbRelevance = relevanceBar;
    this.bindPostRatingsPbSpelling = spellingBar;
    this.bindPostRatingsPbStructure = structureBar;
    this.bindPostRatingsPbTotal = totalBar;
    this.bindPostRatingsTvKnowledge = knowledgeText;
    this.bindPostRatingsTvLength = lengthText;
    this.bindPostRatingsTvRelevance = relevanceText;
    this.bindPostRatingsTvSpelling = spellingText;
    this.bindPostRatingsTvStructure = structureText;
    this.bindPostRatingsTvTitle = titleText;
    this.bindPostRatingsTvTotal = totalText;
    this.bindPostRlShowRatings = showRatingsLayout;
    this.bindPostWvMain = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on each call, the one bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static EssayBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EssayBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root comes back directly; when attachToParent is true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.essay_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static EssayBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup, so breaking out of this labelled block leaves it naming
    // the first view not found; later lookups are skipped.
    missingId: {
      id = R.id.bind_post_btn_rate_essay;
      // The local is named rateButton while its id is bind_post_btn_rate_essay; the constructor
      // later stores it in both rateButton and bindPostBtnRateEssay.
      Button rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.bind_post_ratings_pb_knowledge;
      // findChildViewById returns the view cast to ProgressBar; a view of another class under this
      // id throws ClassCastException here, not the missing-view exception.
      ProgressBar knowledgeBar = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeBar == null) {
        break missingId;
      }

      id = R.id.bind_post_ratings_pb_length;
      ProgressBar lengthBar = ViewBindings.findChildViewById(rootView, id);
      if (lengthBar == null) {
        break missingId;
      }

      id = R.id.bind_post_ratings_pb_relevance;
      ProgressBar relevanceBar = ViewBindings.findChildViewById(rootView, id);
      if (relevanceBar == null) {
        break missingId;
      }

      id = R.id.bind_post_ratings_pb_spelling;
      ProgressBar spellingBar = ViewBindings.findChildViewById(rootView, id);
      if (spellingBar == null) {
        break missingId;
      }

      id = R.id.bind_post_ratings_pb_structure;
      ProgressBar structureBar = ViewBindings.findChildViewById(rootView, id);
      if (structureBar == null) {
        break missingId;
      }

      id = R.id.bind_post_ratings_pb_total;
      ProgressBar totalBar = ViewBindings.findChildViewById(rootView, id);
      if (totalBar == null) {
        break missingId;
      }

      id = R.id.bind_post_ratings_tv_knowledge;
      TextView knowledgeText = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeText == null) {
        break missingId;
      }

      id = R.id.bind_post_ratings_tv_length;
      TextView lengthText = ViewBindings.findChildViewById(rootView, id);
      if (lengthText == null) {
        break missingId;
      }

      id = R.id.bind_post_ratings_tv_relevance;
      TextView relevanceText = ViewBindings.findChildViewById(rootView, id);
      if (relevanceText == null) {
        break missingId;
      }

      id = R.id.bind_post_ratings_tv_spelling;
      TextView spellingText = ViewBindings.findChildViewById(rootView, id);
      if (spellingText == null) {
        break missingId;
      }

      id = R.id.bind_post_ratings_tv_structure;
      TextView structureText = ViewBindings.findChildViewById(rootView, id);
      if (structureText == null) {
        break missingId;
      }

      id = R.id.bind_post_ratings_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bind_post_ratings_tv_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.bind_post_rl_show_ratings;
      LinearLayout showRatingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (showRatingsLayout == null) {
        break missingId;
      }

      // Last lookup; if the web view is absent, the fifteen earlier views were found but no
      // binding is returned.
      id = R.id.bind_post_wv_main;
      QuaraLixWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The sixteen views go in constructor parameter order, and the RelativeLayout cast of the
      // root runs only now, after every lookup passed.
      return new EssayBodyBinding((RelativeLayout) rootView, rateButton, knowledgeBar, lengthBar, relevanceBar, spellingBar, structureBar, totalBar, knowledgeText, lengthText, relevanceText, spellingText, structureText, titleText, totalText, showRatingsLayout, webView);
    }
    // Converts the saved id to its full name, for example pkg:id/bind_post_wv_main, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting a missing view as an exception means any returned binding has every @NonNull field
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
