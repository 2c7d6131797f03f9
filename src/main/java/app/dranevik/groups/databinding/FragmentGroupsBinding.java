/*
 * Inflates the fragment_groups layout and keeps typed references to its toolbar, a ViewPager2, a
 * search row with its EditText, and four WidgetGroupTab views. The inflate overloads create the
 * view tree and hand it to bind. bind resolves each id in turn and either returns a filled binding
 * or throws a NullPointerException naming the first absent id. References are fixed at
 * construction, so a fresh view tree needs a fresh binding.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.dranevik.groups.R;
import app.dranevik.groups.ui.custom_ui.WidgetGroupTab;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialToolbar appbar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Unlike the pending-request and invite-members bindings, search_bar is a LinearLayoutCompat
   * here. The type is decided per layout even though the id name is shared.
   */
  @NonNull
  public final LinearLayoutCompat searchBar;

  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final WidgetGroupTab widgetCreate;

  @NonNull
  public final WidgetGroupTab widgetDiscover;

  @NonNull
  public final WidgetGroupTab widgetInvites;

  @NonNull
  public final WidgetGroupTab widgetMyGroups;

  /**
   * Private, so instances come only from bind, and bind passes only non-null views.
   */
  private FragmentGroupsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialToolbar appbar, @NonNull ViewPager2 pager,
      @NonNull LinearLayoutCompat searchBar, @NonNull EditText searchEdittext,
      @NonNull WidgetGroupTab widgetCreate, @NonNull WidgetGroupTab widgetDiscover,
      @NonNull WidgetGroupTab widgetInvites, @NonNull WidgetGroupTab widgetMyGroups) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.pager = pager;
    this.searchBar = searchBar;
    this.searchEdittext = searchEdittext;
    this.widgetCreate = widgetCreate;
    this.widgetDiscover = widgetDiscover;
    this.widgetInvites = widgetInvites;
    this.widgetMyGroups = widgetMyGroups;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing attachment gives the root layout params suited to that
    // container. addView then attaches it only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.pager;
      // The generic lookup casts on assignment. A view with the pager id that is not a ViewPager2
      // fails with ClassCastException rather than being reported as missing.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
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

      id = R.id.widget_create;
      // All four tabs share the WidgetGroupTab type and are told apart only by id. A missing tab
      // is reported by its own id, because id is reassigned before each lookup.
      WidgetGroupTab widgetCreate = ViewBindings.findChildViewById(rootView, id);
      if (widgetCreate == null) {
        break missingId;
      }

      id = R.id.widget_discover;
      WidgetGroupTab widgetDiscover = ViewBindings.findChildViewById(rootView, id);
      if (widgetDiscover == null) {
        break missingId;
      }

      id = R.id.widget_invites;
      WidgetGroupTab widgetInvites = ViewBindings.findChildViewById(rootView, id);
      if (widgetInvites == null) {
        break missingId;
      }

      id = R.id.widget_my_groups;
      WidgetGroupTab widgetMyGroups = ViewBindings.findChildViewById(rootView, id);
      if (widgetMyGroups == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new FragmentGroupsBinding((LinearLayoutCompat) rootView, appbar, pager, searchBar,
          searchEdittext, widgetCreate, widgetDiscover, widgetInvites, widgetMyGroups);
    }
    // Only the first null lookup in declaration order is reported, because the break leaves the
    // labeled block immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
