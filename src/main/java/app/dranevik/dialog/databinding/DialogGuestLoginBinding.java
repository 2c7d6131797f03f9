/*
 * Binds the dialog_guest_login layout to typed fields. inflate creates the tree and passes its
 * root to bind, which finds each of ten child views by ID and builds the binding in one
 * constructor call. The fields are final and set only there, so a binding never mixes views from
 * two trees. Lookups run in a fixed order and stop at the first absent view, throwing before any
 * binding exists.
 */
package app.dranevik.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.dialog.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DialogGuestLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind makes a ConstraintLayout root a precondition of
   * the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSignInEmail;

  @NonNull
  public final MaterialButton btnSignInFacebook;

  @NonNull
  public final MaterialButton btnSignInGoogle;

  @NonNull
  public final MaterialButton btnSignInOauth;

  @NonNull
  public final MaterialButton btnSignInPhone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvSignUp;

  private DialogGuestLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSignInEmail, @NonNull MaterialButton btnSignInFacebook, @NonNull MaterialButton btnSignInGoogle, @NonNull MaterialButton btnSignInOauth, @NonNull MaterialButton btnSignInPhone, @NonNull ImageView imgClose, @NonNull CircularProgressIndicator progress, @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvOr, @NonNull AppCompatTextView tvSignUp) {
    this.rootView = rootView;
    this.btnSignInEmail = btnSignInEmail;
    this.btnSignInFacebook = btnSignInFacebook;
    this.btnSignInGoogle = btnSignInGoogle;
    this.btnSignInOauth = btnSignInOauth;
    this.btnSignInPhone = btnSignInPhone;
    this.imgClose = imgClose;
    this.progress = progress;
    this.tvLogin = tvLogin;
    this.tvOr = tvOr;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, and the caller must
    // add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent even when not attaching lets the root's layout params be built for that
    // container.
    View root = inflater.inflate(R.layout.dialog_guest_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that found nothing.
    // Example: if the layout lacked img_close, the five button lookups succeed, id becomes
    // R.id.img_close, the lookup returns null, and the thrown message names that resource.
    missingId: {
      id = R.id.btn_sign_in_email;
      MaterialButton btnSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInEmail == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_facebook;
      MaterialButton btnSignInFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInFacebook == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_google;
      MaterialButton btnSignInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInGoogle == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_oauth;
      MaterialButton btnSignInOauth = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInOauth == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_phone;
      MaterialButton btnSignInPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInPhone == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_or;
      AppCompatTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      AppCompatTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      return new DialogGuestLoginBinding((ConstraintLayout) rootView, btnSignInEmail, btnSignInFacebook, btnSignInGoogle, btnSignInOauth, btnSignInPhone, imgClose, progress, tvLogin, tvOr, tvSignUp);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message, and the method throws rather than return a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
