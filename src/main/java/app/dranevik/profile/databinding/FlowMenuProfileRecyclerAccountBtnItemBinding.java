/*
 * Binds the account button item: a FrameLayout root with one required MaterialButton, btnLogin.
 * bind is the only way to build an instance, and it is reached either directly or through either
 * inflate overload.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.profile.R;
import com.google.android.material.button.MaterialButton;

public final class FlowMenuProfileRecyclerAccountBtnItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  private FlowMenuProfileRecyclerAccountBtnItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileRecyclerAccountBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given LayoutParams from
    // its XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileRecyclerAccountBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root; attaching happens below with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.flow_menu_profile_recycler_account_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileRecyclerAccountBtnItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btn_login is absent, id keeps R.id.btn_login and the throw below reports its resource
      // name.
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      return new FlowMenuProfileRecyclerAccountBtnItemBinding((FrameLayout) rootView, btnLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
