/*
 * Binds the controls of fragment_post_camera into final typed fields under a ConstraintLayout
 * root: two MaterialCardView entries, an InstagramVideoButton named capture, and image views named
 * closeButton, flashButton, lastPhoto, sendButton and swapCamera. An instance comes either from
 * inflate, which creates the tree, or from bind called directly on an existing tree; both paths
 * end in bind's lookup of all eight children. The constructor is private, so every instance has
 * passed that check.
 */
package app.dranevik.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.gallery.R;
import app.dranevik.ivb.InstagramVideoButton;

import com.google.android.material.card.MaterialCardView;

public final class FragmentPostCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView addFromGallery;

  @NonNull
  public final InstagramVideoButton capture;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView lastPhoto;

  @NonNull
  public final MaterialCardView pickFromGallery;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ImageView swapCamera;

  private FragmentPostCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView addFromGallery, @NonNull InstagramVideoButton capture,
      @NonNull ImageView closeButton, @NonNull ImageView flashButton, @NonNull ImageView lastPhoto,
      @NonNull MaterialCardView pickFromGallery, @NonNull ImageView sendButton,
      @NonNull ImageView swapCamera) {
    this.rootView = rootView;
    this.addFromGallery = addFromGallery;
    this.capture = capture;
    this.closeButton = closeButton;
    this.flashButton = flashButton;
    this.lastPhoto = lastPhoto;
    this.pickFromGallery = pickFromGallery;
    this.sendButton = sendButton;
    this.swapCamera = swapCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and attaching by hand applies parent's layout params without
    // making parent the returned view; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_post_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCameraBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after any break it still identifies the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both add_from_gallery and swap_camera are missing,
      // only add_from_gallery is reported.
      id = R.id.add_from_gallery;
      MaterialCardView addFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (addFromGallery == null) {
        break missingId;
      }

      id = R.id.capture;
      InstagramVideoButton capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flash_button;
      ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.last_photo;
      ImageView lastPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lastPhoto == null) {
        break missingId;
      }

      id = R.id.pick_from_gallery;
      MaterialCardView pickFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (pickFromGallery == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.swap_camera;
      ImageView swapCamera = ViewBindings.findChildViewById(rootView, id);
      if (swapCamera == null) {
        break missingId;
      }

      // Reaching here means all eight lookups returned non-null, which matches the @NonNull
      // contract on every field; the root must be a ConstraintLayout or the cast throws.
      return new FragmentPostCameraBinding((ConstraintLayout) rootView, addFromGallery, capture,
          closeButton, flashButton, lastPhoto, pickFromGallery, sendButton, swapCamera);
    }
    // For example, a layout lacking flash_button passes the first three checks and breaks at the
    // fourth, so the message ends with the resource name of flash_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
