// Generated view binding for layout pod_cast_player (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.prep.views.SnappingRecyclerView;
import in.quaralix.regulatory.R;

/**
 * Binds the player panel: playback buttons, seek bar, time and status texts, speed controls and a
 * ruler list. Several public fields are second names for views that already have a field, so the
 * object holds fewer distinct views than fields.
 */
public final class PodCastPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout basePlayerInfo;

  /**
   * Never searched for. bind passes the root itself here, because findChildViewById does not match
   * the root view, so bottomSheet and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView playNext;

  @NonNull
  public final ImageView playPrev;

  @NonNull
  public final TextView playingStatus;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final TextView reset;

  @NonNull
  public final SnappingRecyclerView ruler;

  @NonNull
  public final AppCompatSeekBar seek;

  @NonNull
  public final TextView some;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout wheelBase;

  @NonNull
  public final LinearLayout speedWheel;

  @NonNull
  public final TextView speedLabel;

  @NonNull
  public final TextView selectedSpeedText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout white;

  @NonNull
  public final SnappingRecyclerView wheelView;

  /**
   * Eighteen views are taken. In practice bind supplies the root for both rootView and
   * bottomSheet, and the six alias fields below are not parameters.
   */
  public PodCastPlayerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout basePlayerInfo, @NonNull RelativeLayout bottomSheet, @NonNull TextView current, @NonNull TextView indicator, @NonNull ImageView playNext, @NonNull ImageView playPrev, @NonNull TextView playingStatus, @NonNull ImageView playPause, @NonNull ImageView prev, @NonNull TextView reset, @NonNull SnappingRecyclerView ruler, @NonNull AppCompatSeekBar seek, @NonNull TextView some, @NonNull TextView speed, @NonNull TextView total, @NonNull LinearLayout wheelBase, @NonNull RelativeLayout white) {
    this.rootView = rootView;
    this.basePlayerInfo = basePlayerInfo;
    this.bottomSheet = bottomSheet;
    this.current = current;
    this.indicator = indicator;
    this.playNext = playNext;
    this.playPrev = playPrev;
    this.playingStatus = playingStatus;
    this.playPause = playPause;
    this.prev = prev;
    this.reset = reset;
    this.ruler = ruler;
    this.seek = seek;
    this.some = some;
    this.speed = speed;
    this.total = total;
    this.wheelBase = wheelBase;
    this.white = white;
    // The last six assignments add second names: speedWheel is wheelBase, speedLabel is speed,
    // selectedSpeedText and speedText are both indicator, statusText is playingStatus, wheelView
    // is ruler. Setting text on speedText therefore changes what indicator and selectedSpeedText
    // show, since all three are one TextView.
    this.speedWheel = wheelBase;
    this.speedLabel = speed;
    this.selectedSpeedText = indicator;
    this.speedText = indicator;
    this.statusText = playingStatus;
    this.wheelView = ruler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodCastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params on the root until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodCastPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is manual, so a true flag needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pod_cast_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodCastPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Sixteen lookups run in a fixed order, from base_player_info to white. The first null ends
    // the block with id naming that view, and the remaining ones are not searched. When
    // PodCastBinding calls bind, the root here is the view it found under its bottomsheet id, so
    // the same checks apply to the included layout.
    missingId: {
      id = R.id.base_player_info;
      LinearLayout basePlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (basePlayerInfo == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.playNext;
      ImageView playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.playPrev;
      ImageView playPrev = ViewBindings.findChildViewById(rootView, id);
      if (playPrev == null) {
        break missingId;
      }

      id = R.id.playing_status;
      TextView playingStatus = ViewBindings.findChildViewById(rootView, id);
      if (playingStatus == null) {
        break missingId;
      }

      id = R.id.playpause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.ruler;
      // findChildViewById returns its generic type unchecked, so a view under this id that is not
      // a SnappingRecyclerView throws ClassCastException at this assignment instead of yielding
      // null.
      SnappingRecyclerView ruler = ViewBindings.findChildViewById(rootView, id);
      if (ruler == null) {
        break missingId;
      }

      id = R.id.seek;
      AppCompatSeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.some;
      TextView some = ViewBindings.findChildViewById(rootView, id);
      if (some == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.wheel_base;
      LinearLayout wheelBase = ViewBindings.findChildViewById(rootView, id);
      if (wheelBase == null) {
        break missingId;
      }

      id = R.id.white;
      RelativeLayout white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      // The root is cast twice, once as rootView and once as bottomSheet. A root of another type
      // throws ClassCastException before the object is built.
      return new PodCastPlayerBinding((RelativeLayout) rootView, basePlayerInfo, (RelativeLayout) rootView, current, indicator, playNext, playPrev, playingStatus, playPause, prev, reset, ruler, seek, some, speed, total, wheelBase, white);
    }
    // getResourceName expands the failing id to its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
