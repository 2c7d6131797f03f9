/*
 * Wraps the default_chat_search_bar_item layout. Its root view is itself the SLSearchBar, so bind
 * does no child lookups. It only checks the view for null and casts it, and both fields end up
 * holding the same view.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dranevik.chats.R;
import app.dranevik.coreui.customview.SLSearchBar;

public final class DefaultChatSearchBarItemBinding implements ViewBinding {
  @NonNull
  private final SLSearchBar rootView;

  /**
   * Refers to the same object as getRoot's result, because bind passes the cast root for both.
   */
  @NonNull
  public final SLSearchBar searchBar;

  private DefaultChatSearchBarItemBinding(@NonNull SLSearchBar rootView,
      @NonNull SLSearchBar searchBar) {
    this.rootView = rootView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public SLSearchBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultChatSearchBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultChatSearchBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. attachToParent as true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.default_chat_search_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultChatSearchBarItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A non-null root of the wrong class
    // passes this check and fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SLSearchBar searchBar = (SLSearchBar) rootView;

    return new DefaultChatSearchBarItemBinding((SLSearchBar) rootView, searchBar);
  }
}
