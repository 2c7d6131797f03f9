/*
 * Bottom-sheet dialog for sharing an item to recent chats, other apps, the clipboard, email or
 * bookmarks. show() packs the item id and ShareType into the fragment arguments. Each click
 * becomes a ShareContract intent dispatched to the view model. The view model answers with two
 * streams: state, which ShareDialogDiff splits across per-field renderers, and side effects, which
 * launch share targets or show snackbars. When the sheet closes depends on the action: some
 * actions close it immediately, while others wait until their snackbar goes away.
 */
package app.dranevik.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.getDrawable
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.dialog.adapter.LastChatListAdapter
import app.dranevik.dialog.databinding.DialogLayoutShareBinding
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.model.ShareUi

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class ShareDialog : Hilt_ShareDialog(R.layout.dialog_layout_share) {

    companion object {
        const val TAG = "ShareDialog"

        /**
         * Arguments go into a bundle under fixed keys, so they survive fragment re-creation; any
         * reader must use the same "SHARE_TYPE_ID" and "SHARE_TYPE" keys. TAG lets the fragment
         * manager find this sheet again.
         */
        fun show(shareTypeId: String, shareType: ShareType, fragmentManager: FragmentManager) {
            val bundle = bundleOf("SHARE_TYPE_ID" to shareTypeId, "SHARE_TYPE" to shareType)
            val fragment = ShareDialog().also { it.arguments = bundle }
            fragment.show(fragmentManager, TAG)
        }
    }

    private val binding by viewBinding(DialogLayoutShareBinding::bind)

    private val vm: ShareContract.ViewModel by viewModels<ShareVm>()

    /**
     * Created with the fragment, before any view exists; a tapped room is only forwarded as
     * RoomClick, leaving the view model to decide what sharing to that room means.
     */
    private val lastChatListAdapter = LastChatListAdapter { room ->
        vm.dispatch(ShareContract.Intent.RoomClick(room))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // Each renderer only reacts when its part of the state differs from the previous one
        val diff = ShareDialogDiff().apply {
            binders.add(object : ViewRenderer<ShareContract.State> {
                private var oldValue: Any? = null

                override fun render(model: ShareContract.State) {
                    val roomList = model.roomList
                    val previous = oldValue
                    oldValue = roomList
                    // A null previous value forces a draw, so a null roomList is passed on every
                    // emission until a list arrives; renderRoomList ignores null, which keeps the
                    // shimmer running meanwhile.
                    if (previous == null || roomList != previous) {
                        renderRoomList(roomList)
                    }
                }
            })
            binders.add(object : ViewRenderer<ShareContract.State> {
                private var oldValue: Any? = null

                override fun render(model: ShareContract.State) {
                    val showNormalLoader = model.showNormalLoader
                    val previous = oldValue
                    oldValue = showNormalLoader
                    if (previous == null || showNormalLoader != previous) {
                        // Only an exact true shows the loader; false or null hides it.
                        binding.cvLoader.isVisible = showNormalLoader == true
                    }
                }
            })
            binders.add(object : ViewRenderer<ShareContract.State> {
                private var oldValue: Any? = null

                override fun render(model: ShareContract.State) {
                    val value = model.bookmarkId
                    val previous = oldValue
                    oldValue = value
                    if (previous == null || value != previous) {
                        // A non-null bookmarkId selects the ic_unbookmark icon and null selects
                        // ic_bookmark; the label text is the same in both branches.
                        if (value != null) {
                            binding.tvBookmark.text=getString(R.string.bookmark)
                            binding.imgBookmark.setImageDrawable(getDrawable(app.dranevik.coreui.R.drawable.ic_unbookmark))
                        } else {
                            binding.tvBookmark.text=getString(R.string.bookmark)
                            binding.imgBookmark.setImageDrawable(getDrawable(app.dranevik.coreui.R.drawable.ic_bookmark))
                        }
                    }
                }
            })
        }
        // Collection follows viewLifecycleOwner rather than the fragment, matching the lifetime of
        // binding; every state goes through diff.render and every side effect through sideEffect.
        vm.observe(viewLifecycleOwner, state = diff::render, sideEffect = ::sideEffect)
    }

    private fun renderRoomList(roomList: List<Room>?) {
        roomList?.let {
            binding.layoutShimmer.shimmer.hideShimmer()
            binding.layoutShimmer.shimmer.isVisible = false
            // At most the first three rooms are shown. For example, a list of 5 submits rooms 0 to
            // 2, and a list of 2 submits both. The shimmer is hidden as soon as any non-null list
            // arrives, even an empty one.
            if (it.size <= 3) {
                lastChatListAdapter.submitList(it)
            } else {
                lastChatListAdapter.submitList(it.take(3))
            }
        }
    }

    private fun initUi() {
        with(binding) {
            rvChats.adapter = lastChatListAdapter
            // The shimmer starts here and stops only in renderRoomList, once a non-null room list
            // arrives.
            binding.layoutShimmer.shimmer.startShimmer()

            linearShareDirect.clickWithDebounce {
                vm.dispatch(ShareContract.Intent.ShareDirectClick)
                // Closes right after dispatching, without waiting for any side effect.
                this@ShareDialog.dismiss()
            }

            cardShareIn.clickWithDebounce {
                vm.dispatch(ShareContract.Intent.ShareInClick)
            }
            cardCopyLink.clickWithDebounce {
                vm.dispatch(ShareContract.Intent.CopyLinkClick)
            }
            cardEmail.clickWithDebounce {
                vm.dispatch(ShareContract.Intent.EmailClick)
            }
            cardBookmark.clickWithDebounce {
                vm.dispatch(ShareContract.Intent.BookmarkClick)
            }
            tvCancel.clickWithDebounce {
                dismiss()
            }
        }
    }

    private fun sideEffect(sideEffect: ShareContract.SideEffect) {
        // BookmarkSuccess and BookmarkRemoveSuccess only show a snackbar and leave the sheet open,
        // unlike the BOOKMARK share option below.
        when (sideEffect) {
            is ShareContract.SideEffect.ServerError -> showServerError(sideEffect.error)
            is ShareContract.SideEffect.ServerMessage -> showMessage(sideEffect.message)
            is ShareContract.SideEffect.ShareSuccess -> handleShareSuccess(
                sideEffect.shareOption,
                sideEffect.shareUi,
                sideEffect.name
            )
            is ShareContract.SideEffect.BookmarkSuccess -> showMessage(getString(R.string.added_to_bookmark))
            ShareContract.SideEffect.BookmarkRemoveSuccess -> showMessage(getString(R.string.removed_from_bookmark))
        }
    }

    private fun handleShareSuccess(
        shareOption: ShareOption,
        shareUi: ShareUi,
        name: String
    ) {
        // EXTERNAL, COPY_LINK and EMAIL launch their action, and the check below then closes the
        // sheet. BOOKMARK and DIRECT_MESSAGE close instead when their snackbar is dismissed. Any
        // other option does nothing here but still closes the sheet.
        when (shareOption) {
            ShareOption.EXTERNAL -> shareCompat(shareUi.link)
            ShareOption.COPY_LINK -> copyToClipboard(shareUi.link)
            ShareOption.EMAIL -> sendEmail(shareUi.link)
            ShareOption.BOOKMARK -> showMessageAndDismiss(getString(R.string.added_to_bookmark))
            ShareOption.DIRECT_MESSAGE -> showMessageAndDismiss(
                getString(
                    R.string.shared_option,
                    name
                )
            )
            else -> Unit
        }

        // Skipped for the two options handled by showMessageAndDismiss, which close the sheet
        // themselves from the snackbar callback.
        if (shareOption != ShareOption.DIRECT_MESSAGE && shareOption != ShareOption.BOOKMARK) {
            dismiss()
        }
    }

    private fun copyToClipboard(link: String) {
        val clipboard =
            ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        val clip: ClipData = ClipData.newPlainText(getString(R.string.share), link)
        // The clipboard lookup can yield null, in which case the copy is skipped.
        clipboard?.setPrimaryClip(clip)

        showMessage(getString(R.string.added_to_clipboard))
    }

    private fun sendEmail(link: String) {
        // ACTION_SENDTO with a bare mailto: URI limits resolution to mail apps, and the link
        // travels as the body text; if no app resolves, nothing is started.
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_TEXT, link)
            if (resolveActivity(requireContext().packageManager) != null) {
                startActivity(Intent.createChooser(this, getString(R.string.share)))
            }
        }
    }

    private fun showMessage(message: String) {
        val parentLayout = binding.root.rootView
        val snackbar = Snackbar.make(parentLayout, message, Snackbar.LENGTH_LONG)
        // The snackbar is attached to the window's root view rather than to the sheet's own
        // layout, and the keyboard is closed before it appears.
        parentLayout.hideKeyboard()
        snackbar.show()
    }

    private fun showMessageAndDismiss(message: String) {
        val parentLayout = binding.root.rootView
        val snackbar = Snackbar.make(parentLayout, message, Snackbar.LENGTH_SHORT)
        parentLayout.hideKeyboard()
        // The explicit 1000 ms replaces LENGTH_SHORT, so the sheet closes about a second after the
        // message appears.
        snackbar.setDuration(1000)
        snackbar.addCallback(object : Snackbar.Callback() {
            // Fires whatever the dismissal cause (timeout, swipe or replacement by another
            // snackbar), so the sheet closes whenever this message goes away.
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                dismiss()
            }
        })
        snackbar.show()
    }

    private fun showServerError(error: Text) {
        val parentLayout = binding.root.rootView
        // The Text error is resolved to a string through the context's getString extension before
        // the snackbar is built.
        val snackbar = Snackbar.make(parentLayout, parentLayout.context.getString(error), Snackbar.LENGTH_LONG)
        parentLayout.hideKeyboard()
        snackbar.show()
    }

    private fun shareCompat(link: String) {
        // The chooser offers every app that accepts plain text, with the link as the shared text.
        ShareCompat.IntentBuilder(requireContext())
            .setType("text/plain")
            .setChooserTitle(R.string.share)
            .setText(link)
            .startChooser()
    }
}
