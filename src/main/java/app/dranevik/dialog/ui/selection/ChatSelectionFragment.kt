/*
 * Runs a chat selection screen that renders an Orbit view model's state and side effects and sends
 * user actions back as intents. Two adapters show a paged room list and the picked rooms, and
 * their callbacks send pick or remove intents. Search text is sent as SearchEdited, including text
 * filled in from a speech recognizer result. The voice launcher is registered in onCreate, before
 * the view exists, while every flow collector started in onViewCreated is tied to the view
 * lifecycle.
 */
package app.dranevik.dialog.ui.selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.dialog.R
import app.dranevik.dialog.adapter.PickedChatsAdapter
import app.dranevik.dialog.adapter.RoomSelectionAdapter
import app.dranevik.dialog.databinding.DialogChatSelectionBinding
import app.dranevik.navigation.core.HostCustomAnimation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint class ChatSelectionFragment : Hilt_ChatSelectionFragment(R.layout.dialog_chat_selection),
  HostCustomAnimation {

  private val binding: DialogChatSelectionBinding by viewBinding(DialogChatSelectionBinding::bind)
  internal val vm: ChatSelectionContract.ViewModel by viewModels<ChatSelectionVm>()

  /**
   * The adapters are created with the fragment, but their callbacks only read vm when they fire,
   * so the view model is created lazily on first use.
   */
  internal val roomSelectionAdapter = RoomSelectionAdapter { vm.dispatch(ChatSelectionContract.Intent.RoomPicked(it)) }
  private val pickedChatsAdapter = PickedChatsAdapter { vm.dispatch(ChatSelectionContract.Intent.RoomRemoved(it)) }

  private lateinit var voiceRequest: ActivityResultLauncher<Intent>
  internal var isFirst = true

  override val enterAnimation: Int = R.anim.slide_up
  override val exitAnimation: Int = R.anim.slide_down
  override val popEnterAnimation: Int = R.anim.slide_up
  override val popExitAnimation: Int = R.anim.slide_down

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // registerForActivityResult has to be called before the fragment is started, which is why it
    // is here and not in a click handler.
    voiceRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { resultActivity
          ->
          if (resultActivity.resultCode == Activity.RESULT_OK) {
            val result = resultActivity.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Writing into the search field fires the text listener from initUi, so a recognized
            // phrase is sent to the view model as a search. If the result data or its list is
            // null, the field is cleared to an empty string.
            binding.searchEdittext.setText(result?.get(0) ?: "")
          }
        }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initUi()

    // Each inner diff reads one field of the state, so the picked chats and the loader visibility
    // are handled separately.
    val renderer = diff<ChatSelectionContract.State> {
      // toList hands the adapter a List built from pickedChats.
      diff({ it.pickedChats }) { pickedChatsAdapter.submitList(it.toList()) }
      diff({ it.isLoading }) { isLoading ->
        binding.cvLoader.isVisible = isLoading
      }
    }

    // Passing viewLifecycleOwner ties rendering and side effect handling to the view's lifetime.
    vm.observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::handleSideEffect)

    // flowWithLifecycle pauses collection while the view lifecycle is below STARTED. collectLatest
    // cancels the handling of an older value when a newer one arrives.
    viewLifecycleOwner.lifecycleScope.launch {
      vm.accounts.flowWithLifecycle(viewLifecycleOwner.lifecycle)
        .collectLatest(ChatSelectionFragmentOnViewCreatedClosure3x1(this@ChatSelectionFragment))
    }

    viewLifecycleOwner.lifecycleScope.launch {
      vm.roomList.flowWithLifecycle(viewLifecycleOwner.lifecycle)
        .collectLatest(ChatSelectionFragmentOnViewCreatedClosure4x1(this@ChatSelectionFragment))
    }
    
    viewLifecycleOwner.lifecycleScope.launch { 
      // Plain collect is used here, so every page update is handled in turn rather than only the
      // latest one.
      roomSelectionAdapter.onPagesUpdatedFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
        .collect(ChatSelectionFragmentOnViewCreatedClosure5x1(this@ChatSelectionFragment))
    }

  }

  private fun initUi() {
    binding.rvChats.adapter = roomSelectionAdapter
    binding.rvSelected.adapter = pickedChatsAdapter

    // This uses the fragment's lifecycleScope rather than the view's, and null text values are
    // dropped before dispatch.
    binding.searchEdittext.listenAfterTextChanged().filterNotNull().onEach {
      vm.dispatch(ChatSelectionContract.Intent.SearchEdited(it))
    }.launchIn(lifecycleScope)

    binding.floatingActionButton.clickWithDebounce { vm.dispatch(ChatSelectionContract.Intent.FabClick) }
    // askSpeechInput returns null when recognition is unavailable, so nothing is launched.
    binding.imgVoice.clickWithDebounce { askSpeechInput()?.let { voiceRequest.launch(it) } }
    binding.appbar.setNavigationOnClickListener { vm.dispatch(ChatSelectionContract.Intent.BackClick) }
  }


  internal fun handleSideEffect(effect: ChatSelectionContract.SideEffect){
    when(effect){
      is ChatSelectionContract.SideEffect.ServerError -> { showServerError(effect.error) }
      is ChatSelectionContract.SideEffect.ServerMessage -> { showServerMessage(effect.message, effect.shareNames); vm.navigateBack()}
    }
  }

  /**
   * Returns a free-form English recognition intent, or shows a snackbar and returns null.
   */
  private fun askSpeechInput(): Intent? {
    return if (SpeechRecognizer.isRecognitionAvailable(requireContext())) {
      (Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)).apply {
        putExtra(
          RecognizerIntent.EXTRA_LANGUAGE_MODEL,
          RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
        )
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH)
        putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something")
      }
    } else {
      val root = binding.root
      Snackbar.make(root, "Recognition not available", Snackbar.LENGTH_LONG).also { root.hideKeyboard() }.show()
      null
    }
  }

  private fun showServerError(text: Text){
    val root = binding.root
    Snackbar.make(root, root.context.getString(text), Snackbar.LENGTH_LONG).also { root.hideKeyboard() }.show()
  }

  private fun showServerMessage(message: String, roomNames: String){
    val root = binding.root
    // With an empty roomNames the raw message is shown. Otherwise the message is replaced by the
    // shared_option string formatted with the names, for example "A, B".
    if (roomNames.isEmpty()) Snackbar.make(root, message, Snackbar.LENGTH_LONG).also { root.hideKeyboard() }.show()
    else Snackbar.make(root, getString(R.string.shared_option, roomNames), Snackbar.LENGTH_LONG).also { root.hideKeyboard() }.show()
  }
  
}
