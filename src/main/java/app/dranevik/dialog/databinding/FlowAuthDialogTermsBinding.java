/*
 * Binds the terms dialog layout in the auth flow, whose root is a FrameLayout. inflate builds the
 * tree from R.layout.flow_auth_dialog_terms and passes its root to bind, which finds the accept
 * and cancel buttons, their containing row, a circular progress indicator, the terms list and a
 * guideline. The private constructor receives them only once every lookup has succeeded, so a
 * returned binding has no null fields. A missing view causes an exception naming the first absent
 * id in lookup order.
 */
package app.dranevik.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dialog.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FlowAuthDialogTermsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the other dialog bindings, so bind's cast fails if the layout's
   * root is changed to another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView rvTermsCondition;

  /**
   * A guideline only anchors other views, yet it is required, so deleting it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline verticalGuide50;

  private FlowAuthDialogTermsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnCancel,
      @NonNull LinearLayout llButton, @NonNull CircularProgressIndicator progress,
      @NonNull RecyclerView rvTermsCondition, @NonNull Guideline verticalGuide50) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.llButton = llButton;
    this.progress = progress;
    this.rvTermsCondition = rvTermsCondition;
    this.verticalGuide50 = verticalGuide50;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthDialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthDialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToParent is forced to false here;
    // the parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.flow_auth_dialog_terms, parent, false);
    // A request to attach requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_accept, btn_cancel, ll_button, progress, rv_terms_condition and vertical_guide_50
   * in that order; the first one missing is the one reported, even if later ones are missing too.
   */
  @NonNull
  public static FlowAuthDialogTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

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

      id = R.id.vertical_guide_50;
      Guideline verticalGuide50 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide50 == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root is of another type; the
      // argument order must match the constructor's, since both buttons share a type.
      return new FlowAuthDialogTermsBinding((FrameLayout) rootView, btnAccept, btnCancel, llButton,
          progress, rvTermsCondition, verticalGuide50);
    }
    // Converts the id left by the break into a resource name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
