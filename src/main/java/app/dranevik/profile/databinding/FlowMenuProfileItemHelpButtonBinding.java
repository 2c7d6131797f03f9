/*
 * Wraps a view inflated from R.layout.flow_menu_profile_item_help_button and keeps a typed
 * reference to its MaterialButton child. The layout's root must be a ConstraintLayout. The inflate
 * overloads produce the root and pass it to bind, which looks up the single required id. If the
 * lookup fails, bind throws instead of returning a binding.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

import com.google.android.material.button.MaterialButton;

public final class FlowMenuProfileItemHelpButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHelp;

  private FlowMenuProfileItemHelpButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHelp) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileItemHelpButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileItemHelpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachment is false here. When
    // attachToParent is true, the following addView attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.flow_menu_profile_item_help_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileItemHelpButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can report which view is missing.
    int id;
    missingId: {
      id = R.id.btnHelp;
      MaterialButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      // Reached only when btnHelp was found. The cast then requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FlowMenuProfileItemHelpButtonBinding((ConstraintLayout) rootView, btnHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
