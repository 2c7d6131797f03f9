/*
 * Binds the sign-in layout to typed references: six sign-in buttons, a button container, a
 * progress indicator, logo, background and close images, and four text views. Views come either
 * from inflate, which builds the layout and passes its root to bind, or from bind applied to a
 * view tree the caller already holds. bind checks the children one by one and throws on the first
 * one it cannot find, so a returned binding has every field set. The root also fills the
 * constraintLayout field, so getRoot() and constraintLayout are the same view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.auth.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FlowAuthFragmentSignInBinding implements ViewBinding {
  /**
   * Private, read through getRoot; bind stores the same cast root here and in constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeCommunity;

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

  /**
   * Filled with the root view, not found among its children.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageAppLogo;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final AppCompatTextView tvSkipForNow;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Only bind calls this, after confirming that each of the seventeen views is non-null.
   */
  private FlowAuthFragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeCommunity, @NonNull MaterialButton btnSignInEmail,
      @NonNull MaterialButton btnSignInFacebook, @NonNull MaterialButton btnSignInGoogle,
      @NonNull MaterialButton btnSignInOauth, @NonNull MaterialButton btnSignInPhone,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView imageAppLogo,
      @NonNull AppCompatImageView imageBg, @NonNull ImageView imgClose,
      @NonNull LinearLayoutCompat layoutButtons, @NonNull CircularProgressIndicator progress,
      @NonNull AppCompatTextView tvOr, @NonNull AppCompatTextView tvSignUp,
      @NonNull AppCompatTextView tvSkipForNow, @NonNull TextView tvTermsConditions) {
    this.rootView = rootView;
    this.btnChangeCommunity = btnChangeCommunity;
    this.btnSignInEmail = btnSignInEmail;
    this.btnSignInFacebook = btnSignInFacebook;
    this.btnSignInGoogle = btnSignInGoogle;
    this.btnSignInOauth = btnSignInOauth;
    this.btnSignInPhone = btnSignInPhone;
    this.constraintLayout = constraintLayout;
    this.imageAppLogo = imageAppLogo;
    this.imageBg = imageBg;
    this.imgClose = imgClose;
    this.layoutButtons = layoutButtons;
    this.progress = progress;
    this.tvOr = tvOr;
    this.tvSignUp = tvSignUp;
    this.tvSkipForNow = tvSkipForNow;
    this.tvTermsConditions = tvTermsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthFragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root is left without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthFragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only shapes layout params, and the
    // return value stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.flow_auth_fragment_sign_in, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAuthFragmentSignInBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The block ends either in the return below or in a break, with id set to the lookup that
    // failed. With btn_sign_in_google and tv_or both absent, the google button is checked first,
    // so its id is the one reported.
    missingId: {
      id = R.id.btn_change_community;
      MaterialButton btnChangeCommunity = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCommunity == null) {
        break missingId;
      }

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

      // The cast comes after the six button lookups. A missing button is reported by id before a
      // root that is not a ConstraintLayout could fail with ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image_app_logo;
      AppCompatImageView imageAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageAppLogo == null) {
        break missingId;
      }

      id = R.id.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // CircularProgressIndicator throws ClassCastException instead of breaking out.
      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.tv_skip_for_now;
      AppCompatTextView tvSkipForNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipForNow == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      // rootView is cast again for the root slot and passed alongside constraintLayout, so both
      // fields hold the same instance.
      return new FlowAuthFragmentSignInBinding((ConstraintLayout) rootView, btnChangeCommunity,
          btnSignInEmail, btnSignInFacebook, btnSignInGoogle, btnSignInOauth, btnSignInPhone,
          constraintLayout, imageAppLogo, imageBg, imgClose, layoutButtons, progress, tvOr, tvSignUp,
          tvSkipForNow, tvTermsConditions);
    }
    // This runs only after a break, so id is always the id of a missing view, never an unset
    // value. The name has the package:type/entry form, for example ending in "id/tv_skip_for_now".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
