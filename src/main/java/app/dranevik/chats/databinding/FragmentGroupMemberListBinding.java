/*
 * Binds the group member list layout: a toolbar, a back image, a title, a member RecyclerView and
 * an included shimmer placeholder. inflate creates the tree, and bind resolves all five required
 * views in field order. It stops at the first absent id and throws with that id's resource name.
 * The shimmer include becomes a nested LayoutShimmerUserListBinding, so callers reach its children
 * through layoutShimmer.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.chats.R;
import app.dranevik.coreui.databinding.LayoutShimmerUserListBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds only final references, each filled once by the private constructor, so none is null while
 * the binding lives.
 */
public final class FragmentGroupMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialToolbar appbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LayoutShimmerUserListBinding layoutShimmer;

  @NonNull
  public final RecyclerView members;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentGroupMemberListBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialToolbar appbar, @NonNull ImageView imgBack, @NonNull LayoutShimmerUserListBinding layoutShimmer, @NonNull RecyclerView members, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgBack = imgBack;
    this.layoutShimmer = layoutShimmer;
    this.members = members;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but leaving attachment to addView lets the root take its parent's
    // layout parameters, and it is attached only on request.
    View root = inflater.inflate(R.layout.fragment_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMemberListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error after the block names exactly the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.appbar;
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        // A missing include breaks out before the nested bind runs, so this binding reports
        // layout_shimmer instead of the inner binding failing.
        break missingId;
      }
      LayoutShimmerUserListBinding binding_layoutShimmer = LayoutShimmerUserListBinding.bind(layoutShimmer);

      id = R.id.members;
      RecyclerView members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentGroupMemberListBinding((LinearLayoutCompat) rootView, appbar, imgBack, binding_layoutShimmer, members, toolbarTitle);
    }
    // For example, if toolbar_title is absent, every earlier lookup has succeeded and the message
    // ends in id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
