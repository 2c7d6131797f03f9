/*
 * Gives typed access to the views of the dialog_discover_with_description layout. inflate builds
 * the layout, can add it to a parent, and then hands the root to bind. bind finds each required
 * child by id and stores all five in one immutable object whose getRoot returns the layout root.
 * If any child is absent, bind stops with a NullPointerException that names that id's resource, so
 * a broken layout fails at binding rather than at first use.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

import com.google.android.material.button.MaterialButton;

public final class DialogDiscoverWithDescriptionBinding implements ViewBinding {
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

  @NonNull
  public final Guideline guideline;

  private DialogDiscoverWithDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView dialogDescription,
      @NonNull TextView dialogTitle, @NonNull MaterialButton doneButton,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.doneButton = doneButton;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscoverWithDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams from the root's layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscoverWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutParams are still made from it.
    // Attaching is done by hand below, so bind receives the layout root and not the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R.layout.dialog_discover_with_description, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscoverWithDescriptionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cancel_button;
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, after every child has been found.
      return new DialogDiscoverWithDescriptionBinding((ConstraintLayout) rootView, cancelButton,
          dialogDescription, dialogTitle, doneButton, guideline);
    }
    // id still holds the id that failed. For example, if cancel_button is found but
    // dialog_description is not, the message names dialog_description and later children are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
