/*
 * Binds the inline YouTube thumbnail layout: a FrameLayout root holding a YouTubeThumbnailView, a
 * RelativeLayout and an ImageView button. Either inflate overload passes the inflated root to
 * bind, which finds the three children by id, casts the root and builds the binding.
 * flYoutubePlayer and getRoot return the same FrameLayout. The first child that cannot be found
 * ends binding with a NullPointerException naming its id.
 */
package app.dranevik.coreui.databinding;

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

import app.dranevik.coreui.R;

import com.google.android.youtube.player.YouTubeThumbnailView;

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

  @NonNull
  public static InlineYoutubePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineYoutubePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is done only by the addView below. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.inline_youtube_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineYoutubePlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnYoutube_player;
      ImageView btnYoutubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutubePlayer == null) {
        break missingId;
      }

      // The root is cast only after the button is found, so a missing button is reported as a
      // missing id even if the root is not a FrameLayout. Otherwise a non-FrameLayout root fails
      // here with ClassCastException.
      FrameLayout flYoutubePlayer = (FrameLayout) rootView;

      // Required like the others; if it is absent, binding stops before youtube_thumbnail is
      // checked.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
