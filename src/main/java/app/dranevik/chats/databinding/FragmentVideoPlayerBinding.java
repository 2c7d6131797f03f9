/*
 * Binds the fragment_video_player layout, whose ConstraintLayout root contains a media3 PlayerView
 * together with image buttons and two CardView containers. inflate creates the tree and passes it
 * to bind, which resolves all seven ids in order and fails with a NullPointerException naming the
 * first one absent. All fields are final, so one instance stays tied to one tree.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, not the LinearLayoutCompat used by the other layouts in
   * this package, so getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * controls and soundControl are both CardView containers found by separate ids, R.id.controls
   * and R.id.sound_control.
   */
  @NonNull
  public final CardView controls;

  @NonNull
  public final ImageButton imgMute;

  @NonNull
  public final ImageButton inApp;

  @NonNull
  public final ImageButton resize;

  @NonNull
  public final CardView soundControl;

  /**
   * videoView is a media3 PlayerView, so the view under R.id.videoView must be of that class for
   * the lookup to succeed.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Reached only from bind once all seven views exist, so no field holds null.
   */
  private FragmentVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull CardView controls, @NonNull ImageButton imgMute,
      @NonNull ImageButton inApp, @NonNull ImageButton resize, @NonNull CardView soundControl,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.controls = controls;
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

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; when attachToParent is
    // true, parent is added to by hand and must not be null.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, with only resize missing, close_button, controls, imgMute and in_app are found,
    // id holds R.id.resize at the break, and sound_control and videoView are never checked.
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

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentVideoPlayerBinding((ConstraintLayout) rootView, closeButton, controls,
          imgMute, inApp, resize, soundControl, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
