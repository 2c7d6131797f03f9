/*
 * Holds typed references to the item_media_preview_image layout: a FrameLayout root, also exposed
 * as container, and an ImageView. Both inflate overloads call bind, which casts the root, looks up
 * zoom_image, and throws NullPointerException naming that id if it is absent.
 */
package app.dranevik.createpost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.createpost.R;

public final class ItemMediaPreviewImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView zoomImage;

  private ItemMediaPreviewImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView zoomImage) {
    this.rootView = rootView;
    this.container = container;
    this.zoomImage = zoomImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this root is returned; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_media_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a FrameLayout throws ClassCastException
      // before zoom_image is looked up.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.zoom_image;
      // The only required child; when it is missing, id still holds R.id.zoom_image for the error
      // below.
      ImageView zoomImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImage == null) {
        break missingId;
      }

      // Root and container receive the same FrameLayout.
      return new ItemMediaPreviewImageBinding((FrameLayout) rootView, frameLayout, zoomImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
