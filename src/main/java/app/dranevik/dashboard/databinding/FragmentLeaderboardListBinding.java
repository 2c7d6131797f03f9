/*
 * Binds the fragment_leaderboard_list layout, rooted in a LinearLayoutCompat, to nineteen typed
 * fields: a toolbar, nested layouts, a RecyclerView, text views, three WidgetPlaceItem views, an
 * image view and a WebView. Both inflate overloads inflate the layout and pass the root to bind,
 * which is the only caller of the private constructor. bind looks the views up one at a time in
 * field order and either returns a binding with all of them set or throws a NullPointerException
 * naming the first ID it could not find.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;
import app.dranevik.dashboard.ui.custom_ui.WidgetPlaceItem;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentLeaderboardListBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; it is the view passed to bind, not one
   * found by ID.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialToolbar appbar;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat currentRankLayout;

  @NonNull
  public final ImageView imgSponsor;

  @NonNull
  public final TextView leaderboardName;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView myCurrentRank;

  @NonNull
  public final TextView myPoints;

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
  public final TextView tvSponsor;

  /**
   * The three WidgetPlaceItem fields share one type and differ only by the ID each is looked up
   * with.
   */
  @NonNull
  public final WidgetPlaceItem widgetFirstPlace;

  @NonNull
  public final WidgetPlaceItem widgetSecondPlace;

  @NonNull
  public final WidgetPlaceItem widgetThirdPlace;

  @NonNull
  public final WebView wvLdrSponsor;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentLeaderboardListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialToolbar appbar, @NonNull ConstraintLayout background,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayoutCompat currentRankLayout,
      @NonNull ImageView imgSponsor, @NonNull TextView leaderboardName,
      @NonNull RecyclerView list, @NonNull TextView myCurrentRank, @NonNull TextView myPoints,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvCurrentRank, @NonNull TextView tvLeaderboards,
      @NonNull TextView tvSponsor, @NonNull WidgetPlaceItem widgetFirstPlace,
      @NonNull WidgetPlaceItem widgetSecondPlace, @NonNull WidgetPlaceItem widgetThirdPlace,
      @NonNull WebView wvLdrSponsor) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.background = background;
    this.container = container;
    this.currentRankLayout = currentRankLayout;
    this.imgSponsor = imgSponsor;
    this.leaderboardName = leaderboardName;
    this.list = list;
    this.myCurrentRank = myCurrentRank;
    this.myPoints = myPoints;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCurrentRank = tvCurrentRank;
    this.tvLeaderboards = tvLeaderboards;
    this.tvSponsor = tvSponsor;
    this.widgetFirstPlace = widgetFirstPlace;
    this.widgetSecondPlace = widgetSecondPlace;
    this.widgetThirdPlace = widgetThirdPlace;
    this.wvLdrSponsor = wvLdrSponsor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent to supply layout params and no container to add the
    // root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only drives layout params; attaching, when asked
    // for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_leaderboard_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardListBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Nineteen lookups run in field order; the first null breaks out with id still holding that
    // view's ID, so later views are not searched and only one missing ID is ever reported.
    missingId: {
      id = R.id.appbar;
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.current_rank_layout;
      LinearLayoutCompat currentRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentRankLayout == null) {
        break missingId;
      }

      id = R.id.img_sponsor;
      ImageView imgSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsor == null) {
        break missingId;
      }

      id = R.id.leaderboard_name;
      TextView leaderboardName = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardName == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      id = R.id.tv_1;
      // tv1, tv2 and tv3 are plain TextViews told apart solely by the IDs tv_1, tv_2 and tv_3.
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

      id = R.id.tv_sponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.widget_first_place;
      // The generic lookup is cast implicitly to WidgetPlaceItem; a view with this ID of another
      // class throws ClassCastException here instead of taking the missing-view path.
      WidgetPlaceItem widgetFirstPlace = ViewBindings.findChildViewById(rootView, id);
      if (widgetFirstPlace == null) {
        break missingId;
      }

      id = R.id.widget_second_place;
      WidgetPlaceItem widgetSecondPlace = ViewBindings.findChildViewById(rootView, id);
      if (widgetSecondPlace == null) {
        break missingId;
      }

      id = R.id.widget_third_place;
      WidgetPlaceItem widgetThirdPlace = ViewBindings.findChildViewById(rootView, id);
      if (widgetThirdPlace == null) {
        break missingId;
      }

      id = R.id.wv_ldr_sponsor;
      // The same implicit cast applies: the view found under wv_ldr_sponsor must be a WebView.
      WebView wvLdrSponsor = ViewBindings.findChildViewById(rootView, id);
      if (wvLdrSponsor == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups return non-null; the root must also be a
      // LinearLayoutCompat or the cast throws ClassCastException.
      return new FragmentLeaderboardListBinding((LinearLayoutCompat) rootView, appbar, background,
          container, currentRankLayout, imgSponsor, leaderboardName, list, myCurrentRank, myPoints,
          tv1, tv2, tv3, tvCurrentRank, tvLeaderboards, tvSponsor, widgetFirstPlace,
          widgetSecondPlace, widgetThirdPlace, wvLdrSponsor);
    }
    // Example: if img_sponsor is absent, the first four lookups succeed, the fifth breaks with id
    // equal to R.id.img_sponsor, and this line turns that ID into the resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
