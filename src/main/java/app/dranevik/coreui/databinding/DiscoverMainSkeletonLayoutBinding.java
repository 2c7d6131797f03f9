/*
 * Binds the discover_main_skeleton_layout, whose only exposed view is the root LinearLayoutCompat
 * itself, published twice: through getRoot and as the discoverMain field. bind performs no child
 * lookups, so it can only fail on a null root or a root of the wrong type.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.dranevik.coreui.R;

public final class DiscoverMainSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView; bind passes the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayoutCompat discoverMain;

  private DiscoverMainSkeletonLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat discoverMain) {
    this.rootView = rootView;
    this.discoverMain = discoverMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverMainSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverMainSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.discover_main_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverMainSkeletonLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because nothing else dereferences rootView: casting null succeeds, so
    // without this a binding with null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayoutCompat, otherwise ClassCastException; for example a
    // ConstraintLayout root fails here.
    LinearLayoutCompat discoverMain = (LinearLayoutCompat) rootView;
    return new DiscoverMainSkeletonLayoutBinding((LinearLayoutCompat) rootView, discoverMain);
  }
}
