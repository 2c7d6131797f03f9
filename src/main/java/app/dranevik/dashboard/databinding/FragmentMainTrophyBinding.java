/*
 * Holds typed references to the views of the fragment_main_trophy layout so callers reach them
 * without repeated ID lookups. Both inflate overloads build the view tree from the layout and pass
 * its root to bind. bind finds each required child by ID and hands them, with the root cast to
 * RelativeLayout, to the private constructor. If any child is missing, binding stops with a
 * NullPointerException that names the resource, so a returned binding has every field set. The
 * fields are final and are never looked up again.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentMainTrophyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialToolbar appbar;

  @NonNull
  public final RecyclerView rvCommenting;

  @NonNull
  public final RecyclerView rvGettingTrained;

  @NonNull
  public final RecyclerView rvLiking;

  @NonNull
  public final RecyclerView rvSharing;

  @NonNull
  public final ShimmerFrameLayout shimmerTrophy;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCommenting;

  @NonNull
  public final TextView tvGettingTrained;

  @NonNull
  public final TextView tvLiking;

  @NonNull
  public final TextView tvSharing;

  private FragmentMainTrophyBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialToolbar appbar, @NonNull RecyclerView rvCommenting,
      @NonNull RecyclerView rvGettingTrained, @NonNull RecyclerView rvLiking,
      @NonNull RecyclerView rvSharing, @NonNull ShimmerFrameLayout shimmerTrophy,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCommenting,
      @NonNull TextView tvGettingTrained, @NonNull TextView tvLiking, @NonNull TextView tvSharing) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rvCommenting = rvCommenting;
    this.rvGettingTrained = rvGettingTrained;
    this.rvLiking = rvLiking;
    this.rvSharing = rvSharing;
    this.shimmerTrophy = shimmerTrophy;
    this.swipeRefresh = swipeRefresh;
    this.tvCommenting = tvCommenting;
    this.tvGettingTrained = tvGettingTrained;
    this.tvLiking = tvLiking;
    this.tvSharing = tvSharing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, so the caller must
    // attach it somewhere that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent is still used to build the root's layout params, and attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.fragment_main_trophy, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent or this throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTrophyBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the child that was not found.
    int id;
    // The labelled block gives every failed lookup one shared exit to the error code below,
    // instead of repeating the throw after each check.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null when no descendant of the root has the ID or the wrong type
      // is not checked until assignment. Lookups run in a fixed order and the first miss wins: if
      // both rv_liking and tv_sharing are absent, the message names rv_liking.
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rv_commenting;
      RecyclerView rvCommenting = ViewBindings.findChildViewById(rootView, id);
      if (rvCommenting == null) {
        break missingId;
      }

      id = R.id.rv_getting_trained;
      RecyclerView rvGettingTrained = ViewBindings.findChildViewById(rootView, id);
      if (rvGettingTrained == null) {
        break missingId;
      }

      id = R.id.rv_liking;
      RecyclerView rvLiking = ViewBindings.findChildViewById(rootView, id);
      if (rvLiking == null) {
        break missingId;
      }

      id = R.id.rv_sharing;
      RecyclerView rvSharing = ViewBindings.findChildViewById(rootView, id);
      if (rvSharing == null) {
        break missingId;
      }

      id = R.id.shimmerTrophy;
      ShimmerFrameLayout shimmerTrophy = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTrophy == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_commenting;
      TextView tvCommenting = ViewBindings.findChildViewById(rootView, id);
      if (tvCommenting == null) {
        break missingId;
      }

      id = R.id.tv_getting_trained;
      TextView tvGettingTrained = ViewBindings.findChildViewById(rootView, id);
      if (tvGettingTrained == null) {
        break missingId;
      }

      id = R.id.tv_liking;
      TextView tvLiking = ViewBindings.findChildViewById(rootView, id);
      if (tvLiking == null) {
        break missingId;
      }

      id = R.id.tv_sharing;
      TextView tvSharing = ViewBindings.findChildViewById(rootView, id);
      if (tvSharing == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, only after all eleven children were found.
      return new FragmentMainTrophyBinding((RelativeLayout) rootView, appbar, rvCommenting,
          rvGettingTrained, rvLiking, rvSharing, shimmerTrophy, swipeRefresh, tvCommenting,
          tvGettingTrained, tvLiking, tvSharing);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
