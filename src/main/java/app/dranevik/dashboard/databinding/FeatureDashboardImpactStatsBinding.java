/*
 * Binds the feature_dashboard_impact_stats layout, a ConstraintLayout holding three parallel sets
 * of views named first, second and third. Each set has a text, an info icon, an info text and a
 * click view, and the layout also has two separators and four guidelines. The inflate overloads
 * create the tree and call bind. bind resolves all eighteen child ids in field order and returns a
 * fully populated binding or throws naming the first missing id. FeatureDashboardFragmentBinding
 * also calls this bind on the view included under impact_stats, so an error in this layout
 * surfaces while the dashboard fragment is bound.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

public final class FeatureDashboardImpactStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView imgInfoIconFirst;

  @NonNull
  public final ImageView imgInfoIconSecond;

  @NonNull
  public final ImageView imgInfoIconThird;

  /**
   * Set from the same cast root as rootView, so this field and getRoot() always return one object.
   */
  @NonNull
  public final ConstraintLayout rootImpactStats;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView tvInfoFirst;

  @NonNull
  public final TextView tvInfoSecond;

  @NonNull
  public final TextView tvInfoThird;

  /**
   * Guidelines are required like any other child: if a layout drops one, bind fails with its id
   * even though the guideline is never drawn.
   */
  @NonNull
  public final Guideline verticalGuideBegin33;

  @NonNull
  public final Guideline verticalGuideEnd20;

  @NonNull
  public final Guideline verticalGuideEnd66;

  @NonNull
  public final Guideline verticalGuideStart20;

  /**
   * This field and the other four typed View accept whatever widget the layout declares under
   * their ids, so they can never cause a ClassCastException.
   */
  @NonNull
  public final View viewFirstClick;

  @NonNull
  public final View viewSecondClick;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final View viewThirdClick;

  /**
   * Six parameters are TextView and five are View. The compiler cannot catch two same-typed
   * arguments being swapped, so the argument order in bind must match this list exactly.
   */
  private FeatureDashboardImpactStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull ImageView imgInfoIconFirst,
      @NonNull ImageView imgInfoIconSecond, @NonNull ImageView imgInfoIconThird,
      @NonNull ConstraintLayout rootImpactStats, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView tvInfoFirst, @NonNull TextView tvInfoSecond,
      @NonNull TextView tvInfoThird, @NonNull Guideline verticalGuideBegin33,
      @NonNull Guideline verticalGuideEnd20, @NonNull Guideline verticalGuideEnd66,
      @NonNull Guideline verticalGuideStart20, @NonNull View viewFirstClick,
      @NonNull View viewSecondClick, @NonNull View viewSeparator1, @NonNull View viewSeparator2,
      @NonNull View viewThirdClick) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.imgInfoIconFirst = imgInfoIconFirst;
    this.imgInfoIconSecond = imgInfoIconSecond;
    this.imgInfoIconThird = imgInfoIconThird;
    this.rootImpactStats = rootImpactStats;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.tvInfoFirst = tvInfoFirst;
    this.tvInfoSecond = tvInfoSecond;
    this.tvInfoThird = tvInfoThird;
    this.verticalGuideBegin33 = verticalGuideBegin33;
    this.verticalGuideEnd20 = verticalGuideEnd20;
    this.verticalGuideEnd66 = verticalGuideEnd66;
    this.verticalGuideStart20 = verticalGuideStart20;
    this.viewFirstClick = viewFirstClick;
    this.viewSecondClick = viewSecondClick;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewThirdClick = viewThirdClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDashboardImpactStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDashboardImpactStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root; with true, LayoutInflater would return
    // the parent and the lookups would search the wrong tree.
    View root = inflater.inflate(R.layout.feature_dashboard_impact_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDashboardImpactStatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Checks follow field order: a layout missing both first_text and view_third_click reports
    // first_text, because the break happens at the first failure.
    missingId: {
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.img_info_icon_first;
      ImageView imgInfoIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoIconFirst == null) {
        break missingId;
      }

      id = R.id.img_info_icon_second;
      ImageView imgInfoIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoIconSecond == null) {
        break missingId;
      }

      id = R.id.img_info_icon_third;
      ImageView imgInfoIconThird = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoIconThird == null) {
        break missingId;
      }

      // The root view itself is the stats container.
      ConstraintLayout rootImpactStats = (ConstraintLayout) rootView;

      // The rootImpactStats cast above comes after four lookups. A root of the wrong type that
      // also lacks first_text therefore fails with the missing-view NullPointerException, not
      // ClassCastException.
      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv_info_first;
      TextView tvInfoFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoFirst == null) {
        break missingId;
      }

      id = R.id.tv_info_second;
      TextView tvInfoSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSecond == null) {
        break missingId;
      }

      id = R.id.tv_info_third;
      TextView tvInfoThird = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoThird == null) {
        break missingId;
      }

      id = R.id.vertical_guide_begin_33;
      Guideline verticalGuideBegin33 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideBegin33 == null) {
        break missingId;
      }

      id = R.id.vertical_guide_end_20;
      Guideline verticalGuideEnd20 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideEnd20 == null) {
        break missingId;
      }

      id = R.id.vertical_guide_end_66;
      Guideline verticalGuideEnd66 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideEnd66 == null) {
        break missingId;
      }

      id = R.id.vertical_guide_start_20;
      Guideline verticalGuideStart20 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideStart20 == null) {
        break missingId;
      }

      // The three click views and two separators are looked up as plain View, so any widget type
      // carrying these ids satisfies the check.
      id = R.id.view_first_click;
      View viewFirstClick = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstClick == null) {
        break missingId;
      }

      id = R.id.view_second_click;
      View viewSecondClick = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondClick == null) {
        break missingId;
      }

      id = R.id.view_separator_1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.view_separator_2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      id = R.id.view_third_click;
      View viewThirdClick = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdClick == null) {
        break missingId;
      }

      // rootView is cast again here, and the result is the same object as rootImpactStats; both go
      // to the constructor.
      return new FeatureDashboardImpactStatsBinding((ConstraintLayout) rootView, firstText,
          imgInfoIconFirst, imgInfoIconSecond, imgInfoIconThird, rootImpactStats, secondText,
          thirdText, tvInfoFirst, tvInfoSecond, tvInfoThird, verticalGuideBegin33,
          verticalGuideEnd20, verticalGuideEnd66, verticalGuideStart20, viewFirstClick,
          viewSecondClick, viewSeparator1, viewSeparator2, viewThirdClick);
    }
    // When this bind runs from the dashboard fragment's binding, this exception propagates out of
    // that call unchanged, naming the inner layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
