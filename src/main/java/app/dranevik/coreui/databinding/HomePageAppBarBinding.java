/*
 * Binds the home app bar layout into a parent the caller supplies, exposing its logo image view.
 * The parent itself becomes the root: inflate adds the layout's content to parent, bind searches
 * parent for the logo, and getRoot returns that parent.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class HomePageAppBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView appbarLogoImageView;

  private HomePageAppBarBinding(@NonNull View rootView,
      @NonNull ImageView appbarLogoImageView) {
    this.rootView = rootView;
    this.appbarLogoImageView = appbarLogoImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the parameter name as the message, since the content
    // has nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why parent, not the return
    // value, goes to bind.
    inflater.inflate(R.layout.home_page_app_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static HomePageAppBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_logo_image_view;
      ImageView appbarLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (appbarLogoImageView == null) {
        break missingId;
      }

      return new HomePageAppBarBinding(rootView, appbarLogoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
