/*
 * Binds the fragment_discover_main_post layout, whose root is a LinearLayoutCompat, to fields for
 * a FrameLayout and a RecyclerView. inflate creates the view tree and delegates to bind. bind
 * finds both views by ID and throws, naming the absent ID, if either cannot be found.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

public final class FragmentDiscoverMainPostBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, typed as the LinearLayoutCompat that bind casts
     * to.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RecyclerView recyclerViewFilter;

    private FragmentDiscoverMainPostBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FrameLayout flContainer, @NonNull RecyclerView recyclerViewFilter) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.recyclerViewFilter = recyclerViewFilter;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoverMainPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverMainPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root the parent's layout params while
        // keeping the root as the returned view. Adding it is left to the flag check below.
        View root = inflater.inflate(R.layout.fragment_discover_main_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoverMainPostBinding bind(@NonNull View rootView) {
        int id;
        // flContainer is looked up first, so when both views are absent the error names
        // flContainer.
        missingId: {
            id = R.id.flContainer;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.recyclerView_filter;
            RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFilter == null) {
                break missingId;
            }

            // Both views are known non-null here. The cast fails with ClassCastException if the
            // layout root is not a LinearLayoutCompat.
            return new FragmentDiscoverMainPostBinding((LinearLayoutCompat) rootView, flContainer,
                    recyclerViewFilter);
        }
        // Resolves the stored ID back to its resource name for the message. An unknown ID throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
