/*
 * Gives typed access to every control of the fullscreen player layout, so callers can reach the
 * cast, mute, seek, play and title views without looking each one up. The inflate methods build
 * the view tree from R.layout.youtupe_player_fullscreen_ui and pass its root to bind. bind finds
 * every child by ID and then either builds the binding or throws, naming the first ID it could not
 * find. The root must be a FrameLayout, because bind casts it to one.
 */
package app.dranevik.media_center.databinding;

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

import app.dranevik.coreui.dynamic.YouTubePlayerSeekBar;
import app.dranevik.media_center.R;

/**
 * Every public field is non-null once an instance exists, because bind returns only after each
 * lookup has succeeded.
 */
public final class YoutupePlayerFullscreenUiBinding implements ViewBinding {
  /**
   * Top view of the layout. It is exposed only through getRoot, which returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * Typed as plain View, so callers get only View methods here, whatever class the layout declares
   * for this ID.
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
   * Custom seek bar class from the coreui module. The layout must declare this class for the ID,
   * or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final YouTubePlayerSeekBar youtubePlayerSeekbar;

  /**
   * Private, so bind is the only way to get an instance, and only after it has verified all of the
   * views.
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
      @NonNull ImageView youtubeButton, @NonNull YouTubePlayerSeekBar youtubePlayerSeekbar) {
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

  /**
   * Returns the same FrameLayout that was handed to bind, so the whole fullscreen UI can be added
   * to or removed from a parent as one view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout params of the XML root, so the caller must
   * set params when it adds the root somewhere.
   */
  @NonNull
  public static YoutupePlayerFullscreenUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutupePlayerFullscreenUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with attach set to true would
    // return the parent rather than the layout root, and bind needs the layout root. A non-null
    // parent still lets the root's layout params be resolved.
    View root = inflater.inflate(R.layout.youtupe_player_fullscreen_ui, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView.
   * The order of the lookups decides which ID is reported when several views are missing.
   */
  @NonNull
  public static YoutupePlayerFullscreenUiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and goes straight to the throw below,
    // with id still holding the ID that just failed.
    missingId: {
      // id is set before each lookup, so that after a break it always names the view whose lookup
      // came back null.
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

      // Only View is required here, so any view class in the layout passes this lookup.
      id = R.id.panel;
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

      // Last lookup. If it succeeds, the block reaches the return and the throw is never executed.
      id = R.id.youtube_player_seekbar;
      YouTubePlayerSeekBar youtubePlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerSeekbar == null) {
        break missingId;
      }

      // The unchecked cast of rootView runs only after every child has been found. A root of any
      // other class throws ClassCastException here, not the missing-view error.
      return new YoutupePlayerFullscreenUiBinding((FrameLayout) rootView, btnCast, btnMoreOption,
          closeButton, controls, controlsContainer, customActionLeftButton, customActionRightButton,
          exoDuration, exoFfwd, exoPosition, exoRew, extraViewsContainer, fullscreenButton, imgMute,
          inApp, layOption, liveVideoIndicator, menuButton, panel, playBack, playPauseButton,
          progress, resize, soundControl, videoTitle, youtubeButton, youtubePlayerSeekbar);
    }
    // Converts the int ID into its readable "package:id/entry" form, for example ending in
    // "id/btnCast" when the first lookup failed. This throws Resources.NotFoundException if the ID
    // is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException because a required view came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
