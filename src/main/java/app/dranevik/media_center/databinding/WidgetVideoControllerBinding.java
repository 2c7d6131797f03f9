/*
 * Binds widget_video_controller, a CardView root holding a media3 DefaultTimeBar under
 * exo_progress and three ImageButtons: fifteen_sec_back, fifteen_sec_forward and play. inflate
 * builds the card and passes it to bind. bind finds the four children in that order and throws a
 * NullPointerException naming the first ID it cannot find. The binding only holds references and
 * attaches no listeners.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class WidgetVideoControllerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton fifteenSecBack;

  @NonNull
  public final ImageButton fifteenSecForward;

  @NonNull
  public final ImageButton play;

  private WidgetVideoControllerBinding(@NonNull CardView rootView,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton fifteenSecBack,
      @NonNull ImageButton fifteenSecForward, @NonNull ImageButton play) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
    this.fifteenSecBack = fifteenSecBack;
    this.fifteenSecForward = fifteenSecForward;
    this.play = play;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params for the card. attachToParent true requires it
    // to be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.widget_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoControllerBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the code after it can report which lookup broke out.
    int id;
    missingId: {
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.fifteen_sec_back;
      ImageButton fifteenSecBack = ViewBindings.findChildViewById(rootView, id);
      if (fifteenSecBack == null) {
        break missingId;
      }

      id = R.id.fifteen_sec_forward;
      ImageButton fifteenSecForward = ViewBindings.findChildViewById(rootView, id);
      if (fifteenSecForward == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast then requires the layout's root to
      // be a CardView, or ClassCastException is thrown.
      return new WidgetVideoControllerBinding((CardView) rootView, exoProgress, fifteenSecBack,
          fifteenSecForward, play);
    }
    // For example, if exo_progress and fifteen_sec_back are found but fifteen_sec_forward is not,
    // the message names fifteen_sec_forward and play is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
