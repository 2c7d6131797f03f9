/*
 * Binds main_fragment. Its ConstraintLayout root holds a FrameLayout bottomHostFragment, the
 * custom BottomTabLayout, a circular progress indicator, a horizontal scroll view and a
 * no-connection text view. inflate builds the tree from the layout and hands it to bind. bind
 * resolves the five children in field order and returns a binding holding all of them, or throws a
 * NullPointerException naming the first one missing.
 */
package app.dranevik.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.tablayout.BottomTabLayout;
import app.dranevik.main.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class MainFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout bottomHostFragment;

  public final BottomTabLayout bottomTabLayout;

  public final CircularProgressIndicator circularProgress;

  public final HorizontalScrollView horizontalScroll;

  public final AppCompatTextView tvNoConnection;

  private MainFragmentBinding(ConstraintLayout rootView,
      FrameLayout bottomHostFragment, BottomTabLayout bottomTabLayout,
      CircularProgressIndicator circularProgress,
      HorizontalScrollView horizontalScroll, AppCompatTextView tvNoConnection) {
    this.rootView = rootView;
    this.bottomHostFragment = bottomHostFragment;
    this.bottomTabLayout = bottomTabLayout;
    this.circularProgress = circularProgress;
    this.horizontalScroll = horizontalScroll;
    this.tvNoConnection = tvNoConnection;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent only shapes layout params. With
    // attachToParent true the view is added to parent by hand, and a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainFragmentBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out leaves it on the first absent child. For
    // example, if bottom_tab_layout is missing, id is R.id.bottom_tab_layout at the break, and the
    // three later lookups are skipped.
    missingId: {
      id = R.id.bottom_host_fragment;
      FrameLayout bottomHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomHostFragment == null) {
        break missingId;
      }

      id = R.id.bottom_tab_layout;
      BottomTabLayout bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.tv_no_connection;
      AppCompatTextView tvNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnection == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new MainFragmentBinding((ConstraintLayout) rootView, bottomHostFragment, bottomTabLayout, circularProgress, horizontalScroll, tvNoConnection);
    }
    // getResourceName turns the numeric id left by the break into a readable package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
