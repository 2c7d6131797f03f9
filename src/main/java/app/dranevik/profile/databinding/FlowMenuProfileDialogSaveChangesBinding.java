/*
 * Binds the four child views of the flow_menu_profile_dialog_save_changes layout, under a
 * ConstraintLayout root, to public final fields. inflate creates the tree and delegates to bind.
 * bind resolves btn_leave, btn_save, card_container and dialog_title in that order, and it either
 * returns a complete binding or throws NullPointerException naming the first id it could not find.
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

public final class FlowMenuProfileDialogSaveChangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLeave;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Reached only from bind after all four lookups return non-null views, so no field is ever null.
   */
  private FlowMenuProfileDialogSaveChangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLeave, @NonNull MaterialButton btnSave,
      @NonNull CardView cardContainer, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.btnSave = btnSave;
    this.cardContainer = cardContainer;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileDialogSaveChangesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileDialogSaveChangesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and is added to the parent only when
    // attachToParent is true; a null parent combined with true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.flow_menu_profile_dialog_save_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileDialogSaveChangesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from this block leaves id set to the lookup that failed; the code after the block
    // relies on that value to build the message.
    missingId: {
      id = R.id.btn_leave;
      // The generic result is cast to MaterialButton on assignment, so a view of a different class
      // with this id throws ClassCastException here.
      MaterialButton btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      // The cast means bind accepts only a root that is a ConstraintLayout.
      return new FlowMenuProfileDialogSaveChangesBinding((ConstraintLayout) rootView, btnLeave,
          btnSave, cardContainer, dialogTitle);
    }
    // For example, if btn_leave and dialog_title are both missing, only btn_leave is reported,
    // because its lookup runs first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
