/*
 * Binds the widget_handoff_group layout. Its root is available both as getRoot and as the parent
 * field, and one text view must exist. Inflating always goes through bind, which throws, naming
 * the missing id, if that view is absent.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.groups.R;

public final class WidgetHandoffGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it by casting the root rather than by searching for an
   * id.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView switchHandoffLeave;

  private WidgetHandoffGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parent, @NonNull TextView switchHandoffLeave) {
    this.rootView = rootView;
    this.parent = parent;
    this.switchHandoffLeave = switchHandoffLeave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHandoffGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHandoffGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_handoff_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHandoffGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This step cannot break out of the block; a root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.switch_handoff_leave;
      TextView switchHandoffLeave = ViewBindings.findChildViewById(rootView, id);
      if (switchHandoffLeave == null) {
        break missingId;
      }

      // Both the root field and parent come from the same cast of rootView.
      return new WidgetHandoffGroupBinding((ConstraintLayout) rootView, parent, switchHandoffLeave);
    }
    // The only id that can reach this line is switch_handoff_leave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
