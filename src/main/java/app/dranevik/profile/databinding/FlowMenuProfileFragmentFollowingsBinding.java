/*
 * Holds typed references to the ten child views of the flow_menu_profile_fragment_followings
 * layout, under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * checks each id in alphabetical order of id name and builds the binding only when every view is
 * found. Otherwise it throws NullPointerException naming the first id it could not resolve.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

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

public final class FlowMenuProfileFragmentFollowingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator appendProgress;

  /**
   * Only divider2 and divider3 are bound here, and both are plain View, so any view class with
   * these ids is accepted.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView imgVoice;

  /**
   * prependProgress and appendProgress share the same type, so only their ids, prepend_progress
   * and append_progress, tell the two fields apart.
   */
  @NonNull
  public final LinearProgressIndicator prependProgress;

  @NonNull
  public final RecyclerView rvFollowings;

  @NonNull
  public final LinearLayoutCompat searchBar;

  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Private; instances come only from bind, after all ten views have been found and cast.
   */
  private FlowMenuProfileFragmentFollowingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator appendProgress, @NonNull View divider2,
      @NonNull View divider3, @NonNull ImageView imgVoice,
      @NonNull LinearProgressIndicator prependProgress, @NonNull RecyclerView rvFollowings,
      @NonNull LinearLayoutCompat searchBar, @NonNull EditText searchEdittext,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.appendProgress = appendProgress;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imgVoice = imgVoice;
    this.prependProgress = prependProgress;
    this.rvFollowings = rvFollowings;
    this.searchBar = searchBar;
    this.searchEdittext = searchEdittext;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileFragmentFollowingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileFragmentFollowingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and is added by hand only when attachToParent is true;
    // a null parent in that case throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.flow_menu_profile_fragment_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileFragmentFollowingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup breaks out of this block and skips the return; id keeps the value that failed,
    // which the throw below reports.
    missingId: {
      id = R.id.append_progress;
      LinearProgressIndicator appendProgress = ViewBindings.findChildViewById(rootView, id);
      if (appendProgress == null) {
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

      id = R.id.rv_followings;
      // A child with id rv_followings that is not a RecyclerView throws ClassCastException here,
      // before any later id is checked.
      RecyclerView rvFollowings = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowings == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // Needs an AppCompatTextView or a subclass of it; a plain TextView with id tv_empty fails
      // this assignment.
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException only
      // here, after every lookup has succeeded.
      return new FlowMenuProfileFragmentFollowingsBinding((ConstraintLayout) rootView,
          appendProgress, divider2, divider3, imgVoice, prependProgress, rvFollowings, searchBar,
          searchEdittext, toolbar, tvEmpty);
    }
    // For example, if only toolbar is absent, the nine earlier lookups pass, id is left as
    // R.id.toolbar, and the message ends with a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
