/*
 * Binds the gallery_preview_fragment tree into ten final fields under a ConstraintLayout root: a
 * TouchImageView, an ImageView named photoGif, a Media3 PlayerView, a RecyclerView, a caption
 * EditText and the addMediaButton, closeButton, editButton, removeButton and sendButton views.
 * inflate creates the view tree and bind resolves all ten children before the holder exists, so
 * callers can use every field without null checks. Any absent child stops binding with an
 * exception that names it.
 */
package app.dranevik.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.gallery.R;

import com.ortiz.touchview.TouchImageView;

public final class GalleryPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMediaButton;

  @NonNull
  public final EditText captionInput;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final ImageView photoGif;

  @NonNull
  public final TouchImageView photoPreview;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final PlayerView videoPreview;

  private GalleryPreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addMediaButton, @NonNull EditText captionInput,
      @NonNull ImageView closeButton, @NonNull ImageView editButton,
      @NonNull RecyclerView mediaList, @NonNull ImageView photoGif,
      @NonNull TouchImageView photoPreview, @NonNull ImageView removeButton,
      @NonNull TextView sendButton, @NonNull PlayerView videoPreview) {
    this.rootView = rootView;
    this.addMediaButton = addMediaButton;
    this.captionInput = captionInput;
    this.closeButton = closeButton;
    this.editButton = editButton;
    this.mediaList = mediaList;
    this.photoGif = photoGif;
    this.photoPreview = photoPreview;
    this.removeButton = removeButton;
    this.sendButton = sendButton;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only if attachToParent is true. This keeps
    // the inflated root as the returned view and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.gallery_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPreviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block on null and skips the return. With ten checks, id after
    // a break is whichever of addMediaButton through videoPreview was tried last.
    missingId: {
      id = R.id.addMediaButton;
      ImageView addMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (addMediaButton == null) {
        break missingId;
      }

      id = R.id.captionInput;
      EditText captionInput = ViewBindings.findChildViewById(rootView, id);
      if (captionInput == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.mediaList;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.photoGif;
      ImageView photoGif = ViewBindings.findChildViewById(rootView, id);
      if (photoGif == null) {
        break missingId;
      }

      id = R.id.photoPreview;
      // photoPreview must be the TouchImageView subclass. A plain ImageView with this id would be
      // found but would fail the implicit cast at assignment.
      TouchImageView photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      // videoPreview is the last check, so it is reported only when the nine views before it all
      // exist.
      PlayerView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // All ten non-null views and the root, cast to ConstraintLayout, are passed in the
      // constructor's parameter order; reordering the lookups does not affect this call.
      return new GalleryPreviewFragmentBinding((ConstraintLayout) rootView, addMediaButton,
          captionInput, closeButton, editButton, mediaList, photoGif, photoPreview, removeButton,
          sendButton, videoPreview);
    }
    // getResourceName gives a package:id/name string, so a missing sendButton yields a message
    // ending in id/sendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
