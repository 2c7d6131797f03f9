/*
 * Binds the item_notification layout: a LinearLayoutCompat root with a notification_name text view
 * and a notification_state SwitchCompat. The inflate overloads create the layout and delegate to
 * bind. bind resolves both children by id and throws, naming the id, if either is missing. The
 * container field and getRoot return the same root object.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, so anything set through container applies to the whole row.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView notificationName;

  @NonNull
  public final SwitchCompat notificationState;

  private ItemNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull TextView notificationName,
      @NonNull SwitchCompat notificationState) {
    this.rootView = rootView;
    this.container = container;
    this.notificationName = notificationName;
    this.notificationState = notificationState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, then added by hand only if asked.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root itself is the container, so it is taken by cast instead of a child lookup. A root
      // of another type throws ClassCastException before any id is checked.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.notification_name;
      TextView notificationName = ViewBindings.findChildViewById(rootView, id);
      if (notificationName == null) {
        break missingId;
      }

      id = R.id.notification_state;
      SwitchCompat notificationState = ViewBindings.findChildViewById(rootView, id);
      if (notificationState == null) {
        break missingId;
      }

      return new ItemNotificationBinding((LinearLayoutCompat) rootView, container, notificationName,
          notificationState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
