/*
 * Shows the post settings screen and forwards every user choice to an Orbit MVI view model as a
 * contract intent, drawing the screen back from the state the view model emits. Clicks, switch
 * toggles, the back and Done buttons and the Places autocomplete result each become an intent. A
 * diff renderer built in onViewCreated maps individual State fields onto views and is fed through
 * observe. The place picker launcher must be registered in onCreate before the view exists;
 * openPlacePicker only launches it, and its callback turns the chosen place into a Location
 * intent.
 */
package app.dranevik.createpost.setting

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.CompoundButton

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager

import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.createpost.R
import app.dranevik.createpost.databinding.FragmentPostSettingsBinding
import app.dranevik.createpost.setting.PostSettingsContract.SideEffect
import app.dranevik.createpost.setting.PostSettingsContract.State
import app.dranevik.post.PostFlowArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

import dagger.hilt.android.AndroidEntryPoint

import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class PostSettingsFragment :
    Hilt_PostSettingsFragment(R.layout.fragment_post_settings),
    CompoundButton.OnCheckedChangeListener {

    companion object {
        /**
         * Builds the fragment with the create-post args stored under a fixed bundle key; whatever
         * reads them must use the same key string.
         */
        fun newInstance(arg: PostFlowArgs.CreatePostArgs) = PostSettingsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("app.dranevik.post.ui.create", arg)
            }
        }
    }

    private val binding: FragmentPostSettingsBinding by viewBinding(FragmentPostSettingsBinding::bind)
    private val viewModel: PostSettingsContract.ViewModel by viewModels<PostSettingsViewModel>()
    private lateinit var placePickerResult: ActivityResultLauncher<Intent>

    private fun sideEffect(sideEffect: SideEffect) {
        when (sideEffect) {
            is SideEffect.Toast -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because activity result launchers have to be registered
        // before the fragment reaches STARTED; launching an unregistered launcher would fail.
        placePickerResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Cancelled pickers and results without data dispatch nothing, so the previous
            // location stays in the state.
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                if (data != null) {
                    val place = Autocomplete.getPlaceFromIntent(data)
                    // Missing pieces fall back to defaults: a place with no address sends an empty
                    // string, and one with no coordinates sends 0.0 for both latitude and
                    // longitude.
                    viewModel.dispatch(
                        PostSettingsContract.Intent.Location(
                            place.address.orEmpty(),
                            place.latLng?.latitude ?: 0.0,
                            place.latLng?.longitude ?: 0.0
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.slAppbar.run {
            setupBackButton {
                // Leaving via back clears the selected location
                viewModel.dispatch(PostSettingsContract.Intent.Location("", 0.0, 0.0))
                onBackPressed()
            }
            setupAppbarTitle("Post Settings")
            // Done does no navigation itself; the view model decides what NavigateCreatePostScreen
            // leads to.
            setupActionButton("Done") {
                viewModel.dispatch(PostSettingsContract.Intent.NavigateCreatePostScreen)
            }
        }
        binding.textTagPeople.clickWithDebounce {
            viewModel.dispatch(PostSettingsContract.Intent.NavigateTagScreen)
        }
        binding.textAddress.clickWithDebounce {
            openPlacePicker()
        }
        binding.textEveryone.clickWithDebounce {
            viewModel.dispatch(PostSettingsContract.Intent.SelectUnSelectEveryOne)
        }
        binding.textFollowers.clickWithDebounce {
            viewModel.dispatch(PostSettingsContract.Intent.SelectFollow)
        }
        // The tipping switch only animates the tipping section in or out locally and dispatches no
        // intent, so its value is not part of State.
        binding.tippingSwitch.setOnCheckedChangeListener { _, isChecked ->
            TransitionManager.beginDelayedTransition(binding.layoutFragmentPostSettings)
            binding.layoutTipping.isVisible = isChecked
        }

        // Switch listeners are detached while the state is applied so it doesn't dispatch intents back
        val renderer = diff {
            // Each diff pairs a State getter with a setter that writes that field into its view;
            // the switch setters reattach this fragment as listener so later user toggles reach
            // onCheckedChanged.
            diff(
                get = State::email,
                set = {
                    binding.switchEmail.setOnCheckedChangeListener(null)
                    binding.switchEmail.isChecked = it
                    binding.switchEmail.setOnCheckedChangeListener(this@PostSettingsFragment)
                }
            )
            diff(
                get = State::instagram,
                set = {
                    binding.switchInstagram.setOnCheckedChangeListener(null)
                    binding.switchInstagram.isChecked = it
                    binding.switchInstagram.setOnCheckedChangeListener(this@PostSettingsFragment)
                }
            )
            diff(
                get = State::facebook,
                set = {
                    binding.switchFacebook.setOnCheckedChangeListener(null)
                    binding.switchFacebook.isChecked = it
                    binding.switchFacebook.setOnCheckedChangeListener(this@PostSettingsFragment)
                }
            )
            // A true value puts the check drawable at the end of the row, and false clears every
            // compound drawable on that text view.
            diff(
                get = State::follower,
                set = {
                    binding.textFollowers.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null,
                        if (it) ContextCompat.getDrawable(requireContext(), R.drawable.ic_check) else null,
                        null
                    )
                }
            )
            diff(
                get = State::everyone,
                set = {
                    binding.textEveryone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null,
                        if (it) ContextCompat.getDrawable(requireContext(), R.drawable.ic_check) else null,
                        null
                    )
                }
            )
            diff(
                get = State::address,
                set = { binding.textAddress.text = it }
            )
            // A non-empty list shows the tagged user names joined with the default ", " separator,
            // for example users a and b become "a, b", and scrolls horizontally instead of
            // wrapping; an empty list restores the tag_people prompt.
            diff(
                get = State::accountIdsData,
                set = {
                    if (it.isNotEmpty()) {
                        binding.textTagPeople.text = it.fold(listOf<String>()) { acc: List<String>, item ->
                            acc + item.userName
                        }.joinToString { user ->
                            user
                        }
                        binding.textTagPeople.movementMethod = ScrollingMovementMethod()
                        binding.textTagPeople.setHorizontallyScrolling(true)
                    } else {
                        binding.textTagPeople.text = getString(R.string.tag_people)
                    }

                }
            )
        }

        // Observing with viewLifecycleOwner ties rendering to the view's lifetime, so binding is
        // not touched after the view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::sideEffect)
    }

    private fun openPlacePicker() {
        // ADDRESS and LAT_LNG are the fields the result callback reads; without them the Location
        // intent would carry only the empty and zero fallbacks.
        val fields = listOf(
            Place.Field.ID, Place.Field.NAME,
            Place.Field.ADDRESS,
            Place.Field.LAT_LNG
        )
        val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.FULLSCREEN,
            fields
        ).build(requireContext())
        placePickerResult.launch(intent)
    }

    /**
     * The toggle intents carry no checked value, so the view model is relied on to flip its own
     * flag; buttons with any other id are ignored.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (compoundButton.id == R.id.switch_facebook) viewModel.dispatch(PostSettingsContract.Intent.SelectUnSelectFacebook)
        if (compoundButton.id == R.id.switch_email) viewModel.dispatch(PostSettingsContract.Intent.SelectUnSelectEmail)
        if (compoundButton.id == R.id.switch_instagram) viewModel.dispatch(PostSettingsContract.Intent.SelectUnSelectInstagram)
    }
}
