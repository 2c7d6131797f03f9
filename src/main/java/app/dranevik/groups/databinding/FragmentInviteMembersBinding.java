/*
 * Inflates the fragment_invite_members layout and keeps typed references to its root, toolbar, two
 * LinearProgressIndicator views, search bar, a RecyclerView with its header text, and a no-records
 * text view. Each inflate overload builds the tree and passes it to bind. bind looks up the seven
 * children in a fixed order and either constructs the binding or throws on the first absent id.
 * The references are final and point into exactly one inflated tree.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.SLSearchBar;
import app.dranevik.groups.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentInviteMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialToolbar appbar;

  /**
   * appendProgress and prependProgress share a type and are distinguished only by their ids,
   * append_progress and prepend_progress.
   */
  @NonNull
  public final LinearProgressIndicator appendProgress;

  @NonNull
  public final LinearProgressIndicator prependProgress;

  @NonNull
  public final SLSearchBar searchBar;

  @NonNull
  public final RecyclerView suggestions;

  @NonNull
  public final TextView textRecyclerHeader;

  @NonNull
  public final AppCompatTextView tvNoRecords;

  /**
   * Private. Every instance passes through bind's lookups, so no field is ever null.
   */
  private FragmentInviteMembersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialToolbar appbar, @NonNull LinearProgressIndicator appendProgress,
      @NonNull LinearProgressIndicator prependProgress, @NonNull SLSearchBar searchBar,
      @NonNull RecyclerView suggestions, @NonNull TextView textRecyclerHeader,
      @NonNull AppCompatTextView tvNoRecords) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appendProgress = appendProgress;
    this.prependProgress = prependProgress;
    this.searchBar = searchBar;
    this.suggestions = suggestions;
    this.textRecyclerHeader = textRecyclerHeader;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the following addView. With attachToParent true, a null parent makes
    // that call throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invite_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteMembersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.append_progress;
      // A view carrying this id but not of type LinearProgressIndicator throws ClassCastException
      // here, because the generic lookup casts on assignment.
      LinearProgressIndicator appendProgress = ViewBindings.findChildViewById(rootView, id);
      if (appendProgress == null) {
        break missingId;
      }

      id = R.id.prepend_progress;
      LinearProgressIndicator prependProgress = ViewBindings.findChildViewById(rootView, id);
      if (prependProgress == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SLSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.suggestions;
      // The list is looked up only after the search bar has resolved, so a layout lacking both is
      // reported as missing search_bar.
      RecyclerView suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.text_recycler_header;
      TextView textRecyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (textRecyclerHeader == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      AppCompatTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root. Any other root type throws ClassCastException after
      // all seven lookups pass.
      return new FragmentInviteMembersBinding((LinearLayoutCompat) rootView, appbar, appendProgress,
          prependProgress, searchBar, suggestions, textRecyclerHeader, tvNoRecords);
    }
    // id holds whichever lookup broke out first, and the exception message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
