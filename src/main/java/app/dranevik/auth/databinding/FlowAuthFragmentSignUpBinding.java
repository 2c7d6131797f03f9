/*
 * Gives typed access to the sign-up screen's views: email, password and confirm-password inputs,
 * phone and country-code inputs, a tab bar, view groups and per-field error texts. inflate builds
 * the view tree and hands its root to bind. bind checks each required id in turn and either
 * creates the object or throws, naming the first id that was absent. The constraintLayout field is
 * not looked up by id; it is the root itself, so it and getRoot refer to one object. All fields
 * are set once by the private constructor and never reassigned.
 */
package app.dranevik.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.auth.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Has twenty-five public view fields. Twenty-four are found by id and one, constraintLayout, is
 * the root.
 */
public final class FlowAuthFragmentSignUpBinding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot. It is the same instance that is stored in
   * constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocompleteCountryCode;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * bind passes the root for this argument too. Changes made through this field therefore act
   * directly on the root view, not on a child of it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText editTextConfirmPassword;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final FrameLayout frameCountryCode;

  /**
   * Group is a ConstraintLayout helper, found by id like any other view. bind only checks that
   * each group exists, not which views it references.
   */
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupEmailError;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final ImageView imageAppLogo;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final ImageView imgArrowBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputLayout textInputConfirmPassword;

  @NonNull
  public final TextInputLayout textInputCountryCode;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final AppCompatTextView tvConfirmPasswordError;

  @NonNull
  public final AppCompatTextView tvEmailError;

  @NonNull
  public final AppCompatTextView tvPasswordError;

  @NonNull
  public final AppCompatTextView tvPhoneError;

  @NonNull
  public final View viewCountryCode;

  /**
   * Stores each argument unchanged. The argument order must match the call at the end of bind,
   * since many neighbouring parameters share a type and a swap would still compile.
   */
  private FlowAuthFragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autocompleteCountryCode, @NonNull MaterialButton btnNext,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull TextInputEditText editTextConfirmPassword, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextPassword, @NonNull TextInputEditText editTextPhone,
      @NonNull FrameLayout frameCountryCode, @NonNull Group groupEmail,
      @NonNull Group groupEmailError, @NonNull Group groupPhone, @NonNull ImageView imageAppLogo,
      @NonNull AppCompatImageView imageBg, @NonNull ImageView imgArrowBack,
      @NonNull TabLayout tabLayout, @NonNull TextInputLayout textInputConfirmPassword,
      @NonNull TextInputLayout textInputCountryCode, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputPassword, @NonNull TextInputLayout textInputPhone,
      @NonNull AppCompatTextView tvConfirmPasswordError, @NonNull AppCompatTextView tvEmailError,
      @NonNull AppCompatTextView tvPasswordError, @NonNull AppCompatTextView tvPhoneError,
      @NonNull View viewCountryCode) {
    this.rootView = rootView;
    this.autocompleteCountryCode = autocompleteCountryCode;
    this.btnNext = btnNext;
    this.constraintLayout = constraintLayout;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.editTextPhone = editTextPhone;
    this.frameCountryCode = frameCountryCode;
    this.groupEmail = groupEmail;
    this.groupEmailError = groupEmailError;
    this.groupPhone = groupPhone;
    this.imageAppLogo = imageAppLogo;
    this.imageBg = imageBg;
    this.imgArrowBack = imgArrowBack;
    this.tabLayout = tabLayout;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputCountryCode = textInputCountryCode;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.textInputPhone = textInputPhone;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.tvEmailError = tvEmailError;
    this.tvPasswordError = tvPasswordError;
    this.tvPhoneError = tvPhoneError;
    this.viewCountryCode = viewCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthFragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthFragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root, which bind needs.
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.flow_auth_fragment_sign_up, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAuthFragmentSignUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The ids are checked in the fixed order written below. With several views missing, only the
    // earliest in this order is named in the exception.
    missingId: {
      id = R.id.autocomplete_country_code;
      // findChildViewById returns null when no descendant of rootView has this id. A view of the
      // wrong class instead fails here with ClassCastException.
      AutoCompleteTextView autocompleteCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteCountryCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // This is not a lookup, so id is not updated. The cast runs only after
      // autocomplete_country_code and btn_next are found. A root of another type therefore throws
      // ClassCastException here, before editText_confirm_password is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.editText_confirm_password;
      TextInputEditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPassword == null) {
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

      id = R.id.group_email;
      // If group_email is absent, the exception names it even when every later view, such as
      // tab_layout, is present.
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.group_email_error;
      Group groupEmailError = ViewBindings.findChildViewById(rootView, id);
      if (groupEmailError == null) {
        break missingId;
      }

      id = R.id.group_phone;
      Group groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The confirm-password, email and password layouts use textInput_ ids, while the
      // country-code and phone layouts use text_input_ ids. Each is looked up exactly as spelled
      // here, so an id renamed in the layout must be changed here to match.
      id = R.id.textInput_confirm_password;
      TextInputLayout textInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.text_input_country_code;
      TextInputLayout textInputCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputCountryCode == null) {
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

      id = R.id.text_input_phone;
      TextInputLayout textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password_error;
      // The four error text views are required like the inputs. A layout that leaves one out fails
      // at bind, not when the error is first shown.
      AppCompatTextView tvConfirmPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_email_error;
      AppCompatTextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      AppCompatTextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      AppCompatTextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.view_country_code;
      View viewCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCountryCode == null) {
        break missingId;
      }

      // Casts the same root again for rootView. Together with the earlier cast, this makes the
      // rootView and constraintLayout fields one object.
      return new FlowAuthFragmentSignUpBinding((ConstraintLayout) rootView, autocompleteCountryCode,
          btnNext, constraintLayout, editTextConfirmPassword, editTextEmail, editTextPassword,
          editTextPhone, frameCountryCode, groupEmail, groupEmailError, groupPhone, imageAppLogo,
          imageBg, imgArrowBack, tabLayout, textInputConfirmPassword, textInputCountryCode,
          textInputEmail, textInputPassword, textInputPhone, tvConfirmPasswordError, tvEmailError,
          tvPasswordError, tvPhoneError, viewCountryCode);
    }
    // Example: if every view up to tab_layout exists but textInput_confirm_password does not, id
    // equals R.id.textInput_confirm_password here, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives an object with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
