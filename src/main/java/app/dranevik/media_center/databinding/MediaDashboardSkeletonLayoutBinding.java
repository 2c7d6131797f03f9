/*
 * Wraps the media dashboard skeleton layout in a binding that keeps only its ConstraintLayout
 * root. Both inflate overloads end in bind, which null-checks and casts the root without looking
 * up any child.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dranevik.media_center.R;

public final class MediaDashboardSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MediaDashboardSkeletonLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaDashboardSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaDashboardSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so bind receives the skeleton root; attaching, when asked, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.media_dashboard_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaDashboardSkeletonLayoutBinding bind(@NonNull View rootView) {
    // Guards against null, since the cast alone would let a binding with a null root through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new MediaDashboardSkeletonLayoutBinding((ConstraintLayout) rootView);
  }
}
