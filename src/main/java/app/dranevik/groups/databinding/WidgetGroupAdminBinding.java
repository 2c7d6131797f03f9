/*
 * Binds the widget_group_admin layout: a ConstraintLayout root holding an approve TextView, a
 * CardView, an AppCompatImageView and two TextViews named for the user's name and info. inflate
 * creates a fresh copy of the layout, while bind wraps a view tree that already exists, and both
 * routes finish in bind. bind checks the five children in field order, and the private constructor
 * runs only once all five have been found. Callers therefore read the public fields directly,
 * without null checks and without repeating findViewById.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

public final class WidgetGroupAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApprove;

  /**
   * Typed as CardView, so it is used as a container or shape rather than through ImageView
   * methods.
   */
  @NonNull
  public final CardView imgIsOnline;

  @NonNull
  public final AppCompatImageView imgUserAvater;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userName;

  private WidgetGroupAdminBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApprove,
      @NonNull CardView imgIsOnline, @NonNull AppCompatImageView imgUserAvater,
      @NonNull TextView userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.imgIsOnline = imgIsOnline;
    this.imgUserAvater = imgUserAvater;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no parent layout parameters until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so that parent layout parameters
    // still apply. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_group_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it names the child that was not found,
      // for example btn_approve if the first check fails.
      id = R.id.btn_approve;
      TextView btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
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

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // at this point instead of a missing-view error.
      return new WidgetGroupAdminBinding((ConstraintLayout) rootView, btnApprove, imgIsOnline,
          imgUserAvater, userInfo, userName);
    }
    // getResourceName turns the numeric id into its full name, so the message points at the layout
    // entry that needs to be added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
