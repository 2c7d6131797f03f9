/*
 * Binds the curated media row built from R.layout.item_curated_media and keeps typed references to
 * its root and five required children. inflate builds the tree and hands it to bind. bind casts
 * the root first, then finds the children by ID in a fixed order, and stops at the first that is
 * absent. That failure throws a NullPointerException naming the missing resource, so a finished
 * binding never holds a null.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class ItemCuratedMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind gets it from a cast, since child lookups never return the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView mediaDescription;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final CardView mediaImageLayout;

  @NonNull
  public final TextView mediaTitle;

  /**
   * An ImageView; the lookup fails with ClassCastException if the play_button view is of another
   * class.
   */
  @NonNull
  public final ImageView playButton;

  private ItemCuratedMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView mediaDescription,
      @NonNull ImageView mediaImage, @NonNull CardView mediaImageLayout,
      @NonNull TextView mediaTitle, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.container = container;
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
  public static ItemCuratedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuratedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. The single attach happens
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_curated_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuratedMediaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root that is not a ConstraintLayout fails at once,
      // before any missing-child check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Order of lookups: media_description, media_image, media_image_layout, media_title,
      // play_button. If media_image_layout and play_button are both absent, the break at
      // media_image_layout leaves id there, and only that view is named.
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

      // Reached only when all five lookups return non-null views.
      return new ItemCuratedMediaBinding((ConstraintLayout) rootView, container, mediaDescription,
          mediaImage, mediaImageLayout, mediaTitle, playButton);
    }
    // Runs only after a break, with id holding the first absent child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
