/*
 * Binds widget_layout_library: a LinearLayoutCompat root holding a RecyclerView under media_list
 * and two TextViews under see_all_fg and tv_media_type. inflate creates the view tree and passes
 * its root to bind. bind finds all three children by ID, casts the root, and throws a
 * NullPointerException naming the first ID it cannot find. Callers then reach the children through
 * the public final fields.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class WidgetLayoutLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final TextView seeAllFg;

  @NonNull
  public final TextView tvMediaType;

  private WidgetLayoutLibraryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mediaList, @NonNull TextView seeAllFg, @NonNull TextView tvMediaType) {
    this.rootView = rootView;
    this.mediaList = mediaList;
    this.seeAllFg = seeAllFg;
    this.tvMediaType = tvMediaType;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true, the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.widget_layout_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutLibraryBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first miss, so id ends up holding that miss for
    // the error message below.
    int id;
    missingId: {
      id = R.id.media_list;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.see_all_fg;
      TextView seeAllFg = ViewBindings.findChildViewById(rootView, id);
      if (seeAllFg == null) {
        break missingId;
      }

      id = R.id.tv_media_type;
      TextView tvMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaType == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat. Any other root type raises
      // ClassCastException here, after all three children were already found.
      return new WidgetLayoutLibraryBinding((LinearLayoutCompat) rootView, mediaList, seeAllFg,
          tvMediaType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
