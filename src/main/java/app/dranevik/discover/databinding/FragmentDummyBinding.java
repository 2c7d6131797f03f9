/*
 * Wraps the fragment_dummy layout's root in a binding with no child references. bind only checks
 * the root for null and casts it to ConstraintLayout. The inflate overloads create the tree and
 * pass it to bind.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dranevik.discover.R;

public final class FragmentDummyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentDummyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dummy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDummyBinding bind(@NonNull View rootView) {
        // With no views to look up, this null check is the only validation. A non-null root of
        // another type fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentDummyBinding((ConstraintLayout) rootView);
    }
}
