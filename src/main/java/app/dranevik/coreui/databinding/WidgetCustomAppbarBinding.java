/*
 * Holds typed references to the ConstraintLayout root and seven child views of the
 * widget_custom_appbar layout, so callers reach them without their own id lookups. The inflate
 * overloads build the view tree from that layout and pass it to bind. bind looks up each child by
 * id in a fixed order and hands all of them to the private constructor. bind also accepts a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout holding every required id;
 * otherwise it throws rather than returning a partly filled object.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class WidgetCustomAppbarBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView additionalIcon;

  @NonNull
  public final TextView additionalText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final ImageView secondAdditionalIcon;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, which calls it only after all seven lookups
   * succeeded; no field is ever null.
   */
  private WidgetCustomAppbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView additionalIcon, @NonNull TextView additionalText, @NonNull View divider,
      @NonNull LinearProgressIndicator linearProgress, @NonNull ImageView navigationIcon,
      @NonNull ImageView secondAdditionalIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalIcon = additionalIcon;
    this.additionalText = additionalText;
    this.divider = divider;
    this.linearProgress = linearProgress;
    this.navigationIcon = navigationIcon;
    this.secondAdditionalIcon = secondAdditionalIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build the root's layout params, with attach
    // turned off; attaching happens through addView below, so with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.widget_custom_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomAppbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.additional_icon;
      ImageView additionalIcon = ViewBindings.findChildViewById(rootView, id);
      if (additionalIcon == null) {
        break missingId;
      }

      id = R.id.additional_text;
      TextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linear_progress;
      // findChildViewById returns whatever type the local asks for, so a view with this id that is
      // not a LinearProgressIndicator fails with ClassCastException here instead of breaking to
      // the error.
      LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.second_additional_icon;
      ImageView secondAdditionalIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondAdditionalIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; a different root type throws
      // ClassCastException even when every child was found.
      return new WidgetCustomAppbarBinding((ConstraintLayout) rootView, additionalIcon,
          additionalText, divider, linearProgress, navigationIcon, secondAdditionalIcon, title);
    }
    // Only the first missing id in lookup order is reported: with both divider and title absent,
    // the message names divider, since the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
