/*
 * Binds the reset-password layout to typed references: two password fields with their input
 * layouts, a confirm button, a back arrow, a logo and a background image. Callers either inflate
 * the layout, which hands the new root to bind, or call bind on an existing view tree. bind looks
 * up every child by id and returns an instance only when all are found; otherwise it throws. Every
 * reference is final, so it is fixed for the life of the binding.
 */
package app.dranevik.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.auth.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FlowAuthFragmentResetPasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and the same object as constraintLayout, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Not a child lookup: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText editTextConfirmPassword;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final ImageView imageAppLogo;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final ImageView imgArrowBack;

  @NonNull
  public final TextInputLayout textInputConfirmPassword;

  @NonNull
  public final TextInputLayout textInputPassword;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FlowAuthFragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextInputEditText editTextConfirmPassword,
      @NonNull TextInputEditText editTextPassword, @NonNull ImageView imageAppLogo,
      @NonNull AppCompatImageView imageBg, @NonNull ImageView imgArrowBack,
      @NonNull TextInputLayout textInputConfirmPassword,
      @NonNull TextInputLayout textInputPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.constraintLayout = constraintLayout;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextPassword = editTextPassword;
    this.imageAppLogo = imageAppLogo;
    this.imageBg = imageBg;
    this.imgArrowBack = imgArrowBack;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputPassword = textInputPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params, and the
    // returned view is the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.flow_auth_fragment_reset_password, parent, false);
    // A true attachToParent needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAuthFragmentResetPasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so a null result breaks out with id still naming that
    // view. Lookups run in a fixed order, so if several views are missing, the first in this order
    // is reported.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after
      // btn_confirm was found; a missing btn_confirm is reported first.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.editText_confirm_password;
      TextInputEditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editText_password;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.image_app_logo;
      ImageView imageAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageAppLogo == null) {
        break missingId;
      }

      id = R.id.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.img_arrow_back;
      ImageView imgArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowBack == null) {
        break missingId;
      }

      id = R.id.textInput_confirm_password;
      TextInputLayout textInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInput_password;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      return new FlowAuthFragmentResetPasswordBinding((ConstraintLayout) rootView, btnConfirm,
          constraintLayout, editTextConfirmPassword, editTextPassword, imageAppLogo, imageBg,
          imgArrowBack, textInputConfirmPassword, textInputPassword);
    }
    // getResourceName returns the full package:type/entry name, so a failed image_bg lookup gives
    // a message ending in "id/image_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
