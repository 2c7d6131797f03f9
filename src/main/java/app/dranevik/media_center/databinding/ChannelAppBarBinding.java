/*
 * Gives typed access to the views of the channel_app_bar layout: the back button, heart and share
 * images, the title text and the ll_actions row. bind fetches each child by id in turn, reuses the
 * root as channelAppBar, and throws a NullPointerException naming the first id it cannot find, so
 * a layout that drops one of these ids fails as soon as it is bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class ChannelAppBarBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; channelAppBar refers to the same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView buttonBack;

  /**
   * Filled from the root cast rather than from an id lookup, so the root's own id plays no part in
   * binding.
   */
  @NonNull
  public final LinearLayoutCompat channelAppBar;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final LinearLayoutCompat llActions;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tvTitle;

  private ChannelAppBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView buttonBack, @NonNull LinearLayoutCompat channelAppBar,
      @NonNull ImageView heart, @NonNull LinearLayoutCompat llActions, @NonNull ImageView share,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.channelAppBar = channelAppBar;
    this.heart = heart;
    this.llActions = llActions;
    this.share = share;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added to parent only when attachToParent is true; a true
   * flag with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static ChannelAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelAppBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after button_back has already been found.
      LinearLayoutCompat channelAppBar = (LinearLayoutCompat) rootView;

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayoutCompat llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChannelAppBarBinding((LinearLayoutCompat) rootView, buttonBack, channelAppBar,
          heart, llActions, share, tvTitle);
    }
    // Reports the id that failed. For example, if button_back and heart exist but ll_actions does
    // not, id still holds R.id.ll_actions and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
