/*
 * Binds the custom_chat_badge_view layout, which has the same shape as the plain badge view: a
 * RelativeLayout root with badge, badgeCotainer, icon and text1. inflate builds the tree and calls
 * bind. bind resolves the four children in order and returns a binding, or throws a
 * NullPointerException that names the first missing id.
 */
package app.dranevik.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.main.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class CustomChatBadgeViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView badge;

  public final LinearLayout badgeCotainer;

  public final ShapeableImageView icon;

  public final TextView text1;

  private CustomChatBadgeViewBinding(RelativeLayout rootView, TextView badge,
      LinearLayout badgeCotainer, ShapeableImageView icon,
      TextView text1) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeCotainer = badgeCotainer;
    this.icon = icon;
    this.text1 = text1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomChatBadgeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomChatBadgeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only contributes layout params. attachToParent
    // then decides whether it is added. With the one-argument inflate, parent is null and nothing
    // is added.
    View root = inflater.inflate(R.layout.custom_chat_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomChatBadgeViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badgeCotainer;
      LinearLayout badgeCotainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeCotainer == null) {
        break missingId;
      }

      // icon and text1 use the platform's android.R.id values rather than this module's R ids, so
      // the layout must declare them as @android:id/icon and @android:id/text1.
      id = android.R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new CustomChatBadgeViewBinding((RelativeLayout) rootView, badge, badgeCotainer, icon,
          text1);
    }
    // Reached only by a break, with id set to the child that was null. getResourceName turns that
    // number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
