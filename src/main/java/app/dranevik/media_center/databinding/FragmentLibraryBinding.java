/*
 * Gives typed access to the library screen: an app bar container with a back button and a title,
 * three text views and a ViewPager2. inflate builds the root from R.layout.fragment_library and
 * calls bind. bind searches each of the seven ids in order below the root and builds the binding
 * only if all are found, otherwise it throws naming the first missing one. Nothing here links the
 * three text views to the pager; any such wiring is the caller's.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.dranevik.media_center.R;

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The container found under R.id.appbar; appbarButtonBack and appbarTitle are looked up
   * separately from the root, not through this view.
   */
  @NonNull
  public final LinearLayoutCompat appbar;

  @NonNull
  public final ImageView appbarButtonBack;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final TextView bookmarks;

  @NonNull
  public final TextView downloads;

  @NonNull
  public final TextView favorites;

  /**
   * The ViewPager2 under R.id.pager; it is stored as found, with no adapter set here.
   */
  @NonNull
  public final ViewPager2 pager;

  private FragmentLibraryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat appbar, @NonNull ImageView appbarButtonBack,
      @NonNull TextView appbarTitle, @NonNull TextView bookmarks, @NonNull TextView downloads,
      @NonNull TextView favorites, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarButtonBack = appbarButtonBack;
    this.appbarTitle = appbarTitle;
    this.bookmarks = bookmarks;
    this.downloads = downloads;
    this.favorites = favorites;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the root is attached below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup. If downloads is absent, the first four checks pass, id
    // holds R.id.downloads, and favorites and pager are never searched.
    missingId: {
      id = R.id.appbar;
      LinearLayoutCompat appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar_button_back;
      ImageView appbarButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (appbarButtonBack == null) {
        break missingId;
      }

      id = R.id.appbar_title;
      TextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.bookmarks;
      TextView bookmarks = ViewBindings.findChildViewById(rootView, id);
      if (bookmarks == null) {
        break missingId;
      }

      id = R.id.downloads;
      TextView downloads = ViewBindings.findChildViewById(rootView, id);
      if (downloads == null) {
        break missingId;
      }

      id = R.id.favorites;
      TextView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new FragmentLibraryBinding((LinearLayoutCompat) rootView, appbar, appbarButtonBack,
          appbarTitle, bookmarks, downloads, favorites, pager);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
