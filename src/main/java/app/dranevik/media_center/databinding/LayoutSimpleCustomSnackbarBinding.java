/*
 * Wraps the custom snackbar layout, whose root is itself a SimpleCustomSnackbarView, in a binding
 * with no child fields. inflate leads to bind, which only null-checks the view and casts it.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dranevik.media_center.R;
import app.dranevik.media_center.util.SimpleCustomSnackbarView;

public final class LayoutSimpleCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final SimpleCustomSnackbarView rootView;

  private LayoutSimpleCustomSnackbarBinding(@NonNull SimpleCustomSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleCustomSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so the snackbar view itself is returned; the addView below handles
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleCustomSnackbarBinding bind(@NonNull View rootView) {
    // Explicit guard despite the annotation: casting null would not fail, so without this a
    // binding with a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; a root that is not a SimpleCustomSnackbarView throws
    // ClassCastException.
    return new LayoutSimpleCustomSnackbarBinding((SimpleCustomSnackbarView) rootView);
  }
}
