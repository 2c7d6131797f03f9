/*
 * Holds the views of the item_discover_media_post layout: the root ConstraintLayout, which is also
 * exposed as container, plus three ImageViews. inflate creates the tree and passes it to bind.
 * bind checks the three image ids and throws a NullPointerException naming the first one it cannot
 * find.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

/**
 * A view binding class for the layout 'item_discover_media_post.xml'.
 * It gives direct access to the views in that layout through a strongly typed API.
 */
public final class ItemDiscoverMediaPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the root itself instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgMultiple;

  @NonNull
  public final ImageView imgVideo;

  private ItemDiscoverMediaPostBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDiscoverMediaPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverMediaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.item_discover_media_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverMediaPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root, so this field cannot be missing and no id is checked for it;
      // the cast requires a ConstraintLayout root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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

      return new ItemDiscoverMediaPostBinding((ConstraintLayout) rootView, container, image,
          imgMultiple, imgVideo);
    }
    // id still holds the image id that failed, so the message names that view; when only the video
    // icon is absent, the name ends in id/img_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
