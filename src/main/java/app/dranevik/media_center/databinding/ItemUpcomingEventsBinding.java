/*
 * Binds the upcoming-event item layout to typed references: a ConstraintLayout root also exposed
 * as container, title and description text, a register text view, an image, and a card. Both
 * inflate overloads funnel into bind. bind resolves five child ids in order and throws, naming the
 * first one missing, so every field of a returned instance is set.
 */
package app.dranevik.media_center.databinding;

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

import app.dranevik.media_center.R;

public final class ItemUpcomingEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this with the root itself, not a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final CardView eventLayout;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final ImageView upcomingEvent;

  private ItemUpcomingEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView eventDescription,
      @NonNull CardView eventLayout, @NonNull TextView eventTitle,
      @NonNull TextView registerButton, @NonNull ImageView upcomingEvent) {
    this.rootView = rootView;
    this.container = container;
    this.eventDescription = eventDescription;
    this.eventLayout = eventLayout;
    this.eventTitle = eventTitle;
    this.registerButton = registerButton;
    this.upcomingEvent = upcomingEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so inflate returns the item root for bind; attaching, when asked, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upcoming_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingEventsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before lookups; a root of another type fails with ClassCastException before any
      // missing id is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If register_button and upcoming_event were both missing, register_button is checked fourth
      // and is the one named.
      id = R.id.event_description;
      TextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.event_layout;
      CardView eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.register_button;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.upcoming_event;
      ImageView upcomingEvent = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEvent == null) {
        break missingId;
      }

      // Only reached when all five lookups found a view.
      return new ItemUpcomingEventsBinding((ConstraintLayout) rootView, container, eventDescription,
          eventLayout, eventTitle, registerButton, upcomingEvent);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
