/*
 * Holds typed references to the sixteen controls of the custome_youtupe_player_ui layout under a
 * FrameLayout root: buttons, containers, title and live-indicator texts, a ProgressBar and a
 * YouTubePlayerSeekBar. Both inflate overloads funnel into bind. bind resolves every child by id
 * in a fixed order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id. All fields are final and set once in the
 * private constructor, so a binding covers exactly one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;
import app.dranevik.coreui.dynamic.YouTubePlayerSeekBar;

public final class CustomeYoutupePlayerUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnCast;

  @NonNull
  public final ImageButton btnMoreOption;

  @NonNull
  public final RelativeLayout controlsContainer;

  @NonNull
  public final ImageView customActionLeftButton;

  @NonNull
  public final ImageView customActionRightButton;

  @NonNull
  public final LinearLayout extraViewsContainer;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final TextView liveVideoIndicator;

  @NonNull
  public final ImageView menuButton;

  /**
   * Declared as a plain View, so any view type carrying the panel id satisfies bind; the other
   * fields receive typed results whose class must match their declaration.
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
  public final TextView videoTitle;

  @NonNull
  public final ImageView youtubeButton;

  /**
   * A project class from the dynamic package rather than a platform widget; bind looks it up last,
   * so it is reported as missing only when every earlier child was found.
   */
  @NonNull
  public final YouTubePlayerSeekBar youtubePlayerSeekbar;

  private CustomeYoutupePlayerUiBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnCast, @NonNull ImageButton btnMoreOption,
      @NonNull RelativeLayout controlsContainer, @NonNull ImageView customActionLeftButton,
      @NonNull ImageView customActionRightButton, @NonNull LinearLayout extraViewsContainer,
      @NonNull ImageView fullscreenButton, @NonNull TextView liveVideoIndicator,
      @NonNull ImageView menuButton, @NonNull View panel, @NonNull LinearLayout playBack,
      @NonNull ImageView playPauseButton, @NonNull ProgressBar progress,
      @NonNull TextView videoTitle, @NonNull ImageView youtubeButton,
      @NonNull YouTubePlayerSeekBar youtubePlayerSeekbar) {
    this.rootView = rootView;
    this.btnCast = btnCast;
    this.btnMoreOption = btnMoreOption;
    this.controlsContainer = controlsContainer;
    this.customActionLeftButton = customActionLeftButton;
    this.customActionRightButton = customActionRightButton;
    this.extraViewsContainer = extraViewsContainer;
    this.fullscreenButton = fullscreenButton;
    this.liveVideoIndicator = liveVideoIndicator;
    this.menuButton = menuButton;
    this.panel = panel;
    this.playBack = playBack;
    this.playPauseButton = playPauseButton;
    this.progress = progress;
    this.videoTitle = videoTitle;
    this.youtubeButton = youtubeButton;
    this.youtubePlayerSeekbar = youtubePlayerSeekbar;
  }

  /**
   * Returns the same FrameLayout that bind received, giving callers the view to place in a
   * container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and receives no container layout params.
   */
  @NonNull
  public static CustomeYoutupePlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeYoutupePlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because the inflater is told not to
    // attach; addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custome_youtupe_player_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeYoutupePlayerUiBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each assignment comes before its lookup, so the break leaves
    // the failing id here, for example R.id.panel if panel is the first of the sixteen not found.
    int id;
    missingId: {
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

      // Last of the sixteen required lookups; passing it is the only way to reach the constructor
      // call.
      id = R.id.youtube_player_seekbar;
      YouTubePlayerSeekBar youtubePlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerSeekbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; it is checked only after all children are
      // found, so a root of the wrong type that also lacks a child reports the missing child.
      return new CustomeYoutupePlayerUiBinding((FrameLayout) rootView, btnCast, btnMoreOption,
          controlsContainer, customActionLeftButton, customActionRightButton, extraViewsContainer,
          fullscreenButton, liveVideoIndicator, menuButton, panel, playBack, playPauseButton,
          progress, videoTitle, youtubeButton, youtubePlayerSeekbar);
    }
    // Converts the numeric id into its full resource name for the exception message; every missing
    // child leaves bind through this throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
