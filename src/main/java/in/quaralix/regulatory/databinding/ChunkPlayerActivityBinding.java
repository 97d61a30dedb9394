// Generated view binding for layout chunk_player_activity (the class Android's build would generate).
package in.quaralix.regulatory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.PlayerView;
import in.quaralix.prep.views.AnimatedRecyclerView;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to 33 child views of chunk_player_activity, plus a nested
 * TipLayoutBinding for the view at tip_layout. bind resolves all of them in one pass, in
 * declaration order, and stops at the first one absent, so a binding either has every reference
 * filled or is never created.
 */
public final class ChunkPlayerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's type must match the class the layout produces at that ID. bind assigns the result
   * of each generic lookup to this type, so a mismatch throws a ClassCastException instead of
   * reporting a missing view.
   */
  @NonNull
  public final AppCompatSeekBar seek;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeLeftText;

  @NonNull
  public final TextView seekStstus;

  @NonNull
  public final LinearLayout seekBase;

  @NonNull
  public final TextView seekCurrentTime;

  /**
   * exoplayer is ExoPlayer's PlayerView. This class only holds the reference and attaches no
   * player to it.
   */
  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final RelativeLayout playerControl;

  @NonNull
  public final RelativeLayout playPauseLayer;

  @NonNull
  public final ImageView pausePlayButton;

  @NonNull
  public final LinearLayout countinueLayer;

  @NonNull
  public final LinearLayout unlockLayer;

  @NonNull
  public final LinearLayout resizer;

  @NonNull
  public final RelativeLayout brightnessRelativeLayout;

  @NonNull
  public final ImageView brightnessImageView;

  @NonNull
  public final ProgressBar brightnessProgressBar;

  @NonNull
  public final RelativeLayout volumeRelativeLayout;

  @NonNull
  public final ProgressBar volumeProgressBar;

  @NonNull
  public final ImageView volumeImageView;

  @NonNull
  public final ImageView browserArrowId;

  @NonNull
  public final TextView videoDisc;

  @NonNull
  public final TextView title;

  /**
   * AnimatedRecyclerView comes from another package. bind only requires the view at
   * playlist_recycler_view to be assignable to it.
   */
  @NonNull
  public final AnimatedRecyclerView playlistRecyclerView;

  @NonNull
  public final LinearLayout toolbarLayer;

  @NonNull
  public final LinearLayout infolayer;

  @NonNull
  public final RelativeLayout gradientlayer;

  @NonNull
  public final ImageView playerResizerImg;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final TextView playerInitializer;

  @NonNull
  public final ImageView forwardbtn;

  @NonNull
  public final ImageView revind;

  @NonNull
  public final TextView playbackSpeedtv;

  @NonNull
  public final TextView screentype;

  /**
   * Unlike the other fields, this is a binding, not a view. It wraps the view found at tip_layout,
   * and its own fields give access to tip_container inside that included layout.
   */
  @NonNull
  public final TipLayoutBinding tipLayout;

  /**
   * The arguments follow the same order as the lookups in bind. A caller building this directly
   * must supply every view non-null, because nothing here checks them.
   */
  public ChunkPlayerActivityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatSeekBar seek, @NonNull TextView timeText, @NonNull TextView timeLeftText, @NonNull TextView seekStstus, @NonNull LinearLayout seekBase, @NonNull TextView seekCurrentTime, @NonNull PlayerView exoplayer, @NonNull RelativeLayout playerControl, @NonNull RelativeLayout playPauseLayer, @NonNull ImageView pausePlayButton, @NonNull LinearLayout countinueLayer, @NonNull LinearLayout unlockLayer, @NonNull LinearLayout resizer, @NonNull RelativeLayout brightnessRelativeLayout, @NonNull ImageView brightnessImageView, @NonNull ProgressBar brightnessProgressBar, @NonNull RelativeLayout volumeRelativeLayout, @NonNull ProgressBar volumeProgressBar, @NonNull ImageView volumeImageView, @NonNull ImageView browserArrowId, @NonNull TextView videoDisc, @NonNull TextView title, @NonNull AnimatedRecyclerView playlistRecyclerView, @NonNull LinearLayout toolbarLayer, @NonNull LinearLayout infolayer, @NonNull RelativeLayout gradientlayer, @NonNull ImageView playerResizerImg, @NonNull ProgressBar progressBarCyclic, @NonNull TextView playerInitializer, @NonNull ImageView forwardbtn, @NonNull ImageView revind, @NonNull TextView playbackSpeedtv, @NonNull TextView screentype, @NonNull TipLayoutBinding tipLayout) {
    this.rootView = rootView;
    this.seek = seek;
    this.timeText = timeText;
    this.timeLeftText = timeLeftText;
    this.seekStstus = seekStstus;
    this.seekBase = seekBase;
    this.seekCurrentTime = seekCurrentTime;
    this.exoplayer = exoplayer;
    this.playerControl = playerControl;
    this.playPauseLayer = playPauseLayer;
    this.pausePlayButton = pausePlayButton;
    this.countinueLayer = countinueLayer;
    this.unlockLayer = unlockLayer;
    this.resizer = resizer;
    this.brightnessRelativeLayout = brightnessRelativeLayout;
    this.brightnessImageView = brightnessImageView;
    this.brightnessProgressBar = brightnessProgressBar;
    this.volumeRelativeLayout = volumeRelativeLayout;
    this.volumeProgressBar = volumeProgressBar;
    this.volumeImageView = volumeImageView;
    this.browserArrowId = browserArrowId;
    this.videoDisc = videoDisc;
    this.title = title;
    this.playlistRecyclerView = playlistRecyclerView;
    this.toolbarLayer = toolbarLayer;
    this.infolayer = infolayer;
    this.gradientlayer = gradientlayer;
    this.playerResizerImg = playerResizerImg;
    this.progressBarCyclic = progressBarCyclic;
    this.playerInitializer = playerInitializer;
    this.forwardbtn = forwardbtn;
    this.revind = revind;
    this.playbackSpeedtv = playbackSpeedtv;
    this.screentype = screentype;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the LinearLayout that bind received, which is the root of the inflated layout
    // even when inflate also added it to a parent.
    return rootView;
  }

  @NonNull
  public static ChunkPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChunkPlayerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach set to false so bind receives the layout root. Inflating
    // with attach true would return the parent, and the lookups below would then search the wrong
    // tree. Passing parent still gives the root layout parameters from it.
    View root = inflater.inflate(R.layout.chunk_player_activity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChunkPlayerActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All 34 lookups share this one labeled block. Each assigns id before searching, so a break
    // leaves id naming the failed view and the lookups after it never run. Reordering these steps
    // changes which ID is reported when several views are missing.
    missingId: {
      // Example: if every view up to volume_image_view is found but browser_arrow_id is not, the
      // break happens at the 20th lookup with id holding R.id.browser_arrow_id. The 14 remaining
      // lookups, including tip_layout, are skipped, and the message ends with id/browser_arrow_id.
      id = R.id.seek;
      AppCompatSeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.time_left_text;
      TextView timeLeftText = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftText == null) {
        break missingId;
      }

      id = R.id.seek_ststus;
      TextView seekStstus = ViewBindings.findChildViewById(rootView, id);
      if (seekStstus == null) {
        break missingId;
      }

      id = R.id.seek_base;
      LinearLayout seekBase = ViewBindings.findChildViewById(rootView, id);
      if (seekBase == null) {
        break missingId;
      }

      id = R.id.seek_current_time;
      TextView seekCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (seekCurrentTime == null) {
        break missingId;
      }

      id = R.id.exoplayer;
      // The view at exoplayer must be a PlayerView or a subclass, because the generic result is
      // cast on assignment.
      PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.player_control;
      RelativeLayout playerControl = ViewBindings.findChildViewById(rootView, id);
      if (playerControl == null) {
        break missingId;
      }

      id = R.id.play_pause_layer;
      RelativeLayout playPauseLayer = ViewBindings.findChildViewById(rootView, id);
      if (playPauseLayer == null) {
        break missingId;
      }

      id = R.id.pause_play_button;
      ImageView pausePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (pausePlayButton == null) {
        break missingId;
      }

      id = R.id.countinue_layer;
      LinearLayout countinueLayer = ViewBindings.findChildViewById(rootView, id);
      if (countinueLayer == null) {
        break missingId;
      }

      id = R.id.unlock_layer;
      LinearLayout unlockLayer = ViewBindings.findChildViewById(rootView, id);
      if (unlockLayer == null) {
        break missingId;
      }

      id = R.id.resizer;
      LinearLayout resizer = ViewBindings.findChildViewById(rootView, id);
      if (resizer == null) {
        break missingId;
      }

      id = R.id.brightness_relative_layout;
      RelativeLayout brightnessRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightnessRelativeLayout == null) {
        break missingId;
      }

      id = R.id.brightness_image_view;
      ImageView brightnessImageView = ViewBindings.findChildViewById(rootView, id);
      if (brightnessImageView == null) {
        break missingId;
      }

      id = R.id.brightness_progress_bar;
      ProgressBar brightnessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgressBar == null) {
        break missingId;
      }

      id = R.id.volume_relative_layout;
      RelativeLayout volumeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.volume_progress_bar;
      ProgressBar volumeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressBar == null) {
        break missingId;
      }

      id = R.id.volume_image_view;
      ImageView volumeImageView = ViewBindings.findChildViewById(rootView, id);
      if (volumeImageView == null) {
        break missingId;
      }

      id = R.id.browser_arrow_id;
      ImageView browserArrowId = ViewBindings.findChildViewById(rootView, id);
      if (browserArrowId == null) {
        break missingId;
      }

      id = R.id.video_disc;
      TextView videoDisc = ViewBindings.findChildViewById(rootView, id);
      if (videoDisc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.playlist_recycler_view;
      // The same cast-on-assignment rule applies here: a plain RecyclerView at this ID would not
      // satisfy the AnimatedRecyclerView type.
      AnimatedRecyclerView playlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layer;
      LinearLayout toolbarLayer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayer == null) {
        break missingId;
      }

      id = R.id.infolayer;
      LinearLayout infolayer = ViewBindings.findChildViewById(rootView, id);
      if (infolayer == null) {
        break missingId;
      }

      id = R.id.gradientlayer;
      RelativeLayout gradientlayer = ViewBindings.findChildViewById(rootView, id);
      if (gradientlayer == null) {
        break missingId;
      }

      id = R.id.player_resizer_img;
      ImageView playerResizerImg = ViewBindings.findChildViewById(rootView, id);
      if (playerResizerImg == null) {
        break missingId;
      }

      id = R.id.progress_bar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      id = R.id.player_initializer;
      TextView playerInitializer = ViewBindings.findChildViewById(rootView, id);
      if (playerInitializer == null) {
        break missingId;
      }

      id = R.id.forwardbtn;
      ImageView forwardbtn = ViewBindings.findChildViewById(rootView, id);
      if (forwardbtn == null) {
        break missingId;
      }

      id = R.id.revind;
      ImageView revind = ViewBindings.findChildViewById(rootView, id);
      if (revind == null) {
        break missingId;
      }

      id = R.id.playback_speedtv;
      TextView playbackSpeedtv = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedtv == null) {
        break missingId;
      }

      id = R.id.screentype;
      TextView screentype = ViewBindings.findChildViewById(rootView, id);
      if (screentype == null) {
        break missingId;
      }

      // tip_layout is fetched as a plain View because the typed access to its contents comes from
      // TipLayoutBinding rather than from this class.
      id = R.id.tip_layout;
      View tipLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (tipLayoutView == null) {
        break missingId;
      }
      // TipLayoutBinding.bind casts this view to RelativeLayout and looks up tip_container inside
      // it. If tip_container is absent, that method throws its own NullPointerException, which
      // propagates out of this method instead of going through the missingId path below. The
      // message then names tip_container, not tip_layout.
      TipLayoutBinding tipLayout = TipLayoutBinding.bind(tipLayoutView);

      // This line is reached only after all 34 checks succeed. The cast requires the layout root
      // to be a LinearLayout.
      return new ChunkPlayerActivityBinding((LinearLayout) rootView, seek, timeText, timeLeftText, seekStstus, seekBase, seekCurrentTime, exoplayer, playerControl, playPauseLayer, pausePlayButton, countinueLayer, unlockLayer, resizer, brightnessRelativeLayout, brightnessImageView, brightnessProgressBar, volumeRelativeLayout, volumeProgressBar, volumeImageView, browserArrowId, videoDisc, title, playlistRecyclerView, toolbarLayer, infolayer, gradientlayer, playerResizerImg, progressBarCyclic, playerInitializer, forwardbtn, revind, playbackSpeedtv, screentype, tipLayout);
    }
    // getResourceName converts the ID left in id into a readable package:id/entry name, so the
    // exception tells which required view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
