/*
 * Wraps the dialog_create_menu layout, made up of three buttons, two text inputs and a counter
 * text, in one typed object. inflate always routes through bind. bind requires all six children
 * and fails fast with a NullPointerException naming the first id that is absent.
 */
package app.dranevik.groups.databinding;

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
import app.dranevik.groups.R;
import com.google.android.material.button.MaterialButton;

public final class DialogCreateMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final EditText editTextLink;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final TextView txtTitleCounter;

  private DialogCreateMenuBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDelete, @NonNull MaterialButton cancelButton, @NonNull MaterialButton doneButton, @NonNull EditText editTextLink, @NonNull EditText editTextTitle, @NonNull TextView txtTitleCounter) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.editTextLink = editTextLink;
    this.editTextTitle = editTextTitle;
    this.txtTitleCounter = txtTitleCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Both overloads end in bind, so a layout missing any of the six views fails the same way
    // whichever one is used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_create_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path below can report exactly which view
    // was absent. The lookups run in field order: btn_delete first, txt_title_counter last.
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.edit_text_link;
      EditText editTextLink = ViewBindings.findChildViewById(rootView, id);
      if (editTextLink == null) {
        break missingId;
      }

      id = R.id.edit_text_title;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_counter;
      TextView txtTitleCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCounter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws otherwise.
      return new DialogCreateMenuBinding((ConstraintLayout) rootView, btnDelete, cancelButton, doneButton, editTextLink, editTextTitle, txtTitleCounter);
    }
    // For example, if only edit_text_link is absent, the three button lookups succeed and the
    // message names id/edit_text_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
