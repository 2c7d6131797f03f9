/*
 * Shows the post location screen. It sets up the app bar with a back icon, a "Location" title and
 * a Cancel action, then fills a vertical list with the strings "0" to "20", and tapping a row
 * leaves the screen the same way Cancel does.
 */
package app.dranevik.createpost

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.createpost.adapters.LocationAdapter
import app.dranevik.createpost.databinding.FragmentPostLocationBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostLocationFragment :
    Hilt_PostLocationFragment(R.layout.fragment_post_location) {

    private val binding: FragmentPostLocationBinding by viewBinding(FragmentPostLocationBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // binding is read only after this point because the viewBinding delegate binds
        // FragmentPostLocationBinding to the view this fragment has just created.
        super.onViewCreated(view, savedInstanceState)

        binding.slAppbar.apply {

            setupBackButton(ContextCompat.getDrawable(requireContext(), R.drawable.ic_navigation))
            setupAppbarTitle("Location")
            setupActionButton("Cancel") { onBackPressed()}
        }

        // Makes 21 entries, since the range 0..20 includes both ends.
        val itemList = arrayListOf<String>().apply {
            for (i in 0..20) {
                add(i.toString())
            }
        }

        binding.recyclerViewLocation.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            // The adapter hands the tapped string to this lambda, which ignores it and calls
            // onBackPressed, just as the Cancel action does.
            it.adapter = LocationAdapter(itemList) { onBackPressed() }
        }
    }
}
