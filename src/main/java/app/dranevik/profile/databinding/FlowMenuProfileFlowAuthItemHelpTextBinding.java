/*
 * Binds the flow_menu_profile_flow_auth_item_help_text layout, whose root is a LinearLayoutCompat
 * with a tv_title child. inflate builds the tree and passes its root to bind. bind exposes the
 * root twice, through getRoot and as llText, and it throws when tv_title is absent.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

public final class FlowMenuProfileFlowAuthItemHelpTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llText;

  @NonNull
  public final TextView tvTitle;

  private FlowMenuProfileFlowAuthItemHelpTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llText = llText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileFlowAuthItemHelpTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileFlowAuthItemHelpTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_menu_profile_flow_auth_item_help_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileFlowAuthItemHelpTextBinding bind(@NonNull View rootView) {
    // The root view itself is the llText container.
    LinearLayoutCompat llText = (LinearLayoutCompat) rootView;

    int id;
    // Only tv_title is looked up, because findChildViewById never matches the root it is given;
    // llText is instead taken by casting the root.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llText end up holding the same object, so a change made through either one
      // affects the other.
      return new FlowMenuProfileFlowAuthItemHelpTextBinding((LinearLayoutCompat) rootView, llText,
          tvTitle);
    }
    // The only id that can reach this point is R.id.tv_title, so the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
