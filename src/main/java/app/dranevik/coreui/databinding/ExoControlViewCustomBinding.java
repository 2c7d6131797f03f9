/*
 * Binds a media3 control layout rooted at a LinearLayout to typed fields for its cast, more, play
 * and pause buttons, its position and duration text, and its DefaultTimeBar. Inflation hands the
 * new root to bind, which resolves each ID in turn inside a labeled block. Only when all seven are
 * found does it build the holder; otherwise it turns the last tried ID into a resource name for
 * the exception.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

/**
 * The ViewBinding for {@code layout/exo_control_view_custom.xml}.
 */
public final class ExoControlViewCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exoCast;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoMore;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private ExoControlViewCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageButton exoCast,
      @NonNull TextView exoDuration, @NonNull ImageButton exoMore, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoCast = exoCast;
    this.exoDuration = exoDuration;
    this.exoMore = exoMore;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoControlViewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoControlViewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.exo_control_view_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoControlViewCustomBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that, after a break, it still holds the ID that was not
    // found and can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if exo_cast is present
    // but exo_duration is absent, id equals R.id.exo_duration when the block is left.
    missingId: {
      id = R.id.exo_cast;
      ImageButton exoCast = ViewBindings.findChildViewById(rootView, id);
      if (exoCast == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_more;
      ImageButton exoMore = ViewBindings.findChildViewById(rootView, id);
      if (exoMore == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout raises ClassCastException even
      // when every child was found.
      return new ExoControlViewCustomBinding((LinearLayout) rootView, exoCast, exoDuration,
          exoMore, exoPause, exoPlay, exoPosition, exoProgress);
    }
    // getResourceName yields the full package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
