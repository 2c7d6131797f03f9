/*
 * Binds the item_group_horizontal layout: a LinearLayoutCompat root with a divider, a RecyclerView
 * named peopleList, a title and a see-all text. inflate builds the tree and passes it to bind.
 * bind looks up the four children in a fixed order and either returns a binding holding all of
 * them or throws naming the first absent id.
 */
package app.dranevik.discover.databinding;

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

import app.dranevik.coreui.customview.SLDivider;
import app.dranevik.discover.R;

public final class ItemGroupHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SLDivider divider;

  @NonNull
  public final RecyclerView peopleList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSeeAll;

  private ItemGroupHorizontalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SLDivider divider, @NonNull RecyclerView peopleList, @NonNull TextView title,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.divider = divider;
    this.peopleList = peopleList;
    this.title = title;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupHorizontalBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it identifies the first
    // missing child. If divider and people_list are found but title is not, the message names
    // title, even when tv_see_all is missing too.
    int id;
    missingId: {
      id = R.id.divider;
      // The declared SLDivider type is enforced at this assignment, so a view of another class
      // under this id throws ClassCastException.
      SLDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.people_list;
      RecyclerView peopleList = ViewBindings.findChildViewById(rootView, id);
      if (peopleList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all four lookups succeed.
      return new ItemGroupHorizontalBinding((LinearLayoutCompat) rootView, divider, peopleList,
          title, tvSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
