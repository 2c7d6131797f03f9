/*
 * Binds the views of the handoff group user item to typed final fields: an avatar, an online
 * marker, a handoff label and two text lines. The inflate methods create the layout and pass its
 * root to bind. bind takes the root as father, then looks up the five children by id in order and
 * throws on the first one that is absent.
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

public final class ItemHandoffGroupUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final CardView imgIsOnline;

  @NonNull
  public final ShapeableImageView imgUserAvater;

  @NonNull
  public final TextView tvHandoff;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userName;

  private ItemHandoffGroupUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout father, @NonNull CardView imgIsOnline,
      @NonNull ShapeableImageView imgUserAvater, @NonNull TextView tvHandoff,
      @NonNull TextView userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.father = father;
    this.imgIsOnline = imgIsOnline;
    this.imgUserAvater = imgUserAvater;
    this.tvHandoff = tvHandoff;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandoffGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandoffGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView below does the attaching, keeping one path into bind.
    View root = inflater.inflate(R.layout.item_handoff_group_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandoffGroupUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails before any child is
      // checked.
      ConstraintLayout father = (ConstraintLayout) rootView;

      // Each step records id before its lookup; if tv_handoff is missing, for example, the break
      // leaves id at R.id.tv_handoff and only that id is reported.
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

      id = R.id.tv_handoff;
      TextView tvHandoff = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoff == null) {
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

      return new ItemHandoffGroupUserBinding((ConstraintLayout) rootView, father, imgIsOnline,
          imgUserAvater, tvHandoff, userInfo, userName);
    }
    // Runs only after a break, naming the failing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
