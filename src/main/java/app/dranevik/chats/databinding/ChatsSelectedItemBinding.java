/*
 * Binds the views of the chats_selected_item layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, and bind can also be called on a view that is already inflated. bind finds each required
 * child by id beneath the root and returns the holder once all are present. The root must be a
 * ConstraintLayout, and a missing child ends binding with a NullPointerException that names it.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ChatsSelectedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final TextView tvName;

  private ChatsSelectedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView deleteBtn,
      @NonNull ShapeableImageView imgProfile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.deleteBtn = deleteBtn;
    this.imgProfile = imgProfile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatsSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatsSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built against it, but false stops
    // the inflater from attaching it. The next step attaches it by hand, so passing attachToParent
    // as true needs a non-null parent.
    View root = inflater.inflate(R.layout.chats_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatsSelectedItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Children are checked in the order delete_btn, img_profile, tv_name. For example, if
    // img_profile is absent, id still holds R.id.img_profile when the block exits, so the error
    // names img_profile and tv_name is never searched.
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast here and in the block's first step. A root that is not a ConstraintLayout
      // throws ClassCastException before any lookup.
      return new ChatsSelectedItemBinding((ConstraintLayout) rootView, root, deleteBtn, imgProfile,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
