/*
 * Binds the daily deals row built from R.layout.item_daily_deals. It keeps typed references to the
 * root and six required children, one more text view than the curated media row has. inflate
 * creates the tree and passes it to bind. bind casts the root, then resolves each child in a fixed
 * order, and throws a NullPointerException naming the first that is absent. A returned binding
 * therefore never has a null field.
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

public final class ItemDailyDealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; it comes from a cast in bind, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as TextView, so any TextView subclass with the join_button ID satisfies the lookup; a
   * view of another class throws ClassCastException.
   */
  @NonNull
  public final TextView joinButton;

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

  private ItemDailyDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView joinButton,
      @NonNull TextView mediaDescription, @NonNull ImageView mediaImage,
      @NonNull CardView mediaImageLayout, @NonNull TextView mediaTitle,
      @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.container = container;
    this.joinButton = joinButton;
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
  public static ItemDailyDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent only provides layout params, and addView
    // attaches the view when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_daily_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyDealsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // A root of any type other than ConstraintLayout throws ClassCastException here, before any
      // child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // join_button is tried first, then media_description, media_image, media_image_layout,
      // media_title and play_button. If only media_title is absent, the first four pass, and the
      // break leaves id at R.id.media_title.
      id = R.id.join_button;
      TextView joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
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

      // Reached only when all six lookups have returned views.
      return new ItemDailyDealsBinding((ConstraintLayout) rootView, container, joinButton,
          mediaDescription, mediaImage, mediaImageLayout, mediaTitle, playButton);
    }
    // id holds the first absent child's ID, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
