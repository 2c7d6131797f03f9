/*
 * Binds the custom_badge_view layout: a RelativeLayout root that holds the badge TextView, the
 * badgeCotainer LinearLayout, an icon image and a text1 label. inflate creates the view tree and
 * passes it to bind. bind looks up each child and either returns a binding that holds all four or
 * throws a NullPointerException naming the first one it could not find.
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

public final class CustomBadgeViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView badge;

  public final LinearLayout badgeCotainer;

  public final ShapeableImageView icon;

  public final TextView text1;

  private CustomBadgeViewBinding(RelativeLayout rootView, TextView badge,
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

  public static CustomBadgeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomBadgeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. The view is added below only when asked, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.custom_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomBadgeViewBinding bind(View rootView) {
    int id;
    // Children are checked in field order, and id always holds the one being looked up, so a break
    // leaves it on the first missing child. For example, if badge is found but badgeCotainer is
    // not, the message names badgeCotainer and icon is never searched.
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

      return new CustomBadgeViewBinding((RelativeLayout) rootView, badge, badgeCotainer, icon,
          text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
