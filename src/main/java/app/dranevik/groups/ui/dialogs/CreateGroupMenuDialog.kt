/*
 * Collects a title and a link for a new group and passes both to the constructor callback once
 * they pass validation. onCreate sizes the dialog before any view exists. onViewCreated wires a
 * live title counter and the two buttons. Tapping done runs canCreate, which returns a verdict and
 * also marks the fields with errors. The dialog is not dismissed after the callback.
 */
package app.dranevik.groups.ui.dialogs

import android.graphics.Color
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
import app.dranevik.coreui.extentions.setFullScreen
import app.dranevik.coreui.extentions.setWidthPercent
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.groups.R
import app.dranevik.groups.databinding.DialogCreateMenuBinding

/**
 * The callback is a constructor argument; the no-argument constructor lets the framework rebuild
 * this fragment after process death, with a callback that does nothing.
 */
class CreateGroupMenuDialog(val listener: (title: String, link: String) -> Unit) : DialogFragment() {

    constructor() : this({ _, _ -> })

    private lateinit var binding: DialogCreateMenuBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both helpers run in onCreate, before onCreateView builds the view.
        setWidthPercent(90)
       setFullScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCreateMenuBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.clickWithDebounce {
            dismiss()
        }

        binding.editTextTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over 30 after each edit, so typing "Team" shows "4/30".
                binding.txtTitleCounter.text = "${s?.length}/30"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.doneButton.clickWithDebounce {
           // When canCreate is false, nothing is sent and the error messages it set stay on the
           // fields.
           if (canCreate()) {
               // The link is converted to a URL as typed, so "example.com/Path" keeps the case of
               // its path and query.
               listener.invoke(
                   binding.editTextTitle.text.toString(),
                   binding.editTextLink.text.toString().convertToURL()
               )
           }
        }
    }


    private fun canCreate(): Boolean {
        // A valid link needs two things: the converted link must pass URLUtil.isValidUrl, and the
        // raw input must contain a dot. So "localhost" is rejected whatever isValidUrl returns.
        val validateUrl = URLUtil.isValidUrl(binding.editTextLink.text.toString().convertToURL())
        val isValid = validateUrl && binding.editTextLink.text.toString().contains(".")
        // The result is fixed here, and the blocks below only update the error messages the user
        // sees.
        val canCreate = binding.editTextTitle.text.isNotEmpty()
                && binding.editTextLink.text.isNotEmpty() && isValid

        if (binding.editTextTitle.text.isNullOrEmpty()) {
            binding.editTextTitle.setError(getString(R.string.title_cannot_be_empty))
        } else {
            binding.editTextTitle.setError(null)
        }


        if (binding.editTextLink.text.isNullOrEmpty()) {
            binding.editTextLink.setError(getString(R.string.link_cannot_be_empty))
        } else {
            binding.editTextLink.setError(null)
        }

        // This check runs after the empty check, so its outcome is what stays on the link field.
        // An empty link fails isValid and ends up showing the wrong-format message.
        if (!isValid) {
            binding.editTextLink.setError(getString(R.string.wrong_url_format))
        } else binding.editTextLink.setError(null)
        return canCreate
    }
}
