/*
 * Gives typed access to the eight required child views of the fragment_video_player layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing tree to bind; both paths end in bind. bind looks each id up in
 * turn and constructs the binding only when all are present. The first absent id aborts binding
 * with a NullPointerException carrying that id's resource name.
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

/**
 * The type Fragment video player binding.
 */
public final class FragmentVideoPlayerBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot. bind casts the passed view to ConstraintLayout only
   * after every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CardView controls;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton imgMute;

  @NonNull
  public final ImageButton inApp;

  @NonNull
  public final ImageButton resize;

  @NonNull
  public final CardView soundControl;

  @NonNull
  public final PlayerView videoView;

  /**
   * Reachable only from bind, so each argument has already passed its null check.
   */
  private FragmentVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull CardView controls,
      @NonNull FrameLayout frameLayout, @NonNull ImageButton imgMute, @NonNull ImageButton inApp,
      @NonNull ImageButton resize, @NonNull CardView soundControl, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.controls = controls;
    this.frameLayout = frameLayout;
    this.imgMute = imgMute;
    this.inApp = inApp;
    this.resize = resize;
    this.soundControl = soundControl;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment video player binding.
   *
   * @param inflater the inflater
   * @return the fragment video player binding
   */
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the new tree unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment video player binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment video player binding
   */
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind gets the layout's own top
    // view. Attaching happens separately, and requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment video player binding.
   *
   * @param rootView the root view
   * @return the fragment video player binding
   */
  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so on failure it identifies the view that could not be
    // found.
    int id;
    // Any failed lookup leaves this block through break, skipping the construction and falling
    // through to the exception.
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

      // Checked last. A missing videoView is reported only if all seven earlier ids were found,
      // because checks stop at the first failure.
      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned non-null views.
      return new FragmentVideoPlayerBinding((ConstraintLayout) rootView, closeButton, controls,
          frameLayout, imgMute, inApp, resize, soundControl, videoView);
    }
    // Converts the failing numeric id to its resource name, for example the name for R.id.imgMute
    // if that view is absent, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
