/*
 * Wraps the item_text_small layout, a LinearLayoutCompat root containing a TextView tv_title. The
 * root is also exposed as llText, so llText and getRoot are the same view. Both inflate overloads
 * end in bind, which casts the root, finds the title and either returns a binding or throws naming
 * the missing ID.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class ItemTextSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llText;

  @NonNull
  public final TextView tvTitle;

  private ItemTextSmallBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemTextSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before the
      // title lookup.
      LinearLayoutCompat llText = (LinearLayoutCompat) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTextSmallBinding((LinearLayoutCompat) rootView, llText, tvTitle);
    }
    // Reached only through break; id then holds R.id.tv_title, the single lookup, so the message
    // ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
