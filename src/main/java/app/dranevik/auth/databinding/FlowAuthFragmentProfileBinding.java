/*
 * Holds typed references to the views of the flow_auth_fragment_profile layout, so callers reach
 * them without doing their own ID lookups. The inflate overloads build the view tree from that
 * layout, optionally add it to a parent, and pass the root to bind. bind looks up each required
 * descendant by resource ID in a fixed order and stops at the first one that is absent with a
 * NullPointerException naming it. When all are present, it passes every view to the private
 * constructor. The instance points at the same view objects as the tree, keeps no other state, and
 * exposes the NestedScrollView root through getRoot and also as profileScrollView.
 */
package app.dranevik.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.auth.R;
import app.dranevik.coreui.customview.social_textview.SocialEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding class for the `flow_auth_fragment_profile.xml` layout file.
 * Provides access to views within the layout.
 */
public final class FlowAuthFragmentProfileBinding implements ViewBinding {
    /**
     * The layout root, kept private and reached through getRoot; bind casts the root it is given
     * to NestedScrollView, so a root of any other type fails with ClassCastException before an
     * instance exists.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Every public view field is final and assigned once in the constructor from a lookup that
     * bind has already checked for null, which is what makes the NonNull annotations hold for the
     * binding's whole life.
     */
    @NonNull
    public final CardView cardLocation;
    @NonNull
    public final CardView cardOnline;
    @NonNull
    public final ConstraintLayout constraintParent;
    @NonNull
    public final SocialEditText editTextBio;
    @NonNull
    public final TextInputEditText editTextBirthday;
    @NonNull
    public final TextInputEditText editTextHandle;
    @NonNull
    public final TextInputEditText editTextName;
    @NonNull
    public final TextInputEditText editTextReferredBy;
    @NonNull
    public final FrameLayout frameBirthday;
    @NonNull
    public final FrameLayout frameReferredBy;
    /**
     * Group is the ConstraintLayout helper that applies visibility and similar changes to the
     * views it references together, so hiding this one view can hide several siblings at once.
     */
    @NonNull
    public final Group groupLocation;
    @NonNull
    public final Group groupRefer;
    @NonNull
    public final Guideline horizontalGuideStart16;
    @NonNull
    public final Guideline horizontalGuideStart60;
    @NonNull
    public final ImageView imageProfile;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final ImageView imgReferProfile;
    @NonNull
    public final ImageView imgReferRemove;
    @NonNull
    public final CardView profileCard;
    @NonNull
    public final NestedScrollView profileScrollView;
    @NonNull
    public final RecyclerView rvTags;
    @NonNull
    public final TextInputLayout textInputBio;
    @NonNull
    public final TextInputLayout textInputBirthday;
    @NonNull
    public final TextInputLayout textInputHandle;
    @NonNull
    public final TextInputLayout textInputName;
    @NonNull
    public final TextInputLayout textInputReferredBy;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatTextView tvBirthday;
    @NonNull
    public final AppCompatTextView tvChangeLocation;
    @NonNull
    public final AppCompatTextView tvEditPhoto;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final AppCompatTextView tvLocationLabel;
    @NonNull
    public final AppCompatTextView tvNameLabel;
    @NonNull
    public final TextView tvReferHandle;
    @NonNull
    public final TextView tvReferUsername;
    @NonNull
    public final AppCompatTextView tvReferredBy;
    @NonNull
    public final AppCompatTextView tvSave;
    @NonNull
    public final TextView tvTagsDesc;
    @NonNull
    public final TextView tvTagsTitle;
    @NonNull
    public final AppCompatTextView tvUsernameLabel;
    @NonNull
    public final Guideline verticalGuideEnd16;
    @NonNull
    public final Guideline verticalGuideStart16;
    @NonNull
    public final View viewBirthday;
    @NonNull
    public final View viewReferredBy;


    /**
     * Private, so bind is the only way to get an instance. Arguments are matched purely by
     * position. Many neighbours share a type (four TextInputEditText, five TextInputLayout, many
     * AppCompatTextView), so swapping two of them in the bind call still compiles but silently
     * wires a field to the wrong view; keep the parameter order and the call order identical.
     */
    private FlowAuthFragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardLocation,
                                            @NonNull CardView cardOnline, @NonNull ConstraintLayout constraintParent,
                                            @NonNull SocialEditText editTextBio, @NonNull TextInputEditText editTextBirthday,
                                            @NonNull TextInputEditText editTextHandle, @NonNull TextInputEditText editTextName,
                                            @NonNull TextInputEditText editTextReferredBy, @NonNull FrameLayout frameBirthday,
                                            @NonNull FrameLayout frameReferredBy, @NonNull Group groupLocation,
                                            @NonNull Group groupRefer, @NonNull Guideline horizontalGuideStart16,
                                            @NonNull Guideline horizontalGuideStart60, @NonNull ImageView imageProfile,
                                            @NonNull AppCompatImageView imgBack, @NonNull ImageView imgReferProfile,
                                            @NonNull ImageView imgReferRemove, @NonNull CardView profileCard,
                                            @NonNull NestedScrollView profileScrollView, @NonNull RecyclerView rvTags,
                                            @NonNull TextInputLayout textInputBio, @NonNull TextInputLayout textInputBirthday,
                                            @NonNull TextInputLayout textInputHandle, @NonNull TextInputLayout textInputName,
                                            @NonNull TextInputLayout textInputReferredBy, @NonNull AppCompatTextView textTitle,
                                            @NonNull AppCompatTextView tvBirthday, @NonNull AppCompatTextView tvChangeLocation,
                                            @NonNull AppCompatTextView tvEditPhoto, @NonNull AppCompatTextView tvLocation,
                                            @NonNull AppCompatTextView tvLocationLabel, @NonNull AppCompatTextView tvNameLabel,
                                            @NonNull TextView tvReferHandle, @NonNull TextView tvReferUsername,
                                            @NonNull AppCompatTextView tvReferredBy, @NonNull AppCompatTextView tvSave,
                                            @NonNull TextView tvTagsDesc, @NonNull TextView tvTagsTitle,
                                            @NonNull AppCompatTextView tvUsernameLabel, @NonNull Guideline verticalGuideEnd16,
                                            @NonNull Guideline verticalGuideStart16, @NonNull View viewBirthday,
                                            @NonNull View viewReferredBy) {
        this.rootView = rootView;
        this.cardLocation = cardLocation;
        this.cardOnline = cardOnline;
        this.constraintParent = constraintParent;
        this.editTextBio = editTextBio;
        this.editTextBirthday = editTextBirthday;
        this.editTextHandle = editTextHandle;
        this.editTextName = editTextName;
        this.editTextReferredBy = editTextReferredBy;
        this.frameBirthday = frameBirthday;
        this.frameReferredBy = frameReferredBy;
        this.groupLocation = groupLocation;
        this.groupRefer = groupRefer;
        this.horizontalGuideStart16 = horizontalGuideStart16;
        this.horizontalGuideStart60 = horizontalGuideStart60;
        this.imageProfile = imageProfile;
        this.imgBack = imgBack;
        this.imgReferProfile = imgReferProfile;
        this.imgReferRemove = imgReferRemove;
        this.profileCard = profileCard;
        // Receives the same object as rootView, because bind passes the cast root for both
        // parameters; changing one changes the other.
        this.profileScrollView = profileScrollView;
        this.rvTags = rvTags;
        this.textInputBio = textInputBio;
        this.textInputBirthday = textInputBirthday;
        this.textInputHandle = textInputHandle;
        this.textInputName = textInputName;
        this.textInputReferredBy = textInputReferredBy;
        this.textTitle = textTitle;
        this.tvBirthday = tvBirthday;
        this.tvChangeLocation = tvChangeLocation;
        this.tvEditPhoto = tvEditPhoto;
        this.tvLocation = tvLocation;
        this.tvLocationLabel = tvLocationLabel;
        this.tvNameLabel = tvNameLabel;
        this.tvReferHandle = tvReferHandle;
        this.tvReferUsername = tvReferUsername;
        this.tvReferredBy = tvReferredBy;
        this.tvSave = tvSave;
        this.tvTagsDesc = tvTagsDesc;
        this.tvTagsTitle = tvTagsTitle;
        this.tvUsernameLabel = tvUsernameLabel;
        this.verticalGuideEnd16 = verticalGuideEnd16;
        this.verticalGuideStart16 = verticalGuideStart16;
        this.viewBirthday = viewBirthday;
        this.viewReferredBy = viewReferredBy;
    }

    /**
     * Narrows the ViewBinding return type from View to NestedScrollView, so callers can use scroll
     * APIs on the root without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater has
     * nothing to build layout parameters from, so the root's layout_ attributes from the XML are
     * not applied until the caller adds the view somewhere.
     */
    @NonNull
    public static FlowAuthFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the method calls addView on it
     * directly. A null parent is only valid together with false.
     */
    @NonNull
    public static FlowAuthFragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater, even when attaching. With attachToRoot false,
        // inflate returns the layout's own root instead of the parent, which is the view bind
        // needs. A non-null parent is still used to create fitting layout parameters for that
        // root.
        View root = inflater.inflate(R.layout.flow_auth_fragment_profile, parent, false);
        if (attachToParent) {
            // Attachment is done here by hand after inflation, giving the same result as inflating
            // with attachToRoot true while keeping a reference to the layout root.
            parent.addView(root);
        }
        // The freshly inflated tree goes through the same checks as any view passed to bind
        // directly, so a layout edited to drop an ID fails here at inflation time.
        return bind(root);
    }

    @NonNull
    public static FlowAuthFragmentProfileBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID of the
        // lookup that failed and the error path can name it.
        int id;
        // Each lookup below sets id and then tries to find the view; the first null breaks out of
        // this block, skipping the return. So a binding is only ever built when all views are
        // present, and the exception reports just the first missing ID in this order.
        missingId: {
            id = R.id.card_location;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns null
            // when none has the ID. The root itself is skipped, which is why the scroll view below
            // is taken by casting instead of by lookup.
            CardView cardLocation = ViewBindings.findChildViewById(rootView, id);
            if (cardLocation == null) {
                break missingId;
            }
            id = R.id.card_online;
            // Example: if card_location is found but card_online is missing, id was just set to
            // R.id.card_online, the break fires here, and the error names card_online; nothing
            // after this point is looked up.
            CardView cardOnline = ViewBindings.findChildViewById(rootView, id);
            if (cardOnline == null) {
                break missingId;
            }
            id = R.id.constraint_parent;
            ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
            if (constraintParent == null) {
                break missingId;
            }
            id = R.id.editText_bio;
            SocialEditText editTextBio = ViewBindings.findChildViewById(rootView, id);
            if (editTextBio == null) {
                break missingId;
            }
            id = R.id.edit_text_birthday;
            TextInputEditText editTextBirthday = ViewBindings.findChildViewById(rootView, id);
            if (editTextBirthday == null) {
                break missingId;
            }
            id = R.id.edit_text_handle;
            TextInputEditText editTextHandle = ViewBindings.findChildViewById(rootView, id);
            if (editTextHandle == null) {
                break missingId;
            }
            id = R.id.edit_text_name;
            TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
            if (editTextName == null) {
                break missingId;
            }
            id = R.id.edit_text_referred_by;
            TextInputEditText editTextReferredBy = ViewBindings.findChildViewById(rootView, id);
            if (editTextReferredBy == null) {
                break missingId;
            }
            id = R.id.frame_birthday;
            FrameLayout frameBirthday = ViewBindings.findChildViewById(rootView, id);
            if (frameBirthday == null) {
                break missingId;
            }
            id = R.id.frame_referred_by;
            FrameLayout frameReferredBy = ViewBindings.findChildViewById(rootView, id);
            if (frameReferredBy == null) {
                break missingId;
            }
            id = R.id.group_location;
            Group groupLocation = ViewBindings.findChildViewById(rootView, id);
            if (groupLocation == null) {
                break missingId;
            }
            id = R.id.group_refer;
            Group groupRefer = ViewBindings.findChildViewById(rootView, id);
            if (groupRefer == null) {
                break missingId;
            }
            id = R.id.horizontal_guide_start_16;
            // A Guideline is an invisible ConstraintLayout anchor, but it still has to be present
            // under its ID or binding fails like for any visible view.
            Guideline horizontalGuideStart16 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuideStart16 == null) {
                break missingId;
            }
            id = R.id.horizontal_guide_start_60;
            Guideline horizontalGuideStart60 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuideStart60 == null) {
                break missingId;
            }
            id = R.id.image_profile;
            ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageProfile == null) {
                break missingId;
            }
            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.img_refer_profile;
            ImageView imgReferProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgReferProfile == null) {
                break missingId;
            }
            id = R.id.img_refer_remove;
            ImageView imgReferRemove = ViewBindings.findChildViewById(rootView, id);
            if (imgReferRemove == null) {
                break missingId;
            }
            id = R.id.profile_card;
            CardView profileCard = ViewBindings.findChildViewById(rootView, id);
            if (profileCard == null) {
                break missingId;
            }
            // The scroll view is the layout root itself
            NestedScrollView profileScrollView = (NestedScrollView) rootView;
            // id is reassigned only for real lookups. The root cast just above does not change it,
            // so a failure can never report the scroll view.
            id = R.id.rv_tags;
            RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
            if (rvTags == null) {
                break missingId;
            }
            id = R.id.textInput_bio;
            TextInputLayout textInputBio = ViewBindings.findChildViewById(rootView, id);
            if (textInputBio == null) {
                break missingId;
            }
            id = R.id.text_input_birthday;
            TextInputLayout textInputBirthday = ViewBindings.findChildViewById(rootView, id);
            if (textInputBirthday == null) {
                break missingId;
            }
            id = R.id.text_input_handle;
            TextInputLayout textInputHandle = ViewBindings.findChildViewById(rootView, id);
            if (textInputHandle == null) {
                break missingId;
            }
            id = R.id.text_input_name;
            TextInputLayout textInputName = ViewBindings.findChildViewById(rootView, id);
            if (textInputName == null) {
                break missingId;
            }
            id = R.id.text_input_referred_by;
            TextInputLayout textInputReferredBy = ViewBindings.findChildViewById(rootView, id);
            if (textInputReferredBy == null) {
                break missingId;
            }
            id = R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }
            id = R.id.tv_birthday;
            AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }
            id = R.id.tv_change_location;
            AppCompatTextView tvChangeLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeLocation == null) {
                break missingId;
            }
            id = R.id.tv_edit_photo;
            AppCompatTextView tvEditPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvEditPhoto == null) {
                break missingId;
            }
            id = R.id.tv_location;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }
            id = R.id.tv_location_label;
            AppCompatTextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationLabel == null) {
                break missingId;
            }
            id = R.id.tv_name_label;
            AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNameLabel == null) {
                break missingId;
            }
            id = R.id.tv_refer_handle;
            TextView tvReferHandle = ViewBindings.findChildViewById(rootView, id);
            if (tvReferHandle == null) {
                break missingId;
            }
            id = R.id.tv_refer_username;
            TextView tvReferUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvReferUsername == null) {
                break missingId;
            }
            id = R.id.tv_referred_by;
            AppCompatTextView tvReferredBy = ViewBindings.findChildViewById(rootView, id);
            if (tvReferredBy == null) {
                break missingId;
            }
            id = R.id.tv_save;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            id = R.id.tv_tags_desc;
            TextView tvTagsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTagsDesc == null) {
                break missingId;
            }
            id = R.id.tv_tags_title;
            TextView tvTagsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTagsTitle == null) {
                break missingId;
            }
            id = R.id.tv_username_label;
            AppCompatTextView tvUsernameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUsernameLabel == null) {
                break missingId;
            }
            id = R.id.vertical_guide_end_16;
            Guideline verticalGuideEnd16 = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuideEnd16 == null) {
                break missingId;
            }
            id = R.id.vertical_guide_start_16;
            Guideline verticalGuideStart16 = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuideStart16 == null) {
                break missingId;
            }
            id = R.id.view_birthday;
            // Typed as plain View, so any view class with this ID satisfies the lookup; the views
            // typed more narrowly above rely on the unchecked generic cast inside
            // findChildViewById, and a type mismatch there surfaces as ClassCastException rather
            // than the missing-ID error.
            View viewBirthday = ViewBindings.findChildViewById(rootView, id);
            if (viewBirthday == null) {
                break missingId;
            }
            id = R.id.view_referred_by;
            View viewReferredBy = ViewBindings.findChildViewById(rootView, id);
            if (viewReferredBy == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again to NestedScrollView
            // for the private rootView field and passed a second time as profileScrollView, so
            // both refer to one object.
            return new FlowAuthFragmentProfileBinding((NestedScrollView) rootView, cardLocation, cardOnline,
                    constraintParent, editTextBio, editTextBirthday, editTextHandle, editTextName,
                    editTextReferredBy, frameBirthday, frameReferredBy, groupLocation, groupRefer,
                    horizontalGuideStart16, horizontalGuideStart60, imageProfile, imgBack,
                    imgReferProfile, imgReferRemove, profileCard, profileScrollView, rvTags,
                    textInputBio, textInputBirthday, textInputHandle, textInputName,
                    textInputReferredBy, textTitle, tvBirthday, tvChangeLocation, tvEditPhoto,
                    tvLocation, tvLocationLabel, tvNameLabel, tvReferHandle, tvReferUsername,
                    tvReferredBy, tvSave, tvTagsDesc, tvTagsTitle, tvUsernameLabel,
                    verticalGuideEnd16, verticalGuideStart16, viewBirthday, viewReferredBy);
        }
        // Only reached through a break. getResourceName turns the stored numeric ID into its
        // package:type/entry name, so the message shows a readable ID rather than a number. It
        // throws Resources.NotFoundException instead if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers that catch only other exception types will
        // not intercept a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
