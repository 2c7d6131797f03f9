/*
 * Gives typed access to the views of the widget_explode_group_chat layout: three text views under
 * a ConstraintLayout root. Both inflate overloads build the tree and give its root to bind. bind
 * looks up each child by ID, and the private constructor is reached only when all three lookups
 * returned a view. A binding can therefore never hold a null view field, and a missing view
 * surfaces as a NullPointerException when bind is called.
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
public final class WidgetExplodeGroupChatBinding implements ViewBinding {
  /**
   * Same object as the argument to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView switchExplode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLeaveGroup;

  private WidgetExplodeGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView switchExplode, @NonNull TextView tvDescription,
      @NonNull TextView tvLeaveGroup) {
    this.rootView = rootView;
    this.switchExplode = switchExplode;
    this.tvDescription = tvDescription;
    this.tvLeaveGroup = tvLeaveGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExplodeGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetExplodeGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params and returns the layout's own root,
    // because attachToRoot is false; attaching happens on the next line when requested.
    View root = inflater.inflate(R.layout.widget_explode_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetExplodeGroupChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Order matters for error reporting: the first ID not found is the one named, so if both
      // switch_explode and tv_leave_group are absent, the exception mentions switch_explode.
      id = R.id.switch_explode;
      TextView switchExplode = ViewBindings.findChildViewById(rootView, id);
      if (switchExplode == null) {
        break missingId;
      }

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

      // ClassCastException results if the root is not a ConstraintLayout.
      return new WidgetExplodeGroupChatBinding((ConstraintLayout) rootView, switchExplode,
          tvDescription, tvLeaveGroup);
    }
    // Gives the symbolic resource name of the ID still held in id, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
