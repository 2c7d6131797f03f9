/*
 * Wraps the inflated activity_location_permission layout, whose root must be a LinearLayout, and
 * exposes that root. inflate builds the view tree and optionally attaches it, then delegates to
 * bind, which checks for null and casts.
 */
package app.dranevik.device.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.dranevik.device.location.R;

public final class ActivityLocationPermissionBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityLocationPermissionBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLocationPermissionBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with false yields a root view that is not attached to anything.
    return inflate(inflater, null, false);
  }

  public static ActivityLocationPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so root is always the
    // layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLocationPermissionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new ActivityLocationPermissionBinding((LinearLayout) rootView);
  }
}
