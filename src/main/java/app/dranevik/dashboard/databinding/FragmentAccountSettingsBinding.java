/*
 * Holds typed references to the LinearLayoutCompat root and 44 required children of the
 * fragment_account_settings layout: a toolbar, buttons, text inputs, dividers, constraint groups,
 * lists, a tab layout, a progress bar and labels. Both inflate overloads build the tree and pass
 * its root to bind. bind resolves the children one by one in a fixed order and calls the private
 * constructor only when every lookup has succeeded, so every public field is non-null for the
 * instance's whole life. Two dividers are held as nested bindings from DividerBinding.bind rather
 * than as raw views. Any missing child aborts with an exception naming its id.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.SLDivider;
import app.dranevik.coreui.databinding.DividerBinding;
import app.dranevik.dashboard.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAccountSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialToolbar appbar;

  @NonNull
  public final MaterialButton btnAcceptEmail;

  @NonNull
  public final MaterialButton btnCancelEmail;

  @NonNull
  public final MaterialButton btnCancelPassword;

  @NonNull
  public final MaterialButton btnCancelPhone;

  @NonNull
  public final MaterialButton btnDonePassword;

  @NonNull
  public final MaterialButton btnSendOtp;

  /**
   * Held as a plain View, so anything beyond View methods needs a cast. Unlike divider2 and
   * divider3, it is not wrapped in a nested binding.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the binding built from the view with id divider2, not that view itself.
   */
  @NonNull
  public final DividerBinding divider2;

  /**
   * Same nested form as divider2, built from the view with id divider3.
   */
  @NonNull
  public final DividerBinding divider3;

  /**
   * Typed as SLDivider, as are divider6 and dividerLinkedAccounts, so their own methods need no
   * cast.
   */
  @NonNull
  public final SLDivider divider5;

  @NonNull
  public final SLDivider divider6;

  @NonNull
  public final SLDivider dividerLinkedAccounts;

  /**
   * The three editTextInput fields are TextInputEditText boxes, while the textInput...Password
   * fields below are TextInputLayout containers. Entered text is read from the edit type; setError
   * and setHint belong to the layout type.
   */
  @NonNull
  public final TextInputEditText editTextInputConfirmPassword;

  @NonNull
  public final TextInputEditText editTextInputNewPassword;

  @NonNull
  public final TextInputEditText editTextInputOldPassword;

  @NonNull
  public final TextInputEditText editTextPhone;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references. groupEmailBtn and groupPhoneBtn work the same way for their own referenced views.
   */
  @NonNull
  public final Group groupChangePassword;

  @NonNull
  public final Group groupEmailBtn;

  @NonNull
  public final Group groupPhoneBtn;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  /**
   * The binding sets no adapter or layout manager on this or the other two RecyclerViews; the code
   * using the binding must set them.
   */
  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final RecyclerView rvLinkedAccounts;

  @NonNull
  public final RecyclerView rvNotification;

  /**
   * Only the reference is held here; no tabs or listeners are added by the binding.
   */
  @NonNull
  public final TabLayout tabLayoutTheme;

  @NonNull
  public final TextInputLayout textInputConfirmPassword;

  /**
   * Despite its textInput prefix, this field is a TextInputEditText, unlike the three
   * textInput...Password fields, which are TextInputLayout.
   */
  @NonNull
  public final TextInputEditText textInputEmail;

  @NonNull
  public final TextInputLayout textInputNewPassword;

  @NonNull
  public final TextInputLayout textInputOldPassword;

  @NonNull
  public final TextView tvBlockedAccounts;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvDeactivate;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvLinkedAccounts;

  @NonNull
  public final TextView tvNotificationSettings;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelectedLanguage;

  @NonNull
  public final TextView tvTheme;

  /**
   * Private, so bind is the only caller. Argument order matches the field order, and each argument
   * is stored once, unchanged.
   */
  private FragmentAccountSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialToolbar appbar, @NonNull MaterialButton btnAcceptEmail,
      @NonNull MaterialButton btnCancelEmail, @NonNull MaterialButton btnCancelPassword,
      @NonNull MaterialButton btnCancelPhone, @NonNull MaterialButton btnDonePassword,
      @NonNull MaterialButton btnSendOtp, @NonNull View divider, @NonNull DividerBinding divider2,
      @NonNull DividerBinding divider3, @NonNull SLDivider divider5, @NonNull SLDivider divider6,
      @NonNull SLDivider dividerLinkedAccounts,
      @NonNull TextInputEditText editTextInputConfirmPassword,
      @NonNull TextInputEditText editTextInputNewPassword,
      @NonNull TextInputEditText editTextInputOldPassword, @NonNull TextInputEditText editTextPhone,
      @NonNull Group groupChangePassword, @NonNull Group groupEmailBtn, @NonNull Group groupPhoneBtn,
      @NonNull ImageView imgArrowRight, @NonNull LinearProgressIndicator linearProgress,
      @NonNull RecyclerView rvLanguages, @NonNull RecyclerView rvLinkedAccounts,
      @NonNull RecyclerView rvNotification, @NonNull TabLayout tabLayoutTheme,
      @NonNull TextInputLayout textInputConfirmPassword, @NonNull TextInputEditText textInputEmail,
      @NonNull TextInputLayout textInputNewPassword, @NonNull TextInputLayout textInputOldPassword,
      @NonNull TextView tvBlockedAccounts, @NonNull TextView tvChangePassword,
      @NonNull TextView tvCountryCode, @NonNull AppCompatTextView tvDeactivate,
      @NonNull AppCompatTextView tvDelete, @NonNull TextView tvEmail,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvLanguage,
      @NonNull AppCompatTextView tvLinkedAccounts, @NonNull TextView tvNotificationSettings,
      @NonNull TextView tvPassword, @NonNull TextView tvPhone, @NonNull TextView tvSelectedLanguage,
      @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAcceptEmail = btnAcceptEmail;
    this.btnCancelEmail = btnCancelEmail;
    this.btnCancelPassword = btnCancelPassword;
    this.btnCancelPhone = btnCancelPhone;
    this.btnDonePassword = btnDonePassword;
    this.btnSendOtp = btnSendOtp;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.dividerLinkedAccounts = dividerLinkedAccounts;
    this.editTextInputConfirmPassword = editTextInputConfirmPassword;
    this.editTextInputNewPassword = editTextInputNewPassword;
    this.editTextInputOldPassword = editTextInputOldPassword;
    this.editTextPhone = editTextPhone;
    this.groupChangePassword = groupChangePassword;
    this.groupEmailBtn = groupEmailBtn;
    this.groupPhoneBtn = groupPhoneBtn;
    this.imgArrowRight = imgArrowRight;
    this.linearProgress = linearProgress;
    this.rvLanguages = rvLanguages;
    this.rvLinkedAccounts = rvLinkedAccounts;
    this.rvNotification = rvNotification;
    this.tabLayoutTheme = tabLayoutTheme;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputEmail = textInputEmail;
    this.textInputNewPassword = textInputNewPassword;
    this.textInputOldPassword = textInputOldPassword;
    this.tvBlockedAccounts = tvBlockedAccounts;
    this.tvChangePassword = tvChangePassword;
    this.tvCountryCode = tvCountryCode;
    this.tvDeactivate = tvDeactivate;
    this.tvDelete = tvDelete;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLanguage = tvLanguage;
    this.tvLinkedAccounts = tvLinkedAccounts;
    this.tvNotificationSettings = tvNotificationSettings;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object bind received, typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create layout params, so the returned root has none until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout params for the root, and
    // attaching, when requested, happens below through addView.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Both overloads finish in bind, so a layout lacking any required child fails at inflation
    // time rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow the fields' alphabetical order, so when several children are absent the
      // earliest in that order is reported. For example, with both appbar and tv_theme gone, the
      // message names appbar.
      id = R.id.appbar;
      // The variable's declared type sets the result type of findChildViewById. A view of another
      // class under this id throws ClassCastException at the assignment instead of reaching the
      // null check.
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_accept_email;
      MaterialButton btnAcceptEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptEmail == null) {
        break missingId;
      }

      id = R.id.btn_cancel_email;
      MaterialButton btnCancelEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEmail == null) {
        break missingId;
      }

      id = R.id.btn_cancel_password;
      MaterialButton btnCancelPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPassword == null) {
        break missingId;
      }

      id = R.id.btn_cancel_phone;
      MaterialButton btnCancelPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPhone == null) {
        break missingId;
      }

      id = R.id.btn_done_password;
      MaterialButton btnDonePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnDonePassword == null) {
        break missingId;
      }

      id = R.id.btn_send_otp;
      MaterialButton btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View with no nested wrapping, matching the divider field's type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      // Built right after the null check, so a nested binding is only made for a view that exists.
      // If a later lookup fails, this object is simply dropped along with the rest.
      DividerBinding binding_divider2 = DividerBinding.bind(divider2);

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }
      // Same pattern as divider2; only this binding is kept, not the raw divider3 view.
      DividerBinding binding_divider3 = DividerBinding.bind(divider3);

      id = R.id.divider5;
      SLDivider divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      SLDivider divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider_linked_accounts;
      SLDivider dividerLinkedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (dividerLinkedAccounts == null) {
        break missingId;
      }

      id = R.id.edit_text_input_confirm_password;
      TextInputEditText editTextInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_input_new_password;
      TextInputEditText editTextInputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextInputNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_input_old_password;
      TextInputEditText editTextInputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextInputOldPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_phone;
      TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.group_change_password;
      Group groupChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (groupChangePassword == null) {
        break missingId;
      }

      id = R.id.group_email_btn;
      Group groupEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupEmailBtn == null) {
        break missingId;
      }

      id = R.id.group_phone_btn;
      Group groupPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoneBtn == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.linear_progress;
      LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.rv_languages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.rv_linked_accounts;
      RecyclerView rvLinkedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvLinkedAccounts == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tab_layout_theme;
      TabLayout tabLayoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTheme == null) {
        break missingId;
      }

      id = R.id.text_input_confirm_password;
      TextInputLayout textInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      // Declared as TextInputEditText even though the neighbouring text_input ids are
      // TextInputLayout. If the layout changes this view's type, this declaration and the field
      // must change with it, or the assignment throws.
      TextInputEditText textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.text_input_new_password;
      TextInputLayout textInputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputNewPassword == null) {
        break missingId;
      }

      id = R.id.text_input_old_password;
      TextInputLayout textInputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_blocked_accounts;
      TextView tvBlockedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedAccounts == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_deactivate;
      AppCompatTextView tvDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeactivate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_linked_accounts;
      AppCompatTextView tvLinkedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedAccounts == null) {
        break missingId;
      }

      id = R.id.tv_notification_settings;
      TextView tvNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSettings == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_selected_language;
      TextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // Reached only when all 44 lookups found a view. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new FragmentAccountSettingsBinding((LinearLayoutCompat) rootView, appbar,
          btnAcceptEmail, btnCancelEmail, btnCancelPassword, btnCancelPhone, btnDonePassword,
          btnSendOtp, divider, binding_divider2, binding_divider3, divider5, divider6,
          dividerLinkedAccounts, editTextInputConfirmPassword, editTextInputNewPassword,
          editTextInputOldPassword, editTextPhone, groupChangePassword, groupEmailBtn, groupPhoneBtn,
          imgArrowRight, linearProgress, rvLanguages, rvLinkedAccounts, rvNotification,
          tabLayoutTheme, textInputConfirmPassword, textInputEmail, textInputNewPassword,
          textInputOldPassword, tvBlockedAccounts, tvChangePassword, tvCountryCode, tvDeactivate,
          tvDelete, tvEmail, tvForgotPassword, tvLanguage, tvLinkedAccounts, tvNotificationSettings,
          tvPassword, tvPhone, tvSelectedLanguage, tvTheme);
    }
    // id holds the last id assigned before the break. For example, if only tv_phone is missing,
    // the 41 earlier lookups pass and the name of R.id.tv_phone, in package:type/entry form, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a caller catching other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
