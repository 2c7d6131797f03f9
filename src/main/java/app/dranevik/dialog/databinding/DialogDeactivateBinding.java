/*
 * Gives typed access to the views of the dialog_deactivate layout. inflate builds the view tree
 * and passes its root to bind. bind finds the cancel button by ID and wraps the root and the
 * button in an immutable object, and getRoot hands back that same root. The root must be a
 * ConstraintLayout, because bind casts it without checking.
 */
package app.dranevik.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.dialog.R;
import com.google.android.material.button.MaterialButton;

public final class DialogDeactivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  private DialogDeactivateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeactivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_deactivate, parent, false);
    // A null parent is allowed only when attachToParent is false. The inflate call above never
    // attaches, so attaching is done here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeactivateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the single error path below, where id still
    // holds the ID of the view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new DialogDeactivateBinding((ConstraintLayout) rootView, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
