/*
 * Bottom sheet offering gallery, camera and remove choices: each debounced row tap dismisses the
 * sheet, then hands the matching constant to the callback given at construction. The remove row's
 * visibility comes from a flag read once in onViewCreated, so setRemoveVisiblity must run before
 * the view is built.
 */
package app.dranevik.chats.ui.fragments.one_on_one_settings.dialog

import android.os.Bundle
import android.view.View
import app.dranevik.chats.R
import app.dranevik.chats.databinding.BottomSheetGroupImagesBinding
import app.dranevik.coreui.dialogs.BaseBottomSheetDialogFragment
import app.dranevik.coreui.extentions.clickWithDebounce
import by.kirich1409.viewbindingdelegate.viewBinding

class BottomSheetGroupImages(private val itemClickListener: (id:Int) -> Unit):BaseBottomSheetDialogFragment(R.layout.bottom_sheet_group_images){

    /**
     * Ids passed to itemClickListener, so the caller must match on these exact values.
     */
    companion object {
        const val GALLERY = 1
        const val CAMERA = 2
        const val REMOVE = 3
    }

    private val binding: BottomSheetGroupImagesBinding by viewBinding(BottomSheetGroupImagesBinding::bind)
    /**
     * Defaults to false, so the remove row stays hidden unless the flag is set beforehand.
     */
    private var isShowRemove:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            llGallery.clickWithDebounce {
                dismiss()
                itemClickListener.invoke(GALLERY)
            }

            llCamera.clickWithDebounce {
                dismiss()
                itemClickListener.invoke(CAMERA)
            }

            llRemove.clickWithDebounce {
                dismiss()
                itemClickListener.invoke(REMOVE)
            }

            // Checked only here, so changing the flag after the view exists does not update the
            // row.
            if (isShowRemove){
                llRemove.visibility = View.VISIBLE
            }else{
                llRemove.visibility = View.GONE
            }
        }
    }

    fun setRemoveVisiblity(isShowRemove:Boolean){
        this.isShowRemove = isShowRemove
    }
}
