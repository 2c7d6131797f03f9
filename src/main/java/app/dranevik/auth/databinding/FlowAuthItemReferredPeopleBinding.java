/*
 * Gives typed access to one referred-person row: avatar, name, nickname, a remove image and an
 * online marker. inflate builds the row and passes its root to bind, which checks five ids in
 * order and throws naming the first one missing. Fields are set once by the private constructor
 * and never change.
 */
package app.dranevik.auth.databinding;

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

import app.dranevik.auth.R;

public final class FlowAuthItemReferredPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a CardView, not an image view. bind's assignment enforces that type, so a view
   * of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final CardView imgIsOnline;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView removePeople;

  @NonNull
  public final ImageView userAvatar;

  private FlowAuthItemReferredPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imgIsOnline, @NonNull TextView name, @NonNull TextView nickname,
      @NonNull ImageView removePeople, @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.imgIsOnline = imgIsOnline;
    this.name = name;
    this.nickname = nickname;
    this.removePeople = removePeople;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthItemReferredPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthItemReferredPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the row's own root rather than parent. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.flow_auth_item_referred_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAuthItemReferredPeopleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The lookups run in a fixed order, so with several views missing, the one reported is the
    // earliest of img_is_online, name, nickname, remove_people and user_avatar.
    missingId: {
      id = R.id.img_is_online;
      CardView imgIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgIsOnline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.remove_people;
      ImageView removePeople = ViewBindings.findChildViewById(rootView, id);
      if (removePeople == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, which is the type getRoot
      // returns.
      return new FlowAuthItemReferredPeopleBinding((ConstraintLayout) rootView, imgIsOnline, name,
          nickname, removePeople, userAvatar);
    }
    // Example: if only user_avatar is absent, the four earlier lookups succeed, id holds
    // R.id.user_avatar, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
