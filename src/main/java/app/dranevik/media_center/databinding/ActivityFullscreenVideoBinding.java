/*
 * Gives typed access to the views of the activity_fullscreen_video layout. inflate builds the view
 * tree and passes its root to bind, which fetches each required child by id in a fixed order,
 * treats the root itself as enclosingLayout, and keeps the results in final fields. If any child
 * is absent, binding stops at the first one with a NullPointerException naming that resource, so
 * removing or renaming one of these ids in the layout fails at bind time rather than later.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class ActivityFullscreenVideoBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; enclosingLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CardView controls;

  /**
   * Filled by casting the root, not by an id lookup, so it needs no id of its own in the layout.
   */
  @NonNull
  public final ConstraintLayout enclosingLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton imgMute;

  @NonNull
  public final ImageButton inApp;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageButton resize;

  @NonNull
  public final CardView soundControl;

  private ActivityFullscreenVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull CardView controls,
      @NonNull ConstraintLayout enclosingLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageButton imgMute, @NonNull ImageButton inApp, @NonNull PlayerView playerView,
      @NonNull ImageButton resize, @NonNull CardView soundControl) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.controls = controls;
    this.enclosingLayout = enclosingLayout;
    this.frameLayout = frameLayout;
    this.imgMute = imgMute;
    this.inApp = inApp;
    this.playerView = playerView;
    this.resize = resize;
    this.soundControl = soundControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that attaching happens only here when attachToParent is
   * true; a true flag with a null parent throws a NullPointerException from addView.
   */
  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fullscreen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // Casting the root requires it to be a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      ConstraintLayout enclosingLayout = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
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

      return new ActivityFullscreenVideoBinding((ConstraintLayout) rootView, closeButton, controls,
          enclosingLayout, frameLayout, imgMute, inApp, playerView, resize, soundControl);
    }
    // The reported id is the first one whose lookup returned null. For example, if close_button
    // and controls are found but frameLayout is not, id still holds R.id.frameLayout and the
    // message names that resource in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
