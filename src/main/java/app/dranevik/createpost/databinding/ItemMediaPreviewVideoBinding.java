/*
 * Holds typed references to the item_media_preview_video layout: a FrameLayout root, also exposed
 * as container, and a media3 PlayerControlView. Both inflate overloads hand the inflated root to
 * bind. bind casts the root, looks up player_control_view, and either builds the binding or throws
 * NullPointerException with that id's resource name.
 */
package app.dranevik.createpost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerControlView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.createpost.R;

public final class ItemMediaPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not by id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PlayerControlView playerControlView;

  private ItemMediaPreviewVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull PlayerControlView playerControlView) {
    this.rootView = rootView;
    this.container = container;
    this.playerControlView = playerControlView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView keeps the return value as this root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_media_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a FrameLayout fails with ClassCastException before the
      // control view is looked up.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.player_control_view;
      // The single required child; a null result leaves id at R.id.player_control_view for the
      // error message.
      PlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      // rootView and container are passed as the same FrameLayout.
      return new ItemMediaPreviewVideoBinding((FrameLayout) rootView, frameLayout, playerControlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
