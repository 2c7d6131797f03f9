/*
 * Wraps a layout whose root is itself the only text view. inflate builds it and bind stores that
 * one view both as the root and as tvPutImage, with no id lookup.
 */
package app.dranevik.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dranevik.auth.R;

public final class FlowAuthRecyclerImageActionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final TextView tvPutImage;

  private FlowAuthRecyclerImageActionItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvPutImage) {
    this.rootView = rootView;
    this.tvPutImage = tvPutImage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthRecyclerImageActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthRecyclerImageActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the TextView itself, which bind expects. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.flow_auth_recycler_image_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAuthRecyclerImageActionItemBinding bind(@NonNull View rootView) {
    // Because nothing is looked up by id, this is the only check. A null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvPutImage = (TextView) rootView;

    return new FlowAuthRecyclerImageActionItemBinding((TextView) rootView, tvPutImage);
  }
}
