/*
 * Binds the widget_group_detail layout: a LinearLayoutCompat root with an icon ImageView and two
 * TextViews for a title and its text. inflate builds the layout and then calls bind, and bind can
 * also wrap a tree built elsewhere. The container field and rootView are the same object, so
 * callers can style the whole row through either one.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

public final class WidgetGroupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView and getRoot(); bind assigns it from the cast root rather than from an
   * id lookup.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView detailTitle;

  private WidgetGroupDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ImageView detailIcon,
      @NonNull TextView detailText, @NonNull TextView detailTitle) {
    this.rootView = rootView;
    this.container = container;
    this.detailIcon = detailIcon;
    this.detailText = detailText;
    this.detailTitle = detailTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and, if requested, added afterwards, so that parent layout parameters
    // still apply; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up among its children. If rootView is not a
      // LinearLayoutCompat, the cast throws ClassCastException here, before any child is checked.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // Each lookup first stores its id, so the message below names the first view that was not
      // found, for example detail_icon if the icon is the one absent.
      id = R.id.detail_icon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      return new WidgetGroupDetailBinding((LinearLayoutCompat) rootView, container, detailIcon,
          detailText, detailTitle);
    }
    // Reached only after a break, with id holding the missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
