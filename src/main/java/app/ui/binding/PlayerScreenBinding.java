/*
 * Holds references to the views of a video player screen: the player view with its buffering
 * loader, a seek bar, duration text, quality and zoom controls, a playlist list and several detail
 * panels. The constructor copies each argument into a final field in a single pass, and getRoot
 * returns the RelativeLayout root. Unlike most bindings here, the fields carry no @NonNull
 * annotation even though every constructor parameter does, so callers get no nullness hint from
 * the fields themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import in.quaralix.prep.views.AnimatedRecyclerView;

public final class PlayerScreenBinding implements ViewBinding {

  /**
   * Every field is final and is assigned once, in the constructor.
   */
  public final RelativeLayout rootView;

  public final ImageView aivImg;

  public final ProgressBar bufferLoader;

  public final RelativeLayout detailLayout;

  public final ImageView fullscreenIv;

  public final LinearLayout learnButton;

  /**
   * The playback view; mPlayerViewLayout is a different object, the FrameLayout passed as
   * playerDetails.
   */
  public final PlayerView mPlayerView;

  public final ImageView nextIv;

  public final RelativeLayout playInfo;

  public final LinearLayout playerDetailLayout;

  public final RelativeLayout playerDetailSideLayout;

  /**
   * Holds the FrameLayout passed as playerDetails, not the PlayerView itself; playback calls go
   * through mPlayerView.
   */
  public final FrameLayout mPlayerViewLayout;

  public final ImageView playerShareLink;

  public final RelativeLayout playerTitle;

  public final TextView playerTitleText;

  public final RelativeLayout playlistCourseLayout;

  public final TextView playlistItemPlayDuration;

  public final ImageView playlistPlayerNextIcon;

  public final AnimatedRecyclerView playlistPlayerRecyclerview;

  public final ProgressBar progress;

  public final LinearLayout QualityLinear;

  public final ImageView qualityImage;

  public final TextView qualityTv;

  public final AppCompatSeekBar seekbar;

  public final LinearLayout timerLayout;

  public final TextView totalduration;

  public final TextView tvIv;

  public final TextView viewDetails;

  public final TextView wmTxt;

  public final LinearPairBinding wrapperLayoutDetail;

  public final TextView zoomDrmTxt;

  public final LinearLayout zoomLinear;

  public final LinearLayout zoomTextView;

  public final TextView zoomTxt;

  public final ImageView zoomedImage;

  public final ProgressBar zoomedProgressBariv;

  public final RelativeLayout zoomedRelative;

  /**
   * Parameters are positional and many share a type, including several TextView, ImageView,
   * LinearLayout and RelativeLayout arguments, so a caller that swaps two of them still compiles
   * but binds the wrong views.
   */
  public PlayerScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aivImg,
      @NonNull ProgressBar bufferLoader, @NonNull RelativeLayout detailLayout,
      @NonNull TextView drmDetails, @NonNull ImageView fullscreenIv,
      @NonNull LinearLayout learnButton, @NonNull PlayerView mPlayerView,
      @NonNull ImageView nextIv, @NonNull RelativeLayout playInfo,
      @NonNull LinearLayout playerDetailLayout, @NonNull RelativeLayout playerDetailSideLayout,
      @NonNull FrameLayout playerDetails, @NonNull ImageView playerShareLink,
      @NonNull RelativeLayout playerTitle, @NonNull TextView playerTitleText,
      @NonNull RelativeLayout playlistCourseLayout, @NonNull TextView playlistItemPlayDuration,
      @NonNull ImageView playlistPlayerNextIcon,
      @NonNull AnimatedRecyclerView playlistPlayerRecyclerview, @NonNull ProgressBar progress,
      @NonNull LinearLayout qualityImage, @NonNull ImageView qualityLinear, @NonNull LinearLayout qualityText,
      @NonNull LinearLayout qualityOptions,
      @NonNull TextView qualityTv, @NonNull AppCompatSeekBar seekbar, @NonNull LinearLayout timerLayout,
      @NonNull TextView totalduration, @NonNull TextView tvIv, @NonNull TextView viewDetails,
      @NonNull TextView wmTxt, @NonNull LinearPairBinding wrapperLayoutDetail,
      @NonNull TextView zoomDrmTxt, @NonNull LinearLayout zoomLinear,
      @NonNull LinearLayout zoomTextView, @NonNull TextView zoomTxt,
      @NonNull ImageView zoomedImage, @NonNull ProgressBar zoomedProgressBariv,
      @NonNull RelativeLayout zoomedRelative) {
    this.rootView = rootView;
    this.aivImg = aivImg;
    this.bufferLoader = bufferLoader;
    this.detailLayout = detailLayout;
    this.fullscreenIv = fullscreenIv;
    this.learnButton = learnButton;
    this.mPlayerView = mPlayerView;
    this.nextIv = nextIv;
    this.playInfo = playInfo;
    this.playerDetailLayout = playerDetailLayout;
    this.playerDetailSideLayout = playerDetailSideLayout;
    // playerDetails is stored under mPlayerViewLayout, so the player's container and the
    // PlayerView sit in two different fields.
    this.mPlayerViewLayout = playerDetails;
    this.playerShareLink = playerShareLink;
    this.playerTitle = playerTitle;
    this.playerTitleText = playerTitleText;
    this.playlistCourseLayout = playlistCourseLayout;
    this.playlistItemPlayDuration = playlistItemPlayDuration;
    this.playlistPlayerNextIcon = playlistPlayerNextIcon;
    this.playlistPlayerRecyclerview = playlistPlayerRecyclerview;
    this.progress = progress;
    // Names are crossed here: the LinearLayout argument called qualityImage goes to QualityLinear
    // and the ImageView argument called qualityLinear goes to qualityImage, which keeps each
    // field's declared type matched.
    this.QualityLinear=qualityImage;
    this.qualityImage = qualityLinear;
    this.qualityTv = qualityTv;
    this.seekbar = seekbar;
    this.timerLayout = timerLayout;
    this.totalduration = totalduration;
    this.tvIv = tvIv;
    this.viewDetails = viewDetails;
    this.wmTxt = wmTxt;
    this.wrapperLayoutDetail = wrapperLayoutDetail;
    this.zoomDrmTxt = zoomDrmTxt;
    this.zoomLinear = zoomLinear;
    this.zoomTextView = zoomTextView;
    this.zoomTxt = zoomTxt;
    this.zoomedImage = zoomedImage;
    this.zoomedProgressBariv = zoomedProgressBariv;
    this.zoomedRelative = zoomedRelative;
  }

  /**
   * Returns the root RelativeLayout passed first to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
