/*
 * Gives typed access to the widget_leave_group layout: a ConstraintLayout root holding three text
 * views. Inflation creates the tree and calls bind on its root. bind fetches each child by ID in a
 * fixed order and creates the binding only when all are present. If any child is missing, it
 * throws a NullPointerException naming the first absent ID, so no binding is ever built with a
 * null view.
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
public final class WidgetLeaveGroupBinding implements ViewBinding {
  /**
   * The root handed to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeaveGroup;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLeaveGroup;

  private WidgetLeaveGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLeaveGroup, @NonNull TextView tvDescription,
      @NonNull TextView tvLeaveGroup) {
    this.rootView = rootView;
    this.btnLeaveGroup = btnLeaveGroup;
    this.tvDescription = tvDescription;
    this.tvLeaveGroup = tvLeaveGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLeaveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToParent false: no container layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLeaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root instead of the parent because attachToRoot is
    // false; the parent affects only the root's layout params.
    View root = inflater.inflate(R.layout.widget_leave_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLeaveGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The first ID not found ends the search; if btn_leave_group is missing, the exception names
      // it even when the other two views are also absent.
      id = R.id.btn_leave_group;
      TextView btnLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveGroup == null) {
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

      // ClassCastException is thrown if the layout root is not a ConstraintLayout.
      return new WidgetLeaveGroupBinding((ConstraintLayout) rootView, btnLeaveGroup, tvDescription,
          tvLeaveGroup);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
