/*
 * Binds the views of the default_chat_item layout, whose root is a SwipeRevealLayout, to typed
 * fields for a chat list row. The inflate overloads create the view tree and hand the root to
 * bind, and bind also accepts a view that is already inflated. bind searches for fourteen children
 * by id, one after another, stopping at the first one it cannot find. Only when every child is
 * present does it call the private constructor. As a result, a returned holder never contains a
 * null view.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;
import app.dranevik.swipereveal.SwipeRevealLayout;

public final class DefaultChatItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final LinearLayoutCompat delete;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final AppCompatImageView ivMessageType;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final LinearLayoutCompat more;

  /**
   * Refers to the same object as the root from getRoot, because bind assigns the root view to
   * both.
   */
  @NonNull
  public final SwipeRevealLayout swipeReveal;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView tvLastMessage;

  @NonNull
  public final AppCompatTextView tvRecentTime;

  @NonNull
  public final ImageView tvRecentTimeDot;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnreadCount;

  @NonNull
  public final AppCompatImageView unreadIcon;

  @NonNull
  public final CardView viewIsOnline;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded, so every
   * argument is non-null.
   */
  private DefaultChatItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull LinearLayoutCompat delete, @NonNull ConstraintLayout father,
      @NonNull ImageView imgProfile, @NonNull AppCompatImageView ivMessageType,
      @NonNull AppCompatImageView ivMute, @NonNull LinearLayoutCompat more,
      @NonNull SwipeRevealLayout swipeReveal, @NonNull TextView text,
      @NonNull AppCompatTextView tvLastMessage, @NonNull AppCompatTextView tvRecentTime,
      @NonNull ImageView tvRecentTimeDot, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUnreadCount, @NonNull AppCompatImageView unreadIcon,
      @NonNull CardView viewIsOnline) {
    this.rootView = rootView;
    this.delete = delete;
    this.father = father;
    this.imgProfile = imgProfile;
    this.ivMessageType = ivMessageType;
    this.ivMute = ivMute;
    this.more = more;
    this.swipeReveal = swipeReveal;
    this.text = text;
    this.tvLastMessage = tvLastMessage;
    this.tvRecentTime = tvRecentTime;
    this.tvRecentTimeDot = tvRecentTimeDot;
    this.tvTitle = tvTitle;
    this.tvUnreadCount = tvUnreadCount;
    this.unreadIcon = unreadIcon;
    this.viewIsOnline = viewIsOnline;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because false keeps the inflater from
    // attaching the view. Attaching happens by hand just below, so attachToParent as true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.default_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultChatItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run in a fixed order, from delete through view_is_online. The first one that
    // comes back null exits the block with id still set to that view's id. For example, if
    // tv_recent_time is missing, the exception message ends with the resource name of
    // tv_recent_time. The later ids, tv_recent_time_dot through view_is_online, are then never
    // checked.
    missingId: {
      id = R.id.delete;
      LinearLayoutCompat delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.father;
      ConstraintLayout father = ViewBindings.findChildViewById(rootView, id);
      if (father == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivMessageType;
      AppCompatImageView ivMessageType = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageType == null) {
        break missingId;
      }

      id = R.id.ivMute;
      AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayoutCompat more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it needs no lookup; it is just a cast. If the root
      // is not a SwipeRevealLayout, the cast throws ClassCastException, but only after the six
      // earlier lookups have passed.
      SwipeRevealLayout swipeReveal = (SwipeRevealLayout) rootView;

      id = R.id.text;
      // Each lookup's result is cast to the declared type of the local variable. A view that has
      // the right id but a different class fails with ClassCastException rather than the
      // missing-view error.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      AppCompatTextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_recent_time;
      AppCompatTextView tvRecentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTime == null) {
        break missingId;
      }

      id = R.id.tv_recent_time_dot;
      ImageView tvRecentTimeDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTimeDot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      AppCompatTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.unread_icon;
      AppCompatImageView unreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (unreadIcon == null) {
        break missingId;
      }

      id = R.id.view_is_online;
      CardView viewIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewIsOnline == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and swipeReveal hold one shared
      // reference.
      return new DefaultChatItemBinding((SwipeRevealLayout) rootView, delete, father, imgProfile,
          ivMessageType, ivMute, more, swipeReveal, text, tvLastMessage, tvRecentTime,
          tvRecentTimeDot, tvTitle, tvUnreadCount, unreadIcon, viewIsOnline);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout child that is missing, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
