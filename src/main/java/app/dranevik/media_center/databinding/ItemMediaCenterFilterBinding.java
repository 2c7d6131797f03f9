/*
 * Binds the item_media_center_filter layout, a heading block with two TextViews, a RecyclerView
 * and a ShimmerFrameLayout. Callers go through inflate or bind. bind looks up the five IDs in
 * order and throws a NullPointerException naming the first one absent. The layout has no container
 * field, so the root is reachable only through getRoot.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances are built only by bind after every lookup succeeds, so no field of a returned binding
 * is null.
 */
public final class ItemMediaCenterFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llMediaDashboardHeading;

  /**
   * The RecyclerView is exposed as found; adapters and layout managers are left to callers.
   */
  @NonNull
  public final RecyclerView rvMediaDashboard;

  /**
   * The ShimmerFrameLayout type comes from the com.facebook.shimmer library, so that dependency
   * must be on the classpath wherever this class loads.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerChannelContainer;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSeeAll;

  private ItemMediaCenterFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llMediaDashboardHeading, @NonNull RecyclerView rvMediaDashboard,
      @NonNull ShimmerFrameLayout shimmerChannelContainer, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.llMediaDashboardHeading = llMediaDashboardHeading;
    this.rvMediaDashboard = rvMediaDashboard;
    this.shimmerChannelContainer = shimmerChannelContainer;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaCenterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaCenterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the inflated root together with params derived
    // from parent. attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_media_center_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaCenterFilterBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, which is the one reported if that lookup
    // fails.
    int id;
    missingId: {
      id = R.id.ll_media_dashboard_heading;
      // The heading layout is checked first, so if it is missing, later absent views go unreported
      // until it is restored.
      LinearLayoutCompat llMediaDashboardHeading = ViewBindings.findChildViewById(rootView, id);
      if (llMediaDashboardHeading == null) {
        break missingId;
      }

      id = R.id.rv_media_dashboard;
      RecyclerView rvMediaDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rvMediaDashboard == null) {
        break missingId;
      }

      id = R.id.shimmer_channel_container;
      ShimmerFrameLayout shimmerChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChannelContainer == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // Unlike layouts with a container field, the root cast happens only here, after all five
      // lookups pass. A wrongly typed root therefore throws ClassCastException instead of a
      // missing-ID message.
      return new ItemMediaCenterFilterBinding((ConstraintLayout) rootView, llMediaDashboardHeading,
          rvMediaDashboard, shimmerChannelContainer, tvHeaderTitle, tvSeeAll);
    }
    // For example, with tv_header_title and tv_see_all both missing, id last held
    // R.id.tv_header_title, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
