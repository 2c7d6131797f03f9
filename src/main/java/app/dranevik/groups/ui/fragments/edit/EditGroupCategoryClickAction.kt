/*
 * Click handler that builds a selector dialog from the category names and hands the picked index
 * to a listener holding the same list, so dialog positions match list positions.
 */
package app.dranevik.groups.ui.fragments.edit

import android.view.View
import app.dranevik.coreui.extentions.showSelectorDialog
import app.dranevik.feature.groups.model.GroupCategory
import app.dranevik.groups.R
import app.dranevik.groups.databinding.FragmentEditGroupBinding

/**
 * Opens the category picker when categories are available.
 */
internal class EditGroupCategoryClickAction(
    private val categories: List<GroupCategory>?,
    private val fragment: EditGroupFragment,
    private val binding: FragmentEditGroupBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null list makes the click do nothing, while an empty list still calls the selector
        // with no items.
        categories?.let {
            fragment.showSelectorDialog(
                fragment.getString(R.string.select_category),
                it.map { categoryData -> categoryData.colName },
                EditGroupCategoryClickListener(
                    binding = binding,
                    categories = it,
                    fragment = fragment
                )
            )
        }
    }
}
