/*
 * Gives typed access to the views of the tem_left_message layout: a ConstraintLayout root holding
 * a date text, a RoundedCornerLayout called stub, an avatar image and a name text. Both inflate
 * overloads build the view tree and hand its root to bind. bind is the only caller of the private
 * constructor, so an instance exists only once all four children have been found. Every field is
 * final and set once, so a binding always points at the views of the tree it was built from.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;
import app.dranevik.coreui.customview.RoundedCornerLayout;

/**
 * This class is a generated View Binding class that implements an interface to access the views in the 
 * given layout resource.
 */
@SuppressWarnings("all")
public final class TemLeftMessageBinding implements ViewBinding {
  /**
   * The object bind was given, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageDate;

  @NonNull
  public final RoundedCornerLayout stub;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  private TemLeftMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageDate, @NonNull RoundedCornerLayout stub,
      @NonNull ImageView userAvatar, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.messageDate = messageDate;
    this.stub = stub;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemLeftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false so the layout's own root is returned instead of the parent, and attaching is done
    // on the next line.
    View root = inflater.inflate(R.layout.tem_left_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemLeftMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // IDs are searched in this fixed order and the first one not found is reported; for example,
      // if stub is absent, id still holds R.id.stub when the block is left, whatever the state of
      // user_avatar and user_name.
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

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new TemLeftMessageBinding((ConstraintLayout) rootView, messageDate, stub, userAvatar,
          userName);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
