/*
 * Wraps the mentions layout, whose ConstraintLayout root is the only view it exposes. Inflating
 * goes through bind like the other bindings, but no child ids are looked up, so bind cannot fail
 * on a missing view.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dranevik.profile.R;

public final class FlowMenuProfileFragmentMentionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FlowMenuProfileFragmentMentionsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileFragmentMentionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileFragmentMentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_menu_profile_fragment_mentions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileFragmentMentionsBinding bind(@NonNull View rootView) {
    // Despite the @NonNull mark, a null root is rejected here by name. Any non-null root that is
    // not a ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlowMenuProfileFragmentMentionsBinding((ConstraintLayout) rootView);
  }
}
