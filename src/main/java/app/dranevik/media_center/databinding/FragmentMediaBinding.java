/*
 * Wraps the media screen layout so callers get typed references to its views instead of looking
 * each one up by ID. Both inflate overloads inflate R.layout.fragment_media and pass the resulting
 * root to bind. bind resolves the child views once, in a fixed order, and fails on the first one
 * it cannot find. The resulting object keeps the root and those references in final fields and
 * exposes the root through getRoot.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances come only from bind, because the constructor is private. The public fields are final,
 * so a binding cannot be repointed at other views after it is created.
 */
public final class FragmentMediaBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. bind casts it to LinearLayoutCompat, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final ImageView closeButton;

  /**
   * Holds the binding that MediaAppBarBinding.bind builds over the view found under
   * R.id.layout_appbar, not that view itself.
   */
  @NonNull
  public final MediaAppBarBinding layoutAppbar;

  @NonNull
  public final TextView libraryButton;

  @NonNull
  public final LinearLayoutCompat llSearchBar;

  /**
   * Refers to the same object as rootView. bind takes the root itself instead of searching for a
   * child, so no missing-ID check applies to this field.
   */
  @NonNull
  public final LinearLayoutCompat mainContainer;

  @NonNull
  public final ConstraintLayout mainDashboardLayout;

  @NonNull
  public final RelativeLayout mainSearchLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvChannelFilter;

  @NonNull
  public final RecyclerView rvChannelSearch;

  @NonNull
  public final AppCompatEditText searchEdittext;

  @NonNull
  public final ShimmerFrameLayout searchShimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final ImageView voiceButton;

  /**
   * Only stores references and does no lookups or checks. The non-null guarantee therefore rests
   * on bind having validated each argument first.
   */
  private FragmentMediaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout appBar, @NonNull ImageView back, @NonNull ImageView backButton,
      @NonNull ConstraintLayout clSearchBar, @NonNull ImageView closeButton,
      @NonNull MediaAppBarBinding layoutAppbar, @NonNull TextView libraryButton,
      @NonNull LinearLayoutCompat llSearchBar, @NonNull LinearLayoutCompat mainContainer,
      @NonNull ConstraintLayout mainDashboardLayout, @NonNull RelativeLayout mainSearchLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvChannelFilter,
      @NonNull RecyclerView rvChannelSearch, @NonNull AppCompatEditText searchEdittext,
      @NonNull ShimmerFrameLayout searchShimmerViewContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvEmpty,
      @NonNull ImageView voiceButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.backButton = backButton;
    this.clSearchBar = clSearchBar;
    this.closeButton = closeButton;
    this.layoutAppbar = layoutAppbar;
    this.libraryButton = libraryButton;
    this.llSearchBar = llSearchBar;
    this.mainContainer = mainContainer;
    this.mainDashboardLayout = mainDashboardLayout;
    this.mainSearchLayout = mainSearchLayout;
    this.nestedScroll = nestedScroll;
    this.rvChannelFilter = rvChannelFilter;
    this.rvChannelSearch = rvChannelSearch;
    this.searchEdittext = searchEdittext;
    this.searchShimmerViewContainer = searchShimmerViewContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.voiceButton = voiceButton;
  }

  /**
   * Narrows the View return type of ViewBinding to the concrete LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout parameters for
    // the parent's type without adding the view yet. With false, inflate returns the layout's own
    // root, which is what bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in the listed order with findChildViewById, which searches the descendants
   * of rootView. id is assigned before each lookup, so when a lookup returns null and break leaves
   * the labelled block, id still names the view that was not found. For example, if back_button is
   * absent, app_bar and back resolve, id holds R.id.back_button, and the message names that
   * resource. Only the first missing view is reported.
   */
  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cl_search_bar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so a missing include is reported under
      // R.id.layout_appbar before MediaAppBarBinding.bind runs.
      MediaAppBarBinding binding_layoutAppbar = MediaAppBarBinding.bind(layoutAppbar);

      id = R.id.library_button;
      TextView libraryButton = ViewBindings.findChildViewById(rootView, id);
      if (libraryButton == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      LinearLayoutCompat llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      // This step has no lookup and no id assignment. If the root is not a LinearLayoutCompat, the
      // cast throws ClassCastException rather than the missing-ID error.
      LinearLayoutCompat mainContainer = (LinearLayoutCompat) rootView;

      id = R.id.main_dashboard_layout;
      ConstraintLayout mainDashboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDashboardLayout == null) {
        break missingId;
      }

      id = R.id.main_search_layout;
      RelativeLayout mainSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_channel_filter;
      RecyclerView rvChannelFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelFilter == null) {
        break missingId;
      }

      id = R.id.rv_channel_search;
      RecyclerView rvChannelSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelSearch == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      AppCompatEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.search_shimmer_view_container;
      ShimmerFrameLayout searchShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.voice_button;
      ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again here for
      // the rootView field.
      return new FragmentMediaBinding((LinearLayoutCompat) rootView, appBar, back, backButton,
          clSearchBar, closeButton, binding_layoutAppbar, libraryButton, llSearchBar, mainContainer,
          mainDashboardLayout, mainSearchLayout, nestedScroll, rvChannelFilter, rvChannelSearch,
          searchEdittext, searchShimmerViewContainer, shimmerViewContainer, swipeRefreshLayout,
          tvEmpty, voiceButton);
    }
    // Reached only through a break. getResourceName turns the recorded numeric id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
