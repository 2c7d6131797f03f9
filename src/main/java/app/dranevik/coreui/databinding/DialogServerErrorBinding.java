/*
 * Binds the dialog_server_error layout, whose ConstraintLayout root holds four TextViews: a title,
 * an error title, an error code and an OK control. The inflate overloads hand the inflated tree to
 * bind, which resolves each child ID in turn and constructs the binding only when all four exist.
 * A missing ID ends bind with a NullPointerException carrying that ID's resource name. Layout IDs
 * are snake_case while the fields are camelCase, so btn_ok is read as btnOk.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class DialogServerErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The OK control is typed as a TextView, so click handling and styling go through TextView, not
   * Button.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogServerErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView tvErrorCode, @NonNull TextView tvErrorTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorTitle = tvErrorTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the attach decision below is explicit; passing attachToParent
    // true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerErrorBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks here to the throw below, with id still naming that
    // lookup.
    missingId: {
      id = R.id.btn_ok;
      // Lookups run in the order btn_ok, tv_error_code, tv_error_title, tv_title, which sets which
      // ID is reported when more than one is missing.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even though all
      // four children were found.
      return new DialogServerErrorBinding((ConstraintLayout) rootView, btnOk, tvErrorCode,
          tvErrorTitle, tvTitle);
    }
    // For a layout lacking tv_title, id holds R.id.tv_title here and the name ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
