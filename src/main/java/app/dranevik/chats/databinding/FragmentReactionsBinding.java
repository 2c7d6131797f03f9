/*
 * Binds the fragment_reactions layout to two typed fields, a CustomAppbar and a RecyclerView,
 * under a LinearLayoutCompat root. inflate builds the tree and delegates to bind, which looks up
 * both ids and throws a NullPointerException naming the first one missing.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;
import app.dranevik.coreui.customview.CustomAppbar;

public final class FragmentReactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view found under R.id.appbar must be a CustomAppbar, or the assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final CustomAppbar appbar;

  @NonNull
  public final RecyclerView reactions;

  private FragmentReactionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomAppbar appbar, @NonNull RecyclerView reactions) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.reactions = reactions;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so that bind receives the layout root rather than the
    // parent; a true value is honoured afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReactionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If both views are present, binding returns. If appbar is present but reactions is not, id is
    // R.id.reactions at the break and the message names it.
    missingId: {
      id = R.id.appbar;
      CustomAppbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.reactions;
      RecyclerView reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new FragmentReactionsBinding((LinearLayoutCompat) rootView, appbar, reactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
