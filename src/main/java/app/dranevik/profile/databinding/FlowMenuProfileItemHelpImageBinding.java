/*
 * Wraps a view inflated from R.layout.flow_menu_profile_item_help_image and keeps a typed
 * reference to its ImageView child. The layout's root must be a ConstraintLayout. Inflation goes
 * through bind, which finds the one required id and throws, naming it, if it is missing.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

public final class FlowMenuProfileItemHelpImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHelp;

  private FlowMenuProfileItemHelpImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHelp) {
    this.rootView = rootView;
    this.imgHelp = imgHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileItemHelpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileItemHelpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the root, but false leaves it detached so the root itself
    // comes back for bind. The explicit addView then attaches it if requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.flow_menu_profile_item_help_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileItemHelpImageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can report which view is missing.
    int id;
    missingId: {
      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      // The root is cast only after imgHelp is found, so a missing child is reported before any
      // wrong root type.
      return new FlowMenuProfileItemHelpImageBinding((ConstraintLayout) rootView, imgHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
