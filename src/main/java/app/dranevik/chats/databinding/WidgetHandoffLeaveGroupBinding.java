/*
 * Gives typed access to the widget_handoff_leave_group layout: a ConstraintLayout root with three
 * text views. Inflation produces the view tree and passes its root to bind. bind finds each child
 * by ID and builds the binding only when every child exists. Otherwise it throws a
 * NullPointerException naming the first ID it could not find, so callers never receive a partly
 * filled binding.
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
public final class WidgetHandoffLeaveGroupBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView switchHandoffLeave;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLeaveGroup;

  private WidgetHandoffLeaveGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView switchHandoffLeave, @NonNull TextView tvDescription,
      @NonNull TextView tvLeaveGroup) {
    this.rootView = rootView;
    this.switchHandoffLeave = switchHandoffLeave;
    this.tvDescription = tvDescription;
    this.tvLeaveGroup = tvLeaveGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHandoffLeaveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHandoffLeaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return this layout's root while still deriving
    // its layout params from the parent.
    View root = inflater.inflate(R.layout.widget_handoff_leave_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHandoffLeaveGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Views are checked in this order and the search ends at the first null; for example, a
      // missing tv_description leaves id set to R.id.tv_description, and tv_leave_group is not
      // looked up.
      id = R.id.switch_handoff_leave;
      TextView switchHandoffLeave = ViewBindings.findChildViewById(rootView, id);
      if (switchHandoffLeave == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new WidgetHandoffLeaveGroupBinding((ConstraintLayout) rootView, switchHandoffLeave,
          tvDescription, tvLeaveGroup);
    }
    // The resource name gives the exception a readable ID of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
