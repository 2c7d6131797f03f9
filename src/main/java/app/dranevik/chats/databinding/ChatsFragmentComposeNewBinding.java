/*
 * Binds the chats_fragment_compose_new layout: a custom app bar, a RecyclerView and a search bar
 * under a LinearLayoutCompat root. inflate builds the tree and passes the root to bind. bind
 * resolves the three children by id in a fixed order. It returns the binding only if all are found
 * and otherwise throws, naming the first missing id.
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
import app.dranevik.coreui.customview.SLSearchBar;

public final class ChatsFragmentComposeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomAppbar appbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SLSearchBar searchBar;

  private ChatsFragmentComposeNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomAppbar appbar, @NonNull RecyclerView rv, @NonNull SLSearchBar searchBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rv = rv;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatsFragmentComposeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatsFragmentComposeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand when requested, so bind always gets the
    // layout root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.chats_fragment_compose_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatsFragmentComposeNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appbar, rv, search_bar. The first null breaks out with id still naming it, so
    // later ids are not checked.
    missingId: {
      id = R.id.appbar;
      CustomAppbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SLSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; a different root type throws
      // ClassCastException.
      return new ChatsFragmentComposeNewBinding((LinearLayoutCompat) rootView, appbar, rv,
          searchBar);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
