/*
 * Holds typed references to the seven required views of the pending-requests item layout, under a
 * FrameLayout root. Both inflate overloads hand the inflated root to bind, which looks up every
 * child by id and builds the holder only when all of them are present; otherwise it throws.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.profile.R;

public final class FlowMenuProfileItemPendingRequestsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnApprove;

  @NonNull
  public final AppCompatTextView btnDecline;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView imgIsOnline;

  @NonNull
  public final AppCompatImageView imgUserAvater;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, after every field has been checked non-null.
   */
  private FlowMenuProfileItemPendingRequestsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView btnApprove, @NonNull AppCompatTextView btnDecline, @NonNull ConstraintLayout container, @NonNull CardView imgIsOnline, @NonNull AppCompatImageView imgUserAvater, @NonNull TextView tvUserInfo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnDecline = btnDecline;
    this.container = container;
    this.imgIsOnline = imgIsOnline;
    this.imgUserAvater = imgUserAvater;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileItemPendingRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileItemPendingRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the item root rather than
    // the parent, while a given parent still supplies LayoutParams; attachToParent true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.flow_menu_profile_item_pending_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileItemPendingRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a miss id names the first missing view in
    // this order; each break skips the constructor and falls through to the throw below.
    missingId: {
      id = R.id.btn_approve;
      AppCompatTextView btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      AppCompatTextView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_is_online;
      CardView imgIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgIsOnline == null) {
        break missingId;
      }

      id = R.id.img_user_avater;
      AppCompatImageView imgUserAvater = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvater == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast runs only after every child was found, and throws ClassCastException if the root
      // is not a FrameLayout.
      return new FlowMenuProfileItemPendingRequestsBinding((FrameLayout) rootView, btnApprove, btnDecline, container, imgIsOnline, imgUserAvater, tvUserInfo, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If btn_approve is found but btn_decline is not, id still holds R.id.btn_decline, so the
    // message ends with that id's full resource name in the package:id/btn_decline form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
