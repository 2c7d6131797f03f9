/*
 * Binds the profile posts layout under a ConstraintLayout root: a RecyclerView, a
 * ShimmerFrameLayout, two TextViews and two LinearProgressIndicators. The path is inflate, then
 * bind, then the private constructor. bind checks six ids in order and fails with
 * NullPointerException naming the first one it does not find. Nothing here toggles visibility or
 * sets data; callers do that through the public fields.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FlowMenuProfileFragmentPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator appendProgress;

  @NonNull
  public final LinearProgressIndicator prependProgress;

  /**
   * The field is typed as ShimmerFrameLayout, so if the view with this id were of another type,
   * bind would fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ShimmerFrameLayout profilePostsSkeleton;

  @NonNull
  public final RecyclerView rvMedia;

  /**
   * tvNoPost and tvNoPostDesc are separate required TextViews; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final TextView tvNoPost;

  @NonNull
  public final TextView tvNoPostDesc;

  private FlowMenuProfileFragmentPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator appendProgress,
      @NonNull LinearProgressIndicator prependProgress,
      @NonNull ShimmerFrameLayout profilePostsSkeleton, @NonNull RecyclerView rvMedia,
      @NonNull TextView tvNoPost, @NonNull TextView tvNoPostDesc) {
    this.rootView = rootView;
    this.appendProgress = appendProgress;
    this.prependProgress = prependProgress;
    this.profilePostsSkeleton = profilePostsSkeleton;
    this.rvMedia = rvMedia;
    this.tvNoPost = tvNoPost;
    this.tvNoPostDesc = tvNoPostDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileFragmentPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileFragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_menu_profile_fragment_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileFragmentPostsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The first id checked is append_progress, so a tree lacking every bound view reports that
      // one.
      id = R.id.append_progress;
      LinearProgressIndicator appendProgress = ViewBindings.findChildViewById(rootView, id);
      if (appendProgress == null) {
        break missingId;
      }

      id = R.id.prepend_progress;
      LinearProgressIndicator prependProgress = ViewBindings.findChildViewById(rootView, id);
      if (prependProgress == null) {
        break missingId;
      }

      id = R.id.profile_posts_skeleton;
      ShimmerFrameLayout profilePostsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (profilePostsSkeleton == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tv_no_post;
      TextView tvNoPost = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPost == null) {
        break missingId;
      }

      id = R.id.tv_no_post_desc;
      TextView tvNoPostDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPostDesc == null) {
        break missingId;
      }

      return new FlowMenuProfileFragmentPostsBinding((ConstraintLayout) rootView, appendProgress,
          prependProgress, profilePostsSkeleton, rvMedia, tvNoPost, tvNoPostDesc);
    }
    // For example, if rv_media is absent, the three earlier lookups succeed and id is left at
    // R.id.rv_media. The message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
