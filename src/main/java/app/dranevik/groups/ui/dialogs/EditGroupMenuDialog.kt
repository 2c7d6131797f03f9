/*
 * Edits one group menu item's title and link in a dialog, prefilled from the item kept in the
 * fragment arguments. On done, canCreate checks the fields and marks errors on them. Only when the
 * check passes is a copy of the item, with the new title and the converted link, handed to the
 * listener's onSaveClicked. Delete hands the unchanged item to onDeleteClicked. The listener comes
 * from the parent fragment in onAttach and is cleared in onDetach.
 */
package app.dranevik.groups.ui.dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import androidx.fragment.app.DialogFragment
import app.dranevik.core.ext.convertToURL
import app.dranevik.coreui.extentions.argumentNullable
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.setFullScreen
import app.dranevik.coreui.extentions.setWidthPercent
import app.dranevik.feature.groups.model.GroupMenuItem
import app.dranevik.groups.R
import app.dranevik.groups.databinding.DialogCreateMenuBinding

class EditGroupMenuDialog : DialogFragment {
    private lateinit var binding: DialogCreateMenuBinding
    var listener: EditGroupMenuListener? = null
    var menu: GroupMenuItem? by argumentNullable()
    /**
     * The framework recreates the dialog through this no-arg constructor; menu is kept in the
     * arguments, so it comes back with them.
     */
    constructor (): super()
    /**
     * Calls this() first so the arguments-backed menu can be stored right after construction.
     */
    constructor (
        menu: GroupMenuItem
    ): this() {
        this.menu = menu
    }

    interface EditGroupMenuListener {
        fun onSaveClicked(menu: GroupMenuItem)
        fun onDeleteClicked(menu: GroupMenuItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWidthPercent(90)
        setFullScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCreateMenuBinding.inflate(inflater, container, false)
        // requestFeature has to run before the window gets its content, so it is done while the
        // view is still being built.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(0))
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            editTextTitle.setText(menu?.title)
            txtTitleCounter.text =   "${menu?.title?.length}/30"
            editTextLink.setText(menu?.router?.routerValue)
            btnDelete.visibility = View.VISIBLE
            btnDelete.setOnClickListener {
                // With no menu item, no callback runs, but the dialog still closes.
                menu?.let { menuItem -> listener?.onDeleteClicked(menuItem) }
                dismiss()
            }

            cancelButton.clickWithDebounce {
                dismiss()
            }

            editTextTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    txtTitleCounter.text = "${s?.length}/30"
                }
            })

            doneButton.clickWithDebounce {
                // Invalid input keeps the dialog open with its errors; valid edits go to the listener.
                if (canCreate()) {
                    val link = editTextLink.text.toString().convertToURL()
                    // If menu is null, nothing is saved, yet the dialog is dismissed all the same.
                    menu?.let { menuItem ->
                        listener?.onSaveClicked(
                            menuItem.copy(title = editTextTitle.text.toString(), router = menuItem.router.copy(value = link, routerValue = link))
                        )
                    }
                    dismiss()
                }
            }
        }
    }

    private fun canCreate() : Boolean{
        // The converted text must pass URLUtil.isValidUrl, and the raw text must also contain a
        // dot.
        val isValidUrl = URLUtil.isValidUrl(binding.editTextLink.text.toString().convertToURL())
        val linkHasDot = isValidUrl && binding.editTextLink.text.toString().contains(".")
        val result =
            linkHasDot && (binding.editTextTitle.text.length > 0) && (binding.editTextLink.text.length > 0)

        // Errors are set on every check, whatever the result, so fixing a field clears its old
        // message.
        binding.apply {
            if (editTextTitle.text.isNullOrEmpty()) {
                editTextTitle.error = getString(R.string.title_cannot_be_empty)
            } else {
                editTextTitle.error = null
            }

            if (editTextLink.text.isNullOrEmpty()) {
                editTextLink.error = getString(R.string.link_cannot_be_empty)
            } else {
                editTextLink.error = null
            }

            // This check runs after the empty-link check and overwrites it. An empty link has no
            // dot, so it ends up showing wrong_url_format, not link_cannot_be_empty.
            if (!linkHasDot) {
                this.editTextLink.error = getString(R.string.wrong_url_format)
            }else{
                this.editTextLink.error = null
            }
        }

        return result
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces any listener set before attach. A parent that does not implement the interface
        // leaves the dialog with no callbacks.
        listener = if (parentFragment is EditGroupMenuListener) {
            parentFragment as EditGroupMenuListener
        } else {
            null
        }
    }

    override fun onDetach() {
        // Drops the reference so the detached dialog no longer points at its parent.
        listener = null
        super.onDetach()
    }
}
