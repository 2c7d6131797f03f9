/*
 * Binds the views of the group member list item to typed final fields: an avatar, an online
 * marker, two text lines and a follow or unfollow label. The inflate methods create the layout and
 * pass its root to bind. bind first takes the root as father and then resolves the five children
 * by id, throwing on the first one that is missing.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final CardView imgIsOnline;

  @NonNull
  public final ShapeableImageView imgUserAvater;

  @NonNull
  public final TextView tvFollowUnfollow;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userName;

  private ItemGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout father, @NonNull CardView imgIsOnline,
      @NonNull ShapeableImageView imgUserAvater, @NonNull TextView tvFollowUnfollow,
      @NonNull TextView userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.father = father;
    this.imgIsOnline = imgIsOnline;
    this.imgUserAvater = imgUserAvater;
    this.tvFollowUnfollow = tvFollowUnfollow;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that inflation and binding follow one path whether or
    // not the caller asked to attach.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout father = (ConstraintLayout) rootView;

      // From here each lookup sets id first; if user_info is absent, for example, the break leaves
      // id at R.id.user_info and the message names it.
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

      id = R.id.tv_follow_unfollow;
      TextView tvFollowUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUnfollow == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemGroupMemberBinding((ConstraintLayout) rootView, father, imgIsOnline,
          imgUserAvater, tvFollowUnfollow, userInfo, userName);
    }
    // Runs only after a break, turning the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
