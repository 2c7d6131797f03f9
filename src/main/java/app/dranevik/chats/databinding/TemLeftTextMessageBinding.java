/*
 * Gives typed access to the views of the tem_left_text_message layout: a date text, a
 * RoundedCornerLayout called stub, an avatar image and a name text under a ConstraintLayout root.
 * Inflation builds the tree and passes its root to bind. bind resolves each child by ID, and the
 * private constructor is reached only when every lookup succeeded. Callers therefore either get a
 * binding whose four view fields are all non-null, or a NullPointerException naming the first view
 * that was absent.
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
public final class TemLeftTextMessageBinding implements ViewBinding {
  /**
   * The very view passed to bind; getRoot hands it back without a copy or another lookup.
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

  private TemLeftTextMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static TemLeftTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the root is left detached
    // and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemLeftTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false makes the inflater size the root for
    // that parent yet return the root itself; the manual addView below then does the attaching
    // when asked.
    View root = inflater.inflate(R.layout.tem_left_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemLeftTextMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if message_date and user_name are
      // both absent, only message_date is named, because id is never moved past it.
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

      // The root must be a ConstraintLayout, otherwise this cast fails with ClassCastException.
      return new TemLeftTextMessageBinding((ConstraintLayout) rootView, messageDate, stub,
          userAvatar, userName);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
