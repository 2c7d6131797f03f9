/*
 * Wraps the inflated discover_people_skeleton_layout in a typed holder whose only reference is its
 * ConstraintLayout root. Both inflate overloads lead into bind, which casts the root and looks up
 * no child views.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dranevik.coreui.R;

public final class DiscoverPeopleSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DiscoverPeopleSkeletonLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverPeopleSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverPeopleSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params and attaching happens by hand afterwards. Passing true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.discover_people_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverPeopleSkeletonLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null view
    // fail with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DiscoverPeopleSkeletonLayoutBinding((ConstraintLayout) rootView);
  }
}
