/*
 * Binds flow_menu_profile_dialog_main_choose_action, a ConstraintLayout root with cancel and done
 * MaterialButtons, a CardView and a title TextView. inflate builds the view tree and passes it to
 * bind, which looks up the four children in order. The binding is created only when every child is
 * found. Otherwise the id of the first missing child goes into a NullPointerException message.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

import com.google.android.material.button.MaterialButton;

public final class FlowMenuProfileDialogMainChooseActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final MaterialButton doneButton;

  private FlowMenuProfileDialogMainChooseActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull CardView cardContainer,
      @NonNull TextView dialogTitle, @NonNull MaterialButton doneButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardContainer = cardContainer;
    this.dialogTitle = dialogTitle;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileDialogMainChooseActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached view whose root
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileDialogMainChooseActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is this layout's root, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.flow_menu_profile_dialog_main_choose_action, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileDialogMainChooseActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is cancel_button, card_container, dialog_title, done_button. For example, if only
    // done_button is absent, three lookups succeed and id is R.id.done_button when the block is
    // left.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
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

      // The unchecked cast means a root other than ConstraintLayout surfaces as
      // ClassCastException.
      return new FlowMenuProfileDialogMainChooseActionBinding((ConstraintLayout) rootView,
          cancelButton, cardContainer, dialogTitle, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
