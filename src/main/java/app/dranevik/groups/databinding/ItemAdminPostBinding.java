/*
 * Keeps typed references to the views of the item_admin_post layout so a post row can be filled
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves eight children by id in a fixed order and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. The first lookup that returns null ends the chain
 * and raises a NullPointerException naming that id, so an instance is created only when every view
 * was found. All fields are final and set once, so one instance stays tied to one inflated tree.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.universal_textview.UniversalTextView;
import app.dranevik.groups.R;

public final class ItemAdminPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupAdminText;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final CardView postImageLayout;

  @NonNull
  public final UniversalTextView postMessage;

  @NonNull
  public final TextView userName;

  /**
   * Separate from userName: this one is bound to R.id.username and userName to R.id.user_name, and
   * in Java the two names differ only in letter case.
   */
  @NonNull
  public final TextView username;

  private ItemAdminPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupAdminText, @NonNull ImageView imgUserAvatar,
      @NonNull TextView postDate, @NonNull ImageView postImage,
      @NonNull CardView postImageLayout, @NonNull UniversalTextView postMessage,
      @NonNull TextView userName, @NonNull TextView username) {
    this.rootView = rootView;
    this.groupAdminText = groupAdminText;
    this.imgUserAvatar = imgUserAvatar;
    this.postDate = postDate;
    this.postImage = postImage;
    this.postImageLayout = postImageLayout;
    this.postMessage = postMessage;
    this.userName = userName;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so layout_*
    // attributes on the root of item_admin_post are not applied and the row is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent while leaving attachment to the check below, so root is always the inflated layout
    // and never the parent.
    View root = inflater.inflate(R.layout.item_admin_post, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, so callers
      // that pass true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminPostBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.group_admin_text;
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one, for example group_admin_text ahead of img_user_avatar.
      TextView groupAdminText = ViewBindings.findChildViewById(rootView, id);
      if (groupAdminText == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.post_date;
      TextView postDate = ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_image_layout;
      CardView postImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (postImageLayout == null) {
        break missingId;
      }

      id = R.id.post_message;
      UniversalTextView postMessage = ViewBindings.findChildViewById(rootView, id);
      if (postMessage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast assumes item_admin_post has a ConstraintLayout root; any other root type throws
      // ClassCastException here even after all eight children were found.
      return new ItemAdminPostBinding((ConstraintLayout) rootView, groupAdminText, imgUserAvatar,
          postDate, postImage, postImageLayout, postMessage, userName, username);
    }
    // Reached only by a break, with id still holding the failed lookup; a missing post_date gives
    // "Missing required view with ID: " followed by its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
