/*
 * Binds the user-details layout, a LinearLayout root whose five required children are two
 * LinearLayout groups and three count TextViews. inflate creates the tree, and bind resolves each
 * child by id, building the instance only if all five exist; otherwise it throws, naming the first
 * one missing.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.profile.R;

public final class FlowMenuProfileLayoutUserDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout followersLayout;

  @NonNull
  public final LinearLayout followingLayout;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvPostCount;

  private FlowMenuProfileLayoutUserDetailsViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout followersLayout, @NonNull LinearLayout followingLayout, @NonNull TextView tvFollowerCount, @NonNull TextView tvFollowingCount, @NonNull TextView tvPostCount) {
    this.rootView = rootView;
    this.followersLayout = followersLayout;
    this.followingLayout = followingLayout;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollowingCount = tvFollowingCount;
    this.tvPostCount = tvPostCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileLayoutUserDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, leaving the root without LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileLayoutUserDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root and not the parent; a
    // non-null parent still lends its LayoutParams type, and attachToParent true needs that parent
    // for addView.
    View root = inflater.inflate(R.layout.flow_menu_profile_layout_user_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileLayoutUserDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order followers_layout, following_layout, then the three counts,
      // and id always holds the one being tried; a layout that lacks both tv_following_count and
      // tv_post_count therefore reports tv_following_count.
      id = R.id.followers_layout;
      LinearLayout followersLayout = ViewBindings.findChildViewById(rootView, id);
      if (followersLayout == null) {
        break missingId;
      }

      id = R.id.following_layout;
      LinearLayout followingLayout = ViewBindings.findChildViewById(rootView, id);
      if (followingLayout == null) {
        break missingId;
      }

      id = R.id.tv_follower_count;
      TextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerCount == null) {
        break missingId;
      }

      id = R.id.tv_following_count;
      TextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingCount == null) {
        break missingId;
      }

      id = R.id.tv_post_count;
      TextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after every lookup succeeded, and it throws
      // ClassCastException for any other root type.
      return new FlowMenuProfileLayoutUserDetailsViewBinding((LinearLayout) rootView, followersLayout, followingLayout, tvFollowerCount, tvFollowingCount, tvPostCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
