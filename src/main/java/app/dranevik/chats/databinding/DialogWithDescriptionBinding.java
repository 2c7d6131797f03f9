/*
 * Binds the dialog_with_description layout, whose root is a ConstraintLayout containing a title, a
 * description and cancel and done buttons. The inflate overloads build the view and pass it to
 * bind, and bind can also be applied to an existing view. bind looks up the four children in order
 * and throws a NullPointerException that names the first missing one. Otherwise it returns the
 * filled holder.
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

import com.google.android.material.button.MaterialButton;

public final class DialogWithDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final MaterialButton doneButton;

  /**
   * Only bind calls this constructor, after all four lookups have succeeded, so every field is
   * non-null.
   */
  private DialogWithDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView dialogDescription,
      @NonNull TextView dialogTitle, @NonNull MaterialButton doneButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, because false stops the inflater from
    // attaching the view. The next step attaches it by hand, so passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_with_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithDescriptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The search order is cancel_button, dialog_description, dialog_title, done_button. For
    // example, if dialog_title is missing, the message carries the resource name of dialog_title,
    // and done_button is not checked.
    missingId: {
      id = R.id.cancel_button;
      // The generic lookup is cast to MaterialButton on assignment. A view with this id that is
      // not a MaterialButton throws ClassCastException instead of the missing-view error.
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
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

      // The root is cast only here. A root that is not a ConstraintLayout fails with
      // ClassCastException after all four children have been found.
      return new DialogWithDescriptionBinding((ConstraintLayout) rootView, cancelButton,
          dialogDescription, dialogTitle, doneButton);
    }
    // id still holds the id of the failed lookup, so getResourceName turns it into the readable
    // name reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
