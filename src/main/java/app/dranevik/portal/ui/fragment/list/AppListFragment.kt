/*
 * Shows a paged list of community apps with search, voice search, a sort filter and logout. Text
 * changes, filter picks and clicks become view model intents. The view model's state drives the
 * background image and the filter label, and its apps flow feeds the paging adapter. Server errors
 * arrive as side effects and are shown in a snackbar. The voice launcher is registered in
 * onCreate, and its result is written into the search field, which sends it on as an ordinary
 * search change.
 */
package app.dranevik.portal.ui.fragment.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.application.R
import app.dranevik.application.databinding.FragmentAppListBinding
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.core.status.Filter
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.portal.ui.adapters.AppListAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The portal's community directory: search, sort and open a community app.
 */
@AndroidEntryPoint
internal class AppListFragment : Hilt_AppListFragment(R.layout.fragment_app_list) {

    internal val binding by viewBinding(FragmentAppListBinding::bind)
    private val vm: AppListContract.ViewModel by viewModels<AppListViewModel>()
    internal val appListAdapter = AppListAdapter { vm.dispatch(AppListContract.Intent.OpenAppClick(it)) }

    private lateinit var voiceRequest: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher must be registered before the fragment is started, which is why this
        // happens in onCreate and not in onViewCreated or a click handler.
        voiceRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only the first recognized phrase is used. When the result holds no phrase, the
                // search field is set to an empty string.
                val text = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                binding.searchEdittext.setText(text.orEmpty())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initMvi()
    }

    private fun initUi() {
        binding.rvAppList.adapter = appListAdapter
        binding.imgLogout.clickWithDebounce { vm.dispatch(AppListContract.Intent.LogoutClick) }
        // Retry asks the paging adapter to repeat its failed load, without going through the view
        // model.
        binding.btnRetry.clickWithDebounce { appListAdapter.retry() }
        binding.tvFilter.clickWithDebounce { showFilterMenu(it) }
        binding.imgSearch.clickWithDebounce(action = AppListFragmentInitUiClosure1x4(binding, this))
        binding.imgVoice.clickWithDebounce { askSpeechInput()?.let { voiceRequest.launch(it) } }
        // Collected in the view's lifecycle scope, so the listener stops when the view is
        // destroyed. Nulls are dropped before each text is sent as a search change.
        binding.searchEdittext.listenAfterTextChanged().filterNotNull().onEach {
            vm.dispatch(AppListContract.Intent.SearchChanged(it))
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initMvi() {
        val renderer = AppListFragmentInitMviInlinedDiffClosure().apply {
            // A blank URL leaves the current background in place rather than clearing it.
            diff({ it.backgroundImageUrl }) { url -> if (url.isNotBlank()) binding.imageBg.load(url) }
            diff({ it.filter }) { filter -> binding.tvFilter.text = getString(filterName(filter)) }
        }
        vm.observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::sideEffect)

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view is below the started state.
            // collectLatest cancels the work for a previous value as soon as a newer one arrives.
            vm.apps.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(AppListFragmentInitMviClosure3x1(this@AppListFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            appListAdapter.loadStateFlow.collect(AppListFragmentInitMviClosure4x1(this@AppListFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            appListAdapter.onPagesUpdatedFlow.collect {
                // Checked after every page update, so the empty label always follows what the
                // adapter currently holds.
                binding.tvEmpty.isVisible = appListAdapter.itemCount == 0
            }
        }
    }

    internal fun sideEffect(effect: AppListContract.SideEffect) {
        when (effect) {
            is AppListContract.SideEffect.ServerError -> {
                val root = binding.root
                root.hideKeyboard()
                Snackbar.make(root, getString(root.context, effect.error), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun showFilterMenu(anchor: View) {
        PopupMenu(requireContext(), anchor).apply {
            // Each filter's ordinal serves as both its item ID and its menu order, which lets the
            // click handler map back with entries[itemId]. For example, the entry with ordinal 2
            // gets item ID 2, and entries[2] returns it.
            Filter.entries.forEach { filter -> menu.add(0, filter.ordinal, filter.ordinal, filterName(filter)) }
            setOnMenuItemClickListener { item ->
                vm.dispatch(AppListContract.Intent.FilterClick(Filter.entries[item.itemId]))
                true
            }
        }.show()
    }

    /**
     * The when covers every Filter entry, so adding an entry without a label here is a compile
     * error.
     */
    private fun filterName(filter: Filter): Int = when (filter) {
        Filter.ALPHABETICAL -> R.string.filter_alphabetical
        Filter.FEATURED -> R.string.filter_featured
        Filter.RECENTLY_ADDED -> R.string.filter_recently_added
    }

    /**
     * Null when the device has no speech recognizer; a snackbar says so.
     */
    private fun askSpeechInput(): Intent? {
        return if (SpeechRecognizer.isRecognitionAvailable(requireContext())) {
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            }
        } else {
            // The unavailable message reuses the ServerError side effect, so it appears the same
            // way as a server error.
            sideEffect(AppListContract.SideEffect.ServerError(Text.ResText(R.string.recognition_not_available)))
            null
        }
    }
}
