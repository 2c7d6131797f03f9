/*
 * Binds widget_library_fragment, a ConstraintLayout root with six children found by ID: two
 * LinearProgressIndicators (append_progress and prepend_progress), a ShimmerFrameLayout, a
 * LinearLayoutCompat, a RecyclerView and a TextView. Both inflate overloads build the tree and
 * hand its root to bind, and bind can also wrap a tree inflated elsewhere. All six lookups must
 * succeed before the constructor runs, so every child field of a built binding is non-null.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class WidgetLibraryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator appendProgress;

  @NonNull
  public final ShimmerFrameLayout favoriteChannelShimmerView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final LinearProgressIndicator prependProgress;

  @NonNull
  public final TextView tvMediaType;

  private WidgetLibraryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator appendProgress,
      @NonNull ShimmerFrameLayout favoriteChannelShimmerView,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull RecyclerView mediaList,
      @NonNull LinearProgressIndicator prependProgress, @NonNull TextView tvMediaType) {
    this.rootView = rootView;
    this.appendProgress = appendProgress;
    this.favoriteChannelShimmerView = favoriteChannelShimmerView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mediaList = mediaList;
    this.prependProgress = prependProgress;
    this.tvMediaType = tvMediaType;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a parent.
    // The caller has to add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_library_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLibraryFragmentBinding bind(@NonNull View rootView) {
    // id sits outside the labeled block so the failure path below can still read the last ID
    // tried.
    int id;
    missingId: {
      id = R.id.append_progress;
      LinearProgressIndicator appendProgress = ViewBindings.findChildViewById(rootView, id);
      if (appendProgress == null) {
        break missingId;
      }

      id = R.id.favorite_channel_shimmer_view;
      ShimmerFrameLayout favoriteChannelShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteChannelShimmerView == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.media_list;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.prepend_progress;
      LinearProgressIndicator prependProgress = ViewBindings.findChildViewById(rootView, id);
      if (prependProgress == null) {
        break missingId;
      }

      id = R.id.tv_media_type;
      TextView tvMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The child lookups above never check the root's own
      // type, so a mismatch only shows up as a ClassCastException here.
      return new WidgetLibraryFragmentBinding((ConstraintLayout) rootView, appendProgress,
          favoriteChannelShimmerView, linearLayoutCompat, mediaList, prependProgress, tvMediaType);
    }
    // For example, if append_progress and favorite_channel_shimmer_view are found but
    // linearLayoutCompat is absent, id equals R.id.linearLayoutCompat and its resource name goes
    // into the message; media_list and the later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
