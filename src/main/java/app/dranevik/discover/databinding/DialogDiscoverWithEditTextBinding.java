/*
 * Gives typed access to the views of the dialog_discover_with_edit_text layout: the title, the two
 * buttons, the search input and the error text. inflate creates the layout, can add it to a
 * parent, and passes the root to bind. bind looks up each child by id and keeps them in one
 * immutable object. A missing child ends binding with a NullPointerException that names the
 * missing id's resource.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

import com.google.android.material.button.MaterialButton;

public final class DialogDiscoverWithEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final TextView error;

  private DialogDiscoverWithEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView dialogTitle,
      @NonNull MaterialButton doneButton, @NonNull EditText editTextSearch,
      @NonNull TextView error) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.doneButton = doneButton;
    this.editTextSearch = editTextSearch;
    this.error = error;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscoverWithEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root's layout attributes produce no LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscoverWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its LayoutParams. Adding the view by
    // hand then lets bind get the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_discover_with_edit_text, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscoverWithEditTextBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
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

      id = R.id.edit_text_search;
      // findChildViewById returns the declared type by an unchecked generic cast, so a view of
      // another class under this id fails with ClassCastException at this assignment.
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogDiscoverWithEditTextBinding((ConstraintLayout) rootView, cancelButton,
          dialogTitle, doneButton, editTextSearch, error);
    }
    // id names the first child that was not found. For example, with edit_text_search absent, the
    // lookups stop there and the message names it, even if error also exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
