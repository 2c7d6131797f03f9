/*
 * Gives typed access to the podcast channel layout. It holds text and image views for the channel,
 * two RecyclerViews, a see-all row, and two included layouts kept as nested bindings. Both inflate
 * overloads produce a root and pass it to bind. bind resolves the children in a fixed order and
 * throws with the name of the first ID it cannot find. The finished binding holds only final
 * references, so each instance stays tied to the one hierarchy it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class FragmentPodcastChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the binding that WidgetPostActionsBinding.bind builds over the view found under
   * R.id.actions, not that view itself.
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
   * Uses the same ChannelAppBarBinding type as the link-channel screen and is built the same way,
   * from the view under R.id.layout_appbar.
   */
  @NonNull
  public final ChannelAppBarBinding layoutAppbar;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final LinearLayoutCompat seeAllEpisodes;

  @NonNull
  public final TextView tvMediaType;

  private FragmentPodcastChannelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WidgetPostActionsBinding actions, @NonNull TextView channelDescription,
      @NonNull ImageView channelLogo, @NonNull TextView channelTitle, @NonNull RecyclerView comments,
      @NonNull RecyclerView episodes, @NonNull ChannelAppBarBinding layoutAppbar,
      @NonNull TextView seeAll, @NonNull LinearLayoutCompat seeAllEpisodes,
      @NonNull TextView tvMediaType) {
    this.rootView = rootView;
    this.actions = actions;
    this.channelDescription = channelDescription;
    this.channelLogo = channelLogo;
    this.channelTitle = channelTitle;
    this.comments = comments;
    this.episodes = episodes;
    this.layoutAppbar = layoutAppbar;
    this.seeAll = seeAll;
    this.seeAllEpisodes = seeAllEpisodes;
    this.tvMediaType = tvMediaType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. The addView
    // that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_podcast_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The target ID is stored in id before each lookup, so a break leaves the missing ID there. For
   * example, if channel_logo is absent, actions and channel_description resolve first, then id
   * holds R.id.channel_logo and the message names it. Each included layout is wrapped in its
   * binding immediately after its own null check.
   */
  @NonNull
  public static FragmentPodcastChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actions;
      View actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }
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
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      ChannelAppBarBinding binding_layoutAppbar = ChannelAppBarBinding.bind(layoutAppbar);

      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.see_all_episodes;
      LinearLayoutCompat seeAllEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (seeAllEpisodes == null) {
        break missingId;
      }

      id = R.id.tv_media_type;
      TextView tvMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayoutCompat here and
      // throws ClassCastException if it has another type.
      return new FragmentPodcastChannelBinding((LinearLayoutCompat) rootView, binding_actions,
          channelDescription, channelLogo, channelTitle, comments, episodes, binding_layoutAppbar,
          seeAll, seeAllEpisodes, tvMediaType);
    }
    // Reached only through a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
