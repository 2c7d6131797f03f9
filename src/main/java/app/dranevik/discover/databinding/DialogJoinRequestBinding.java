/*
 * Gives typed access to the views of the dialog_join_request layout: a title, a description and
 * cancel and done buttons. inflate creates the layout, can add it to a parent, and passes the root
 * to bind. bind finds each child by id and returns one immutable holder. If any child is absent,
 * bind throws a NullPointerException naming that id's resource.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

import com.google.android.material.button.MaterialButton;

public final class DialogJoinRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final MaterialButton doneButton;

  private DialogJoinRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView dialogDesc,
      @NonNull TextView dialogTitle, @NonNull MaterialButton doneButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogDesc = dialogDesc;
    this.dialogTitle = dialogTitle;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutParams are not built from the root's layout attributes, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false even when a parent is given, so the inflater returns the layout root
    // itself. Attaching is then done separately so bind always gets that root.
    View root = inflater.inflate(R.layout.dialog_join_request, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinRequestBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_desc;
      TextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // Succeeds only if all four children are found and the root is a ConstraintLayout; otherwise
      // the cast throws ClassCastException.
      return new DialogJoinRequestBinding((ConstraintLayout) rootView, cancelButton, dialogDesc,
          dialogTitle, doneButton);
    }
    // Lookups run in the order shown, so the message names the first absent id. For example, a
    // layout missing dialog_desc reports dialog_desc even when dialog_title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
