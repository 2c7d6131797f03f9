package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

import com.google.android.youtube.player.YouTubeThumbnailView;

/**
 * The type Inline youtube player layout binding.
 */
public final class InlineYoutubePlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnYoutubePlayer;

  @NonNull
  public final FrameLayout flYoutubePlayer;

  @NonNull
  public final RelativeLayout relativeLayoutOverYoutubeThumbnail;

  @NonNull
  public final YouTubeThumbnailView youtubeThumbnail;

  private InlineYoutubePlayerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnYoutubePlayer, @NonNull FrameLayout flYoutubePlayer,
      @NonNull RelativeLayout relativeLayoutOverYoutubeThumbnail,
      @NonNull YouTubeThumbnailView youtubeThumbnail) {
    this.rootView = rootView;
    this.btnYoutubePlayer = btnYoutubePlayer;
    this.flYoutubePlayer = flYoutubePlayer;
    this.relativeLayoutOverYoutubeThumbnail = relativeLayoutOverYoutubeThumbnail;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate inline youtube player layout binding.
   *
   * @param inflater the inflater
   * @return the inline youtube player layout binding
   */
  @NonNull
  public static InlineYoutubePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate inline youtube player layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the inline youtube player layout binding
   */
  @NonNull
  public static InlineYoutubePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.inline_youtube_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind inline youtube player layout binding.
   *
   * @param rootView the root view
   * @return the inline youtube player layout binding
   */
  @NonNull
  public static InlineYoutubePlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up before the root cast, so a missing button is reported even when
      // the root type would also be wrong.
      id = R.id.btnYoutube_player;
      ImageView btnYoutubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutubePlayer == null) {
        break missingId;
      }

      // flYoutubePlayer is the root view itself, so it and getRoot return the same FrameLayout.
      FrameLayout flYoutubePlayer = (FrameLayout) rootView;

      id = R.id.relativeLayout_over_youtube_thumbnail;
      RelativeLayout relativeLayoutOverYoutubeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOverYoutubeThumbnail == null) {
        break missingId;
      }

      id = R.id.youtube_thumbnail;
      YouTubeThumbnailView youtubeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (youtubeThumbnail == null) {
        break missingId;
      }

      return new InlineYoutubePlayerLayoutBinding((FrameLayout) rootView, btnYoutubePlayer,
          flYoutubePlayer, relativeLayoutOverYoutubeThumbnail, youtubeThumbnail);
    }
    // id names whichever of the three child lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
