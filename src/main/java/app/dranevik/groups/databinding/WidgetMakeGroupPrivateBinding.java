/*
 * Binds the widget_make_group_private layout, a ConstraintLayout root holding one SwitchCompat, to
 * a typed field. Both inflate overloads end in bind. bind fails with a NullPointerException naming
 * the id if the switch is absent.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.groups.R;

public final class WidgetMakeGroupPrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SwitchCompat, so a view with this id of another class fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final SwitchCompat switchMakePrivate;

  private WidgetMakeGroupPrivateBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat switchMakePrivate) {
    this.rootView = rootView;
    this.switchMakePrivate = switchMakePrivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMakeGroupPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMakeGroupPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation; any attach is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_make_group_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMakeGroupPrivateBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means switch_make_private was absent.
    missingId: {
      id = R.id.switch_make_private;
      SwitchCompat switchMakePrivate = ViewBindings.findChildViewById(rootView, id);
      if (switchMakePrivate == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new WidgetMakeGroupPrivateBinding((ConstraintLayout) rootView, switchMakePrivate);
    }
    // The message ends with id/switch_make_private.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
