/*
 * Binds custom_profile_tab: a LinearLayout root with an icon image and a text1 label, both found
 * through platform android.R.id ids. inflate builds the tree and hands it to bind. bind resolves
 * the two children, then returns a binding or throws a NullPointerException that names the missing
 * id.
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

public final class CustomProfileTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeableImageView icon;

  public final TextView text1;

  private CustomProfileTabBinding(LinearLayout rootView,
      ShapeableImageView icon, TextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomProfileTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomProfileTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that a non-null parent supplies layout params only. The view
    // is added to parent below when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_profile_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomProfileTabBinding bind(View rootView) {
    int id;
    // If icon is missing, id still equals android.R.id.icon when the block is left, so the message
    // names icon and text1 is never looked up.
    missingId: {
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

      // The cast requires the layout root to be a LinearLayout.
      return new CustomProfileTabBinding((LinearLayout) rootView, icon, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
