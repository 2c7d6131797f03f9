/*
 * Holds typed references to the views of the flow_menu_profile_item_account layout. inflate
 * inflates the layout and passes its top view to bind, or bind can be called on an existing view.
 * bind looks up three child ids and builds the instance only after all are found; otherwise it
 * throws a NullPointerException naming the missing one. The top LinearLayoutCompat is both
 * getRoot's result and the public container field.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

public final class FlowMenuProfileItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, taken from the top view in bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView imgIsCurrent;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final TextView userName;

  private FlowMenuProfileItemAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ImageView imgIsCurrent,
      @NonNull AppCompatImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.imgIsCurrent = imgIsCurrent;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own top view, which bind casts. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.flow_menu_profile_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileItemAccountBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // The cast comes first and is not by id, so a top view that is not a LinearLayoutCompat
      // throws ClassCastException before any lookup runs.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.img_is_current;
      ImageView imgIsCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imgIsCurrent == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // root is passed twice, once for rootView and once for container, so both fields always
      // point at one view.
      return new FlowMenuProfileItemAccountBinding(root, root, imgIsCurrent, userAvatar, userName);
    }
    // id still holds the failing lookup; for example, a missing user_avatar gives a message ending
    // in id/user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
