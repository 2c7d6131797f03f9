/*
 * Binds the fragment_one_on_one_settings layout, resolving eleven child views of its
 * LinearLayoutCompat root into final fields. inflate creates the tree and hands its root to bind,
 * while bind can also be called directly on an existing tree. Lookups run in a fixed order, and
 * the first missing id ends binding with a NullPointerException that carries that id's resource
 * name. The result is immutable and tied to that one view tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentOneOnOneSettingsBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, the sole member that ViewBinding demands.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * appbar must be a MaterialToolbar, because the generic lookup in bind is cast to this type when
   * it is assigned.
   */
  @NonNull
  public final MaterialToolbar appbar;

  @NonNull
  public final MaterialCardView deleteConversation;

  /**
   * imgIsOnline is typed as a CardView, so only CardView and View methods are available on it.
   */
  @NonNull
  public final CardView imgIsOnline;

  @NonNull
  public final ShapeableImageView imgUserAvater;

  @NonNull
  public final ImageView ivMuteIcon;

  @NonNull
  public final LinearLayoutCompat lyMuteNotifications;

  @NonNull
  public final LinearLayoutCompat lyViewMedia;

  /**
   * profileView is a ConstraintLayout looked up by the camel-case id R.id.profileView, unlike the
   * snake-case ids used for most of the other views.
   */
  @NonNull
  public final ConstraintLayout profileView;

  @NonNull
  public final TextView tvMuteText;

  @NonNull
  public final TextView tvUserHandler;

  @NonNull
  public final TextView userName;

  /**
   * Private, and reached only from bind after all eleven views are confirmed present, so every
   * stored reference is non-null.
   */
  private FragmentOneOnOneSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialToolbar appbar, @NonNull MaterialCardView deleteConversation,
      @NonNull CardView imgIsOnline, @NonNull ShapeableImageView imgUserAvater,
      @NonNull ImageView ivMuteIcon, @NonNull LinearLayoutCompat lyMuteNotifications,
      @NonNull LinearLayoutCompat lyViewMedia, @NonNull ConstraintLayout profileView,
      @NonNull TextView tvMuteText, @NonNull TextView tvUserHandler, @NonNull TextView userName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.deleteConversation = deleteConversation;
    this.imgIsOnline = imgIsOnline;
    this.imgUserAvater = imgUserAvater;
    this.ivMuteIcon = ivMuteIcon;
    this.lyMuteNotifications = lyMuteNotifications;
    this.lyViewMedia = lyViewMedia;
    this.profileView = profileView;
    this.tvMuteText = tvMuteText;
    this.tvUserHandler = tvUserHandler;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneOnOneSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the XML root's layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneOnOneSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_one_on_one_settings, parent, false);
    // Attaching by hand afterwards means a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneOnOneSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, if only tv_user_handler were absent, the nine lookups before it pass, id holds
    // R.id.tv_user_handler at the break, and user_name is never searched.
    missingId: {
      id = R.id.appbar;
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.delete_conversation;
      MaterialCardView deleteConversation = ViewBindings.findChildViewById(rootView, id);
      if (deleteConversation == null) {
        break missingId;
      }

      id = R.id.img_is_online;
      CardView imgIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgIsOnline == null) {
        break missingId;
      }

      id = R.id.img_user_avater;
      ShapeableImageView imgUserAvater = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvater == null) {
        break missingId;
      }

      id = R.id.iv_mute_icon;
      ImageView ivMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteIcon == null) {
        break missingId;
      }

      id = R.id.ly_mute_notifications;
      LinearLayoutCompat lyMuteNotifications = ViewBindings.findChildViewById(rootView, id);
      if (lyMuteNotifications == null) {
        break missingId;
      }

      id = R.id.ly_view_media;
      LinearLayoutCompat lyViewMedia = ViewBindings.findChildViewById(rootView, id);
      if (lyViewMedia == null) {
        break missingId;
      }

      id = R.id.profileView;
      ConstraintLayout profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.tv_mute_text;
      TextView tvMuteText = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteText == null) {
        break missingId;
      }

      id = R.id.tv_user_handler;
      TextView tvUserHandler = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHandler == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new FragmentOneOnOneSettingsBinding((LinearLayoutCompat) rootView, appbar,
          deleteConversation, imgIsOnline, imgUserAvater, ivMuteIcon, lyMuteNotifications,
          lyViewMedia, profileView, tvMuteText, tvUserHandler, userName);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
