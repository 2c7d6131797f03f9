/*
 * Binds the email sign-in layout to typed references: email and password fields with their input
 * layouts, separate email and password error text views, a next button, and text views for
 * sign-up, forgot-password, resend and terms. inflate builds the layout and passes its root to
 * bind. bind finds each child by id and either returns a binding whose fields are all non-null or
 * throws naming the first missing view. The root is a ConstraintLayout exposed through getRoot,
 * and the references never change after construction.
 */
package app.dranevik.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.auth.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FlowAuthFragmentSignInEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final AppCompatImageView imageAppLogo;

  /**
   * Declared as a plain ImageView here, so bind accepts any ImageView subclass under image_bg.
   */
  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imgArrowBack;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextView textSignUp;

  @NonNull
  public final AppCompatTextView tvEmailError;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final AppCompatTextView tvPasswordError;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Reached only from bind, once all fifteen lookups have succeeded.
   */
  private FlowAuthFragmentSignInEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextPassword, @NonNull AppCompatImageView imageAppLogo,
      @NonNull ImageView imageBg, @NonNull ImageView imgArrowBack,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputPassword,
      @NonNull TextView textSignUp, @NonNull AppCompatTextView tvEmailError,
      @NonNull TextView tvForgot, @NonNull AppCompatTextView tvPasswordError,
      @NonNull TextView tvResend, @NonNull TextView tvTermsConditions) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.imageAppLogo = imageAppLogo;
    this.imageBg = imageBg;
    this.imgArrowBack = imgArrowBack;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.textSignUp = textSignUp;
    this.tvEmailError = tvEmailError;
    this.tvForgot = tvForgot;
    this.tvPasswordError = tvPasswordError;
    this.tvResend = tvResend;
    this.tvTermsConditions = tvTermsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthFragmentSignInEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthFragmentSignInEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply, while the
    // inflater still returns the layout root for bind.
    View root = inflater.inflate(R.layout.flow_auth_fragment_sign_in_email, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAuthFragmentSignInEmailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break always leaves it naming the view that was not
    // found. Lookups follow a fixed order, so only the first missing view in that order is
    // reported.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editText_email;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editText_password;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.image_app_logo;
      AppCompatImageView imageAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageAppLogo == null) {
        break missingId;
      }

      id = R.id.image_bg;
      // The lookup result is cast to the declared type on assignment. A view under image_bg that
      // is not an ImageView throws ClassCastException rather than reaching the missing-view
      // report.
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.img_arrow_back;
      ImageView imgArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowBack == null) {
        break missingId;
      }

      id = R.id.textInput_email;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInput_password;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.text_sign_up;
      TextView textSignUp = ViewBindings.findChildViewById(rootView, id);
      if (textSignUp == null) {
        break missingId;
      }

      id = R.id.tv_email_error;
      AppCompatTextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      AppCompatTextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      // There is no separate constraintLayout field, so the root is cast here for the first time.
      // A root of another type fails with ClassCastException only after every child was found.
      return new FlowAuthFragmentSignInEmailBinding((ConstraintLayout) rootView, btnNext,
          editTextEmail, editTextPassword, imageAppLogo, imageBg, imgArrowBack, textInputEmail,
          textInputPassword, textSignUp, tvEmailError, tvForgot, tvPasswordError, tvResend,
          tvTermsConditions);
    }
    // getResourceName gives package:type/entry, so a missing tv_resend produces a message ending
    // in "id/tv_resend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
