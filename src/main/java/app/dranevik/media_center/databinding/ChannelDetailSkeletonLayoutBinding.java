/*
 * Wraps the channel_detail_skeleton_layout layout, whose root is a ConstraintLayout, as a view
 * binding with no child fields: inflate builds the views and bind only checks the root for null
 * and casts it.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dranevik.media_center.R;

public final class ChannelDetailSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ChannelDetailSkeletonLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelDetailSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent only when attachToParent is
   * true, which then requires parent to be non-null.
   */
  @NonNull
  public static ChannelDetailSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_detail_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelDetailSkeletonLayoutBinding bind(@NonNull View rootView) {
    // Enforced at run time because @NonNull does not stop a null argument; a root of any type
    // other than ConstraintLayout throws ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChannelDetailSkeletonLayoutBinding((ConstraintLayout) rootView);
  }
}
