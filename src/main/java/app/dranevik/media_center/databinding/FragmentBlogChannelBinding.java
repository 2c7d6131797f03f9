/*
 * Gives typed access to the views of the blog channel screen, so callers never look children up by
 * id themselves. Both inflate overloads build the root from R.layout.fragment_blog_channel and
 * pass it to bind. bind finds each required child by id, wraps the two included layouts in their
 * own binding objects and passes everything to the private constructor. All references are final
 * and set once, and a layout lacking any required id makes bind throw rather than return a partial
 * binding.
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

public final class FragmentBlogChannelBinding implements ViewBinding {
  /**
   * Root view passed to bind and cast there to LinearLayoutCompat; getRoot returns this same
   * instance.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the binding that WidgetPostActionsBinding.bind built over the view found under
   * R.id.actions, not the raw view, so its children are reached through it.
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
   * Built the same way as actions, from the view found under R.id.layout_appbar, so app bar
   * children are reached through this nested binding.
   */
  @NonNull
  public final ChannelAppBarBinding layoutAppbar;

  @NonNull
  public final TextView seeAllEpisodes;

  @NonNull
  public final LinearLayoutCompat seeAllPosts;

  @NonNull
  public final TextView tvMediaType;

  private FragmentBlogChannelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WidgetPostActionsBinding actions, @NonNull TextView channelDescription,
      @NonNull ImageView channelLogo, @NonNull TextView channelTitle,
      @NonNull RecyclerView comments, @NonNull RecyclerView episodes,
      @NonNull ChannelAppBarBinding layoutAppbar, @NonNull TextView seeAllEpisodes,
      @NonNull LinearLayoutCompat seeAllPosts, @NonNull TextView tvMediaType) {
    this.rootView = rootView;
    this.actions = actions;
    this.channelDescription = channelDescription;
    this.channelLogo = channelLogo;
    this.channelTitle = channelTitle;
    this.comments = comments;
    this.episodes = episodes;
    this.layoutAppbar = layoutAppbar;
    this.seeAllEpisodes = seeAllEpisodes;
    this.seeAllPosts = seeAllPosts;
    this.tvMediaType = tvMediaType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout parameters, and always false for
    // attaching, so the root is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_blog_channel, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so after a break id names the first missing view
    // in declaration order. For example, if channel_logo is absent, the actions and
    // channel_description checks pass, id holds R.id.channel_logo, and the exception below carries
    // that resource name.
    missingId: {
      id = R.id.actions;
      View actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so WidgetPostActionsBinding.bind
      // never receives null.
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

      id = R.id.see_all_episodes;
      TextView seeAllEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (seeAllEpisodes == null) {
        break missingId;
      }

      id = R.id.see_all_posts;
      LinearLayoutCompat seeAllPosts = ViewBindings.findChildViewById(rootView, id);
      if (seeAllPosts == null) {
        break missingId;
      }

      id = R.id.tv_media_type;
      TextView tvMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout root to be a
      // LinearLayoutCompat, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new FragmentBlogChannelBinding((LinearLayoutCompat) rootView, binding_actions,
          channelDescription, channelLogo, channelTitle, comments, episodes, binding_layoutAppbar,
          seeAllEpisodes, seeAllPosts, tvMediaType);
    }
    // Converts the numeric id into its resource name so the message names the missing view, not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
