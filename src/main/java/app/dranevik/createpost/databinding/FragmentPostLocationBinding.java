/*
 * Holds typed references to the fragment_post_location layout: a LinearLayoutCompat root with a
 * RecyclerView, an SLAppbar and an SLSearchBar. Either inflate overload inflates the layout and
 * hands it to bind. bind resolves the three children by id in a fixed order and either returns a
 * fully populated, immutable binding or throws NullPointerException naming the missing id. No
 * state is kept beyond the four final view references.
 */
package app.dranevik.createpost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.SLAppbar;
import app.dranevik.coreui.customview.SLSearchBar;
import app.dranevik.createpost.R;

public final class FragmentPostLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewLocation;

  @NonNull
  public final SLAppbar slAppbar;

  @NonNull
  public final SLSearchBar slSearchbar;

  private FragmentPostLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewLocation, @NonNull SLAppbar slAppbar,
      @NonNull SLSearchBar slSearchbar) {
    this.rootView = rootView;
    this.recyclerViewLocation = recyclerViewLocation;
    this.slAppbar = slAppbar;
    this.slSearchbar = slSearchbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be applied; attachment is done manually
    // so the returned root is always this layout's own view.
    View root = inflater.inflate(R.layout.fragment_post_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recyclerView_location, sl_appbar, sl_searchbar; if both the appbar and the
    // search bar are absent, only sl_appbar is reported because the block exits at the first null.
    missingId: {
      id = R.id.recyclerView_location;
      RecyclerView recyclerViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocation == null) {
        break missingId;
      }

      id = R.id.sl_appbar;
      SLAppbar slAppbar = ViewBindings.findChildViewById(rootView, id);
      if (slAppbar == null) {
        break missingId;
      }

      id = R.id.sl_searchbar;
      SLSearchBar slSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (slSearchbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new FragmentPostLocationBinding((LinearLayoutCompat) rootView, recyclerViewLocation,
          slAppbar, slSearchbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
