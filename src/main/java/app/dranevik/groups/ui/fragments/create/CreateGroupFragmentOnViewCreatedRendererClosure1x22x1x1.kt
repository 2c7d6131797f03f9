/*
 * Click handler for the category field. It shows a selector of category names; on a pick it
 * updates the label and the view model, then resets the subcategory. When the category list is
 * null, no dialog opens.
 */
package app.dranevik.groups.ui.fragments.create

import android.content.DialogInterface
import android.view.View
import app.dranevik.coreui.extentions.showSelectorDialog
import app.dranevik.feature.groups.model.GroupCategory
import app.dranevik.groups.R
import app.dranevik.groups.databinding.FragmentCreateGroupBinding

internal class CreateGroupFragmentOnViewCreatedRendererClosure1x22x1x1(
    private val categories: List<GroupCategory>?,
    private val fragment: CreateGroupFragment,
    private val binding: FragmentCreateGroupBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        categories?.let { cat ->
            fragment.showSelectorDialog(
                title = fragment.getString(R.string.select_category),
                data = cat.map { it.colName },
                listener = DialogInterface.OnClickListener { dialog, position ->
                    binding.widgetGroupDetails.tvCategory.setText(cat[position].colName)
                    // The position indexes cat directly because the dialog lists cat's names in
                    // the same order, so picking the third row uses cat[2].
                    fragment.viewModel.onCategorySelected(cat[position].colName)

                    // The chosen category's subcategories are passed to the view model as a fresh
                    // ArrayList.
                    fragment.viewModel.onCategoryChange(
                        ArrayList(cat[position].subCategory)
                    )

                    // Any subcategory chosen earlier belongs to the previous category, so both the
                    // selection and its label are cleared.
                    fragment.viewModel.onSubcategorySelected(null)
                    binding.widgetGroupDetails.tvSubcategory.setText("")
                    dialog.dismiss()
                }
            )
        }
    }
}
