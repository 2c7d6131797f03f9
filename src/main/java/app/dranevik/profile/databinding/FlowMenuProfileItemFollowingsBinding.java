/*
 * Wraps a view inflated from R.layout.flow_menu_profile_item_followings and exposes followButton,
 * imgIsOnline, imgUserAvater and userName next to container. The layout's root must be a
 * ConstraintLayout. Inflation routes through bind, which casts the root first and then checks each
 * child in turn. It either returns a fully populated binding or throws for the first id not found.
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

public final class FlowMenuProfileItemFollowingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; it is the root itself, not a child found by id, so it cannot be
   * missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView followButton;

  @NonNull
  public final CardView imgIsOnline;

  @NonNull
  public final AppCompatImageView imgUserAvater;

  @NonNull
  public final TextView userName;

  private FlowMenuProfileItemFollowingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView followButton,
      @NonNull CardView imgIsOnline, @NonNull AppCompatImageView imgUserAvater,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.followButton = followButton;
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
  public static FlowMenuProfileItemFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileItemFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent, when given, only to create the root's layout params, and returns
    // the root itself because attachment is false here. The addView below performs the attach when
    // asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.flow_menu_profile_item_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileItemFollowingsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can report which view is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even if every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.follow_button;
      AppCompatTextView followButton = ViewBindings.findChildViewById(rootView, id);
      // Any of the four misses jumps past the return straight to the throw, so no partially filled
      // binding is ever created.
      if (followButton == null) {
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

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new FlowMenuProfileItemFollowingsBinding((ConstraintLayout) rootView, container,
          followButton, imgIsOnline, imgUserAvater, userName);
    }
    // The message reports whichever id was assigned last before the break. For example, if
    // user_name alone is absent, the three earlier lookups pass and the name of R.id.user_name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
