/*
 * Binds the item_large layout to typed references for its title, description, image, card and
 * three ImageView or TextView controls. inflate creates the view tree and hands it to bind, which
 * checks each required ID in a fixed order before building the holder. A missing ID ends bind with
 * a NullPointerException naming that ID, and callers receive a binding only when every view
 * exists.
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
 * The private constructor means bind is the only way to obtain an instance, so all fields are
 * non-null.
 */
public final class ItemLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the root itself rather than a looked-up child, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView joinButton;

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

  private ItemLargeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TextView joinButton, @NonNull LinearLayoutCompat llMediaTitle,
      @NonNull ImageView lockButton, @NonNull TextView mediaDescription,
      @NonNull ImageView mediaImage, @NonNull CardView mediaImageLayout,
      @NonNull TextView mediaTitle, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.container = container;
    this.joinButton = joinButton;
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
  public static ItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no layout params from a parent; the overload with
    // a parent avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root. Attaching,
    // when requested, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so the failing ID survives the break out of the labeled block.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-ID check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.join_button;
      // ViewBindings.findChildViewById searches below rootView; null means the ID is absent from
      // this tree.
      TextView joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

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

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // Reaching this return means all eight lookups succeeded.
      return new ItemLargeBinding((ConstraintLayout) rootView, container, joinButton, llMediaTitle,
          lockButton, mediaDescription, mediaImage, mediaImageLayout, mediaTitle, playButton);
    }
    // Checks run from join_button through play_button in that order. If, for example, both
    // join_button and play_button are missing, the message names join_button, and fixing it
    // reveals play_button on the next call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
