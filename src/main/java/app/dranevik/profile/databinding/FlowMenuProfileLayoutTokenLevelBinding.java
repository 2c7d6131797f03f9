/*
 * Binds the token-level layout, whose ConstraintLayout root must contain an ImageView with the id
 * token_level_pointer. Inflating always goes through bind, so an instance exists only when that
 * view was found.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.profile.R;

public final class FlowMenuProfileLayoutTokenLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tokenLevelPointer;

  private FlowMenuProfileLayoutTokenLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tokenLevelPointer) {
    this.rootView = rootView;
    this.tokenLevelPointer = tokenLevelPointer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileLayoutTokenLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileLayoutTokenLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, because attachToRoot is false; attaching,
    // when requested, is done by the addView below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.flow_menu_profile_layout_token_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileLayoutTokenLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the pointer is missing, the throw reports R.id.token_level_pointer by its resource
      // name.
      id = R.id.token_level_pointer;
      ImageView tokenLevelPointer = ViewBindings.findChildViewById(rootView, id);
      if (tokenLevelPointer == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new FlowMenuProfileLayoutTokenLevelBinding((ConstraintLayout) rootView, tokenLevelPointer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
