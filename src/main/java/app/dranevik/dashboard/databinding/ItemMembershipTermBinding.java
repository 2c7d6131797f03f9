/*
 * Binds the item_membership_term layout, a LinearLayoutCompat root holding a single term_text
 * view; inflation goes through bind, which throws an exception naming the id if that view is
 * absent.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

public final class ItemMembershipTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView termText;

  private ItemMembershipTermBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView termText) {
    this.rootView = rootView;
    this.termText = termText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the inflated root itself.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_membership_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipTermBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the term_text lookup failed, and control falls through to
    // the exception below with that id's resource name.
    missingId: {
      id = R.id.term_text;
      TextView termText = ViewBindings.findChildViewById(rootView, id);
      if (termText == null) {
        break missingId;
      }

      // The root is cast, so the layout's root must be a LinearLayoutCompat or ClassCastException
      // is thrown.
      return new ItemMembershipTermBinding((LinearLayoutCompat) rootView, termText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
