/*
 * Wraps one inflated row layout, an avatar image and a name text inside a LinearLayoutCompat, so
 * callers use fields instead of repeated id lookups. Both inflate overloads load the layout and
 * pass its root to bind. bind resolves each child by id and throws as soon as one is absent.
 * getRoot then returns the same root that bind received.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

public final class FlowMenuProfileRecyclerAddNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * The fields are final and set once here, and container and rootView hold the same object.
   */
  private FlowMenuProfileRecyclerAddNewItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileRecyclerAddNewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileRecyclerAddNewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built from it, while false keeps the
    // root detached. It is attached explicitly below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.flow_menu_profile_recycler_add_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileRecyclerAddNewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as the container, so a root of any other type fails with
      // ClassCastException before any child lookup.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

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

      return new FlowMenuProfileRecyclerAddNewItemBinding((LinearLayoutCompat) rootView, container,
          userAvatar, userName);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the readable
    // package:type/entry form for the message. If both children are missing, only user_avatar is
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
