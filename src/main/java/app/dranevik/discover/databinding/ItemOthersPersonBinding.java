/*
 * Binds the item_others_person layout, a ConstraintLayout showing a person. It holds a profile
 * image inside a card, an online card, name and handle texts, a verified icon and a follow view.
 * inflate creates the tree and passes it to bind, which looks up the seven children by id in
 * declaration order. bind builds the binding only if all of them exist and otherwise throws with
 * the first missing id's name. container is the root itself, not a child.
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

public final class ItemOthersPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so bind requires the btn_follow view to be of that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView btnFollow;

  @NonNull
  public final CardView cardOnline;

  @NonNull
  public final CardView cardProfile;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as AppCompatImageView, so a view of another class under this id fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView verified;

  private ItemOthersPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnFollow, @NonNull CardView cardOnline,
      @NonNull CardView cardProfile, @NonNull ConstraintLayout container,
      @NonNull ImageView imgProfile, @NonNull TextView tvHandle, @NonNull TextView tvName,
      @NonNull AppCompatImageView verified) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.cardOnline = cardOnline;
    this.cardProfile = cardProfile;
    this.container = container;
    this.imgProfile = imgProfile;
    this.tvHandle = tvHandle;
    this.tvName = tvName;
    this.verified = verified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOthersPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOthersPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_others_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOthersPersonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks each lookup, so a break leaves it on the failing id. If card_profile is missing
    // after btn_follow and card_online are found, the message names card_profile.
    missingId: {
      id = R.id.btn_follow;
      AppCompatTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.card_online;
      CardView cardOnline = ViewBindings.findChildViewById(rootView, id);
      if (cardOnline == null) {
        break missingId;
      }

      id = R.id.card_profile;
      CardView cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      // The container is the root cast to ConstraintLayout. This step sits between lookups without
      // changing id, so a failure here is a ClassCastException, not the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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

      id = R.id.verified;
      AppCompatImageView verified = ViewBindings.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      return new ItemOthersPersonBinding((ConstraintLayout) rootView, btnFollow, cardOnline,
          cardProfile, container, imgProfile, tvHandle, tvName, verified);
    }
    // Only the first missing id is reported, since the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
