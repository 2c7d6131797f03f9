/*
 * Binds the dialog_main_choose_action layout, a title between cancel and done buttons, to typed
 * fields. Both inflate paths end in bind. bind builds the binding only once all three children are
 * found and otherwise throws, naming the missing id.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.groups.R;
import com.google.android.material.button.MaterialButton;

public final class DialogMainChooseActionBinding implements ViewBinding {
  /**
   * Private and exposed by getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final MaterialButton doneButton;

  private DialogMainChooseActionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancelButton, @NonNull TextView dialogTitle, @NonNull MaterialButton doneButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainChooseActionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here also rules out attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainChooseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the optional attach is done
    // separately with addView.
    View root = inflater.inflate(R.layout.dialog_main_choose_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainChooseActionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being searched for, so breaking out reports the first absent one,
    // checked in the order cancel_button, dialog_title, done_button.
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

      // The cast throws ClassCastException unless the bound root is a ConstraintLayout.
      return new DialogMainChooseActionBinding((ConstraintLayout) rootView, cancelButton, dialogTitle, doneButton);
    }
    // With done_button absent, for example, the message ends with id/done_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
