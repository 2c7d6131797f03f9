/*
 * Binds the widget_groupchat_explode layout to typed fields. The root layout is exposed twice, as
 * getRoot and as the parent field, alongside one required text view. inflate passes its result to
 * bind, which throws with the missing id if that text view is absent.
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

public final class WidgetGroupchatExplodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind casts the root itself instead of searching its
   * children.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView switchExplode;

  private WidgetGroupchatExplodeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parent, @NonNull TextView switchExplode) {
    this.rootView = rootView;
    this.parent = parent;
    this.switchExplode = switchExplode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupchatExplodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupchatExplodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.widget_groupchat_explode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupchatExplodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, not by lookup, so this step never breaks out; a
      // non-ConstraintLayout root throws ClassCastException here before any search.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.switch_explode;
      TextView switchExplode = ViewBindings.findChildViewById(rootView, id);
      if (switchExplode == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both fields hold the same object.
      return new WidgetGroupchatExplodeBinding((ConstraintLayout) rootView, parent, switchExplode);
    }
    // The only id that can be reported is switch_explode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
