/*
 * Binds the item_groups_near_you row. bind first casts the root into the container field. It then
 * looks up seven children by id in a fixed order, distance through members_count, and passes them
 * all to the private constructor. A null lookup breaks out early, and the id it left behind is
 * turned into a resource name for the NullPointerException message. The result is either a binding
 * with every final field set or an exception, never a partly filled instance. inflate only builds
 * the tree, optionally attaches it to a parent, and delegates to bind.
 */
package app.dranevik.groups.databinding;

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

import app.dranevik.coreui.customview.button.WidgetJoinButton;
import app.dranevik.groups.R;

public final class ItemGroupsNearYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final CardView groupImageBg;

  @NonNull
  public final TextView groupName;

  /**
   * Typed as WidgetJoinButton, the same widget the invite row uses for its join and delete
   * buttons; only its id, leave_button, sets it apart.
   */
  @NonNull
  public final WidgetJoinButton leaveButton;

  @NonNull
  public final TextView membersCount;

  private ItemGroupsNearYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView distance,
      @NonNull TextView groupDescription, @NonNull ImageView groupImage,
      @NonNull CardView groupImageBg, @NonNull TextView groupName,
      @NonNull WidgetJoinButton leaveButton, @NonNull TextView membersCount) {
    this.rootView = rootView;
    this.container = container;
    this.distance = distance;
    this.groupDescription = groupDescription;
    this.groupImage = groupImage;
    this.groupImageBg = groupImageBg;
    this.groupName = groupName;
    this.leaveButton = leaveButton;
    this.membersCount = membersCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupsNearYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupsNearYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated row itself, and the parent is still
    // used to build layout params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_groups_near_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupsNearYouBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast before id is assigned, so a wrong root type surfaces as
      // ClassCastException and never as a missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.distance;
      // distance is checked first, so a layout lacking both distance and group_name reports
      // distance.
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.group_description;
      TextView groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.group_image;
      ImageView groupImage = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemGroupsNearYouBinding((ConstraintLayout) rootView, container, distance,
          groupDescription, groupImage, groupImageBg, groupName, leaveButton, membersCount);
    }
    // id holds the last id tried, which is the one whose view could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
