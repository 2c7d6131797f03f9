/*
 * Binds the dashboard fragment layout, rooted in a NestedScrollView, resolving plain children and
 * two included sub-layouts. bind looks up each id in field order. For impact_stats and
 * layout_missions it finds the included root and passes it to that layout's own binding class.
 * Each nested binding is therefore fully built before the outer one. A child missing from this
 * layout raises NullPointerException naming its id. A failure inside an included layout comes from
 * the nested bind instead. Callers inflate once, then work through getRoot() and the fields.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

public final class FeatureDashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat dashboardSettings;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgTick;

  /**
   * This is a nested binding, not a View; the included view itself is impactStats.getRoot(), and
   * its children are reached through impactStats' own fields.
   */
  @NonNull
  public final FeatureDashboardImpactStatsBinding impactStats;

  /**
   * Also a nested binding, built by FeatureDashboardMissionItemBinding.bind from the view found
   * under R.id.layout_missions.
   */
  @NonNull
  public final FeatureDashboardMissionItemBinding layoutMissions;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final TextView tvDashboard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Guideline verticalGuideEnd20;

  @NonNull
  public final Guideline verticalGuideStart20;

  private FeatureDashboardFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat dashboardSettings, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgTick, @NonNull FeatureDashboardImpactStatsBinding impactStats,
      @NonNull FeatureDashboardMissionItemBinding layoutMissions, @NonNull RecyclerView rvGroups,
      @NonNull TextView tvDashboard, @NonNull TextView tvName,
      @NonNull Guideline verticalGuideEnd20, @NonNull Guideline verticalGuideStart20) {
    this.rootView = rootView;
    this.dashboardSettings = dashboardSettings;
    this.imgAvatar = imgAvatar;
    this.imgTick = imgTick;
    this.impactStats = impactStats;
    this.layoutMissions = layoutMissions;
    this.rvGroups = rvGroups;
    this.tvDashboard = tvDashboard;
    this.tvName = tvName;
    this.verticalGuideEnd20 = verticalGuideEnd20;
    this.verticalGuideStart20 = verticalGuideStart20;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout root for bind; with true, LayoutInflater would
    // return the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.feature_dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDashboardFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Ids are checked in the order listed, so a layout lacking both impact_stats and rv_groups
    // reports impact_stats, the earlier of the two.
    missingId: {
      id = R.id.dashboard_settings;
      LinearLayoutCompat dashboardSettings = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSettings == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.impact_stats;
      // The include is fetched as a plain View because only its id is checked at this level; its
      // root type and children are validated by the nested bind.
      View impactStats = ViewBindings.findChildViewById(rootView, id);
      if (impactStats == null) {
        break missingId;
      }
      // FeatureDashboardImpactStatsBinding.bind casts this view to ConstraintLayout and runs its
      // own eighteen lookups. If one fails, it throws with the inner id, and the handler at the
      // end of this method never runs for that failure.
      FeatureDashboardImpactStatsBinding binding_impactStats =
          FeatureDashboardImpactStatsBinding.bind(impactStats);

      id = R.id.layout_missions;
      View layoutMissions = ViewBindings.findChildViewById(rootView, id);
      if (layoutMissions == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind also propagates straight out, before the
      // remaining outer ids (rv_groups onward) are checked.
      FeatureDashboardMissionItemBinding binding_layoutMissions =
          FeatureDashboardMissionItemBinding.bind(layoutMissions);

      id = R.id.rv_groups;
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) {
        break missingId;
      }

      id = R.id.tv_dashboard;
      TextView tvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vertical_guide_end_20;
      Guideline verticalGuideEnd20 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideEnd20 == null) {
        break missingId;
      }

      id = R.id.vertical_guide_start_20;
      Guideline verticalGuideStart20 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideStart20 == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after every lookup and both nested binds
      // succeed, so a wrong root type surfaces as ClassCastException at this point.
      return new FeatureDashboardFragmentBinding((NestedScrollView) rootView, dashboardSettings,
          imgAvatar, imgTick, binding_impactStats, binding_layoutMissions, rvGroups, tvDashboard,
          tvName, verticalGuideEnd20, verticalGuideStart20);
    }
    // The id left by the last assignment before the break is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
