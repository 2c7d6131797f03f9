/*
 * Wraps the item_dashboard_setting layout, a LinearLayoutCompat root holding an ImageView
 * dashboard_setting_image and a TextView dashboard_setting_name. The inflate overloads build the
 * view tree and pass it to bind, which resolves each child by ID in a fixed order. It either
 * returns a binding holding all of them or throws naming the first ID it could not find. The
 * container field is the root itself, so container and getRoot return the same view.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class ItemDashboardSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView dashboardSettingImage;

  @NonNull
  public final TextView dashboardSettingName;

  private ItemDashboardSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ImageView dashboardSettingImage,
      @NonNull TextView dashboardSettingName) {
    this.rootView = rootView;
    this.container = container;
    this.dashboardSettingImage = dashboardSettingImage;
    this.dashboardSettingName = dashboardSettingName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so bind always
    // receives the inflated root, since attaching here would make the inflater return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_dashboard_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException rather
      // than with a missing-ID message.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.dashboard_setting_image;
      ImageView dashboardSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSettingImage == null) {
        break missingId;
      }

      id = R.id.dashboard_setting_name;
      TextView dashboardSettingName = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSettingName == null) {
        break missingId;
      }

      return new ItemDashboardSettingBinding((LinearLayoutCompat) rootView, container,
          dashboardSettingImage, dashboardSettingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
