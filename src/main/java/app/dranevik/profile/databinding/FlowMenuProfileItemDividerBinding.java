/*
 * Wraps a view inflated from R.layout.flow_menu_profile_item_divider and keeps a typed reference
 * to its one required child. The layout's root must be a LinearLayoutCompat. Both inflate
 * overloads end in bind, which can also be called on a view inflated elsewhere. bind throws before
 * any binding object exists if the child is absent.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

public final class FlowMenuProfileItemDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View viewDivider;

  private FlowMenuProfileItemDividerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false makes
    // the call return the inflated root rather than the parent, which bind needs; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.flow_menu_profile_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileItemDividerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can report which view is missing.
    int id;
    missingId: {
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything other than a
      // LinearLayoutCompat, even though the child lookup succeeded.
      return new FlowMenuProfileItemDividerBinding((LinearLayoutCompat) rootView, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
