/*
 * Binds the item_member row: a ConstraintLayout root with five required children. Unlike the other
 * row bindings, the root is cast into the parent field partway through bind, after img_is_online
 * and img_user_avater and before tv_action. bind collects the views and passes them to the private
 * constructor, or breaks out with the id of the first missing view and throws a
 * NullPointerException naming it. inflate builds the tree and delegates to bind.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a CardView, so callers get CardView methods here, not ImageView ones.
   */
  @NonNull
  public final CardView imgIsOnline;

  /**
   * Field and id keep the spelling imgUserAvater and img_user_avater; the id in bind must match
   * the layout exactly, or binding fails.
   */
  @NonNull
  public final AppCompatImageView imgUserAvater;

  /**
   * Same object as rootView. Its name matches the inflate parameter parent, but the two are
   * unrelated: this field is the row's own root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userName;

  private ItemMemberBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imgIsOnline,
      @NonNull AppCompatImageView imgUserAvater, @NonNull ConstraintLayout parent,
      @NonNull TextView tvAction, @NonNull TextView userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.imgIsOnline = imgIsOnline;
    this.imgUserAvater = imgUserAvater;
    this.parent = parent;
    this.tvAction = tvAction;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row root rather than parent, which bind
    // needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_is_online;
      CardView imgIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgIsOnline == null) {
        break missingId;
      }

      id = R.id.img_user_avater;
      AppCompatImageView imgUserAvater = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvater == null) {
        break missingId;
      }

      // Because this cast comes after two lookups, a wrong root type throws ClassCastException
      // only when img_is_online and img_user_avater were both found; otherwise the missing-view
      // error wins.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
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

      return new ItemMemberBinding((ConstraintLayout) rootView, imgIsOnline, imgUserAvater, parent,
          tvAction, userInfo, userName);
    }
    // id names the lookup that broke out, for example tv_action if it was the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
