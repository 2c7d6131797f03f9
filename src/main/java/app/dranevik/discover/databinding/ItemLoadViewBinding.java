/*
 * Binds the item_load_view layout, a RelativeLayout root containing a ProgressBar. inflate builds
 * the view and bind finds the bar, giving a binding whose rvChild field and getRoot both return
 * the root.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

public final class ItemLoadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Shares its object with rootView, so changes through either field reach the same view.
   */
  @NonNull
  public final RelativeLayout rvChild;

  private ItemLoadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rvChild) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.rvChild = rvChild;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_load_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressbar;
      // This is the only lookup, and when no descendant has the progressbar id the method throws
      // and names it.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // rvChild is the root itself, taken by cast because the child lookup never examines the
      // root. A root of another class fails here with ClassCastException.
      RelativeLayout rvChild = (RelativeLayout) rootView;

      return new ItemLoadViewBinding((RelativeLayout) rootView, progressbar, rvChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
