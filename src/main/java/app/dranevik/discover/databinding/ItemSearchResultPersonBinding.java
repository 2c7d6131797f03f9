/*
 * Binds the item_search_result_person layout: a ConstraintLayout root with a clear icon, an online
 * CardView, a ShapeableImageView, a verified icon and two TextViews. Both inflate overloads end in
 * bind. bind looks up the six children by ID in a fixed order and returns a binding only when
 * every lookup succeeds. Otherwise it throws a NullPointerException carrying the first missing
 * resource name. The public container field and the private rootView hold the same view.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSearchResultPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clear;

  /**
   * The root view itself, assigned by cast in bind, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView imgIsOnline;

  @NonNull
  public final ShapeableImageView imgUserAvater;

  @NonNull
  public final AppCompatImageView imgVerified;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView personUsername;

  private ItemSearchResultPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clear, @NonNull ConstraintLayout container,
      @NonNull CardView imgIsOnline, @NonNull ShapeableImageView imgUserAvater,
      @NonNull AppCompatImageView imgVerified, @NonNull TextView personName,
      @NonNull TextView personUsername) {
    this.rootView = rootView;
    this.clear = clear;
    this.container = container;
    this.imgIsOnline = imgIsOnline;
    this.imgUserAvater = imgUserAvater;
    this.imgVerified = imgVerified;
    this.personName = personName;
    this.personUsername = personUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third inflate argument is always false, so the item root is what bind receives. The view
   * is attached afterwards with addView only if asked, and that requires a non-null parent.
   */
  @NonNull
  public static ItemSearchResultPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultPersonBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so a break leaves id on the view that was not found.
    // For example, a layout missing person_username gives a message with that resource name.
    int id;
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // Cast rather than looked up: ViewBindings.findChildViewById searches only descendants, not
      // the root. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_is_online;
      CardView imgIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgIsOnline == null) {
        break missingId;
      }

      id = R.id.img_user_avater;
      ShapeableImageView imgUserAvater = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvater == null) {
        break missingId;
      }

      id = R.id.img_verified;
      AppCompatImageView imgVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_username;
      TextView personUsername = ViewBindings.findChildViewById(rootView, id);
      if (personUsername == null) {
        break missingId;
      }

      // All six looked-up views were checked non-null above, so the @NonNull public fields hold.
      return new ItemSearchResultPersonBinding((ConstraintLayout) rootView, clear, container,
          imgIsOnline, imgUserAvater, imgVerified, personName, personUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
