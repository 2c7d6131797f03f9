/*
 * Inflates the item_favorites layout, or wraps a view already inflated from it, and exposes the
 * LinearLayoutCompat root plus five required children as typed final fields. Both inflate
 * overloads end in bind. bind looks up each child by id and breaks out of a labeled block at the
 * first one missing, turning that id into a resource name for the thrown NullPointerException.
 * When all are found, the private constructor assigns every field once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class ItemFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardImage;

  /**
   * This is the root view, not a nested layout. bind passes the same cast object here and as
   * rootView.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView favoriteItemImage;

  @NonNull
  public final TextView favoriteItemName;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final ImageView lockButton;

  private ItemFavoritesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardImage, @NonNull LinearLayoutCompat container,
      @NonNull ImageView favoriteItemImage, @NonNull TextView favoriteItemName,
      @NonNull LinearLayoutCompat llDetail, @NonNull ImageView lockButton) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.container = container;
    this.favoriteItemImage = favoriteItemImage;
    this.favoriteItemName = favoriteItemName;
    this.llDetail = llDetail;
    this.lockButton = lockButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form neither resolves layout parameters against a container nor attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets layout parameters come from it while the view stays detached. A true
    // attachToParent then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card_image is looked up before the root is cast, so its absence is reported even when the
      // root type is also wrong.
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat. It is reached only
      // after card_image was found.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // The lookups continue in the order favorite_item_image, favorite_item_name, ll_detail,
      // lock_button. For example, with both ll_detail and lock_button missing, only ll_detail is
      // named.
      id = R.id.favorite_item_image;
      ImageView favoriteItemImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItemImage == null) {
        break missingId;
      }

      id = R.id.favorite_item_name;
      TextView favoriteItemName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItemName == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.lock_button;
      ImageView lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out, so every argument is non-null.
      return new ItemFavoritesBinding((LinearLayoutCompat) rootView, cardImage, container,
          favoriteItemImage, favoriteItemName, llDetail, lockButton);
    }
    // id still holds the value set before the failing lookup, which is why each step assigns id
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
