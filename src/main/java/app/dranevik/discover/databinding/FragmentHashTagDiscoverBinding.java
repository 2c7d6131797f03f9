/*
 * Holds typed references to the views of the fragment_hash_tag_discover layout, so callers can
 * reach them without repeated lookups. A caller gets an instance either from inflate, which builds
 * the layout and then hands it to bind, or from bind directly on a view tree that already exists.
 * bind finds each required id under the root and wraps the included app bar in its own
 * FlowMenuDiscoverAppBarBinding. It fails with a NullPointerException naming the first id it
 * cannot find. The private constructor only stores the views it is given, so each public field is
 * set once and points into the same tree that getRoot returns.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.dranevik.coreui.customview.SLDivider;
import app.dranevik.discover.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout 'fragment_hash_tag_discover.xml'.
 * It gives direct access to the views in that layout through a strongly typed API.
 */
public final class FragmentHashTagDiscoverBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to LinearLayoutCompat, so the
   * tree passed there must have this type at its root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A binding for the included app bar layout rather than a plain view, giving access to that
   * layout's own children.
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
  public final LinearLayoutCompat content;

  @NonNull
  public final SLDivider divider;

  @NonNull
  public final AppCompatEditText searchEdittext;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final ImageView voiceButton;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentHashTagDiscoverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FlowMenuDiscoverAppBarBinding appBar, @NonNull ImageView backButton,
      @NonNull ConstraintLayout clMain, @NonNull ImageView closeButton,
      @NonNull LinearLayoutCompat content, @NonNull SLDivider divider,
      @NonNull AppCompatEditText searchEdittext, @NonNull TabLayout tabLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewPager2 viewpager,
      @NonNull ImageView voiceButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.clMain = clMain;
    this.closeButton = closeButton;
    this.content = content;
    this.divider = divider;
    this.searchEdittext = searchEdittext;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewpager = viewpager;
    this.voiceButton = voiceButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHashTagDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHashTagDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params for the
    // root. Attaching is always refused here and done by hand below, which keeps the layout's own
    // root as the returned view instead of the parent.
    View root = inflater.inflate(R.layout.fragment_hash_tag_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHashTagDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each missing view breaks out to the throw below while id still holds the id
    // just tried. The error therefore names the first absent view in this lookup order.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar's children are bound from the view just found; a failed app_bar lookup never
      // reaches this line.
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

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      SLDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      AppCompatEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.voice_button;
      ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the root to be a
      // LinearLayoutCompat; a root of another type raises ClassCastException rather than the
      // missing-view error.
      return new FragmentHashTagDiscoverBinding((LinearLayoutCompat) rootView, binding_appBar,
          backButton, clMain, closeButton, content, divider, searchEdittext, tabLayout,
          toolbarLayout, viewpager, voiceButton);
    }
    // Turns the numeric id into its resource name of the form package:id/entry; a missing back
    // button, for example, is reported by a name ending in id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
