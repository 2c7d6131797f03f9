/*
 * Binds a LinearLayoutCompat-rooted layout containing a RecyclerView of actions and a CardView
 * handle to typed fields. Both inflate overloads create a detached root, attach it only on
 * request, and pass it to bind, which demands both children.
 */
package app.dranevik.coreui.databinding;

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

import app.dranevik.coreui.R;

public final class FlowMenuProfileDialogSelfActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final CardView handle;

  private FlowMenuProfileDialogSelfActionsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FlowMenuProfileDialogSelfActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileDialogSelfActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.flow_menu_profile_dialog_self_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileDialogSelfActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // action_list is looked up first, so if both children are absent the exception names
      // action_list.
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

      // The root is cast only after both lookups succeed, so a root that is not a
      // LinearLayoutCompat raises ClassCastException here.
      return new FlowMenuProfileDialogSelfActionsBinding((LinearLayoutCompat) rootView, actionList,
          handle);
    }
    // Converts the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
