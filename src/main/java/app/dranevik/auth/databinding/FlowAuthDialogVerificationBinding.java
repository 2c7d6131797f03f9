/*
 * Gives typed access to the three TextViews tvEmail, tvResend and tvSignIn in the
 * flow_auth_dialog_verification layout. Instances come only from bind, called directly or through
 * inflate, and exist only when all three views were found under a ConstraintLayout root.
 */
package app.dranevik.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.auth.R;

public final class FlowAuthDialogVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSignIn;

  private FlowAuthDialogVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEmail, @NonNull TextView tvResend, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
    this.tvResend = tvResend;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthDialogVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthDialogVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters; the root is attached solely by the
    // later addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.flow_auth_dialog_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAuthDialogVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a miss reaches the throw carrying that id; e.g. if tv_email
    // and tv_resend are found but tv_sign_in is not, the message ends with tv_sign_in's resource
    // name.
    missingId: {
      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when the layout's root is
      // another view type.
      return new FlowAuthDialogVerificationBinding((ConstraintLayout) rootView, tvEmail, tvResend, tvSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
