/*
 * Gives typed access to the group-info layout. Its text, image, divider and constraint-layout
 * views and six WidgetGroupDetail rows are held as final fields, and the included app bar is held
 * as a GroupAppBarBinding. inflate turns the layout resource into a view tree, optionally adds it
 * to a parent, and passes the root to bind. bind resolves the sixteen required ids in a fixed
 * order and fails on the first one that is absent, so an instance exists only if every field could
 * be filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.SLDivider;
import app.dranevik.groups.R;
import app.dranevik.groups.ui.custom_ui.WidgetGroupDetail;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * The fields are filled once by the constructor and never reassigned; the object adds no behaviour
 * beyond returning the root.
 */
public final class FragmentGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final SLDivider divider;

  /**
   * One of six WidgetGroupDetail fields; each is found by its own id, so two rows of the same type
   * can never end up sharing a reference.
   */
  @NonNull
  public final WidgetGroupDetail groupAdmin;

  @NonNull
  public final WidgetGroupDetail groupCreateDate;

  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final ImageView groupImageMini;

  @NonNull
  public final AutoLinkTextView groupInfo;

  @NonNull
  public final WidgetGroupDetail groupLocation;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final WidgetGroupDetail groupPhone;

  @NonNull
  public final WidgetGroupDetail groupType;

  @NonNull
  public final WidgetGroupDetail groupWebsite;

  @NonNull
  public final ImageView ivMore;

  /**
   * The only field that holds a binding instead of a view, built from the included view with id
   * layout_appbar.
   */
  @NonNull
  public final GroupAppBarBinding layoutAppbar;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private FragmentGroupInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView about,
      @NonNull ConstraintLayout clGroup, @NonNull SLDivider divider,
      @NonNull WidgetGroupDetail groupAdmin, @NonNull WidgetGroupDetail groupCreateDate,
      @NonNull TextView groupDescription, @NonNull ImageView groupImage,
      @NonNull ImageView groupImageMini, @NonNull AutoLinkTextView groupInfo,
      @NonNull WidgetGroupDetail groupLocation, @NonNull TextView groupName,
      @NonNull WidgetGroupDetail groupPhone, @NonNull WidgetGroupDetail groupType,
      @NonNull WidgetGroupDetail groupWebsite, @NonNull ImageView ivMore,
      @NonNull GroupAppBarBinding layoutAppbar) {
    this.rootView = rootView;
    this.about = about;
    this.clGroup = clGroup;
    this.divider = divider;
    this.groupAdmin = groupAdmin;
    this.groupCreateDate = groupCreateDate;
    this.groupDescription = groupDescription;
    this.groupImage = groupImage;
    this.groupImageMini = groupImageMini;
    this.groupInfo = groupInfo;
    this.groupLocation = groupLocation;
    this.groupName = groupName;
    this.groupPhone = groupPhone;
    this.groupType = groupType;
    this.groupWebsite = groupWebsite;
    this.ivMore = ivMore;
    this.layoutAppbar = layoutAppbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is always this layout's root, not the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_group_info, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so on a break the value of id identifies the
    // view that was missing.
    missingId: {
      id = R.id.about;
      TextView about;
      about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.cl_group;
      ConstraintLayout clGroup;
      clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      SLDivider divider;
      // findChildViewById returns whatever type the assignment expects; if the view under this id
      // is not an SLDivider, the implicit cast throws ClassCastException rather than breaking out
      // of the block.
      divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_admin;
      WidgetGroupDetail groupAdmin;
      groupAdmin = ViewBindings.findChildViewById(rootView, id);
      if (groupAdmin == null) {
        break missingId;
      }

      id = R.id.group_create_date;
      WidgetGroupDetail groupCreateDate;
      groupCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (groupCreateDate == null) {
        break missingId;
      }

      id = R.id.group_description;
      TextView groupDescription;
      groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.group_image;
      ImageView groupImage;
      groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_image_mini;
      ImageView groupImageMini;
      groupImageMini = ViewBindings.findChildViewById(rootView, id);
      if (groupImageMini == null) {
        break missingId;
      }

      id = R.id.group_info;
      AutoLinkTextView groupInfo;
      groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.group_location;
      WidgetGroupDetail groupLocation;
      groupLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupLocation == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName;
      groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_phone;
      WidgetGroupDetail groupPhone;
      groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.group_type;
      WidgetGroupDetail groupType;
      groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.group_website;
      WidgetGroupDetail groupWebsite;
      groupWebsite = ViewBindings.findChildViewById(rootView, id);
      if (groupWebsite == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore;
      ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      View layoutAppbar;
      layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // GroupAppBarBinding.bind checks the app bar's own children and can throw for those before
      // this method reaches its return.
      GroupAppBarBinding binding_layoutAppbar = GroupAppBarBinding.bind(layoutAppbar);

      // All sixteen lookups succeeded; casting rootView fails with ClassCastException when bind
      // receives a view whose type is not LinearLayoutCompat.
      return new FragmentGroupInfoBinding((LinearLayoutCompat) rootView, about, clGroup, divider,
          groupAdmin, groupCreateDate, groupDescription, groupImage, groupImageMini, groupInfo,
          groupLocation, groupName, groupPhone, groupType, groupWebsite, ivMore,
          binding_layoutAppbar);
    }
    // Maps the failed numeric id to its resource name for the message. For example, if about,
    // cl_group and divider resolve but group_admin does not, id holds R.id.group_admin and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
