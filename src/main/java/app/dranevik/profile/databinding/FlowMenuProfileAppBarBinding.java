/*
 * Binds the flow_menu_profile_app_bar layout, a ConstraintLayout root with eight child views, to
 * typed fields. Both inflate overloads build the view tree and end in bind. bind resolves the
 * children one at a time in a fixed order and builds the binding only once all eight are found.
 * The first missing child stops the search and is reported by resource name in a
 * NullPointerException.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

public final class FlowMenuProfileAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, unlike the other icon fields, so the layout element with this id must be
   * an ImageButton or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final ImageButton appbarAccountsButton;

  @NonNull
  public final ImageView appbarAddButton;

  @NonNull
  public final ImageView appbarMoreButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView imgVerifiedStatus;

  @NonNull
  public final ImageView tokens;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView userName;

  private FlowMenuProfileAppBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton appbarAccountsButton, @NonNull ImageView appbarAddButton,
      @NonNull ImageView appbarMoreButton, @NonNull ImageView backButton,
      @NonNull ImageView imgVerifiedStatus, @NonNull ImageView tokens,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.appbarAccountsButton = appbarAccountsButton;
    this.appbarAddButton = appbarAddButton;
    this.appbarMoreButton = appbarMoreButton;
    this.backButton = backButton;
    this.imgVerifiedStatus = imgVerifiedStatus;
    this.tokens = tokens;
    this.tvNickname = tvNickname;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the XML root are not applied to the
    // returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied by hand below, so the inflater returns
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.flow_menu_profile_app_bar, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileAppBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of the labelled block skips the return and falls through to the error path,
    // with id still holding the view that was not found.
    missingId: {
      id = R.id.appbar_accounts_button;
      ImageButton appbarAccountsButton = ViewBindings.findChildViewById(rootView, id);
      if (appbarAccountsButton == null) {
        break missingId;
      }

      id = R.id.appbar_add_button;
      ImageView appbarAddButton = ViewBindings.findChildViewById(rootView, id);
      if (appbarAddButton == null) {
        break missingId;
      }

      id = R.id.appbar_more_button;
      ImageView appbarMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (appbarMoreButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img_verified_status;
      ImageView imgVerifiedStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifiedStatus == null) {
        break missingId;
      }

      id = R.id.tokens;
      ImageView tokens = ViewBindings.findChildViewById(rootView, id);
      if (tokens == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // For example, if user_name is absent, the first seven lookups succeed, id ends as
      // R.id.user_name, and the message names that resource.
      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Unchecked cast: a root element other than ConstraintLayout fails with ClassCastException
      // rather than the missing-view error.
      return new FlowMenuProfileAppBarBinding((ConstraintLayout) rootView, appbarAccountsButton,
          appbarAddButton, appbarMoreButton, backButton, imgVerifiedStatus, tokens, tvNickname,
          userName);
    }
    // The message carries the package:type/name form of the id, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
