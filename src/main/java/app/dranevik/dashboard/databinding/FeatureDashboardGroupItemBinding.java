/*
 * Binds one feature_dashboard_group_item view: a ConstraintLayout root used as the container
 * field, two image views and one text view. The inflate overloads create the tree and hand its
 * root to bind. bind casts the root, finds each child by id and either returns the binding or
 * throws naming the first missing id.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

public final class FeatureDashboardGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgGroup;

  @NonNull
  public final TextView tvGroup;

  /**
   * Only bind calls this, and it passes the same ConstraintLayout as rootView and container.
   */
  private FeatureDashboardGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgArrow, @NonNull ImageView imgGroup,
      @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.container = container;
    this.imgArrow = imgArrow;
    this.imgGroup = imgGroup;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDashboardGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDashboardGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent without
    // adding it. This leaves the caller to add the view, unless attachToParent requests it here.
    View root = inflater.inflate(R.layout.feature_dashboard_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDashboardGroupItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // The cast to ConstraintLayout runs before any lookup, so a wrong root type throws
    // ClassCastException ahead of any missing-child error.
    missingId: {
      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_group;
      ImageView imgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // container appears twice because it fills both the root slot and the container field.
      return new FeatureDashboardGroupItemBinding(container, container, imgArrow, imgGroup, tvGroup);
    }
    // For example, a layout without img_group but with img_arrow reports the img_group resource
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
