/*
 * Binds the item_my_joined_group row: a ConstraintLayout root plus seven children, among them a
 * ShapeableImageView for the group image and a txtAdmin label. bind casts the root into container
 * first, then looks up each child in a fixed order and builds the binding only when all are
 * present. The first null lookup breaks out, and that id's resource name goes into a
 * NullPointerException. rootView and container hold the same view, so getRoot() and the public
 * field are interchangeable. inflate builds the tree, optionally attaches it to a parent, and
 * hands it to bind.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.button.WidgetJoinButton;
import app.dranevik.groups.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMyJoinedGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView groupDescription;

  /**
   * Declared as ShapeableImageView, unlike the plain ImageView in the invite and near-you rows, so
   * code using this field can call the Material shape APIs directly.
   */
  @NonNull
  public final ShapeableImageView groupImage;

  @NonNull
  public final CardView groupImageBg;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final WidgetJoinButton leaveButton;

  @NonNull
  public final TextView membersCount;

  /**
   * Required like every other child: a layout without txt_admin makes bind throw instead of
   * leaving this field null.
   */
  @NonNull
  public final TextView txtAdmin;

  private ItemMyJoinedGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView groupDescription,
      @NonNull ShapeableImageView groupImage, @NonNull CardView groupImageBg,
      @NonNull TextView groupName, @NonNull WidgetJoinButton leaveButton,
      @NonNull TextView membersCount, @NonNull TextView txtAdmin) {
    this.rootView = rootView;
    this.container = container;
    this.groupDescription = groupDescription;
    this.groupImage = groupImage;
    this.groupImageBg = groupImageBg;
    this.groupName = groupName;
    this.leaveButton = leaveButton;
    this.membersCount = membersCount;
    this.txtAdmin = txtAdmin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyJoinedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyJoinedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated row for bind; parent only supplies layout
    // params unless attachToParent asks for addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_joined_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyJoinedGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Cast before id is first set, so a root of another type throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.group_description;
      TextView groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.group_image;
      // The lookup is typed ShapeableImageView, so the group_image view in the layout must be of
      // that type for the assignment to succeed.
      ShapeableImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_image_bg;
      CardView groupImageBg = ViewBindings.findChildViewById(rootView, id);
      if (groupImageBg == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.leave_button;
      WidgetJoinButton leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      id = R.id.members_count;
      TextView membersCount = ViewBindings.findChildViewById(rootView, id);
      if (membersCount == null) {
        break missingId;
      }

      // txt_admin is checked last, so it is named in the error only when every earlier view was
      // present.
      id = R.id.txt_admin;
      TextView txtAdmin = ViewBindings.findChildViewById(rootView, id);
      if (txtAdmin == null) {
        break missingId;
      }

      return new ItemMyJoinedGroupBinding((ConstraintLayout) rootView, container, groupDescription,
          groupImage, groupImageBg, groupName, leaveButton, membersCount, txtAdmin);
    }
    // Reached only via a break; id is the first child in lookup order whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
