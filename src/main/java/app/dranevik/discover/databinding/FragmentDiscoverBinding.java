/*
 * Wraps the view tree of the fragment_discover layout in an object that holds typed references to
 * the root and to eleven named descendants. Callers either inflate, which creates the tree and
 * then binds it, or call bind on a tree they already have. Both paths end in the private
 * constructor, so every instance has all references set. The lookup stops at the first absent ID
 * and throws, so a layout that lacks any of these views cannot produce a binding. The app bar is
 * held as a nested binding rather than a plain view.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.SLDivider;
import app.dranevik.discover.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDiscoverBinding implements ViewBinding {
    /**
     * Kept private and read only through getRoot, whose return type is narrowed to
     * LinearLayoutCompat so callers need no cast.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Not a view but a second binding built from the app_bar view, so that layout's children are
     * reached through it rather than through this class.
     */
    @NonNull
    public final FlowMenuDiscoverAppBarBinding appBar;

    @NonNull
    public final ImageView backSearch;

    @NonNull
    public final FrameLayout bottomHostFragment;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayoutCompat discoverMain;

    @NonNull
    public final SLDivider divider;

    @NonNull
    public final AppCompatEditText searchEdittext;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView voiceButton;

    /**
     * Private, so instances come only from bind after every lookup has returned non-null. This is
     * what makes the NonNull annotations on the public fields hold.
     */
    private FragmentDiscoverBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FlowMenuDiscoverAppBarBinding appBar, @NonNull ImageView backSearch,
            @NonNull FrameLayout bottomHostFragment, @NonNull ConstraintLayout clMain,
            @NonNull ImageView closeButton, @NonNull LinearLayoutCompat discoverMain,
            @NonNull SLDivider divider, @NonNull AppCompatEditText searchEdittext,
            @NonNull ShimmerFrameLayout shimmer, @NonNull TabLayout tabLayout,
            @NonNull ImageView voiceButton) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.backSearch = backSearch;
        this.bottomHostFragment = bottomHostFragment;
        this.clMain = clMain;
        this.closeButton = closeButton;
        this.discoverMain = discoverMain;
        this.divider = divider;
        this.searchEdittext = searchEdittext;
        this.shimmer = shimmer;
        this.tabLayout = tabLayout;
        this.voiceButton = voiceButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always given false, because inflating with attach set to true returns
        // the parent instead of the inflated root, and bind needs the root. The parent is still
        // passed so that the root gets layout params for that parent type. Attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_discover, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws a NullPointerException, so
            // the two arguments must agree.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoverBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup. When the labeled block is left early, it names
        // the view that was not found.
        int id;
        // Each lookup that returns null breaks out of this block, skipping the return and falling
        // through to the exception. The order of lookups decides which ID is reported when several
        // are absent.
        missingId: {
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The nested binding is built as soon as app_bar is found, before any later lookup
            // runs.
            FlowMenuDiscoverAppBarBinding binding_appBar = FlowMenuDiscoverAppBarBinding.bind(appBar);

            id = R.id.back_search;
            ImageView backSearch = ViewBindings.findChildViewById(rootView, id);
            if (backSearch == null) {
                break missingId;
            }

            id = R.id.bottom_host_fragment;
            FrameLayout bottomHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (bottomHostFragment == null) {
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

            id = R.id.discover_main;
            LinearLayoutCompat discoverMain = ViewBindings.findChildViewById(rootView, id);
            if (discoverMain == null) {
                break missingId;
            }

            id = R.id.divider;
            SLDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.search_edittext;
            AppCompatEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
            if (searchEdittext == null) {
                break missingId;
            }

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.voice_button;
            ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
            if (voiceButton == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a LinearLayoutCompat.
            return new FragmentDiscoverBinding((LinearLayoutCompat) rootView, binding_appBar,
                    backSearch, bottomHostFragment, clMain, closeButton, discoverMain, divider,
                    searchEdittext, shimmer, tabLayout, voiceButton);
        }
        // getResourceName gives the name in package:type/entry form, so an absent back_search
        // yields a message ending in :id/back_search. It throws Resources.NotFoundException if the
        // ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so bind and both inflate overloads declare nothing and the failure reaches
        // their callers directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
