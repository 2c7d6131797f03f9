/*
 * Binds a compact audio control layout, a LinearLayoutCompat root holding a play button and a
 * DefaultTimeBar, to typed fields. Both inflate overloads inflate the layout detached, optionally
 * attach it, and then pass the root to bind. bind requires both IDs before creating the holder.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

/**
 * The ViewBinding for {@code layout/exo_player_audio_control_view.xml}.
 */
public final class ExoPlayerAudioControlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private ExoPlayerAudioControlViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton exoPlay, @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoPlay = exoPlay;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerAudioControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerAudioControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.exo_player_audio_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerAudioControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // exo_play is checked before exo_progress, so when both are absent the error names exo_play.
      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root that is not a
      // LinearLayoutCompat fails with ClassCastException here.
      return new ExoPlayerAudioControlViewBinding((LinearLayoutCompat) rootView, exoPlay,
          exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
