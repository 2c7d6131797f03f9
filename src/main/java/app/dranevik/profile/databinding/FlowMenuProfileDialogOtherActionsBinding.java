/*
 * Binds flow_menu_profile_dialog_other_actions, whose LinearLayoutCompat root holds an action
 * RecyclerView and a CardView named handle. inflate builds the tree and passes the root to bind.
 * bind needs both children and otherwise throws a NullPointerException naming the first missing
 * id, checking action_list before handle.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

public final class FlowMenuProfileDialogOtherActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final CardView handle;

  /**
   * Private so instances come only from bind, after every child has been checked for null.
   */
  private FlowMenuProfileDialogOtherActionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView actionList, @NonNull CardView handle) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.handle = handle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileDialogOtherActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileDialogOtherActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflater call so the returned view is the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.flow_menu_profile_dialog_other_actions, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileDialogOtherActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_list;
      RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.handle;
      CardView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // Cast assumes a LinearLayoutCompat root; another root type throws ClassCastException.
      return new FlowMenuProfileDialogOtherActionsBinding((LinearLayoutCompat) rootView, actionList,
          handle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
