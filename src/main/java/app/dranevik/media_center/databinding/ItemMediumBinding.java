/*
 * Binds the item_medium layout to typed references for its title row, description, image inside a
 * card, and two ImageViews. Its fields match the large item layout's, except that this layout has
 * no join_button. inflate produces the tree and passes it to bind, which looks up each ID in order
 * and builds the holder. A missing ID makes bind throw a NullPointerException naming that ID.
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

/**
 * Creation is private to bind, so every public field of a returned instance refers to an existing
 * view.
 */
public final class ItemMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the cast root, so this field and getRoot refer to the same ConstraintLayout.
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

  @NonNull
  public final ImageView playButton;

  private ItemMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat llMediaTitle,
      @NonNull ImageView lockButton, @NonNull TextView mediaDescription,
      @NonNull ImageView mediaImage, @NonNull CardView mediaImageLayout,
      @NonNull TextView mediaTitle, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.container = container;
    this.llMediaTitle = llMediaTitle;
    this.lockButton = lockButton;
    this.mediaDescription = mediaDescription;
    this.mediaImage = mediaImage;
    this.mediaImageLayout = mediaImageLayout;
    this.mediaTitle = mediaTitle;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates detached, with no parent to derive root layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned value is always the layout
    // root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediumBinding bind(@NonNull View rootView) {
    // Before each search id is overwritten, so after a break it names the view that could not be
    // found.
    int id;
    missingId: {
      // The cast is the first step, so a root of another type throws ClassCastException before any
      // ID is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ll_media_title;
      // findChildViewById returns null when no view under rootView carries this ID, which triggers
      // the break.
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

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups return views.
      return new ItemMediumBinding((ConstraintLayout) rootView, container, llMediaTitle, lockButton,
          mediaDescription, mediaImage, mediaImageLayout, mediaTitle, playButton);
    }
    // The lookup order runs from ll_media_title to play_button. With media_image and media_title
    // both missing, id last held R.id.media_image, so that ID is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
