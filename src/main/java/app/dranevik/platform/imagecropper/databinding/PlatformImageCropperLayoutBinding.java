/*
 * Holds typed references to the ConstraintLayout root of platform_image_cropper_layout and seven
 * of its children: a CropImageView, five ImageViews and a TextView. Both inflate overloads end in
 * bind. bind resolves each child by ID in a fixed order and throws, naming the first ID it could
 * not find. All fields are final and set only through the private constructor, so a binding is
 * created only once every required child has been found.
 */
package app.dranevik.platform.imagecropper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.platform.imagecropper.R;

import com.canhub.cropper.CropImageView;

public final class PlatformImageCropperLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView backBtn;

    public final CropImageView cropImageView;

    public final ImageView imgCircle;

    public final ImageView imgFlip;

    public final ImageView imgRectangle;

    public final ImageView imgRotate;

    public final TextView saveBtn;

    private PlatformImageCropperLayoutBinding(ConstraintLayout rootView, ImageView backBtn, CropImageView cropImageView, ImageView imgCircle, ImageView imgFlip, ImageView imgRectangle, ImageView imgRotate, TextView saveBtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.cropImageView = cropImageView;
        this.imgCircle = imgCircle;
        this.imgFlip = imgFlip;
        this.imgRectangle = imgRectangle;
        this.imgRotate = imgRotate;
        this.saveBtn = saveBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlatformImageCropperLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlatformImageCropperLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always runs with attach set to false, so the parent only supplies layout
        // params. Attaching is done by addView, which needs a non-null parent when attachToParent
        // is true.
        View view = inflater.inflate(R.layout.platform_image_cropper_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup runs only after the previous one succeeded, and id is reassigned just before
     * each lookup. On failure, id therefore still holds the ID that was not found. For example, if
     * backBtn and cropImageView resolve but img_circle does not, control drops out of the nested
     * ifs with id equal to R.id.img_circle. The order of the checks decides which missing view
     * gets reported.
     */
    public static PlatformImageCropperLayoutBinding bind(View rootView) {
        int id;
        id = R.id.backBtn;
        ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
        if (backBtn != null) {
            id = R.id.cropImageView;
            CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView != null) {
                id = R.id.img_circle;
                ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
                if (imgCircle != null) {
                    id = R.id.img_flip;
                    ImageView imgFlip = ViewBindings.findChildViewById(rootView, id);
                    if (imgFlip != null) {
                        id = R.id.img_rectangle;
                        ImageView imgRectangle = ViewBindings.findChildViewById(rootView, id);
                        if (imgRectangle != null) {
                            id = R.id.img_rotate;
                            ImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
                            if (imgRotate != null) {
                                id = R.id.saveBtn;
                                TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
                                if (saveBtn != null) {
                                    // Throws ClassCastException if the root view is not a
                                    // ConstraintLayout.
                                    return new PlatformImageCropperLayoutBinding((ConstraintLayout) rootView, backBtn, cropImageView, imgCircle, imgFlip, imgRectangle, imgRotate, saveBtn);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // missing child. It throws Resources.NotFoundException if the ID matches no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
