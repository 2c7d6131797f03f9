/*
 * Gives typed access to the views of the widget_explode_broadcast layout: three text views found
 * by ID, plus the ConstraintLayout root, which is exposed as container. Inflation creates the tree
 * and passes its root to bind. bind resolves the children, and the private constructor runs only
 * when all of them were found. Because container is the root itself, the binding holds that one
 * object twice, once behind getRoot and once as a public field.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;

/**
 * This class is a generated View Binding class that implements an interface to access the views in the 
 * given layout resource.
 */
@SuppressWarnings("all")
public final class WidgetExplodeBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonExplode;

  /**
   * Not a child lookup; bind sets it to the root view, so container and getRoot always return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLeaveGroup;

  private WidgetExplodeBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonExplode, @NonNull ConstraintLayout container,
      @NonNull TextView tvDescription, @NonNull TextView tvLeaveGroup) {
    this.rootView = rootView;
    this.buttonExplode = buttonExplode;
    this.container = container;
    this.tvDescription = tvDescription;
    this.tvLeaveGroup = tvLeaveGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExplodeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetExplodeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, comes back; the parent still
    // supplies layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.widget_explode_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetExplodeBroadcastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups stop at the first miss, and that ID is the one reported; if button_explode is
      // absent, tv_description and tv_leave_group are never searched.
      id = R.id.button_explode;
      TextView buttonExplode = ViewBindings.findChildViewById(rootView, id);
      if (buttonExplode == null) {
        break missingId;
      }

      // Uses the root directly, so this entry cannot be missing and needs no ID; it sits between
      // two lookups but never changes which ID gets reported.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_leave_group;
      TextView tvLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveGroup == null) {
        break missingId;
      }

      // The root is cast here and again above; either cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new WidgetExplodeBroadcastBinding((ConstraintLayout) rootView, buttonExplode, container,
          tvDescription, tvLeaveGroup);
    }
    // id still holds the ID that caused the break, and its resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
