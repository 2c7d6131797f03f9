/*
 * Gives typed access to the hashtag search screen, whose root is a ConstraintLayout. The screen
 * holds a search field with its icon buttons, a results RecyclerView, a shimmer placeholder, an
 * empty-state text and an included divider. inflate builds the root from
 * R.layout.fragment_hash_tag_search and calls bind. bind checks twelve ids in a fixed order, wraps
 * the divider in DividerBinding and returns the binding only if every view was found; otherwise it
 * throws naming the first missing id.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.databinding.DividerBinding;
import app.dranevik.media_center.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentHashTagSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.back_button; buttonBack below uses the separate id R.id.button_back, and
   * both must be present for bind to succeed.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView buttonBack;

  /**
   * A ConstraintLayout child found by R.id.cl_search, distinct from the root even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView closeButton;

  /**
   * Holds the DividerBinding built over the view under R.id.divider, not the view itself.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final RecyclerView rvHashtagSearch;

  @NonNull
  public final AppCompatEditText searchEdittext;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Found by R.id.tvEmpty, which keeps camel case unlike the other ids, so a layout must use
   * exactly that id.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final ImageView voiceButton;

  private FragmentHashTagSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView buttonBack,
      @NonNull ConstraintLayout clSearch, @NonNull ImageView closeButton,
      @NonNull DividerBinding divider, @NonNull RecyclerView rvHashtagSearch,
      @NonNull AppCompatEditText searchEdittext, @NonNull ImageView searchImg,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull AppCompatTextView tvEmpty,
      @NonNull TextView tvFilterName, @NonNull ImageView voiceButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonBack = buttonBack;
    this.clSearch = clSearch;
    this.closeButton = closeButton;
    this.divider = divider;
    this.rvHashtagSearch = rvHashtagSearch;
    this.searchEdittext = searchEdittext;
    this.searchImg = searchImg;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvEmpty = tvEmpty;
    this.tvFilterName = tvFilterName;
    this.voiceButton = voiceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHashTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHashTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_hash_tag_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHashTagSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the id being searched, so a break reports that one. If divider is missing,
    // the first four checks pass, id is R.id.divider, DividerBinding.bind is skipped and the
    // remaining seven lookups never run.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so DividerBinding.bind never receives null.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.rv_hashtag_search;
      RecyclerView rvHashtagSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHashtagSearch == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      AppCompatEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // This lookup uses the camel-case id R.id.tvEmpty.
      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.voice_button;
      ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentHashTagSearchBinding((ConstraintLayout) rootView, backButton, buttonBack,
          clSearch, closeButton, binding_divider, rvHashtagSearch, searchEdittext, searchImg,
          shimmerViewContainer, tvEmpty, tvFilterName, voiceButton);
    }
    // Maps the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
