/*
 * Gives typed access to the phone sign-in screen's views, so callers can read them from fields
 * instead of looking each one up by id. Both inflate overloads build the view tree from the layout
 * and pass its root to bind. bind finds each required child by id, then either creates the object
 * or throws, naming the first id it could not find. The constructor is private, so bind is the
 * only way an instance is made. Every public field is set once there and never changes afterwards.
 */
package app.dranevik.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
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

/**
 * Implements ViewBinding so that code which only knows that interface can still reach the root
 * through getRoot. Once bind returns, every field below is non-null.
 */
public final class FlowAuthFragmentSignInPhoneBinding implements ViewBinding {
  /**
   * Stays private and is read only through getRoot, which can return it as a ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocompleteCountryCode;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final FrameLayout frameCountryCode;

  @NonNull
  public final ImageView imageAppLogo;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final ImageView imgArrowBack;

  @NonNull
  public final TextInputLayout textInputCountryCode;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final TextView textSignUp;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final View viewCountryCode;

  /**
   * Only stores the views it is given. All lookups and missing-view checks happen in bind before
   * this runs.
   */
  private FlowAuthFragmentSignInPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autocompleteCountryCode, @NonNull MaterialButton btnNext,
      @NonNull TextInputEditText editTextPhone, @NonNull FrameLayout frameCountryCode,
      @NonNull ImageView imageAppLogo, @NonNull AppCompatImageView imageBg,
      @NonNull ImageView imgArrowBack, @NonNull TextInputLayout textInputCountryCode,
      @NonNull TextInputLayout textInputPhone, @NonNull TextView textSignUp,
      @NonNull AppCompatTextView tvError, @NonNull View viewCountryCode) {
    this.rootView = rootView;
    this.autocompleteCountryCode = autocompleteCountryCode;
    this.btnNext = btnNext;
    this.editTextPhone = editTextPhone;
    this.frameCountryCode = frameCountryCode;
    this.imageAppLogo = imageAppLogo;
    this.imageBg = imageBg;
    this.imgArrowBack = imgArrowBack;
    this.textInputCountryCode = textInputCountryCode;
    this.textInputPhone = textInputPhone;
    this.textSignUp = textSignUp;
    this.tvError = tvError;
    this.viewCountryCode = viewCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthFragmentSignInPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthFragmentSignInPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater uses parent only to build matching layout
    // params, and the result is the layout's own root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.flow_auth_fragment_sign_in_phone, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAuthFragmentSignInPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The views are looked up in a fixed order. If several are missing, only the earliest one in
    // this sequence is reported, and reaching the end of the block means all twelve exist.
    missingId: {
      id = R.id.autocomplete_country_code;
      // findChildViewById returns null when no descendant of rootView has this id. The generic
      // result takes its type from the assignment, so a view of another class fails with
      // ClassCastException here instead of taking the missing-id path.
      AutoCompleteTextView autocompleteCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteCountryCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editText_phone;
      TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.frame_country_code;
      FrameLayout frameCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (frameCountryCode == null) {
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

      id = R.id.text_input_country_code;
      TextInputLayout textInputCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputCountryCode == null) {
        break missingId;
      }

      id = R.id.text_input_phone;
      TextInputLayout textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      id = R.id.text_sign_up;
      TextView textSignUp = ViewBindings.findChildViewById(rootView, id);
      if (textSignUp == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.view_country_code;
      View viewCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCountryCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, which is the type getRoot
      // promises.
      return new FlowAuthFragmentSignInPhoneBinding((ConstraintLayout) rootView,
          autocompleteCountryCode, btnNext, editTextPhone, frameCountryCode, imageAppLogo, imageBg,
          imgArrowBack, textInputCountryCode, textInputPhone, textSignUp, tvError,
          viewCountryCode);
    }
    // Example: if autocomplete_country_code is found but btn_next is not, id equals R.id.btn_next
    // at this point. getResourceName then gives its full package:id/btn_next name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
