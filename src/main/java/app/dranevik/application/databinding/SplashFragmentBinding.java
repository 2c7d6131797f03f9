/*
 * Binds the splash_fragment layout, which needs only one child, img_background, beneath a
 * ConstraintLayout root. bind throws a NullPointerException naming that id if it is absent.
 * Otherwise it passes the root into both root fields, so rootLayout and the public rootView always
 * refer to one object.
 */
package app.dranevik.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.application.R;

public final class SplashFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgBackground;

  /**
   * Despite its name, this public field is the root ConstraintLayout itself, exactly the object
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private SplashFragmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgBackground, @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.imgBackground = imgBackground;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. A true attachToParent with a null parent throws
    // a NullPointerException on the next line.
    View root = inflater.inflate(R.layout.splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // The cast runs only after img_background is found. A root that is not a ConstraintLayout
      // then throws a ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The same reference fills both root parameters, which keeps getRoot and rootView identical.
      return new SplashFragmentBinding(rootLayout, imgBackground, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
