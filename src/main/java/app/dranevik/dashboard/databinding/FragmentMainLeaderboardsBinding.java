/*
 * Binds the fragment_main_leaderboards layout, rooted in a RelativeLayout, to typed fields for a
 * toolbar, a LinearLayoutCompat, a ShimmerFrameLayout, a ProgressBar, a RecyclerView and a
 * SwipeRefreshLayout. inflate loads the layout and routes its root through bind, which resolves
 * the six views by ID in order and builds a binding only when all are present.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentMainLeaderboardsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialToolbar appbar;

  @NonNull
  public final LinearLayoutCompat leaderboardMain;

  @NonNull
  public final ShimmerFrameLayout leaderboardShimmer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvLiking;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMainLeaderboardsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialToolbar appbar, @NonNull LinearLayoutCompat leaderboardMain,
      @NonNull ShimmerFrameLayout leaderboardShimmer, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvLiking, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.leaderboardMain = leaderboardMain;
    this.leaderboardShimmer = leaderboardShimmer;
    this.progress = progress;
    this.rvLiking = rvLiking;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLeaderboardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLeaderboardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the explicit
    // addView below decides attachment.
    View root = inflater.inflate(R.layout.fragment_main_leaderboards, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLeaderboardsBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the error path with id set to that lookup's ID; later views
    // are skipped.
    missingId: {
      id = R.id.appbar;
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.leaderboard_main;
      LinearLayoutCompat leaderboardMain = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardMain == null) {
        break missingId;
      }

      id = R.id.leaderboard_shimmer;
      // Implicitly cast to ShimmerFrameLayout; a view of another class under this ID throws
      // ClassCastException rather than the missing-view error.
      ShimmerFrameLayout leaderboardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardShimmer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_liking;
      RecyclerView rvLiking = ViewBindings.findChildViewById(rootView, id);
      if (rvLiking == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // All six views were found; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new FragmentMainLeaderboardsBinding((RelativeLayout) rootView, appbar, leaderboardMain,
          leaderboardShimmer, progress, rvLiking, swipeRefresh);
    }
    // Example: if swipe_refresh is absent, the first five lookups succeed, the sixth breaks with
    // id equal to R.id.swipe_refresh, and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
