/*
 * Binds the views of the handoff group chat item to typed final fields: an approve label, an
 * online marker, an avatar and two text lines. The inflate methods create the layout and pass its
 * root to bind. bind resolves the children by id in order, takes the root itself as container, and
 * throws on the first child that is missing.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;

public final class ItemHandoffGroupChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aprroveButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView imgIsOnline;

  @NonNull
  public final AppCompatImageView imgUserAvater;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userName;

  private ItemHandoffGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aprroveButton, @NonNull ConstraintLayout container,
      @NonNull CardView imgIsOnline, @NonNull AppCompatImageView imgUserAvater,
      @NonNull TextView userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.aprroveButton = aprroveButton;
    this.container = container;
    this.imgIsOnline = imgIsOnline;
    this.imgUserAvater = imgUserAvater;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandoffGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandoffGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; addView below attaches when
    // requested, so bind always sees the root itself.
    View root = inflater.inflate(R.layout.item_handoff_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandoffGroupChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The approve button is looked up before the root is cast, so when it is missing the null
      // error is thrown and the cast is never tried.
      id = R.id.aprrove_button;
      TextView aprroveButton = ViewBindings.findChildViewById(rootView, id);
      if (aprroveButton == null) {
        break missingId;
      }

      // Taken by cast because ViewBindings.findChildViewById searches only the root's descendants;
      // id stays at the previous value, and no break follows this step.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_is_online;
      CardView imgIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgIsOnline == null) {
        break missingId;
      }

      id = R.id.img_user_avater;
      AppCompatImageView imgUserAvater = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvater == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemHandoffGroupChatBinding((ConstraintLayout) rootView, aprroveButton, container,
          imgIsOnline, imgUserAvater, userInfo, userName);
    }
    // The id left by the break becomes a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
