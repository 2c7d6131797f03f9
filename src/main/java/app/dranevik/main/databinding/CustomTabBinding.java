/*
 * Binds custom_tab: a LinearLayout root whose icon image and text1 label use the platform ids
 * android.R.id.icon and android.R.id.text1. inflate creates the tree and calls bind. bind checks
 * both children and returns a binding, or throws a NullPointerException naming whichever id was
 * absent first.
 */
package app.dranevik.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.main.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class CustomTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeableImageView icon;

  public final TextView text1;

  private CustomTabBinding(LinearLayout rootView, ShapeableImageView icon,
      TextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still taking layout params
    // from parent. Attaching happens by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomTabBinding bind(View rootView) {
    int id;
    missingId: {
      id = android.R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only after icon was found, so a failure here always reports text1.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type throws ClassCastException.
      return new CustomTabBinding((LinearLayout) rootView, icon, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
