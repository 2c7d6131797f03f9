/*
 * Wraps the channel_detail_bullet_view layout, whose root is itself a RecyclerView, so rootView
 * and rvBullet are the same object. inflate passes the inflated root to bind, which performs no
 * child lookups.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dranevik.coreui.R;

public final class ChannelDetailBulletViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBullet;

  private ChannelDetailBulletViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBullet) {
    this.rootView = rootView;
    this.rvBullet = rvBullet;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelDetailBulletViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelDetailBulletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_detail_bullet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelDetailBulletViewBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only missing-view case, reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the list; a root of any other type throws ClassCastException on this
    // cast.
    RecyclerView rvBullet = (RecyclerView) rootView;

    return new ChannelDetailBulletViewBinding((RecyclerView) rootView, rvBullet);
  }
}
