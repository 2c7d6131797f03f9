/*
 * Gives typed access to the two children of the flow_menu_profile_dialog_switch_account layout,
 * whose root is a NestedScrollView. inflate builds the tree and calls bind. bind finds handle and
 * then rv_accounts, and it returns a binding only when both exist.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

import com.skydoves.androidveil.VeilRecyclerFrameView;

public final class FlowMenuProfileDialogSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView handle;

  @NonNull
  public final VeilRecyclerFrameView rvAccounts;

  private FlowMenuProfileDialogSwitchAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView handle, @NonNull VeilRecyclerFrameView rvAccounts) {
    this.rootView = rootView;
    this.handle = handle;
    this.rvAccounts = rvAccounts;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileDialogSwitchAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileDialogSwitchAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; the root is attached afterwards by
    // addView, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.flow_menu_profile_dialog_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileDialogSwitchAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block stands in for a chain of early returns: any null lookup jumps past the
    // return to the throw below, with id naming the failed view.
    missingId: {
      id = R.id.handle;
      CardView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.rv_accounts;
      // A child with id rv_accounts that is not a VeilRecyclerFrameView throws ClassCastException
      // on this assignment instead of reaching the missing-view path.
      VeilRecyclerFrameView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FlowMenuProfileDialogSwitchAccountBinding((NestedScrollView) rootView, handle,
          rvAccounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
