/*
 * Wraps the inflated OTP entry layout and holds typed references to its nine child views: next and
 * resend buttons, the OTP input field and its layout, logo and background images, back arrow,
 * error text and terms text. inflate inflates the layout resource and passes the root to bind, and
 * bind can also be called directly on a view that is already inflated. bind looks up every child
 * by ID in a fixed order and throws a NullPointerException naming the first missing ID, so a
 * returned binding never has a null field. The root view is cast to ConstraintLayout, so the
 * layout's top element must be one.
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

public final class FlowAuthFragmentOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final TextInputEditText editTextOtp;

  @NonNull
  public final ImageView imageAppLogo;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final ImageView imgArrowBack;

  @NonNull
  public final TextInputLayout textInputOtp;

  @NonNull
  public final AppCompatTextView tvOtpError;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Private; bind is the only caller, and it calls this only once all nine views have been found.
   */
  private FlowAuthFragmentOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextView btnResend,
      @NonNull TextInputEditText editTextOtp, @NonNull ImageView imageAppLogo,
      @NonNull AppCompatImageView imageBg, @NonNull ImageView imgArrowBack,
      @NonNull TextInputLayout textInputOtp, @NonNull AppCompatTextView tvOtpError,
      @NonNull TextView tvTermsConditions) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnResend = btnResend;
    this.editTextOtp = editTextOtp;
    this.imageAppLogo = imageAppLogo;
    this.imageBg = imageBg;
    this.imgArrowBack = imgArrowBack;
    this.textInputOtp = textInputOtp;
    this.tvOtpError = tvOtpError;
    this.tvTermsConditions = tvTermsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthFragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthFragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root instead of the
    // parent. When attachToParent is true the root is added by hand, and a null parent then fails
    // at addView.
    View root = inflater.inflate(R.layout.flow_auth_fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAuthFragmentOtpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both btn_resend and tv_otp_error
      // were absent, the break happens at btn_resend and only that ID is reported.
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.editText_otp;
      TextInputEditText editTextOtp = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp == null) {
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

      id = R.id.textInput_otp;
      TextInputLayout textInputOtp = ViewBindings.findChildViewById(rootView, id);
      if (textInputOtp == null) {
        break missingId;
      }

      id = R.id.tv_otp_error;
      AppCompatTextView tvOtpError = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpError == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. If the root is not a ConstraintLayout, the
      // cast throws a ClassCastException rather than the missing-view error.
      return new FlowAuthFragmentOtpBinding((ConstraintLayout) rootView, btnNext, btnResend,
          editTextOtp, imageAppLogo, imageBg, imgArrowBack, textInputOtp, tvOtpError,
          tvTermsConditions);
    }
    // id holds the ID of the failed lookup; getResourceName turns it into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
