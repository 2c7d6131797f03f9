/*
 * Binds the switch_explore_code layout, a RelativeLayout root holding a SwitchCompat and two text
 * views, to typed fields. inflate optionally attaches the tree and then calls bind. bind checks
 * the switch, then the code label, then the explore label, and throws a NullPointerException
 * naming the first one missing.
 */
package app.dranevik.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.application.R;

public final class SwitchExploreCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat switchcompatExpCode;

  @NonNull
  public final TextView tvSwitchCode;

  @NonNull
  public final TextView tvSwitchExplore;

  /**
   * The constructor is private and runs only from bind, after all three children have been found,
   * so no field is ever null.
   */
  private SwitchExploreCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat switchcompatExpCode, @NonNull TextView tvSwitchCode,
      @NonNull TextView tvSwitchExplore) {
    this.rootView = rootView;
    this.switchcompatExpCode = switchcompatExpCode;
    this.tvSwitchCode = tvSwitchCode;
    this.tvSwitchExplore = tvSwitchExplore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchExploreCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchExploreCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root while attaching is left to the next step. A
    // true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.switch_explore_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchExploreCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The switch is checked first, so a layout missing both it and a label reports
      // switchcompat_exp_code.
      id = R.id.switchcompat_exp_code;
      SwitchCompat switchcompatExpCode = ViewBindings.findChildViewById(rootView, id);
      if (switchcompatExpCode == null) {
        break missingId;
      }

      id = R.id.tvSwitchCode;
      TextView tvSwitchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCode == null) {
        break missingId;
      }

      id = R.id.tvSwitchExplore;
      TextView tvSwitchExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchExplore == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, so a root of another type that contains all three
      // children fails with a ClassCastException.
      return new SwitchExploreCodeBinding((RelativeLayout) rootView, switchcompatExpCode,
          tvSwitchCode, tvSwitchExplore);
    }
    // Only a break reaches here, leaving id set to the lookup that returned null. Its full
    // resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
