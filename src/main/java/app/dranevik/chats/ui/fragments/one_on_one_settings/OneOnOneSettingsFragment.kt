/*
 * Shows the settings screen for a one-to-one chat room and forwards the user's taps to the view
 * model. onViewCreated creates the loader dialog, attaches click listeners, and then subscribes to
 * the view model's state and side effects for the lifetime of the view. Each state emission shows
 * or hides the loader and rebinds every view from the state's room: name, handle, avatar, online
 * dot and mute row. The room is passed in the fragment arguments under the same key the view model
 * reads from its SavedStateHandle.
 */
package app.dranevik.chats.ui.fragments.one_on_one_settings

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.dranevik.chats.R
import app.dranevik.chats.databinding.FragmentOneOnOneSettingsBinding
import app.dranevik.chats.ui.dialogs.ChatMediaLinksDialog
import app.dranevik.chats.ui.dialogs.DialogWithDescription
import app.dranevik.core.ext.getString
import app.dranevik.core.status.UserActiveStatus
import app.dranevik.coreui.dialogs.CustomLoader
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.colorStateList
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.coreui.extentions.toast
import app.dranevik.feature.chat.model.Room
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Argument key shared by the constructor here and the view model's SavedStateHandle lookup; both
 * must use the same string for the room to arrive.
 */
const val ROOM = "room.id"

@AndroidEntryPoint
class OneOnOneSettingsFragment() : Hilt_OneOnOneSettingsFragment(R.layout.fragment_one_on_one_settings) {

    private val binding by viewBinding(FragmentOneOnOneSettingsBinding::bind)
    private val viewModel: OneOnOneContract.ViewModel by viewModels<OneOnOneSettingsViewModel>()
    /**
     * Stays null until onViewCreated, so rendererDelegate's null check skips loader handling
     * before then.
     */
    private var loader: Dialog? = null

    /**
     * Stores the room in arguments rather than a field, so the room is still there when the
     * framework recreates the fragment through the no-argument constructor.
     */
    constructor(room: Room) : this() {
        arguments = bundleOf("room.id" to room)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before observe is called, because the first state emission already shows or
        // hides it.
        loader = CustomLoader.customLoader(requireContext())
        initSetOnClickListeners()
        viewModel.observe(viewLifecycleOwner, state = rendererDelegate, sideEffect = ::handleSideEffect)
    }

    private fun bindData(room: Room) {
        binding.userName.text = room.name
        binding.tvUserHandler.text = room.userHandle
        binding.imgUserAvater.load(room.avatar){
            placeholder(R.drawable.avatar)
            error(R.drawable.avatar)
        }

        // Set again on every bind, replacing the previous listener rather than adding another one.
        binding.profileView.setOnClickListener{
            viewModel.onProfileClicked()
        }

        // Only the ACTIVE status value gives the active colour; any other socketStatus, including
        // unknown ones, shows grey.
        if (room.socketStatus == UserActiveStatus.ACTIVE.status) {
            binding.imgIsOnline.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.active
            ))
        } else {
            binding.imgIsOnline.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.neutral_gray_700
            ))
        }

        // The row offers the opposite action. A muted room shows "unmute" in grey, and an unmuted
        // room shows "mute" in blue.
        if (room.isMute) {
            binding.tvMuteText.text = getString(R.string.unmute_notifications)
            binding.ivMuteIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_unmute
            ))
            binding.tvMuteText.setTextColor(getColor(R.color.neutral_gray_700))
            binding.ivMuteIcon.imageTintList = ColorStateList.valueOf(Color.parseColor("#5B5A57"))
        }
        else {
            binding.tvMuteText.text = getString(R.string.mute_notifications)
            binding.ivMuteIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_mute
            ))
            binding.tvMuteText.setTextColor(getColor(R.color.primary_blue_700))
            binding.ivMuteIcon.imageTintList = requireContext().colorStateList(R.color.primary_blue_700)
        }
    }



    private fun initSetOnClickListeners() {
        binding.appbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.deleteConversation.clickWithDebounce {
            showClearHistoryDialog()
        }

        binding.lyMuteNotifications.clickWithDebounce {
            viewModel.muteNotifications()
        }

        binding.lyViewMedia.clickWithDebounce {
            // The room id comes from the fragment arguments, not from the current state.
            val room = requireArguments().getParcelable<Room>("room.id")
            ChatMediaLinksDialog(room!!.id).show(childFragmentManager, "ChatMediaLinksDialog")
        }
    }

    private fun handleSideEffect(sideEffect: OneOnOneContract.SideEffect) {
        when(sideEffect) {
            is OneOnOneContract.SideEffect.ToastEffect -> {
                // Only toast effects produce visible output; every other side effect reaches the
                // empty branch and is ignored.
                toast(requireContext().getString(sideEffect.text))
            }

            else -> {

            }
        }
    }


    /**
     * Runs on every state emission. It shows the loader while isLoading is true and rebinds the
     * whole room each time, so the mute row follows room.isMute after a toggle.
     */
    private val rendererDelegate = { state: OneOnOneContract.State ->
        loader?.let {
            if (state.isLoading)
                it.show()
            else
                it.hide()
        }

        bindData(state.room)

    }

    /**
     * Deletion is requested only from the dialog's confirm callback, which closes the dialog
     * first.
     */
    private fun showClearHistoryDialog() {
        DialogWithDescription(DialogWithDescription.ACTION_DELETE_CONVERSATION) {
            it.dismiss()
            viewModel.deleteConversation()
        }.show(childFragmentManager, "TAG")
    }
}
