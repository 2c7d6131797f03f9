/*
 * Binds the account list dialog layout to typed fields: inflate creates the view tree, and bind
 * resolves each required child or fails fast with the missing id's resource name. getRoot returns
 * the layout root, which bind casts to ConstraintLayout.
 */
package app.dranevik.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.auth.R;

import com.skydoves.androidveil.VeilRecyclerFrameView;

public final class FlowAuthDialogAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupError;

  @NonNull
  public final VeilRecyclerFrameView rvAccountList;

  @NonNull
  public final TextView tvRetry;

  private FlowAuthDialogAccountListBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupError, @NonNull VeilRecyclerFrameView rvAccountList, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.groupError = groupError;
    this.rvAccountList = rvAccountList;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthDialogAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthDialogAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params. Attaching is done
    // by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.flow_auth_dialog_account_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, since parent is dereferenced
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAuthDialogAccountListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before checking, so breaking out of the block reports exactly the
    // first view that was missing.
    missingId: {
      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.rv_account_list;
      VeilRecyclerFrameView rvAccountList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountList == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FlowAuthDialogAccountListBinding((ConstraintLayout) rootView, groupError, rvAccountList, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
