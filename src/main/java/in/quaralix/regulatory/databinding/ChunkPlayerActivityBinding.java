// Generated view binding for layout chunk_player_activity (the class Android's build would generate).
package in.quaralix.regulatory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

public final class ChunkPlayerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View seek;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeLeftText;

  @NonNull
  public final View seekStstus;

  @NonNull
  public final View seekBase;

  @NonNull
  public final View seekCurrentTime;

  @NonNull
  public final LinearLayout exoplayer;

  @NonNull
  public final LinearLayout playerControl;

  @NonNull
  public final LinearLayout playPauseLayer;

  @NonNull
  public final Button pausePlayButton;

  @NonNull
  public final LinearLayout countinueLayer;

  @NonNull
  public final LinearLayout unlockLayer;

  @NonNull
  public final View resizer;

  @NonNull
  public final LinearLayout brightnessRelativeLayout;

  @NonNull
  public final View brightnessImageView;

  @NonNull
  public final ProgressBar brightnessProgressBar;

  @NonNull
  public final LinearLayout volumeRelativeLayout;

  @NonNull
  public final ProgressBar volumeProgressBar;

  @NonNull
  public final View volumeImageView;

  @NonNull
  public final View browserArrowId;

  @NonNull
  public final View videoDisc;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView playlistRecyclerView;

  @NonNull
  public final LinearLayout toolbarLayer;

  @NonNull
  public final LinearLayout infolayer;

  @NonNull
  public final LinearLayout gradientlayer;

  @NonNull
  public final ImageView playerResizerImg;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final LinearLayout playerInitializer;

  @NonNull
  public final View forwardbtn;

  @NonNull
  public final View revind;

  @NonNull
  public final TextView playbackSpeedtv;

  @NonNull
  public final View screentype;

  @NonNull
  public final TipLayoutBinding tipLayout;

  public ChunkPlayerActivityBinding(@NonNull LinearLayout rootView, @NonNull View seek, @NonNull TextView timeText, @NonNull TextView timeLeftText, @NonNull View seekStstus, @NonNull View seekBase, @NonNull View seekCurrentTime, @NonNull LinearLayout exoplayer, @NonNull LinearLayout playerControl, @NonNull LinearLayout playPauseLayer, @NonNull Button pausePlayButton, @NonNull LinearLayout countinueLayer, @NonNull LinearLayout unlockLayer, @NonNull View resizer, @NonNull LinearLayout brightnessRelativeLayout, @NonNull View brightnessImageView, @NonNull ProgressBar brightnessProgressBar, @NonNull LinearLayout volumeRelativeLayout, @NonNull ProgressBar volumeProgressBar, @NonNull View volumeImageView, @NonNull View browserArrowId, @NonNull View videoDisc, @NonNull TextView title, @NonNull RecyclerView playlistRecyclerView, @NonNull LinearLayout toolbarLayer, @NonNull LinearLayout infolayer, @NonNull LinearLayout gradientlayer, @NonNull ImageView playerResizerImg, @NonNull ProgressBar progressBarCyclic, @NonNull LinearLayout playerInitializer, @NonNull View forwardbtn, @NonNull View revind, @NonNull TextView playbackSpeedtv, @NonNull View screentype, @NonNull TipLayoutBinding tipLayout) {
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
    return rootView;
  }

  @NonNull
  public static ChunkPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChunkPlayerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chunk_player_activity, parent, false);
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
    missingId: {
      id = R.id.seek;
      View seek = ViewBindings.findChildViewById(rootView, id);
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
      View seekStstus = ViewBindings.findChildViewById(rootView, id);
      if (seekStstus == null) {
        break missingId;
      }

      id = R.id.seek_base;
      View seekBase = ViewBindings.findChildViewById(rootView, id);
      if (seekBase == null) {
        break missingId;
      }

      id = R.id.seek_current_time;
      View seekCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (seekCurrentTime == null) {
        break missingId;
      }

      id = R.id.exoplayer;
      LinearLayout exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.player_control;
      LinearLayout playerControl = ViewBindings.findChildViewById(rootView, id);
      if (playerControl == null) {
        break missingId;
      }

      id = R.id.play_pause_layer;
      LinearLayout playPauseLayer = ViewBindings.findChildViewById(rootView, id);
      if (playPauseLayer == null) {
        break missingId;
      }

      id = R.id.pause_play_button;
      Button pausePlayButton = ViewBindings.findChildViewById(rootView, id);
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
      View resizer = ViewBindings.findChildViewById(rootView, id);
      if (resizer == null) {
        break missingId;
      }

      id = R.id.brightness_relative_layout;
      LinearLayout brightnessRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightnessRelativeLayout == null) {
        break missingId;
      }

      id = R.id.brightness_image_view;
      View brightnessImageView = ViewBindings.findChildViewById(rootView, id);
      if (brightnessImageView == null) {
        break missingId;
      }

      id = R.id.brightness_progress_bar;
      ProgressBar brightnessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgressBar == null) {
        break missingId;
      }

      id = R.id.volume_relative_layout;
      LinearLayout volumeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.volume_progress_bar;
      ProgressBar volumeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressBar == null) {
        break missingId;
      }

      id = R.id.volume_image_view;
      View volumeImageView = ViewBindings.findChildViewById(rootView, id);
      if (volumeImageView == null) {
        break missingId;
      }

      id = R.id.browser_arrow_id;
      View browserArrowId = ViewBindings.findChildViewById(rootView, id);
      if (browserArrowId == null) {
        break missingId;
      }

      id = R.id.video_disc;
      View videoDisc = ViewBindings.findChildViewById(rootView, id);
      if (videoDisc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.playlist_recycler_view;
      RecyclerView playlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout gradientlayer = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout playerInitializer = ViewBindings.findChildViewById(rootView, id);
      if (playerInitializer == null) {
        break missingId;
      }

      id = R.id.forwardbtn;
      View forwardbtn = ViewBindings.findChildViewById(rootView, id);
      if (forwardbtn == null) {
        break missingId;
      }

      id = R.id.revind;
      View revind = ViewBindings.findChildViewById(rootView, id);
      if (revind == null) {
        break missingId;
      }

      id = R.id.playback_speedtv;
      TextView playbackSpeedtv = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedtv == null) {
        break missingId;
      }

      id = R.id.screentype;
      View screentype = ViewBindings.findChildViewById(rootView, id);
      if (screentype == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      View tipLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (tipLayoutView == null) {
        break missingId;
      }
      TipLayoutBinding tipLayout = TipLayoutBinding.bind(tipLayoutView);

      return new ChunkPlayerActivityBinding((LinearLayout) rootView, seek, timeText, timeLeftText, seekStstus, seekBase, seekCurrentTime, exoplayer, playerControl, playPauseLayer, pausePlayButton, countinueLayer, unlockLayer, resizer, brightnessRelativeLayout, brightnessImageView, brightnessProgressBar, volumeRelativeLayout, volumeProgressBar, volumeImageView, browserArrowId, videoDisc, title, playlistRecyclerView, toolbarLayer, infolayer, gradientlayer, playerResizerImg, progressBarCyclic, playerInitializer, forwardbtn, revind, playbackSpeedtv, screentype, tipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
