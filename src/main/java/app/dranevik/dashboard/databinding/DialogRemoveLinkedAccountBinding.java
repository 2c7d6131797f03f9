/*
 * Wraps the dialog_remove_linked_account layout in a typed holder whose five child views (two
 * buttons, a card and two texts) are looked up once and then reached through final fields. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by id in
 * a fixed order and either returns a fully populated binding or throws. Callers place getRoot()
 * where the dialog needs it and use the fields for text and clicks.
 */
package app.dranevik.dashboard.databinding;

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

import app.dranevik.dashboard.R;

import com.google.android.material.button.MaterialButton;

/**
 * The constructor is private and called only from bind, which returns only after every lookup has
 * succeeded, so every field of an existing instance is non-null.
 */
public final class DialogRemoveLinkedAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView tvDialogDesc;

  private DialogRemoveLinkedAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmit,
      @NonNull CardView cardContainer, @NonNull TextView dialogTitle,
      @NonNull TextView tvDialogDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cardContainer = cardContainer;
    this.dialogTitle = dialogTitle;
    this.tvDialogDesc = tvDialogDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, LayoutInflater returns the layout's own root, which is the tree
    // bind must search; with true it would return the parent instead. Passing parent still lets
    // the root take layout params from it.
    View root = inflater.inflate(R.layout.dialog_remove_linked_account, parent, false);
    // Attaching needs a non-null parent; the one-argument overload passes false and never reaches
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveLinkedAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Lookups run in field order and stop at the first failure, so only one id is ever reported:
    // if btn_cancel is found but btn_submit is not, id still holds R.id.btn_submit when the block
    // is left.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new DialogRemoveLinkedAccountBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          cardContainer, dialogTitle, tvDialogDesc);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
