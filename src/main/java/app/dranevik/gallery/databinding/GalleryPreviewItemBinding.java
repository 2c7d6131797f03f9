/*
 * Wraps one gallery_preview_item view, a FrameLayout root holding a single ImageView named media,
 * so callers can create it with inflate or wrap an existing tree with bind.
 */
package app.dranevik.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.gallery.R;

public final class GalleryPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView media;

  private GalleryPreviewItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView media) {
    this.rootView = rootView;
    this.media = media;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent only supplies layout params during
    // inflate; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.gallery_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPreviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media;
      ImageView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      // Here the root is cast to FrameLayout, unlike the ConstraintLayout roots of the other
      // bindings, so this holder fails on a tree with any other root type.
      return new GalleryPreviewItemBinding((FrameLayout) rootView, media);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
