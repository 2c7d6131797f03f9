/*
 * Wraps a view inflated from R.layout.flow_menu_profile_item_media_post and exposes image,
 * imgMultiple and imgVideo, with container referring to the root. The layout's root must be a
 * ConstraintLayout. The inflate overloads hand the root to bind, which checks the three children
 * one after another. bind builds the binding only if none is missing, and throws otherwise.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

public final class FlowMenuProfileItemMediaPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, since bind fills it by casting the root rather than by searching for an
   * id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgMultiple;

  @NonNull
  public final ImageView imgVideo;

  private FlowMenuProfileItemMediaPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image,
      @NonNull ImageView imgMultiple, @NonNull ImageView imgVideo) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.imgMultiple = imgMultiple;
    this.imgVideo = imgVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileItemMediaPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileItemMediaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root instead of parent, which bind requires. The addView
    // below attaches it on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.flow_menu_profile_item_media_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileItemMediaPostBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can report which view is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The id is updated before each lookup. If image exists but img_multiple does not, the throw
      // reports R.id.img_multiple.
      id = R.id.img_multiple;
      ImageView imgMultiple = ViewBindings.findChildViewById(rootView, id);
      if (imgMultiple == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // Reached only after all three lookups return views, so the binding never holds a null child
      // reference.
      return new FlowMenuProfileItemMediaPostBinding((ConstraintLayout) rootView, container, image,
          imgMultiple, imgVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
