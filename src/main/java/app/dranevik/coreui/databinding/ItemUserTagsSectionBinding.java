/*
 * Wraps the item_user_tags_section layout: a ConstraintLayout root holding a header
 * ConstraintLayout, an ExpandableLayout, an arrow ImageView, a RecyclerView and a title TextView.
 * Either inflate overload feeds the new tree to bind, which resolves those five children in a
 * fixed order. It returns a binding that also exposes the root as container. If any child is
 * absent, bind stops at it and throws with that child's resource name, and all fields are final,
 * assigned once by the private constructor.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemUserTagsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ExpandableLayout expandable;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private ItemUserTagsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout container,
      @NonNull ExpandableLayout expandable, @NonNull ImageView ivArrow, @NonNull RecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.container = container;
    this.expandable = expandable;
    this.ivArrow = ivArrow;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTagsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTagsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the item root itself, which is what bind
    // needs; the root is added to the parent afterwards only when asked.
    View root = inflater.inflate(R.layout.item_user_tags_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTagsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_header is searched among descendants, so a header nested anywhere under the root is
      // found, but the root itself never matches.
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The root doubles as container, cast without lookup; it must be a ConstraintLayout or this
      // line throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.expandable;
      ExpandableLayout expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemUserTagsSectionBinding((ConstraintLayout) rootView, clHeader, container,
          expandable, ivArrow, rv, tvTitle);
    }
    // For example, a layout lacking rv breaks out right after that lookup, so the message names
    // id/rv even if tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
