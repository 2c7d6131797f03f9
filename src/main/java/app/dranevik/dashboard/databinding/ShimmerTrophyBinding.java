/*
 * Holds typed references to the views of the shimmer_trophy layout so callers avoid repeated id
 * lookups. Both inflate overloads inflate the layout and hand the root to bind. bind resolves each
 * child by id and either builds the binding or throws, naming the first absent view. The root must
 * be a LinearLayoutCompat, and it is exposed twice: through getRoot and as the container field.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

public final class ShimmerTrophyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root view, not a separate child; bind fills it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView trophyImage;

  @NonNull
  public final TextView trophyName;

  @NonNull
  public final TextView tvLiking;

  private ShimmerTrophyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView trophyImage,
      @NonNull TextView trophyName, @NonNull TextView tvLiking) {
    this.rootView = rootView;
    this.container = container;
    this.trophyImage = trophyImage;
    this.trophyName = trophyName;
    this.tvLiking = tvLiking;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without attaching, so the addView below does the attaching; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.shimmer_trophy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerTrophyBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayoutCompat throws
    // ClassCastException before the missing-view check can report anything.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;

    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.trophy_image;
      AppCompatImageView trophyImage = ViewBindings.findChildViewById(rootView, id);
      if (trophyImage == null) {
        break missingId;
      }

      id = R.id.trophy_name;
      TextView trophyName = ViewBindings.findChildViewById(rootView, id);
      if (trophyName == null) {
        break missingId;
      }

      id = R.id.tv_liking;
      TextView tvLiking = ViewBindings.findChildViewById(rootView, id);
      if (tvLiking == null) {
        break missingId;
      }

      return new ShimmerTrophyBinding((LinearLayoutCompat) rootView, container, trophyImage,
          trophyName, tvLiking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
