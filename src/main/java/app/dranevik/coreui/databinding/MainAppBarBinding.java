/*
 * Binds the main_app_bar layout: a ConstraintLayout root with a back ImageButton and a title
 * TextView. inflate builds the tree and passes it to bind. bind looks up both children by id and
 * throws a NullPointerException naming the first one that is absent, so a returned binding has
 * every field set.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class MainAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  /**
   * Refers to the root view itself rather than a separate child; it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutAppbar;

  @NonNull
  public final TextView textTitle;

  private MainAppBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonBack,
      @NonNull ConstraintLayout layoutAppbar, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.layoutAppbar = layoutAppbar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAppBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the id that failed; button_back is
    // checked before text_title, so if both are absent only button_back is named.
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // This cast runs only after button_back is found; a root that is not a ConstraintLayout then
      // throws ClassCastException.
      ConstraintLayout layoutAppbar = (ConstraintLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new MainAppBarBinding((ConstraintLayout) rootView, buttonBack, layoutAppbar, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
