/*
 * Gives typed access to the widget_leave_broadcast layout: three text views found by ID, plus the
 * ConstraintLayout root, which is exposed as container. Inflation builds the tree and passes its
 * root to bind. bind performs the lookups and constructs the binding only when none of them
 * returned null. Because container is the root itself, the public container field and getRoot
 * always refer to the same view.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;

/**
 * This class is a generated View Binding class that implements an interface to access the views in the 
 * given layout resource.
 */
@SuppressWarnings("all")
public final class WidgetLeaveBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonLeaveBroadcast;

  /**
   * Set from the root by bind, not searched for, so it matches getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLeaveGroup;

  private WidgetLeaveBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonLeaveBroadcast, @NonNull ConstraintLayout container,
      @NonNull TextView tvDescription, @NonNull TextView tvLeaveGroup) {
    this.rootView = rootView;
    this.buttonLeaveBroadcast = buttonLeaveBroadcast;
    this.container = container;
    this.tvDescription = tvDescription;
    this.tvLeaveGroup = tvLeaveGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLeaveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLeaveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but attachToRoot is false so the root of this layout is
    // returned; the manual addView below does any attaching.
    View root = inflater.inflate(R.layout.widget_leave_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLeaveBroadcastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // First miss wins: if button_leave_broadcast is not found, id keeps its value, the block is
      // left, and the remaining views are not examined.
      id = R.id.button_leave_broadcast;
      TextView buttonLeaveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeaveBroadcast == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so it cannot trigger the missing-view exception and
      // leaves id untouched.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_leave_group;
      TextView tvLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveGroup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast, and the one above, throw
      // ClassCastException.
      return new WidgetLeaveBroadcastBinding((ConstraintLayout) rootView, buttonLeaveBroadcast,
          container, tvDescription, tvLeaveGroup);
    }
    // Only reached by a break, so id names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
