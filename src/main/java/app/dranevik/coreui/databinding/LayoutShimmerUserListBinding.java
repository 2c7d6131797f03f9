/*
 * Wraps the layout_shimmer_user_list layout, whose root is a ShimmerFrameLayout exposed both
 * through getRoot and through the shimmer field. inflate builds the tree, and bind only checks for
 * null and casts the root, doing no child lookups.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dranevik.coreui.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutShimmerUserListBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private LayoutShimmerUserListBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerUserListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout throws ClassCastException here; the null check above
    // runs first, so a null root gets a NullPointerException instead.
    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

    return new LayoutShimmerUserListBinding((ShimmerFrameLayout) rootView, shimmer);
  }
}
