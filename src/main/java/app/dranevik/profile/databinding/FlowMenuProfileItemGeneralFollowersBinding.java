/*
 * Wraps a view inflated from R.layout.flow_menu_profile_item_general_followers and exposes
 * btnFollow, imgIsOnline, imgUserAvater and userName as typed fields, plus container. The layout's
 * root must be a ConstraintLayout. Both inflate overloads finish in bind, which can also bind a
 * view inflated elsewhere. bind verifies the children one by one and throws on the first that is
 * absent.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FlowMenuProfileItemGeneralFollowersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnFollow;

  /**
   * Refers to the root view itself, cast in bind, so it is always identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView imgIsOnline;

  @NonNull
  public final AppCompatImageView imgUserAvater;

  @NonNull
  public final TextView userName;

  private FlowMenuProfileItemGeneralFollowersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnFollow, @NonNull ConstraintLayout container,
      @NonNull CardView imgIsOnline, @NonNull AppCompatImageView imgUserAvater,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.container = container;
    this.imgIsOnline = imgIsOnline;
    this.imgUserAvater = imgUserAvater;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileItemGeneralFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static FlowMenuProfileItemGeneralFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the new root, which bind needs.
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.flow_menu_profile_item_general_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileItemGeneralFollowersBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can report which view is missing.
    int id;
    // The order of lookups decides which id the exception names. btn_follow is checked first, so
    // if both btn_follow and user_name are absent, only btn_follow is reported.
    missingId: {
      id = R.id.btn_follow;
      AppCompatTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // This cast sits between lookups, so a missing btn_follow is reported before a wrong root
      // type would raise ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The same root is passed both as rootView and, already cast, as container.
      return new FlowMenuProfileItemGeneralFollowersBinding((ConstraintLayout) rootView, btnFollow,
          container, imgIsOnline, imgUserAvater, userName);
    }
    // The resource name of the id held when the block was left becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
