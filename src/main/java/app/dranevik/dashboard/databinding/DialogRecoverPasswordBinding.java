/*
 * Holds typed references to the cancel button, submit button and description text of the password
 * recovery dialog layout. inflate() builds the layout and passes it to bind(), which finds every
 * child by id and throws at the first one it cannot find.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import app.dranevik.dashboard.R;

public final class DialogRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView tvRecoverDesc;

  private DialogRecoverPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmit, @NonNull TextView tvRecoverDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvRecoverDesc = tvRecoverDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added later if asked, so the parent only gives
    // layout params. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecoverPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out reports exactly the first missing
    // view. Its resource name is placed in the NullPointerException message.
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

      id = R.id.tv_recover_desc;
      TextView tvRecoverDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverDesc == null) {
        break missingId;
      }

      // The root is cast, so this layout's root must be a ConstraintLayout. Any other root type
      // fails here rather than at lookup.
      return new DialogRecoverPasswordBinding((ConstraintLayout) rootView, btnCancel, btnSubmit, tvRecoverDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
