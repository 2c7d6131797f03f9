/*
 * Looks up the picked index in the subcategory list the dialog was built from, writes its name to
 * the subcategory field and to the view model, then dismisses the dialog.
 */
package app.dranevik.groups.ui.fragments.edit

import android.content.DialogInterface
import app.dranevik.feature.groups.model.GroupSubcategory
import app.dranevik.groups.databinding.FragmentEditGroupBinding

/**
 * Applies the picked subcategory.
 */
internal class EditGroupSubcategoryClickListener(
    private val binding: FragmentEditGroupBinding,
    private val categories: List<GroupSubcategory>,
    private val fragment: EditGroupFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        binding.widgetGroupDetails.tvSubcategory.setText(categories[which].colName)
        fragment.viewModel.onGroupSubcategoryEdit(categories[which].colName)
        dialog.dismiss()
    }
}
