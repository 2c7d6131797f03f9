/*
 * Wraps the fragment_people_list layout, whose root is a LinearLayout, in an object whose public
 * final fields point at its required child views. inflate creates the view tree from the layout
 * resource, adds it to a parent when asked, and passes it to bind. bind checks ten ids one after
 * another against the root's descendants and stops at the first that yields null, reporting that
 * id in a NullPointerException. Only when all ten are present does it call the private
 * constructor, so a returned binding never holds a null field.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding class for the layout 'fragment_people_list.xml'.
 * It gives direct access to the views in that layout through a strongly typed API.
 */
public final class FragmentPeopleListBinding implements ViewBinding {
  /**
   * The view given to bind, kept as the binding's root and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView recent;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final AppCompatEditText searchEdittext;

  @NonNull
  public final SwipeRefreshLayout srlPeople;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final ImageView voiceButton;

  /**
   * Stores views that bind has already checked. The constructor does no validation of its own,
   * which is why it stays private.
   */
  private FragmentPeopleListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ConstraintLayout clMain, @NonNull ImageView closeButton, @NonNull TextView recent,
      @NonNull RecyclerView rvPeople, @NonNull AppCompatEditText searchEdittext,
      @NonNull SwipeRefreshLayout srlPeople, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView tvEmpty, @NonNull ImageView voiceButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clMain = clMain;
    this.closeButton = closeButton;
    this.recent = recent;
    this.rvPeople = rvPeople;
    this.searchEdittext = searchEdittext;
    this.srlPeople = srlPeople;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.voiceButton = voiceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent is handled by the explicit
    // addView below, so root stays the inflated layout rather than becoming the parent.
    View root = inflater.inflate(R.layout.fragment_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the shared variable id tracks the current one. Breaking out
    // of this block leaves id at the first view that was not found.
    missingId: {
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

      id = R.id.recent;
      TextView recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.rvPeople;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      AppCompatEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.srl_people;
      SwipeRefreshLayout srlPeople = ViewBindings.findChildViewById(rootView, id);
      if (srlPeople == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Every required view exists at this point. The cast assumes the root is a LinearLayout and
      // fails with ClassCastException otherwise.
      return new FragmentPeopleListBinding((LinearLayout) rootView, backButton, clMain, closeButton,
          recent, rvPeople, searchEdittext, srlPeople, toolbar, tvEmpty, voiceButton);
    }
    // Converts the failing id to its resource name for the exception message; if the refresh
    // layout is the first missing view, the name ends in id/srl_people.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
