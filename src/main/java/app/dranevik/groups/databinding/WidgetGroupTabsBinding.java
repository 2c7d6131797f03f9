/*
 * Binds the widget_group_tabs layout: a LinearLayoutCompat root holding a tab icon ImageView and a
 * TextView. inflate creates the tree and passes it to bind, and bind can also wrap an existing
 * tree. container is the root view itself, exposed under its own field.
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

public final class WidgetGroupTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView and getRoot(); bind takes it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView textView;

  private WidgetGroupTabsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ImageView tabIcon,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.tabIcon = tabIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when asked, so parent layout parameters still
    // apply. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_group_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupTabsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast fails with ClassCastException before any child lookup if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // id is set before each lookup, so after a break it names the missing child, for example
      // tab_icon when the icon is absent.
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WidgetGroupTabsBinding((LinearLayoutCompat) rootView, container, tabIcon,
          textView);
    }
    // Reached only through a break, with id holding the first missing child's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
