/*
 * Binds the views of the default shimmer chat item to typed final fields: a profile image, a
 * title, a last-message line and an unread icon. The inflate methods create the layout and pass
 * its root to bind. bind resolves the four children by id in order and builds the instance only
 * when all are present; otherwise it throws, naming the first missing id.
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

public final class ShimmerDefaultChatItemBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout; bind casts to this type when building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView unreadIcon;

  private ShimmerDefaultChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProfile, @NonNull TextView tvLastMessage, @NonNull TextView tvTitle,
      @NonNull ImageView unreadIcon) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvLastMessage = tvLastMessage;
    this.tvTitle = tvTitle;
    this.unreadIcon = unreadIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDefaultChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so the caller must add getRoot() to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDefaultChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; addView below attaches when
    // requested, and bind receives the root either way.
    View root = inflater.inflate(R.layout.shimmer_default_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDefaultChatItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The root is cast only at the return, after all four lookups succeed, so a missing child is
    // reported before a wrong root type could fail the cast; if tv_title is absent, for example,
    // id holds R.id.tv_title at the break.
    missingId: {
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unread_icon;
      ImageView unreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (unreadIcon == null) {
        break missingId;
      }

      return new ShimmerDefaultChatItemBinding((ConstraintLayout) rootView, imgProfile,
          tvLastMessage, tvTitle, unreadIcon);
    }
    // Reached only through a break; the numeric id becomes a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
