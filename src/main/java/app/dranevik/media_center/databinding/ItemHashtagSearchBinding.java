/*
 * Binds the item_hashtag_search layout to typed view references so callers can reach its views
 * without repeated ID lookups. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated root straight to bind. bind resolves every expected child by ID and throws a
 * NullPointerException naming the first ID it cannot find. Only when all lookups succeed does it
 * build the holder, whose final fields and getRoot then expose the views.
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
 * Instances come only from bind, through the private constructor, so every field of a returned
 * object is non-null.
 */
public final class ItemHashtagSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage;

  /**
   * This is the same object as the root, not a child: bind assigns it from the cast rootView, so
   * changes made through it apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final LinearLayoutCompat llMediaTitle;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemHashtagSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImage, @NonNull ConstraintLayout container, @NonNull ImageView ivImage,
      @NonNull LinearLayoutCompat llDetail, @NonNull LinearLayoutCompat llMediaTitle,
      @NonNull ImageView lockButton, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.container = container;
    this.ivImage = ivImage;
    this.llDetail = llDetail;
    this.llMediaTitle = llMediaTitle;
    this.lockButton = lockButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHashtagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root from, so
    // the root's layout size attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHashtagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left to the
    // next step, so inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_hashtag_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHashtagSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.card_image;
      // A null result means no view with this ID was found below rootView.
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // This cast runs after the card_image check, so a root that is not a ConstraintLayout throws
      // ClassCastException before the remaining IDs are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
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

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHashtagSearchBinding((ConstraintLayout) rootView, cardImage, container,
          ivImage, llDetail, llMediaTitle, lockButton, tvDescription, tvTitle);
    }
    // Reached only through a break. Lookups run in the order above, so if both iv_image and
    // tv_title are missing, the message names iv_image. getResourceName returns the name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
