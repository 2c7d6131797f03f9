/*
 * Holds typed references to the fragment_post_tag_people layout: a LinearLayoutCompat root that
 * doubles as layoutFragmentTagPeople, a tagged-people container, two RecyclerViews, an SLAppbar
 * and an SLSearchBar. Both inflate overloads call bind. bind casts the root, runs five id lookups
 * in a fixed order, and either builds the immutable binding or throws NullPointerException naming
 * the first missing id.
 */
package app.dranevik.createpost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.SLAppbar;
import app.dranevik.coreui.customview.SLSearchBar;
import app.dranevik.createpost.R;

public final class FragmentPostTagPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself, as bind assigns it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat layoutFragmentTagPeople;

  @NonNull
  public final LinearLayoutCompat layoutTaggedPeople;

  @NonNull
  public final RecyclerView recyclerViewPeople;

  @NonNull
  public final RecyclerView recyclerViewTaggedPeople;

  @NonNull
  public final SLAppbar slAppbar;

  @NonNull
  public final SLSearchBar slSearchbar;

  /**
   * Argument order must match the call in bind, where both RecyclerViews have the same type, so
   * swapping them would still compile.
   */
  private FragmentPostTagPeopleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutFragmentTagPeople,
      @NonNull LinearLayoutCompat layoutTaggedPeople, @NonNull RecyclerView recyclerViewPeople,
      @NonNull RecyclerView recyclerViewTaggedPeople, @NonNull SLAppbar slAppbar,
      @NonNull SLSearchBar slSearchbar) {
    this.rootView = rootView;
    this.layoutFragmentTagPeople = layoutFragmentTagPeople;
    this.layoutTaggedPeople = layoutTaggedPeople;
    this.recyclerViewPeople = recyclerViewPeople;
    this.recyclerViewTaggedPeople = recyclerViewTaggedPeople;
    this.slAppbar = slAppbar;
    this.slSearchbar = slSearchbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostTagPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostTagPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; the manual addView keeps the return value
    // as this layout's root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_tag_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostTagPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before any child
      // lookup.
      LinearLayoutCompat layoutFragmentTagPeople = (LinearLayoutCompat) rootView;

      // Order of checks is layout_tagged_people, recyclerView_people, recyclerView_tagged_people,
      // sl_appbar, sl_searchbar; only the first null among them is reported.
      id = R.id.layout_tagged_people;
      LinearLayoutCompat layoutTaggedPeople = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaggedPeople == null) {
        break missingId;
      }

      id = R.id.recyclerView_people;
      RecyclerView recyclerViewPeople = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPeople == null) {
        break missingId;
      }

      // The two RecyclerViews are told apart only by id; they share a type.
      id = R.id.recyclerView_tagged_people;
      RecyclerView recyclerViewTaggedPeople = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTaggedPeople == null) {
        break missingId;
      }

      id = R.id.sl_appbar;
      SLAppbar slAppbar = ViewBindings.findChildViewById(rootView, id);
      if (slAppbar == null) {
        break missingId;
      }

      id = R.id.sl_searchbar;
      SLSearchBar slSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (slSearchbar == null) {
        break missingId;
      }

      // rootView and layoutFragmentTagPeople receive the same object here.
      return new FragmentPostTagPeopleBinding((LinearLayoutCompat) rootView,
          layoutFragmentTagPeople, layoutTaggedPeople, recyclerViewPeople, recyclerViewTaggedPeople,
          slAppbar, slSearchbar);
    }
    // id still holds the failed lookup's value after the break; getResourceName turns it into a
    // readable name such as one ending in id/sl_searchbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
