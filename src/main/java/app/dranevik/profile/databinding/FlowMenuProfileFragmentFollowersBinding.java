/*
 * Wraps the seventeen child views of the flow_menu_profile_fragment_followers layout, whose root
 * is a ConstraintLayout, in public final typed fields. Both inflate overloads create the tree and
 * end in bind. bind looks up each child by id in alphabetical order of id name and constructs the
 * binding only when every lookup succeeds. If any lookup fails, it throws NullPointerException
 * naming that id, so a caller never receives a partly filled binding.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FlowMenuProfileFragmentFollowersBinding implements ViewBinding {
  /**
   * The object returned by getRoot: the root handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appendProgress and prependProgress share a type but come from different ids, append_progress
   * and prepend_progress, so swapping the ids in the layout would silently swap these fields.
   */
  @NonNull
  public final LinearProgressIndicator appendProgress;

  /**
   * The four divider fields are typed as plain View, so any view class carrying these ids
   * satisfies the binding, and their lookups cannot throw ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final TextView pendingRequests;

  @NonNull
  public final LinearLayoutCompat pendingRequestsLayout;

  @NonNull
  public final LinearProgressIndicator prependProgress;

  @NonNull
  public final RecyclerView rvFollowers;

  @NonNull
  public final LinearLayoutCompat searchBar;

  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvPendingRequestsCount;

  /**
   * Private and reachable only from bind, which passes a non-null, correctly typed view for every
   * parameter.
   */
  private FlowMenuProfileFragmentFollowersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator appendProgress, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull ImageView dot,
      @NonNull ImageView imgVoice, @NonNull TextView pendingRequests,
      @NonNull LinearLayoutCompat pendingRequestsLayout,
      @NonNull LinearProgressIndicator prependProgress, @NonNull RecyclerView rvFollowers,
      @NonNull LinearLayoutCompat searchBar, @NonNull EditText searchEdittext,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvEmpty,
      @NonNull TextView tvFollowers, @NonNull TextView tvPendingRequestsCount) {
    this.rootView = rootView;
    this.appendProgress = appendProgress;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.dot = dot;
    this.imgVoice = imgVoice;
    this.pendingRequests = pendingRequests;
    this.pendingRequestsLayout = pendingRequestsLayout;
    this.prependProgress = prependProgress;
    this.rvFollowers = rvFollowers;
    this.searchBar = searchBar;
    this.searchEdittext = searchEdittext;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvFollowers = tvFollowers;
    this.tvPendingRequestsCount = tvPendingRequestsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileFragmentFollowersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileFragmentFollowersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to the parent afterwards, and only when
    // attachToParent is true, in which case a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.flow_menu_profile_fragment_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileFragmentFollowersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break jumps to the throw below with id still set to the lookup that just failed; a
    // lookup that succeeds moves on to the next id.
    missingId: {
      id = R.id.append_progress;
      // findChildViewById searches under the root but does not match the root itself; a match of
      // another class throws ClassCastException on this typed assignment.
      LinearProgressIndicator appendProgress = ViewBindings.findChildViewById(rootView, id);
      if (appendProgress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.pending_requests;
      // pending_requests is checked before pending_requests_layout because the lookups follow
      // alphabetical order, so if both are missing the message names pending_requests.
      TextView pendingRequests = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequests == null) {
        break missingId;
      }

      id = R.id.pending_requests_layout;
      LinearLayoutCompat pendingRequestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsLayout == null) {
        break missingId;
      }

      id = R.id.prepend_progress;
      LinearProgressIndicator prependProgress = ViewBindings.findChildViewById(rootView, id);
      if (prependProgress == null) {
        break missingId;
      }

      id = R.id.rv_followers;
      RecyclerView rvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowers == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayoutCompat searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      // A view with id search_edittext must be an EditText or a subclass of it, or the assignment
      // fails with ClassCastException.
      EditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // The field is typed AppCompatTextView, which is narrower than the TextView type used for
      // tv_followers, so a plain TextView at this id fails with ClassCastException.
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_pending_requests_count;
      TextView tvPendingRequestsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingRequestsCount == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise this cast throws ClassCastException even
      // though all seventeen lookups have passed.
      return new FlowMenuProfileFragmentFollowersBinding((ConstraintLayout) rootView,
          appendProgress, divider, divider2, divider3, divider4, dot, imgVoice, pendingRequests,
          pendingRequestsLayout, prependProgress, rvFollowers, searchBar, searchEdittext, toolbar,
          tvEmpty, tvFollowers, tvPendingRequestsCount);
    }
    // For example, if both search_bar and toolbar are absent, id was last set to R.id.search_bar,
    // because that lookup comes first and breaks out of the block, so only search_bar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not as an error type of its own, so callers
    // catching NullPointerException will also catch a missing layout view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
