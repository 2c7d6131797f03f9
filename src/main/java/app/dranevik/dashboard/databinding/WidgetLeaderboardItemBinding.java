/*
 * Gives typed access to every view of the widget_leaderboard_item layout, including three
 * WidgetPlaceItem children and a nested WidgetSponsoredByBinding for the sponsor section. The
 * inflate overloads inflate the layout without attaching and pass its root to bind. bind looks up
 * each required child in a fixed order, stops at the first one absent and throws with that id's
 * resource name. Only when all fourteen lookups succeed is the binding built, so an existing
 * instance always holds every looked-up view.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.databinding.WidgetSponsoredByBinding;
import app.dranevik.dashboard.R;
import app.dranevik.dashboard.ui.custom_ui.WidgetPlaceItem;

public final class WidgetLeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final LinearLayoutCompat currentRankLayout;

  @NonNull
  public final TextView leaderboardName;

  @NonNull
  public final TextView myCurrentRank;

  @NonNull
  public final TextView myPoints;

  /**
   * Refers to the same object as the root view; bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCurrentRank;

  @NonNull
  public final TextView tvLeaderboards;

  @NonNull
  public final WidgetPlaceItem widgetFirstPlace;

  @NonNull
  public final WidgetPlaceItem widgetSecondPlace;

  /**
   * A nested binding over the sponsor section rather than a single view, so that section's own
   * children are reached through this object.
   */
  @NonNull
  public final WidgetSponsoredByBinding widgetSponsor;

  @NonNull
  public final WidgetPlaceItem widgetThirdPlace;

  private WidgetLeaderboardItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout background, @NonNull LinearLayoutCompat currentRankLayout,
      @NonNull TextView leaderboardName, @NonNull TextView myCurrentRank,
      @NonNull TextView myPoints, @NonNull LinearLayoutCompat rootLayout, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCurrentRank,
      @NonNull TextView tvLeaderboards, @NonNull WidgetPlaceItem widgetFirstPlace,
      @NonNull WidgetPlaceItem widgetSecondPlace, @NonNull WidgetSponsoredByBinding widgetSponsor,
      @NonNull WidgetPlaceItem widgetThirdPlace) {
    this.rootView = rootView;
    this.background = background;
    this.currentRankLayout = currentRankLayout;
    this.leaderboardName = leaderboardName;
    this.myCurrentRank = myCurrentRank;
    this.myPoints = myPoints;
    this.rootLayout = rootLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCurrentRank = tvCurrentRank;
    this.tvLeaderboards = tvLeaderboards;
    this.widgetFirstPlace = widgetFirstPlace;
    this.widgetSecondPlace = widgetSecondPlace;
    this.widgetSponsor = widgetSponsor;
    this.widgetThirdPlace = widgetThirdPlace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is set, the root is added by hand below,
    // which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.widget_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLeaderboardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on any break, it still holds the id of the
    // view that was missing and the message below can name it.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.current_rank_layout;
      LinearLayoutCompat currentRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentRankLayout == null) {
        break missingId;
      }

      id = R.id.leaderboard_name;
      TextView leaderboardName = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardName == null) {
        break missingId;
      }

      id = R.id.my_current_rank;
      TextView myCurrentRank = ViewBindings.findChildViewById(rootView, id);
      if (myCurrentRank == null) {
        break missingId;
      }

      id = R.id.my_points;
      TextView myPoints = ViewBindings.findChildViewById(rootView, id);
      if (myPoints == null) {
        break missingId;
      }

      // The root itself serves as rootLayout; a root that is not a LinearLayoutCompat throws
      // ClassCastException here, after the first five lookups have passed.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_current_rank;
      TextView tvCurrentRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRank == null) {
        break missingId;
      }

      id = R.id.tv_leaderboards;
      TextView tvLeaderboards = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboards == null) {
        break missingId;
      }

      id = R.id.widget_first_place;
      WidgetPlaceItem widgetFirstPlace = ViewBindings.findChildViewById(rootView, id);
      if (widgetFirstPlace == null) {
        break missingId;
      }

      id = R.id.widget_second_place;
      WidgetPlaceItem widgetSecondPlace = ViewBindings.findChildViewById(rootView, id);
      if (widgetSecondPlace == null) {
        break missingId;
      }

      id = R.id.widget_sponsor;
      // Found as a plain View because its typed wrapper comes from WidgetSponsoredByBinding.bind,
      // which runs only after this null check succeeds.
      View widgetSponsor = ViewBindings.findChildViewById(rootView, id);
      if (widgetSponsor == null) {
        break missingId;
      }
      WidgetSponsoredByBinding binding_widgetSponsor = WidgetSponsoredByBinding.bind(widgetSponsor);

      id = R.id.widget_third_place;
      WidgetPlaceItem widgetThirdPlace = ViewBindings.findChildViewById(rootView, id);
      if (widgetThirdPlace == null) {
        break missingId;
      }

      // Passes the root twice, once as the private root and once as rootLayout, and passes the
      // sponsor binding in place of its raw view.
      return new WidgetLeaderboardItemBinding((LinearLayoutCompat) rootView, background,
          currentRankLayout, leaderboardName, myCurrentRank, myPoints, rootLayout, tv1, tv2, tv3,
          tvCurrentRank, tvLeaderboards, widgetFirstPlace, widgetSecondPlace, binding_widgetSponsor,
          widgetThirdPlace);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
