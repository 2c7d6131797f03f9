/*
 * Binds the reply-comment row layout to typed, non-null references to six child views plus its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * child by id and throws if any is absent. A constructed instance therefore never holds a null
 * view.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.RoundedCornerLayout;
import app.dranevik.media_center.R;

public final class ItemReplayCommentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final AppCompatTextView messageDate;

  @NonNull
  public final RoundedCornerLayout stub;

  @NonNull
  public final AppCompatTextView tvCommentText;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  private ItemReplayCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView avatarCard, @NonNull AppCompatTextView messageDate,
      @NonNull RoundedCornerLayout stub, @NonNull AppCompatTextView tvCommentText,
      @NonNull ImageView userAvatar, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.avatarCard = avatarCard;
    this.messageDate = messageDate;
    this.stub = stub;
    this.tvCommentText = tvCommentText;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplayCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplayCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent, if given, only lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.item_replay_comments, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; attaching happens after inflation, so bind
      // still receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplayCommentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if message_date and user_name were both
      // absent, the break at message_date comes first and only that id is named.
      id = R.id.avatar_card;
      CardView avatarCard = ViewBindings.findChildViewById(rootView, id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.message_date;
      AppCompatTextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.stub;
      RoundedCornerLayout stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      AppCompatTextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when all six children were found.
      return new ItemReplayCommentsBinding((ConstraintLayout) rootView, avatarCard, messageDate,
          stub, tvCommentText, userAvatar, userName);
    }
    // Reached only through a break. The failed id is turned into its full resource name for the
    // message, and the method throws rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
