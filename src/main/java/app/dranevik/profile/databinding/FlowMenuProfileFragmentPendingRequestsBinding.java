/*
 * Binds the pending-requests screen: a toolbar, a search bar, an EditText, an ImageView, a
 * RecyclerView, two LinearProgressIndicators and two divider views, all under a ConstraintLayout
 * root. Either inflate overload builds the tree from
 * R.layout.flow_menu_profile_fragment_pending_requests and passes the root to bind. bind is the
 * only caller of the private constructor, so it is the one place the fields get their values. It
 * resolves nine ids in a fixed order and keeps the id being tried in a single local, so the
 * failure path can name it. A binding is returned only with all nine views found; there is no
 * partial result.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FlowMenuProfileFragmentPendingRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appbar;

  /**
   * appendProgress and prependProgress share the LinearProgressIndicator type and are told apart
   * only by their ids, append_progress and prepend_progress.
   */
  @NonNull
  public final LinearProgressIndicator appendProgress;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final LinearProgressIndicator prependProgress;

  @NonNull
  public final RecyclerView rvPending;

  @NonNull
  public final LinearLayoutCompat searchBar;

  @NonNull
  public final EditText searchEdittext;

  private FlowMenuProfileFragmentPendingRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appbar, @NonNull LinearProgressIndicator appendProgress,
      @NonNull View divider, @NonNull View divider1, @NonNull ImageView imgVoice,
      @NonNull LinearProgressIndicator prependProgress, @NonNull RecyclerView rvPending,
      @NonNull LinearLayoutCompat searchBar, @NonNull EditText searchEdittext) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appendProgress = appendProgress;
    this.divider = divider;
    this.divider1 = divider1;
    this.imgVoice = imgVoice;
    this.prependProgress = prependProgress;
    this.rvPending = rvPending;
    this.searchBar = searchBar;
    this.searchEdittext = searchEdittext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileFragmentPendingRequestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileFragmentPendingRequestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // on the next line, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.flow_menu_profile_fragment_pending_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileFragmentPendingRequestsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, if both appbar and rv_pending are missing, the error names appbar.
      id = R.id.appbar;
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.append_progress;
      LinearProgressIndicator appendProgress = ViewBindings.findChildViewById(rootView, id);
      if (appendProgress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The layout id divider_1 maps to the field divider1, unlike the main binding, where the id
      // itself is divider1.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      id = R.id.rv_pending;
      RecyclerView rvPending = ViewBindings.findChildViewById(rootView, id);
      if (rvPending == null) {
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

      return new FlowMenuProfileFragmentPendingRequestsBinding((ConstraintLayout) rootView, appbar,
          appendProgress, divider, divider1, imgVoice, prependProgress, rvPending, searchBar,
          searchEdittext);
    }
    // This is reached only through a break, with id still holding the lookup that returned null.
    // getResourceName turns that id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
