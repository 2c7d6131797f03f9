/*
 * Binds the fragment_blocked_accounts layout, rooted in a ConstraintLayout, to typed fields for a
 * toolbar, two linear progress indicators, a retry button, a Lottie animation view, a RecyclerView
 * and two text views. inflate loads the layout and passes its root to bind, which looks each view
 * up by ID in field order. Construction happens only through bind, so a returned binding holds all
 * eight views, and a missing one ends in a NullPointerException naming its ID.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentBlockedAccountsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appbar;

  @NonNull
  public final LinearProgressIndicator appendProgress;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearProgressIndicator prependProgress;

  @NonNull
  public final RecyclerView rvBlockedAccounts;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvError;

  private FragmentBlockedAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appbar, @NonNull LinearProgressIndicator appendProgress,
      @NonNull MaterialButton btnRetry, @NonNull LottieAnimationView lottieView,
      @NonNull LinearProgressIndicator prependProgress, @NonNull RecyclerView rvBlockedAccounts,
      @NonNull TextView tvEmpty, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appendProgress = appendProgress;
    this.btnRetry = btnRetry;
    this.lottieView = lottieView;
    this.prependProgress = prependProgress;
    this.rvBlockedAccounts = rvBlockedAccounts;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: no parent supplies layout params and nothing is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false here and adding the view below means the parent only supplies
    // layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_blocked_accounts, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockedAccountsBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the fields; a null result jumps past the return to the
    // error path with id still set.
    missingId: {
      id = R.id.appbar;
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.append_progress;
      // appendProgress and prependProgress share the type LinearProgressIndicator and are told
      // apart only by ID.
      LinearProgressIndicator appendProgress = ViewBindings.findChildViewById(rootView, id);
      if (appendProgress == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.prepend_progress;
      LinearProgressIndicator prependProgress = ViewBindings.findChildViewById(rootView, id);
      if (prependProgress == null) {
        break missingId;
      }

      id = R.id.rv_blocked_accounts;
      RecyclerView rvBlockedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockedAccounts == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root class throws
      // ClassCastException.
      return new FragmentBlockedAccountsBinding((ConstraintLayout) rootView, appbar,
          appendProgress, btnRetry, lottieView, prependProgress, rvBlockedAccounts, tvEmpty,
          tvError);
    }
    // Example: with lottie_view absent, appbar, append_progress and btn_retry are found, the
    // fourth lookup breaks with id equal to R.id.lottie_view, and getResourceName turns that into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
