/*
 * Binds the layout_video_trim tree: a SlidingWindowView and a RecyclerView named
 * videoFrameListView under a ConstraintLayout root. Callers either inflate it or pass an existing
 * tree to bind, which requires both children and throws naming the first one not found.
 */
package app.dranevik.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.gallery.R;
import app.dranevik.gallery.ui.videoTrim.view.slidingwindow.SlidingWindowView;

public final class LayoutVideoTrimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingWindowView slidingWindowView;

  @NonNull
  public final RecyclerView videoFrameListView;

  private LayoutVideoTrimBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingWindowView slidingWindowView, @NonNull RecyclerView videoFrameListView) {
    this.rootView = rootView;
    this.slidingWindowView = slidingWindowView;
    this.videoFrameListView = videoFrameListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent adds the root to parent afterwards, and
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.layout_video_trim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoTrimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // slidingWindowView is checked first, so when both children are missing the message names
      // slidingWindowView.
      id = R.id.slidingWindowView;
      SlidingWindowView slidingWindowView = ViewBindings.findChildViewById(rootView, id);
      if (slidingWindowView == null) {
        break missingId;
      }

      id = R.id.videoFrameListView;
      RecyclerView videoFrameListView = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameListView == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root must still be a ConstraintLayout for the cast to
      // pass.
      return new LayoutVideoTrimBinding((ConstraintLayout) rootView, slidingWindowView,
          videoFrameListView);
    }
    // id holds whichever lookup failed, and its resource name completes the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
