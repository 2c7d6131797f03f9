/*
 * Binds the fragment_app_list layout to fourteen required child views: retry, empty, error and
 * filter texts, circular and linear progress indicators, background, logo, logout, search and
 * voice images, a RecyclerView, and a search bar with its EditText. Both inflate overloads create
 * the view tree and pass it to bind. bind resolves the children in declaration order and either
 * returns an instance with every field set or throws, naming the first absent id.
 */
package app.dranevik.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.application.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentAppListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the inflated or passed-in root itself, cast to
   * ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRetry;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final LinearProgressIndicator prependProgress;

  @NonNull
  public final RecyclerView rvAppList;

  @NonNull
  public final LinearLayoutCompat searchBar;

  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvFilter;

  /**
   * Private: instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRetry,
      @NonNull CircularProgressIndicator circularProgress, @NonNull AppCompatImageView imageBg,
      @NonNull ImageView imgAppLogo, @NonNull ImageView imgLogout, @NonNull ImageView imgSearch,
      @NonNull ImageView imgVoice, @NonNull LinearProgressIndicator prependProgress,
      @NonNull RecyclerView rvAppList, @NonNull LinearLayoutCompat searchBar,
      @NonNull EditText searchEdittext, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvFilter) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.circularProgress = circularProgress;
    this.imageBg = imageBg;
    this.imgAppLogo = imgAppLogo;
    this.imgLogout = imgLogout;
    this.imgSearch = imgSearch;
    this.imgVoice = imgVoice;
    this.prependProgress = prependProgress;
    this.rvAppList = rvAppList;
    this.searchBar = searchBar;
    this.searchEdittext = searchEdittext;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
    this.tvFilter = tvFilter;
  }

  /**
   * Returns the narrower ConstraintLayout type, so callers need no cast to use layout-specific
   * API.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's own layout attributes are
    // not turned into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself rather than the
    // parent, and bind can cast that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppListBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen checks share one exit. Each assigns id first, then breaks out on null, so the
    // thrown message names the earliest missing view in this order; for example, it names tv_error
    // when tv_empty was found and tv_error was not.
    missingId: {
      id = R.id.btn_retry;
      // The result is cast to the declared type, so a view with this id but another class fails
      // with ClassCastException here instead of the missing-id error.
      AppCompatTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.img_app_logo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.img_logout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.prepend_progress;
      LinearProgressIndicator prependProgress = ViewBindings.findChildViewById(rootView, id);
      if (prependProgress == null) {
        break missingId;
      }

      id = R.id.rv_app_list;
      RecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayoutCompat searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      EditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAppListBinding((ConstraintLayout) rootView, btnRetry,
          circularProgress, imageBg, imgAppLogo, imgLogout, imgSearch, imgVoice, prependProgress,
          rvAppList, searchBar, searchEdittext, tvEmpty, tvError, tvFilter);
    }
    // Resolves the failing id to its package:id/entry name for the message. The exception thrown
    // is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
