/*
 * Binds the chat_selected_item_holder layout, whose root is itself a RecyclerView. bind does no
 * child lookups. It casts the root and stores it twice, as the binding root and as
 * rvSelectedItems. inflate builds the tree and passes it to bind like the other bindings.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dranevik.chats.R;

public final class ChatSelectedItemHolderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSelectedItems;

  private ChatSelectedItemHolderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSelectedItems) {
    this.rootView = rootView;
    this.rvSelectedItems = rvSelectedItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSelectedItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSelectedItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches if asked, so the RecyclerView root is what bind receives.
    View root = inflater.inflate(R.layout.chat_selected_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSelectedItemHolderBinding bind(@NonNull View rootView) {
    // No lookup here would dereference rootView, and casting null succeeds. This check is
    // therefore what keeps a null root from ending up in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object goes into both fields. The cast throws ClassCastException if the layout's
    // root is not a RecyclerView.
    RecyclerView rvSelectedItems = (RecyclerView) rootView;

    return new ChatSelectedItemHolderBinding((RecyclerView) rootView, rvSelectedItems);
  }
}
