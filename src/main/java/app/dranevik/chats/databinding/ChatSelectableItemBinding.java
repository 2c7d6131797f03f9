/*
 * Binds the chat_selectable_item layout, used for a row that shows a profile image, a selection
 * marker, a name, a handle and an online indicator. inflate builds the tree and passes its root to
 * bind. bind takes the root itself as the father field and looks up five children by id. It
 * throws, naming the first missing id, if any child is absent. The root must be a
 * ConstraintLayout.
 */
package app.dranevik.chats.databinding;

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

import app.dranevik.chats.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ChatSelectableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it gives callers a public handle on the row's root.
   */
  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserHandler;

  @NonNull
  public final CardView viewIsOnline;

  private ChatSelectableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout father, @NonNull ShapeableImageView imgProfile,
      @NonNull ImageView imgSelect, @NonNull TextView tvName, @NonNull TextView tvUserHandler,
      @NonNull CardView viewIsOnline) {
    this.rootView = rootView;
    this.father = father;
    this.imgProfile = imgProfile;
    this.imgSelect = imgSelect;
    this.tvName = tvName;
    this.tvUserHandler = tvUserHandler;
    this.viewIsOnline = viewIsOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards if asked, so bind sees the row root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chat_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSelectableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as father directly, so no lookup is needed. This cast runs before any
      // child lookup, so a non-ConstraintLayout root throws ClassCastException before a missing
      // child could be reported.
      ConstraintLayout father = (ConstraintLayout) rootView;

      // The five lookups run in the order img_profile, img_select, tv_name, tv_user_handler,
      // view_is_online. The first null breaks out with id set to that view.
      id = R.id.img_profile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_handler;
      TextView tvUserHandler = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHandler == null) {
        break missingId;
      }

      id = R.id.view_is_online;
      CardView viewIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewIsOnline == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as father, so both fields point to one
      // view.
      return new ChatSelectableItemBinding((ConstraintLayout) rootView, father, imgProfile, imgSelect,
          tvName, tvUserHandler, viewIsOnline);
    }
    // Names the missing child by its resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
