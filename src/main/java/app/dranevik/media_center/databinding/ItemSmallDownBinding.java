/*
 * Binds the small-down media item layout to typed references. Its views match the small item
 * layout minus the play button: a ConstraintLayout root also exposed as container, a title
 * container, a lock image, title and description text, and an image inside a card. Both inflate
 * overloads lead to bind. bind either returns a fully populated instance or throws, naming the
 * first missing id among its six lookups.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class ItemSmallDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat llMediaTitle;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final TextView mediaDescription;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final CardView mediaImageLayout;

  @NonNull
  public final TextView mediaTitle;

  private ItemSmallDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat llMediaTitle,
      @NonNull ImageView lockButton, @NonNull TextView mediaDescription,
      @NonNull ImageView mediaImage, @NonNull CardView mediaImageLayout,
      @NonNull TextView mediaTitle) {
    this.rootView = rootView;
    this.container = container;
    this.llMediaTitle = llMediaTitle;
    this.lockButton = lockButton;
    this.mediaDescription = mediaDescription;
    this.mediaImage = mediaImage;
    this.mediaImageLayout = mediaImageLayout;
    this.mediaTitle = mediaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallDownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching requires a non-null parent; inflation itself stays detached so bind receives the
    // layout root instead of the parent.
    View root = inflater.inflate(R.layout.item_small_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallDownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast first: a root of another type throws ClassCastException before any child is looked
      // up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Six lookups run in this order; if media_image and media_title were both absent,
      // media_image would be the one named.
      id = R.id.ll_media_title;
      LinearLayoutCompat llMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMediaTitle == null) {
        break missingId;
      }

      id = R.id.lock_button;
      ImageView lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.media_description;
      TextView mediaDescription = ViewBindings.findChildViewById(rootView, id);
      if (mediaDescription == null) {
        break missingId;
      }

      id = R.id.media_image;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.media_image_layout;
      CardView mediaImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageLayout == null) {
        break missingId;
      }

      id = R.id.media_title;
      TextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the result is null.
      return new ItemSmallDownBinding((ConstraintLayout) rootView, container, llMediaTitle,
          lockButton, mediaDescription, mediaImage, mediaImageLayout, mediaTitle);
    }
    // Resolves the failed id to its resource name, so the message names the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
