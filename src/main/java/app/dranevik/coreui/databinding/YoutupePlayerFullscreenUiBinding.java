/*
 * Binds the youtupe_player_fullscreen_ui layout: a FrameLayout root with twenty-seven required
 * child views, among them playback buttons, time labels, a progress bar, cards, containers and a
 * YouTubePlayerSeekBar. inflate creates the tree from that layout and hands it to bind, which
 * looks up each child by id, one after another, and passes all of them in a single call to the
 * private constructor. Every field is public and final, so callers can use the views directly but
 * cannot swap them for others. If any id is missing, no object is built and the exception names
 * the first absent id.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;
import app.dranevik.coreui.dynamic.YouTubePlayerSeekBar;

public final class YoutupePlayerFullscreenUiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field refers to the same view object that sits in rootView's tree, so changing a
   * view through a field changes what that tree shows.
   */
  @NonNull
  public final ImageButton btnCast;

  @NonNull
  public final ImageButton btnMoreOption;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CardView controls;

  @NonNull
  public final RelativeLayout controlsContainer;

  @NonNull
  public final ImageView customActionLeftButton;

  @NonNull
  public final ImageView customActionRightButton;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final LinearLayout extraViewsContainer;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final ImageButton imgMute;

  @NonNull
  public final ImageButton inApp;

  @NonNull
  public final ConstraintLayout layOption;

  @NonNull
  public final TextView liveVideoIndicator;

  @NonNull
  public final ImageView menuButton;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View panel;

  @NonNull
  public final LinearLayout playBack;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageButton resize;

  @NonNull
  public final CardView soundControl;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ImageView youtubeButton;

  /**
   * The one child whose type comes from this app's own package; bind requires the view with id
   * youtube_player_seekbar to be of this type.
   */
  @NonNull
  public final YouTubePlayerSeekBar youtubePlayerSeekbar;

  /**
   * Argument order must match bind's constructor call, since many parameters share a type:
   * swapping two ImageButton arguments would still compile but wire the wrong views to the fields.
   */
  private YoutupePlayerFullscreenUiBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnCast, @NonNull ImageButton btnMoreOption,
      @NonNull ImageButton closeButton, @NonNull CardView controls,
      @NonNull RelativeLayout controlsContainer, @NonNull ImageView customActionLeftButton,
      @NonNull ImageView customActionRightButton, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull TextView exoPosition, @NonNull ImageButton exoRew,
      @NonNull LinearLayout extraViewsContainer, @NonNull ImageView fullscreenButton,
      @NonNull ImageButton imgMute, @NonNull ImageButton inApp,
      @NonNull ConstraintLayout layOption, @NonNull TextView liveVideoIndicator,
      @NonNull ImageView menuButton, @NonNull View panel, @NonNull LinearLayout playBack,
      @NonNull ImageView playPauseButton, @NonNull ProgressBar progress,
      @NonNull ImageButton resize, @NonNull CardView soundControl, @NonNull TextView videoTitle,
      @NonNull ImageView youtubeButton,
      @NonNull YouTubePlayerSeekBar youtubePlayerSeekbar) {
    this.rootView = rootView;
    this.btnCast = btnCast;
    this.btnMoreOption = btnMoreOption;
    this.closeButton = closeButton;
    this.controls = controls;
    this.controlsContainer = controlsContainer;
    this.customActionLeftButton = customActionLeftButton;
    this.customActionRightButton = customActionRightButton;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPosition = exoPosition;
    this.exoRew = exoRew;
    this.extraViewsContainer = extraViewsContainer;
    this.fullscreenButton = fullscreenButton;
    this.imgMute = imgMute;
    this.inApp = inApp;
    this.layOption = layOption;
    this.liveVideoIndicator = liveVideoIndicator;
    this.menuButton = menuButton;
    this.panel = panel;
    this.playBack = playBack;
    this.playPauseButton = playPauseButton;
    this.progress = progress;
    this.resize = resize;
    this.soundControl = soundControl;
    this.videoTitle = videoTitle;
    this.youtubeButton = youtubeButton;
    this.youtubePlayerSeekbar = youtubePlayerSeekbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutupePlayerFullscreenUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutupePlayerFullscreenUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off here; when attachToParent is true the root is added by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.youtupe_player_fullscreen_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutupePlayerFullscreenUiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and that order decides which id the error
      // names when several are missing: with exo_rew and video_title both absent, the message
      // names exo_rew.
      id = R.id.btnCast;
      ImageButton btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.btnMoreOption;
      ImageButton btnMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOption == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.controls;
      // Typed as CardView here and for sound_control; a view under this id of another type throws
      // ClassCastException at this assignment instead of breaking to the error.
      CardView controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.controls_container;
      RelativeLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.custom_action_left_button;
      ImageView customActionLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (customActionLeftButton == null) {
        break missingId;
      }

      id = R.id.custom_action_right_button;
      ImageView customActionRightButton = ViewBindings.findChildViewById(rootView, id);
      if (customActionRightButton == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.extra_views_container;
      LinearLayout extraViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraViewsContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.imgMute;
      ImageButton imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.in_app;
      ImageButton inApp = ViewBindings.findChildViewById(rootView, id);
      if (inApp == null) {
        break missingId;
      }

      id = R.id.layOption;
      ConstraintLayout layOption = ViewBindings.findChildViewById(rootView, id);
      if (layOption == null) {
        break missingId;
      }

      id = R.id.live_video_indicator;
      TextView liveVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoIndicator == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.panel;
      // Accepted as any View, so unlike the other lookups no type mismatch can fail here.
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.playBack;
      LinearLayout playBack = ViewBindings.findChildViewById(rootView, id);
      if (playBack == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resize;
      ImageButton resize = ViewBindings.findChildViewById(rootView, id);
      if (resize == null) {
        break missingId;
      }

      id = R.id.sound_control;
      CardView soundControl = ViewBindings.findChildViewById(rootView, id);
      if (soundControl == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.youtube_button;
      ImageView youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      id = R.id.youtube_player_seekbar;
      // Last lookup; once it succeeds all twenty-seven children have been found and none is null.
      YouTubePlayerSeekBar youtubePlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerSeekbar == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout; any other root type throws ClassCastException even
      // after all children were found.
      return new YoutupePlayerFullscreenUiBinding((FrameLayout) rootView, btnCast, btnMoreOption,
          closeButton, controls, controlsContainer, customActionLeftButton, customActionRightButton,
          exoDuration, exoFfwd, exoPosition, exoRew, extraViewsContainer, fullscreenButton, imgMute,
          inApp, layOption, liveVideoIndicator, menuButton, panel, playBack, playPauseButton,
          progress, resize, soundControl, videoTitle, youtubeButton, youtubePlayerSeekbar);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows the id as written in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
