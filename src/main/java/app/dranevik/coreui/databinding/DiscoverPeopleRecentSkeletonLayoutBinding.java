/*
 * Binds discover_people_recent_skeleton_layout, exposing its LinearLayoutCompat root both through
 * getRoot and as discoverMain. With no child IDs to resolve, bind fails only on a null root or a
 * root of another class.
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

public final class DiscoverPeopleRecentSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Identical to rootView; both are set from the same cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat discoverMain;

  private DiscoverPeopleRecentSkeletonLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public static DiscoverPeopleRecentSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverPeopleRecentSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds it to parent, which must then be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.discover_people_recent_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverPeopleRecentSkeletonLayoutBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw; without the check bind would return a binding
    // whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a LinearLayoutCompat.
    LinearLayoutCompat discoverMain = (LinearLayoutCompat) rootView;
    return new DiscoverPeopleRecentSkeletonLayoutBinding((LinearLayoutCompat) rootView,
        discoverMain);
  }
}
