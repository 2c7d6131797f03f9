/*
 * Binds the fragment_people_search_list layout, rooted at a ConstraintLayout, to typed fields for
 * its required views, including a nested binding for the included app bar. inflate creates the
 * tree and passes it to bind. bind searches the root's descendants for eleven ids in a fixed
 * sequence and builds the binding only if all of them are found. The first absent id ends the
 * search and is reported by name in a NullPointerException, so a caller never receives a binding
 * with a null field.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

/**
 * A view binding class for the layout 'fragment_people_search_list.xml'.
 * It gives direct access to the views in that layout through a strongly typed API.
 */
public final class FragmentPeopleSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed access to the children of the included app bar, built by bind from the view found under
   * app_bar.
   */
  @NonNull
  public final FlowMenuDiscoverAppBarBinding appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvDiscoverUserGroup;

  @NonNull
  public final AppCompatEditText searchEdittext;

  @NonNull
  public final SwipeRefreshLayout srlDiscoverUserGroup;

  @NonNull
  public final AppCompatTextView tvEmptyGroup;

  @NonNull
  public final AppCompatTextView tvSearchResult;

  @NonNull
  public final ImageView voiceButton;

  /**
   * Private, so instances exist only through bind, which makes sure every argument is non-null.
   */
  private FragmentPeopleSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowMenuDiscoverAppBarBinding appBar, @NonNull ImageView backButton,
      @NonNull ConstraintLayout clMain, @NonNull ImageView closeButton,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvDiscoverUserGroup,
      @NonNull AppCompatEditText searchEdittext, @NonNull SwipeRefreshLayout srlDiscoverUserGroup,
      @NonNull AppCompatTextView tvEmptyGroup, @NonNull AppCompatTextView tvSearchResult,
      @NonNull ImageView voiceButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.clMain = clMain;
    this.closeButton = closeButton;
    this.progressbar = progressbar;
    this.rvDiscoverUserGroup = rvDiscoverUserGroup;
    this.searchEdittext = searchEdittext;
    this.srlDiscoverUserGroup = srlDiscoverUserGroup;
    this.tvEmptyGroup = tvEmptyGroup;
    this.tvSearchResult = tvSearchResult;
    this.voiceButton = voiceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // while keeping it as the returned view. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_people_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleSearchListBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this labeled block on null, leaving id at the value being searched.
    // For example, if progressbar is the first missing view, app_bar through close_button were
    // found and the message names progressbar.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar view is wrapped in its own binding before the remaining lookups run.
      FlowMenuDiscoverAppBarBinding binding_appBar = FlowMenuDiscoverAppBarBinding.bind(appBar);

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvDiscoverUserGroup;
      RecyclerView rvDiscoverUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscoverUserGroup == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      AppCompatEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.srlDiscoverUserGroup;
      SwipeRefreshLayout srlDiscoverUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (srlDiscoverUserGroup == null) {
        break missingId;
      }

      id = R.id.tvEmptyGroup;
      AppCompatTextView tvEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyGroup == null) {
        break missingId;
      }

      id = R.id.tv_search_result;
      AppCompatTextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      id = R.id.voice_button;
      ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new FragmentPeopleSearchListBinding((ConstraintLayout) rootView, binding_appBar,
          backButton, clMain, closeButton, progressbar, rvDiscoverUserGroup, searchEdittext,
          srlDiscoverUserGroup, tvEmptyGroup, tvSearchResult, voiceButton);
    }
    // getResourceName gives the package:type/entry name of the missing id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
