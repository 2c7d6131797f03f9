/*
 * Fills a bottom sheet's list with the countries emitted by CountryCodeVm's countries flow, and
 * turns a row tap into the callback followed by dismissal. The flow is collected only while the
 * sheet's view lifecycle is at least started. The binding exists only from onCreateView to
 * onDestroyView. The adapter is created with the fragment, so it outlives each view and is
 * attached to the new list in onViewCreated.
 */
package app.dranevik.device.countrycode.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.device.countrycode.databinding.DeviceCountryCodeBottomSheetBinding
import app.dranevik.device.countrycode.databinding.DeviceCountryCodeRecyclerItemBinding
import app.dranevik.device.countrycode.model.Country
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Bottom sheet listing the countries; picking one hands its dial code ("+44") to codePicked.
 * The callback cannot be saved, so in a sheet recreated from saved state picking a country only
 * closes it.
 */
@AndroidEntryPoint
class CountryCodeDialog(
    private val codePicked: (String) -> Unit
) : Hilt_CountryCodeDialog() {
    /**
     * The fragment manager calls this constructor when it rebuilds the sheet from saved state; the
     * callback it supplies ignores the code.
     */
    constructor() : this({})

    private var _binding: DeviceCountryCodeBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private val vm: CountryCodeVm by viewModels()

    /**
     * The callback runs before dismiss, so the caller has the code before the sheet starts
     * closing.
     */
    private val countriesAdapter = CountriesAdapter { country ->
        codePicked(country.dialCode)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DeviceCountryCodeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCountries.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCountries.adapter = countriesAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the whole list; ListAdapter diffs it against the previous one
            // on a background thread before updating rows.
            vm.countries.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { countriesAdapter.submitList(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, and the adapter it keeps, do not hold on to a destroyed view.
        _binding = null
    }

    private class CountriesAdapter(
        private val onClick: (Country) -> Unit
    ) : ListAdapter<Country, CountriesAdapter.ViewHolder>(DIFF) {

        private object DIFF : DiffUtil.ItemCallback<Country>() {
            /**
             * Rows are matched by ISO code, so a country whose other fields change is rebound in
             * place rather than removed and inserted again.
             */
            override fun areItemsTheSame(oldItem: Country, newItem: Country) = oldItem.isoCode == newItem.isoCode
            override fun areContentsTheSame(oldItem: Country, newItem: Country) = oldItem == newItem
        }

        class ViewHolder(val binding: DeviceCountryCodeRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            DeviceCountryCodeRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val country = getItem(position)
            with(holder.binding) {
                tvCountry.text = country.name
                tvCode.text = country.dialCode
                imgFlag.load(country.flag)
                // The listener is set again on every bind, so a recycled row always reports the
                // country now bound to it.
                container.clickWithDebounce { onClick(country) }
            }
        }
    }
}
