/*
 * Binds the views of the post reaction item to typed final fields: an avatar, a status card, a
 * reaction icon, a user name and a nickname. The inflate methods create the layout and pass its
 * root to bind. bind takes the root as container, then resolves the five children by id in order
 * and throws on the first one that is missing.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemPostReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView reactionIcon;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final MaterialCardView userStatus;

  private ItemPostReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView nickname,
      @NonNull ImageView reactionIcon, @NonNull ImageView userAvatar, @NonNull TextView userName,
      @NonNull MaterialCardView userStatus) {
    this.rootView = rootView;
    this.container = container;
    this.nickname = nickname;
    this.reactionIcon = reactionIcon;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used here, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params; addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.item_post_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostReactionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The cast precedes all lookups, so a root of the wrong type fails with ClassCastException
      // instead of a missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups follow field order after the root; if user_avatar is absent, for example, id still
      // holds R.id.user_avatar at the break, and that is the id named.
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.reaction_icon;
      ImageView reactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (reactionIcon == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_status;
      MaterialCardView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      return new ItemPostReactionBinding((ConstraintLayout) rootView, container, nickname,
          reactionIcon, userAvatar, userName, userStatus);
    }
    // Only a break reaches this point; the id is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
