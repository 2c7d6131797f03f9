/*
 * Click handler for the subcategory field. It shows a selector of subcategory names; on a pick it
 * puts the name in the label, passes it to the view model and closes the dialog. When the
 * subcategory list is null, no dialog opens.
 */
package app.dranevik.groups.ui.fragments.create

import android.content.DialogInterface
import android.view.View
import app.dranevik.coreui.extentions.showSelectorDialog
import app.dranevik.feature.groups.model.GroupSubcategory
import app.dranevik.groups.R
import app.dranevik.groups.databinding.FragmentCreateGroupBinding

internal class CreateGroupFragmentOnViewCreatedRendererClosure1x24x1x1(
    private val subcategories: List<GroupSubcategory>?,
    private val fragment: CreateGroupFragment,
    private val binding: FragmentCreateGroupBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        subcategories?.let { subcat ->
            fragment.showSelectorDialog(
                title = fragment.getString(R.string.select_subcategory),
                data = ArrayList(subcat.map { it.colName }),
                listener = DialogInterface.OnClickListener { dialog, position ->
                    binding.widgetGroupDetails.tvSubcategory.setText(subcat[position].colName)
                    // The row position maps straight onto subcat because the dialog lists its
                    // names in the same order, so row 0 selects subcat[0].
                    fragment.viewModel.onSubcategorySelected(subcat[position].colName)
                    dialog.dismiss()
                }
            )
        }
    }
}
