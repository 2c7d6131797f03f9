/*
 * Binds the dialog_player_preview layout, exposing a Media3 PlayerView and a separate
 * PlayerControlView as fields. inflate always ends in bind, which resolves the controller first
 * and then the video player, and throws a NullPointerException with the resource name if either is
 * missing.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.media_center.R;

public final class DialogPlayerPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerControlView controller;

  @NonNull
  public final PlayerView videoPlayer;

  private DialogPlayerPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerControlView controller, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.controller = controller;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when it is not attached; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_player_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The break exits with id set to the lookup that failed; for example a layout without
    // video_player reports that id, since controller was found first.
    missingId: {
      id = R.id.controller;
      PlayerControlView controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.video_player;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type fails here with
      // ClassCastException.
      return new DialogPlayerPreviewBinding((ConstraintLayout) rootView, controller, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
