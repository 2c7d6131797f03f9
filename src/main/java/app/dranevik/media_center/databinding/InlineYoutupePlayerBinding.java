package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The type Inline youtupe player binding.
 */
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

  /**
   * Inflate inline youtupe player binding.
   *
   * @param inflater the inflater
   * @return the inline youtupe player binding
   */
  @NonNull
  public static InlineYoutupePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate inline youtupe player binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the inline youtupe player binding
   */
  @NonNull
  public static InlineYoutupePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.inline_youtupe_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind inline youtupe player binding.
   *
   * @param rootView the root view
   * @return the inline youtupe player binding
   */
  @NonNull
  public static InlineYoutupePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layYotubePlayer is the root cast to ConstraintLayout, so it is the same view getRoot
      // returns.
      ConstraintLayout layYotubePlayer = (ConstraintLayout) rootView;

      id = R.id.youTube;
      YouTubePlayerView youTube = ViewBindings.findChildViewById(rootView, id);
      if (youTube == null) {
        break missingId;
      }

      return new InlineYoutupePlayerBinding((ConstraintLayout) rootView, layYotubePlayer, youTube);
    }
    // Reached only when youTube was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
