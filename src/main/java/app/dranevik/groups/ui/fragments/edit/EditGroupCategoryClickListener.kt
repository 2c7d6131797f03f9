/*
 * Maps the picked dialog index back to the list the dialog was built from, then updates the shown
 * text and the view model before closing the dialog.
 */
package app.dranevik.groups.ui.fragments.edit

import android.content.DialogInterface
import app.dranevik.feature.groups.model.GroupCategory
import app.dranevik.groups.databinding.FragmentEditGroupBinding

/**
 * Applies the picked category, clears the subcategory and loads the category's subcategories.
 */
internal class EditGroupCategoryClickListener(
    private val binding: FragmentEditGroupBinding,
    private val categories: List<GroupCategory>,
    private val fragment: EditGroupFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        binding.widgetGroupDetails.tvCategory.setText(categories[which].colName)
        fragment.viewModel.onGroupCategoryEdit(categories[which].colName)
        // The subcategory is cleared so one chosen under a previous category does not stay
        // selected.
        fragment.viewModel.onGroupSubcategoryEdit(null)
        fragment.viewModel.onCategoryChange(categories[which].subCategory)
        dialog.dismiss()
    }
}
