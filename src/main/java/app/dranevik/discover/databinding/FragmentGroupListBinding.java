/*
 * Binds the fragment_group_list layout, rooted at a LinearLayoutCompat, to typed fields for ten
 * named views. These are three image views, a search field, a toolbar, a progress bar, a
 * RecyclerView, a SwipeRefreshLayout, a text view and a ConstraintLayout. Both inflate overloads
 * create the tree and delegate to bind. bind resolves each ID in turn, then either passes all ten
 * views to the private constructor or throws naming the first that is absent. Fields are public
 * and final, set once in the constructor.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentGroupListBinding implements ViewBinding {
    /**
     * Exposed only via getRoot, which returns it as LinearLayoutCompat to match the cast in bind.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView rvGroup;

    @NonNull
    public final AppCompatEditText searchEdittext;

    @NonNull
    public final SwipeRefreshLayout srlGroup;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvEmpty;

    @NonNull
    public final ImageView voiceButton;

    /**
     * Private; bind is its only caller and supplies only non-null views, matching the NonNull
     * annotations.
     */
    private FragmentGroupListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull ConstraintLayout clMain,
            @NonNull ImageView closeButton, @NonNull ProgressBar progressbar,
            @NonNull RecyclerView rvGroup, @NonNull AppCompatEditText searchEdittext,
            @NonNull SwipeRefreshLayout srlGroup, @NonNull MaterialToolbar toolbar,
            @NonNull AppCompatTextView tvEmpty, @NonNull ImageView voiceButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clMain = clMain;
        this.closeButton = closeButton;
        this.progressbar = progressbar;
        this.rvGroup = rvGroup;
        this.searchEdittext = searchEdittext;
        this.srlGroup = srlGroup;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
        this.voiceButton = voiceButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false because inflating with attach set to true returns the parent,
        // while bind must receive the root itself. Attachment is handled by the next step.
        View root = inflater.inflate(R.layout.fragment_group_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupListBinding bind(@NonNull View rootView) {
        // Holds the ID being searched, and keeps it when the block is exited early.
        int id;
        // The first null lookup breaks out of the block. For example, with rvGroup absent,
        // back_button, clMain, close_button and progressbar succeed, id stays R.id.rvGroup, and
        // the last five views are not searched. The message then names rvGroup.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.rvGroup;
            RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
            if (rvGroup == null) {
                break missingId;
            }

            id = R.id.search_edittext;
            AppCompatEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
            if (searchEdittext == null) {
                break missingId;
            }

            id = R.id.srlGroup;
            SwipeRefreshLayout srlGroup = ViewBindings.findChildViewById(rootView, id);
            if (srlGroup == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.voice_button;
            ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
            if (voiceButton == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. Throws ClassCastException if the layout
            // root is not a LinearLayoutCompat.
            return new FragmentGroupListBinding((LinearLayoutCompat) rootView, backButton, clMain,
                    closeButton, progressbar, rvGroup, searchEdittext, srlGroup, toolbar, tvEmpty,
                    voiceButton);
        }
        // Converts the int ID to package:id/entry form so the message identifies the view. An ID
        // unknown to these resources throws Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it reaches the caller of bind or inflate without any throws declaration.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
