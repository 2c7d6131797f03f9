/*
 * Shows a location picker that slides up on entry and down on exit, turning every user action into
 * an intent sent to the view model. Search edits, row taps and the Done and Remove buttons each
 * dispatch one intent. Screen state is observed through a diff renderer, while the location rows
 * arrive through a separate flow fed to a list adapter.
 */
package app.dranevik.auth.ui.location

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthDialogLocationBinding
import app.dranevik.auth.ui.location.adapter.LocationAdapter
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.toText
import app.dranevik.coreui.recyclerview.decorator.SpacingItemDecorator
import app.dranevik.navigation.core.HostCustomAnimation
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class LocationFragment :
    Hilt_LocationFragment(R.layout.flow_auth_dialog_location),
    HostCustomAnimation {
    override val enterAnimation: Int = R.anim.slide_up
    override val exitAnimation: Int = R.anim.slide_down
    override val popEnterAnimation: Int = R.anim.slide_up
    override val popExitAnimation: Int = R.anim.slide_down

    private val binding by viewBinding(FlowAuthDialogLocationBinding::bind)
    private val vm: LocationContract.ViewModel by viewModels<LocationViewModel>()

    /**
     * Created once per fragment instance rather than per view, so the same adapter and its current
     * list are reattached to the RecyclerView whenever the view is rebuilt.
     */
    private val locationAdapter =
        LocationAdapter {
            vm.dispatch(LocationContract.Intent.LocationClick(it))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()

        val viewRenderer = diff<LocationContract.State> { }
        // Observation is tied to the view lifecycle, so states are rendered only while a view
        // exists to render into.
        vm.observe(viewLifecycleOwner, state = viewRenderer::render)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses while the fragment's lifecycle is below STARTED and stops for good
            // when the view scope is cancelled on view destruction.
            vm.locationList
                .flowWithLifecycle(lifecycle)
                .collect {
                    // submitList diffs against the previous list on a background thread, so rows
                    // whose contents changed in place may not rebind; once the new list is
                    // committed, this forces a rebind of every row in its range.
                    locationAdapter.submitList(it) {
                        locationAdapter.notifyItemRangeChanged(0, it.size)
                    }
                }
        }
    }

    private fun initUi() {
        binding.rvLocation.apply {
            adapter = locationAdapter
            addItemDecoration(
                SpacingItemDecorator(0, 20, 0, 0),
            )
        }

        binding.searchEdittext.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
                // Runs after every edit, so each keystroke sends the whole current query text
                // rather than the changed part.
                override fun afterTextChanged(s: Editable?) {
                    vm.dispatch(LocationContract.Intent.QueryChanged(s.toText()))
                }
            },
        )

        // The fragment takes no other action on Done or Remove; whatever follows is decided by the
        // view model.
        binding.tvDone.clickWithDebounce {
            vm.dispatch(LocationContract.Intent.DoneClick)
        }

        binding.tvRemove.clickWithDebounce {
            vm.dispatch(LocationContract.Intent.RemoveClick)
        }
    }
}
