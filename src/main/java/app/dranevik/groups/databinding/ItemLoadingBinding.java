/*
 * Binds the item_loading layout, whose MotionLayout root holds a ProgressBar and a RelativeLayout.
 * bind casts the root into parentLayout, then looks up progressbar and rvChild, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final MotionLayout parentLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rvChild;

  private ItemLoadingBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout parentLayout,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rvChild) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.progressbar = progressbar;
    this.rvChild = rvChild;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-derived layout params;
    // attaching is decided by attachToParent alone.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast precedes the lookups, so a root that is not a MotionLayout throws
      // ClassCastException before any id is checked.
      MotionLayout parentLayout = (MotionLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The id resource is named rvChild, unlike the snake_case ids used elsewhere, so
      // R.id.rvChild must match the layout's id exactly.
      id = R.id.rvChild;
      RelativeLayout rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as parentLayout, so both fields point
      // to one view.
      return new ItemLoadingBinding((MotionLayout) rootView, parentLayout, progressbar, rvChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
