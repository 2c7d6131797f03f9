/*
 * Binds widget_switch_view, a layout inflated straight into a parent the caller supplies, and
 * exposes its switch and its name label. That parent becomes the binding's root, and bind checks
 * that both children exist inside it, failing with the name of the first missing id.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.groups.R;

public final class WidgetSwitchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView tvSwitchName;

  private WidgetSwitchViewBinding(@NonNull View rootView, @NonNull SwitchCompat switchView, @NonNull TextView tvSwitchName) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.tvSwitchName = tvSwitchName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSwitchViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated directly into it; null is rejected with
    // an exception named "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the parent, which is why bind searches the
    // parent rather than a separate root.
    inflater.inflate(R.layout.widget_switch_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The switch is checked first, so when both views are missing the error names switch_view.
      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_switch_name;
      TextView tvSwitchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchName == null) {
        break missingId;
      }

      // The root kept here is the parent passed in, not a view of its own.
      return new WidgetSwitchViewBinding(rootView, switchView, tvSwitchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
