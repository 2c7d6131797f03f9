/*
 * Binds the reels layout: one RecyclerView and two LinearProgressIndicators under a
 * ConstraintLayout root. It follows the same three steps as the other bindings. An inflate
 * overload builds the tree from R.layout.flow_menu_profile_fragment_reels, then bind resolves the
 * three ids in order, and only then is the private constructor called. It shares the ids
 * append_progress, prepend_progress and rv_media with the posts binding, but looks for them only
 * under its own root.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FlowMenuProfileFragmentReelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator appendProgress;

  @NonNull
  public final LinearProgressIndicator prependProgress;

  @NonNull
  public final RecyclerView rvMedia;

  private FlowMenuProfileFragmentReelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator appendProgress,
      @NonNull LinearProgressIndicator prependProgress, @NonNull RecyclerView rvMedia) {
    this.rootView = rootView;
    this.appendProgress = appendProgress;
    this.prependProgress = prependProgress;
    this.rvMedia = rvMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileFragmentReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileFragmentReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the inflater always returns the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.flow_menu_profile_fragment_reels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileFragmentReelsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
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

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      // This is reached only after all three lookups returned non-null. The cast assumes the
      // layout root is a ConstraintLayout and throws ClassCastException otherwise.
      return new FlowMenuProfileFragmentReelsBinding((ConstraintLayout) rootView, appendProgress,
          prependProgress, rvMedia);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
