/*
 * Binds the item_trophylist layout: a LinearLayoutCompat root with a tv_liking text view and an
 * rv_liking RecyclerView. Only references are gathered here; the RecyclerView gets no adapter or
 * layout manager in this code. A missing child stops bind with an exception naming its id. The
 * container field is the root itself.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

public final class ItemTrophylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView rvLiking;

  @NonNull
  public final TextView tvLiking;

  private ItemTrophylistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull RecyclerView rvLiking,
      @NonNull TextView tvLiking) {
    this.rootView = rootView;
    this.container = container;
    this.rvLiking = rvLiking;
    this.tvLiking = tvLiking;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrophylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrophylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets the layout's root. When attachToParent is true,
    // the root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.item_trophylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrophylistBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id, which is then reported.
    int id;
    missingId: {
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // rv_liking is resolved before tv_liking, which decides which id the error reports when both
      // are absent.
      id = R.id.rv_liking;
      RecyclerView rvLiking = ViewBindings.findChildViewById(rootView, id);
      if (rvLiking == null) {
        break missingId;
      }

      id = R.id.tv_liking;
      TextView tvLiking = ViewBindings.findChildViewById(rootView, id);
      if (tvLiking == null) {
        break missingId;
      }

      // This repeats the container cast that already succeeded above, so it cannot fail here.
      return new ItemTrophylistBinding((LinearLayoutCompat) rootView, container, rvLiking,
          tvLiking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
