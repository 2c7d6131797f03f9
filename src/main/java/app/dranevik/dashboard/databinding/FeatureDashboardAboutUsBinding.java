/*
 * Binds the feature_dashboard_about_us layout: its root CardView doubles as the container field,
 * and bind also finds one image and two text views by id. Both inflate overloads build the tree
 * and delegate to bind. bind returns a complete binding or throws a NullPointerException naming
 * the first missing id.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

public final class FeatureDashboardAboutUsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView shivAboutUs;

  @NonNull
  public final TextView tvAboutUsDesc;

  @NonNull
  public final TextView tvAboutUsHeadline;

  /**
   * bind passes the same CardView as both rootView and container, so getRoot() and container are
   * always one object.
   */
  private FeatureDashboardAboutUsBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView shivAboutUs, @NonNull TextView tvAboutUsDesc,
      @NonNull TextView tvAboutUsHeadline) {
    this.rootView = rootView;
    this.container = container;
    this.shivAboutUs = shivAboutUs;
    this.tvAboutUsDesc = tvAboutUsDesc;
    this.tvAboutUsHeadline = tvAboutUsHeadline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDashboardAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDashboardAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root rather than the parent. The parent,
    // if given, only supplies layout params and is added to afterwards.
    View root = inflater.inflate(R.layout.feature_dashboard_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDashboardAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // The cast to CardView comes before any lookup, so a root of another type throws
    // ClassCastException before any missing child could be reported.
    missingId: {
      // The root view itself is the container.
      CardView container = (CardView) rootView;

      // Children are checked in the order image, description, headline; the first one absent is
      // the id named in the exception.
      id = R.id.shiv_about_us;
      ImageView shivAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (shivAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_about_us_desc;
      TextView tvAboutUsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsDesc == null) {
        break missingId;
      }

      id = R.id.tv_about_us_headline;
      TextView tvAboutUsHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsHeadline == null) {
        break missingId;
      }

      return new FeatureDashboardAboutUsBinding(container, container, shivAboutUs, tvAboutUsDesc,
          tvAboutUsHeadline);
    }
    // The resource name, not the raw int, goes into the message, so the error names the missing
    // entry as it appears in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
