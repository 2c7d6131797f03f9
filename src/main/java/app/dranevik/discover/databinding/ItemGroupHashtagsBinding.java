/*
 * Binds the item_group_hashtags layout, a LinearLayoutCompat root holding one required
 * RecyclerView named chips. inflate creates the tree and bind checks for that child, so a binding
 * exists only when chips was found.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

public final class ItemGroupHashtagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView chips;

  private ItemGroupHashtagsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView chips) {
    this.rootView = rootView;
    this.chips = chips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the view is returned detached, though a non-null parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_group_hashtags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupHashtagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chips;
      RecyclerView chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayoutCompat fails here
      // with ClassCastException.
      return new ItemGroupHashtagsBinding((LinearLayoutCompat) rootView, chips);
    }
    // Reached only through the break above, so id is R.id.chips and the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
