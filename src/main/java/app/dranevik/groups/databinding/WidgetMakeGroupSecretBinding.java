/*
 * Gives typed access to the views of the widget_make_group_secret layout, whose root is a
 * ConstraintLayout holding the switch_secret_group SwitchCompat. inflate reads the layout, adds it
 * to the parent only when asked, and hands the root to bind. bind looks the switch up by id and,
 * if it is absent, fails with the resource name of that id.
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

public final class WidgetMakeGroupSecretBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchSecretGroup;

  private WidgetMakeGroupSecretBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat switchSecretGroup) {
    this.rootView = rootView;
    this.switchSecretGroup = switchSecretGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMakeGroupSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMakeGroupSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_make_group_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMakeGroupSecretBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block to the single throw below, which names the id that
    // failed.
    missingId: {
      id = R.id.switch_secret_group;
      SwitchCompat switchSecretGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchSecretGroup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new WidgetMakeGroupSecretBinding((ConstraintLayout) rootView, switchSecretGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
