/*
 * Holds typed references to the views of the exo_player layout: a FrameLayout root holding a
 * zoomable TouchImageView and a media3 PlayerView. Both inflate overloads end in bind, which can
 * also be called on a view inflated elsewhere. bind looks up each child by id and calls the
 * private constructor only after all of them are found, so every public field of a returned
 * instance is non-null.
 */
package app.dranevik.createpost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.createpost.R;

import com.ortiz.touchview.TouchImageView;

public final class ExoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchImageView imageView;

  @NonNull
  public final PlayerView playerView;

  private ExoPlayerBinding(@NonNull FrameLayout rootView, @NonNull TouchImageView imageView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view below, so the method returns the inflated
    // view rather than the parent; attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first view not
    // found; imageView is checked before playerView.
    missingId: {
      id = R.id.imageView;
      TouchImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ExoPlayerBinding((FrameLayout) rootView, imageView, playerView);
    }
    // getResourceName turns the int id into its package:type/name form, so a layout without
    // playerView gives a message ending in id/playerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
