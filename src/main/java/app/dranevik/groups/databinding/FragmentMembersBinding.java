/*
 * Inflates the fragment_members layout and keeps its root, a nested MainAppBarBinding for the
 * included app bar, and a RecyclerView. Either inflate overload ends in bind. bind finds the
 * included view, wraps it with MainAppBarBinding.bind, then finds the list. The binding is
 * returned only if every step succeeds.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

public final class FragmentMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field holds a nested binding rather than a view, so the app bar's children are reached
   * through it.
   */
  @NonNull
  public final MainAppBarBinding layoutAppbar;

  @NonNull
  public final RecyclerView members;

  private FragmentMembersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MainAppBarBinding layoutAppbar, @NonNull RecyclerView members) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
    this.members = members;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens in addView when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_appbar;
      // Fetched as a plain View because it only serves as the root handed to the nested binding.
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // Runs before the members lookup, so anything MainAppBarBinding.bind throws surfaces ahead
      // of a missing members list.
      MainAppBarBinding binding_layoutAppbar = MainAppBarBinding.bind(layoutAppbar);

      id = R.id.members;
      RecyclerView members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragmentMembersBinding((LinearLayoutCompat) rootView, binding_layoutAppbar,
          members);
    }
    // Only a null from either lookup leads here. Exceptions thrown inside the nested bind pass
    // straight through.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
