/*
 * Binds the item_person_small_down layout, whose ConstraintLayout root holds a follow control,
 * name, handle and distance texts, a verified icon, two CardViews and an ImageView. bind resolves
 * eight children by ID in a fixed order and fails fast on the first absent one. The root itself is
 * exposed twice, as the private rootView and the public container field. inflate only creates the
 * view tree and delegates to bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

public final class ItemPersonSmallDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnFollow;

  /**
   * The same object as rootView; bind takes it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView distance;

  @NonNull
  public final AppCompatImageView imgVerified;

  @NonNull
  public final CardView online;

  @NonNull
  public final ImageView personImage;

  @NonNull
  public final CardView personImageBg;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvName;

  private ItemPersonSmallDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnFollow, @NonNull ConstraintLayout container,
      @NonNull TextView distance, @NonNull AppCompatImageView imgVerified, @NonNull CardView online,
      @NonNull ImageView personImage, @NonNull CardView personImageBg, @NonNull TextView tvHandle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.container = container;
    this.distance = distance;
    this.imgVerified = imgVerified;
    this.online = online;
    this.personImage = personImage;
    this.personImageBg = personImageBg;
    this.tvHandle = tvHandle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonSmallDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false, so bind receives the item root rather
   * than the parent. Attaching, if requested, happens through addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemPersonSmallDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_small_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonSmallDownBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. A break leaves it on the first ID that was not found, for
    // example R.id.online when that CardView is absent, and the error message names it.
    int id;
    missingId: {
      id = R.id.btn_follow;
      AppCompatTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because ViewBindings.findChildViewById only
      // searches below the view it is given. This cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.img_verified;
      AppCompatImageView imgVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.online;
      CardView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.person_image;
      ImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_image_bg;
      CardView personImageBg = ViewBindings.findChildViewById(rootView, id);
      if (personImageBg == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every field passed here has been checked as non-null above, which backs the @NonNull
      // annotations on the public fields.
      return new ItemPersonSmallDownBinding((ConstraintLayout) rootView, btnFollow, container,
          distance, imgVerified, online, personImage, personImageBg, tvHandle, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
