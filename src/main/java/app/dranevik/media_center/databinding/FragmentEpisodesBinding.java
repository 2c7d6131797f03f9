/*
 * Gives typed access to the episodes screen: a shimmer placeholder, the episodes RecyclerView and
 * an included coreui toolbar. inflate builds the root from R.layout.fragment_episodes and calls
 * bind. bind checks each id in order, wraps the toolbar in WidgetToolbarBinding and returns the
 * binding, or throws naming the first id not found.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.databinding.WidgetToolbarBinding;
import app.dranevik.media_center.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentEpisodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout channelPostsShimmerView;

  @NonNull
  public final RecyclerView episodes;

  /**
   * Nested binding for the toolbar found under R.id.layout_toolbar; its children are reached
   * through it.
   */
  @NonNull
  public final WidgetToolbarBinding layoutToolbar;

  private FragmentEpisodesBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout channelPostsShimmerView, @NonNull RecyclerView episodes,
      @NonNull WidgetToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.channelPostsShimmerView = channelPostsShimmerView;
    this.episodes = episodes;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; attaching is done below and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpisodesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The id is set before each search, so a break reports the exact view missing. For example, if
    // layout_toolbar is absent, the shimmer and episodes checks pass and WidgetToolbarBinding.bind
    // never runs.
    missingId: {
      id = R.id.channel_posts_shimmer_view;
      ShimmerFrameLayout channelPostsShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (channelPostsShimmerView == null) {
        break missingId;
      }

      id = R.id.episodes;
      RecyclerView episodes = ViewBindings.findChildViewById(rootView, id);
      if (episodes == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      WidgetToolbarBinding binding_layoutToolbar = WidgetToolbarBinding.bind(layoutToolbar);

      // The root must be a LinearLayout for this cast; otherwise a ClassCastException is thrown
      // despite all children being found.
      return new FragmentEpisodesBinding((LinearLayout) rootView, channelPostsShimmerView, episodes,
          binding_layoutToolbar);
    }
    // Resolves the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
