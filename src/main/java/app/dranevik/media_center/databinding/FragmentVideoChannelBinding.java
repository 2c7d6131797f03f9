/*
 * Wraps an inflated fragment_video_channel layout and holds typed references to its twelve
 * required child views, so callers reach them without their own lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves every id in a fixed order and wraps two
 * of the children in their own nested bindings. It constructs the instance only after every lookup
 * succeeds. A missing view stops binding at the first failing id and throws a NullPointerException
 * naming that id, so a partly filled binding is never returned.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

/**
 * The type Fragment video channel binding.
 */
public final class FragmentVideoChannelBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the view it receives to this
   * type, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding over the actions child, built by WidgetPostActionsBinding.bind rather than
   * holding the raw view.
   */
  @NonNull
  public final WidgetPostActionsBinding actions;

  @NonNull
  public final TextView channelDescription;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final RecyclerView comments;

  @NonNull
  public final RecyclerView episodes;

  /**
   * A nested binding over the layout_appbar child, built by ChannelAppBarBinding.bind in the same
   * way as actions.
   */
  @NonNull
  public final ChannelAppBarBinding layoutAppbar;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView seeAllEpisodes;

  @NonNull
  public final PlayerView trailer;

  @NonNull
  public final TextView tvMediaType;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself does no checks.
   */
  private FragmentVideoChannelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WidgetPostActionsBinding actions, @NonNull TextView channelDescription,
      @NonNull ImageView channelLogo, @NonNull TextView channelTitle,
      @NonNull RecyclerView comments, @NonNull RecyclerView episodes,
      @NonNull ChannelAppBarBinding layoutAppbar, @NonNull ImageView playButton,
      @NonNull TextView seeAllEpisodes, @NonNull PlayerView trailer,
      @NonNull TextView tvMediaType, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.actions = actions;
    this.channelDescription = channelDescription;
    this.channelLogo = channelLogo;
    this.channelTitle = channelTitle;
    this.comments = comments;
    this.episodes = episodes;
    this.layoutAppbar = layoutAppbar;
    this.playButton = playButton;
    this.seeAllEpisodes = seeAllEpisodes;
    this.trailer = trailer;
    this.tvMediaType = tvMediaType;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment video channel binding.
   *
   * @param inflater the inflater
   * @return the fragment video channel binding
   */
  @NonNull
  public static FragmentVideoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with a null parent, no container supplies layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment video channel binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment video channel binding
   */
  @NonNull
  public static FragmentVideoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout's own root rather
    // than the parent. The parent, when given, still supplies layout params, and attaching is done
    // below with addView. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment video channel binding.
   *
   * @param rootView the root view
   * @return the fragment video channel binding
   */
  @NonNull
  public static FragmentVideoChannelBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is set before each lookup, so after a break it
    // names exactly the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and only a full
    // pass reaches the return inside.
    missingId: {
      id = R.id.actions;
      View actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container view is found, before the remaining
      // ids are checked.
      WidgetPostActionsBinding binding_actions = WidgetPostActionsBinding.bind(actions);

      id = R.id.channel_description;
      TextView channelDescription = ViewBindings.findChildViewById(rootView, id);
      if (channelDescription == null) {
        break missingId;
      }

      id = R.id.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.channel_title;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.comments;
      RecyclerView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.episodes;
      RecyclerView episodes = ViewBindings.findChildViewById(rootView, id);
      if (episodes == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      // Looked up as a plain View because only ChannelAppBarBinding.bind needs to work with its
      // contents.
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      ChannelAppBarBinding binding_layoutAppbar = ChannelAppBarBinding.bind(layoutAppbar);

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.see_all_episodes;
      TextView seeAllEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (seeAllEpisodes == null) {
        break missingId;
      }

      id = R.id.trailer;
      PlayerView trailer = ViewBindings.findChildViewById(rootView, id);
      if (trailer == null) {
        break missingId;
      }

      id = R.id.tv_media_type;
      TextView tvMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaType == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast happens here, after the
      // child checks.
      return new FragmentVideoChannelBinding((LinearLayoutCompat) rootView, binding_actions,
          channelDescription, channelLogo, channelTitle, comments, episodes, binding_layoutAppbar,
          playButton, seeAllEpisodes, trailer, tvMediaType, videoTitle);
    }
    // getResourceName turns the integer id into a readable name of the form package:type/entry.
    // For example, if channel_logo is absent, id still holds R.id.channel_logo and the message
    // ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
