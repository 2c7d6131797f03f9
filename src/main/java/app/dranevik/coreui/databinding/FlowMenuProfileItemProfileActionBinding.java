/*
 * Binds one row layout with an image and a name text, under a LinearLayoutCompat root that is also
 * exposed as container, to typed fields. bind casts the root, then requires profile_action_image
 * and profile_action_name in that order. A miss on either raises NullPointerException naming its
 * resource.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class FlowMenuProfileItemProfileActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind derives both from one cast of the root.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView profileActionImage;

  @NonNull
  public final TextView profileActionName;

  private FlowMenuProfileItemProfileActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ImageView profileActionImage,
      @NonNull TextView profileActionName) {
    this.rootView = rootView;
    this.container = container;
    this.profileActionImage = profileActionImage;
    this.profileActionName = profileActionName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileItemProfileActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileItemProfileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, with parent used only for layout params, and added manually
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.flow_menu_profile_item_profile_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileItemProfileActionBinding bind(@NonNull View rootView) {
    // The cast precedes the lookups, so a root of the wrong type fails with ClassCastException
    // before any ID is checked.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      // profile_action_image is tried first, so when both children are absent the error names it.
      id = R.id.profile_action_image;
      ImageView profileActionImage = ViewBindings.findChildViewById(rootView, id);
      if (profileActionImage == null) {
        break missingId;
      }

      id = R.id.profile_action_name;
      TextView profileActionName = ViewBindings.findChildViewById(rootView, id);
      if (profileActionName == null) {
        break missingId;
      }

      // rootView is cast again here, yielding the same reference already held in container.
      return new FlowMenuProfileItemProfileActionBinding((LinearLayoutCompat) rootView, container,
          profileActionImage, profileActionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
