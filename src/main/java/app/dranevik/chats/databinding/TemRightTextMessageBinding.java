/*
 * Wraps the root of the tem_right_text_message layout, which exposes no child views, so bind does
 * nothing but check and cast the root. Inflation builds the tree, attaches it to the parent when
 * asked, and passes the root to bind.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dranevik.chats.R;

/**
 * This class is a generated View Binding class that implements an interface to access the views in the 
 * given layout resource.
 */
@SuppressWarnings("all")
public final class TemRightTextMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TemRightTextMessageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemRightTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemRightTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tem_right_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemRightTextMessageBinding bind(@NonNull View rootView) {
    // The parameter is marked NonNull, yet this check still turns a null root into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a ConstraintLayout.
    return new TemRightTextMessageBinding((ConstraintLayout) rootView);
  }
}
