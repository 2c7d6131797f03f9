/*
 * Binds the terms and conditions fragment layout. inflate builds the tree from
 * R.layout.fragment_terms_conditions and passes its root to bind, which finds the progress
 * indicator, terms list, toolbar and a guideline before calling the private constructor. The
 * fragment layout thus has a toolbar and no action buttons, unlike the terms dialog binding, which
 * reuses the progress and rv_terms_condition ids. Every field of a returned binding is non-null,
 * and a missing view raises an exception naming its id.
 */
package app.dranevik.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dialog.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView rvTermsCondition;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Required even though a guideline draws nothing; removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuide50;

  private FragmentTermsConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progress, @NonNull RecyclerView rvTermsCondition,
      @NonNull MaterialToolbar toolbar, @NonNull Guideline verticalGuide50) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvTermsCondition = rvTermsCondition;
    this.toolbar = toolbar;
    this.verticalGuide50 = verticalGuide50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so the inflater returns the fragment's own root
    // instead of the parent.
    View root = inflater.inflate(R.layout.fragment_terms_conditions, parent, false);
    // An attach request needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run progress, rv_terms_condition, toolbar, vertical_guide_50; for instance, a layout
   * lacking only the toolbar stops with id set to R.id.toolbar, and the guideline is never
   * searched.
   */
  @NonNull
  public static FragmentTermsConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_terms_condition;
      RecyclerView rvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvTermsCondition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vertical_guide_50;
      Guideline verticalGuide50 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide50 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTermsConditionsBinding((ConstraintLayout) rootView, progress,
          rvTermsCondition, toolbar, verticalGuide50);
    }
    // Turns the id left by the break into its resource name, so the message shows which required
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
