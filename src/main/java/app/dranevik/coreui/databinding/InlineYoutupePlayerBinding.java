/*
 * Binds a layout whose ConstraintLayout root holds a YouTubePlayerView from the
 * androidyoutubeplayer library. inflate hands the root to bind, which casts it, finds the player
 * view by id and wraps both. layYotubePlayer and getRoot are the same root object. If the player
 * view is absent, bind throws a NullPointerException naming the id.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class InlineYoutupePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layYotubePlayer;

  @NonNull
  public final YouTubePlayerView youTube;

  private InlineYoutupePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layYotubePlayer, @NonNull YouTubePlayerView youTube) {
    this.rootView = rootView;
    this.layYotubePlayer = layYotubePlayer;
    this.youTube = youTube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineYoutupePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineYoutupePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent, if any, only supplies layout params. Attaching with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.inline_youtupe_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineYoutupePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookup means a root of another type fails with ClassCastException
      // rather than the missing-id error.
      ConstraintLayout layYotubePlayer = (ConstraintLayout) rootView;

      id = R.id.youTube;
      YouTubePlayerView youTube = ViewBindings.findChildViewById(rootView, id);
      if (youTube == null) {
        break missingId;
      }

      return new InlineYoutupePlayerBinding((ConstraintLayout) rootView, layYotubePlayer, youTube);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
