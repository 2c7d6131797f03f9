/*
 * Gives typed access to the root and four children of the feature_dashboard_mission_item layout,
 * so callers use fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves every child by id and only then calls the private
 * constructor, so an instance exists only when all four children were found and every field is
 * non-null.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class FeatureDashboardMissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowWhite;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ShapeableImageView imgMissionBg;

  @NonNull
  public final TextView tvMission;

  /**
   * Private, so bind is the only way to build an instance; each final field is set once here and
   * never changes.
   */
  private FeatureDashboardMissionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowWhite, @NonNull ImageView imgIcon,
      @NonNull ShapeableImageView imgMissionBg, @NonNull TextView tvMission) {
    this.rootView = rootView;
    this.imgArrowWhite = imgArrowWhite;
    this.imgIcon = imgIcon;
    this.imgMissionBg = imgMissionBg;
    this.tvMission = tvMission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDashboardMissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the returned root
    // has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDashboardMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a non-null parent only supplies layout params for the root,
    // and attaching is done below as a separate addView so both cases end in the same bind call.
    View root = inflater.inflate(R.layout.feature_dashboard_mission_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDashboardMissionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_arrow_white;
      ImageView imgArrowWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowWhite == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_mission_bg;
      ShapeableImageView imgMissionBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMissionBg == null) {
        break missingId;
      }

      id = R.id.tv_mission;
      TextView tvMission = ViewBindings.findChildViewById(rootView, id);
      if (tvMission == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FeatureDashboardMissionItemBinding((ConstraintLayout) rootView, imgArrowWhite,
          imgIcon, imgMissionBg, tvMission);
    }
    // id still holds the last id tried before the break. For example, if only tv_mission is
    // absent, the first three lookups pass and the message ends with the resource name of
    // R.id.tv_mission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
