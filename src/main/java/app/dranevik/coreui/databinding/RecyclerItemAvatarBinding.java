/*
 * Wraps the recycler_item_avatar layout, whose whole tree is a single ImageView exposed both as
 * the root and as imgAvatar; bind only checks for null and casts, with no id lookups.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dranevik.coreui.R;

public final class RecyclerItemAvatarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The root view itself; bind assigns the same cast object here and to rootView.
   */
  @NonNull
  public final ImageView imgAvatar;

  private RecyclerItemAvatarBinding(@NonNull ImageView rootView, @NonNull ImageView imgAvatar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAvatarBinding bind(@NonNull View rootView) {
    // The explicit null check yields a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root passed in is not an ImageView.
    ImageView imgAvatar = (ImageView) rootView;

    return new RecyclerItemAvatarBinding((ImageView) rootView, imgAvatar);
  }
}
