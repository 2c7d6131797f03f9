/*
 * Binds the item_leader_list layout, whose root LinearLayoutCompat is also exposed as container
 * alongside one required WidgetLeaderboards child. inflate creates the tree and passes the root to
 * bind. bind casts the root, looks up current_streak, and either builds the binding or throws a
 * NullPointerException naming the missing ID.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;
import app.dranevik.dashboard.ui.custom_ui.WidgetLeaderboards;

public final class ItemLeaderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, so changes made through container and getRoot affect one view.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final WidgetLeaderboards currentStreak;

  private ItemLeaderListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull WidgetLeaderboards currentStreak) {
    this.rootView = rootView;
    this.container = container;
    this.currentStreak = currentStreak;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below attaches when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_leader_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderListBinding bind(@NonNull View rootView) {
    // The root view itself is the container
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;
    // Because the cast above runs first, a root of the wrong type fails with ClassCastException
    // before any ID is checked.
    int id;
    missingId: {
      id = R.id.current_streak;
      // Returns null when no descendant carries current_streak; the view found must also be a
      // WidgetLeaderboards for the assignment to succeed.
      WidgetLeaderboards currentStreak = ViewBindings.findChildViewById(rootView, id);
      if (currentStreak == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, so the root and container fields end up holding
      // the same reference.
      return new ItemLeaderListBinding((LinearLayoutCompat) rootView, container, currentStreak);
    }
    // Resolves the failing ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
