/*
 * Holds a typed reference to the close button of the badge detail dialog layout. inflate() builds
 * the layout and passes it to bind(), which looks up each required child by id. It fails at once
 * if one is missing, so callers never get a half-filled binding.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

public final class DialogBadgeDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  private DialogBadgeDetailedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadgeDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards, so the parent only supplies
    // layout params. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_badge_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeDetailedBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block keeps the id of the missing view, which is turned into its resource name
    // for the exception message. The root is cast to ConstraintLayout, so the layout's root must
    // be one.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogBadgeDetailedBinding((ConstraintLayout) rootView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
