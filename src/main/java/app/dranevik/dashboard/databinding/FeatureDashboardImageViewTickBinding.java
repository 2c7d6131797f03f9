/*
 * Wraps the feature_dashboard_image_view_tick layout, whose root is a single ImageView. bind
 * therefore does no id lookups and exposes that one view both as the root and as imgTick.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dranevik.dashboard.R;

public final class FeatureDashboardImageViewTickBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgTick;

  private FeatureDashboardImageViewTickBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgTick) {
    this.rootView = rootView;
    this.imgTick = imgTick;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDashboardImageViewTickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDashboardImageViewTickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_dashboard_image_view_tick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDashboardImageViewTickBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, and no lookup here would dereference rootView. Without this
    // check a null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException; there is no missing-id path in this
    // class.
    ImageView imgTick = (ImageView) rootView;

    // rootView and imgTick are the same object, so getRoot() and imgTick can be used
    // interchangeably.
    return new FeatureDashboardImageViewTickBinding((ImageView) rootView, imgTick);
  }
}
