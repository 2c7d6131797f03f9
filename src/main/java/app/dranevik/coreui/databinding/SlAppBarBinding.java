/*
 * Binds the sl_app_bar layout, whose LinearLayoutCompat root has, among its descendants, a
 * MaterialButton, a back ImageButton, a ConstraintLayout and a title TextView. bind searches for
 * all four by id in field order and returns a binding only if each one is present. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

import com.google.android.material.button.MaterialButton;

public final class SlAppBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageButton buttonBack;

  /**
   * Unlike the same-named field in MainAppBarBinding, this view is looked up by id rather than
   * taken from the root.
   */
  @NonNull
  public final ConstraintLayout layoutAppbar;

  @NonNull
  public final TextView textTitle;

  private SlAppBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonAction, @NonNull ImageButton buttonBack,
      @NonNull ConstraintLayout layoutAppbar, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonBack = buttonBack;
    this.layoutAppbar = layoutAppbar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SlAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sl_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlAppBarBinding bind(@NonNull View rootView) {
    // Lookup order is button_action, button_back, layout_appbar, text_title; for example, with
    // only text_title missing, the first three are found and the message names text_title.
    int id;
    missingId: {
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      ConstraintLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after every lookup succeeded, so a wrong
      // root type surfaces as ClassCastException only when all four children exist.
      return new SlAppBarBinding((LinearLayoutCompat) rootView, buttonAction, buttonBack,
          layoutAppbar, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
