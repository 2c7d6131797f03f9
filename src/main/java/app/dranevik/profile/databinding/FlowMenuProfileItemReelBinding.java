/*
 * Binds the reel item layout: a FrameLayout root holding a required ConstraintLayout container and
 * an AppCompatImageView, reelImage. Both inflate overloads end in bind, which looks up the two
 * views in order and throws if either is absent.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.profile.R;

public final class FlowMenuProfileItemReelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView reelImage;

  private FlowMenuProfileItemReelBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull AppCompatImageView reelImage) {
    this.rootView = rootView;
    this.container = container;
    this.reelImage = reelImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileItemReelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileItemReelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_menu_profile_item_reel, parent, false);
    // Calls addView on parent, so passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileItemReelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is looked up first, so if both views are missing the message names
      // container, not reel_image.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.reel_image;
      AppCompatImageView reelImage = ViewBindings.findChildViewById(rootView, id);
      if (reelImage == null) {
        break missingId;
      }

      // The lookups search below the root, so the root's own id is never matched; the root must be
      // a FrameLayout for this cast.
      return new FlowMenuProfileItemReelBinding((FrameLayout) rootView, container, reelImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
