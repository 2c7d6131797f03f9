/*
 * Binds the small media item layout to typed references: its ConstraintLayout root, a title
 * container, lock and play images, title and description text, and an image inside a card. Both
 * inflate overloads route through bind. It resolves seven child ids in a fixed order and throws,
 * naming the first id it cannot find. The container field is the root itself, so container and
 * getRoot return the same view.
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

public final class ItemSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the same object as rootView.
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

  private ItemSmallBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LinearLayoutCompat llMediaTitle, @NonNull ImageView lockButton,
      @NonNull TextView mediaDescription, @NonNull ImageView mediaImage,
      @NonNull CardView mediaImageLayout, @NonNull TextView mediaTitle,
      @NonNull ImageView playButton) {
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
  public static ItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root. Attaching, if requested, is done by the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Example of the order: a root lacking both lock_button and play_button reports lock_button,
      // since it is checked second of seven and play_button last.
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

      // rootView is passed twice, once as the private root and once as container.
      return new ItemSmallBinding((ConstraintLayout) rootView, container, llMediaTitle, lockButton,
          mediaDescription, mediaImage, mediaImageLayout, mediaTitle, playButton);
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
