/*
 * Binds the dialog_chat_more_actions layout, whose root is a ConstraintLayout holding the chat
 * action entries, a handle, a cancel button, a second row and two spacer views. The inflate
 * overloads create the view tree and hand it to bind, and bind can also be called on an already
 * inflated view. bind searches for ten children by id in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that carries its resource name. The holder is built
 * only when all ten are found.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;

public final class DialogChatMoreActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayoutCompat deleteChat;

  @NonNull
  public final TextView explodeChat;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final TextView handoffChat;

  @NonNull
  public final LinearLayoutCompat leaveChat;

  @NonNull
  public final LinearLayoutCompat llSecondRow;

  @NonNull
  public final TextView muteChat;

  /**
   * space1 and space2 are typed as plain View, so any view class with these ids is accepted. The
   * other children must match their declared class.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  /**
   * Only bind calls this constructor, after all ten lookups have succeeded, so none of the public
   * fields is ever null.
   */
  private DialogChatMoreActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull LinearLayoutCompat deleteChat,
      @NonNull TextView explodeChat, @NonNull ImageView handle, @NonNull TextView handoffChat,
      @NonNull LinearLayoutCompat leaveChat, @NonNull LinearLayoutCompat llSecondRow,
      @NonNull TextView muteChat, @NonNull View space1, @NonNull View space2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteChat = deleteChat;
    this.explodeChat = explodeChat;
    this.handle = handle;
    this.handoffChat = handoffChat;
    this.leaveChat = leaveChat;
    this.llSecondRow = llSecondRow;
    this.muteChat = muteChat;
    this.space1 = space1;
    this.space2 = space2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatMoreActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, and false leaves the view detached. The
    // view is attached by hand below, so attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_chat_more_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatMoreActionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The search order is cancel_button, delete_chat, explode_chat, handle, handoff_chat,
    // leave_chat, ll_second_row, mute_chat, space1, space2. For example, if leave_chat is absent
    // but space1 is also absent, the error names leave_chat, because the block exits at the first
    // miss. The remaining ids are then not checked.
    missingId: {
      id = R.id.cancel_button;
      // The generic lookup is cast to the variable's type. A view with this id but another class
      // throws ClassCastException instead of the missing-view error.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_chat;
      LinearLayoutCompat deleteChat = ViewBindings.findChildViewById(rootView, id);
      if (deleteChat == null) {
        break missingId;
      }

      id = R.id.explode_chat;
      TextView explodeChat = ViewBindings.findChildViewById(rootView, id);
      if (explodeChat == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.handoff_chat;
      TextView handoffChat = ViewBindings.findChildViewById(rootView, id);
      if (handoffChat == null) {
        break missingId;
      }

      id = R.id.leave_chat;
      LinearLayoutCompat leaveChat = ViewBindings.findChildViewById(rootView, id);
      if (leaveChat == null) {
        break missingId;
      }

      id = R.id.ll_second_row;
      LinearLayoutCompat llSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRow == null) {
        break missingId;
      }

      id = R.id.mute_chat;
      TextView muteChat = ViewBindings.findChildViewById(rootView, id);
      if (muteChat == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogChatMoreActionsBinding((ConstraintLayout) rootView, cancelButton, deleteChat,
          explodeChat, handle, handoffChat, leaveChat, llSecondRow, muteChat, space1, space2);
    }
    // id still holds the id of the lookup that failed, so getResourceName yields that child's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
