package app.dranevik.discover.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are exactly the fragments added, in insertion order; position n maps to the nth added
 * fragment.
 */
class FragmentSlidePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val mFragmentList = ArrayList<Fragment>()

    /**
     * To add fragment in the adapter list.
     *
     * @param fragment that is to be added
     */
    fun addFragment(fragment: Fragment) {
        // Adding after the adapter is attached needs a notify call elsewhere, or the pager keeps
        // its old count.
        mFragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than a new one, so a page recreated after being
        // dropped reuses that same fragment.
        return mFragmentList[position]
    }

    /**
     * To get fragment.
     *
     * @param position position index
     * @return position wise fragment
     */
    fun getFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * To get all fragments.
     *
     * @return arraylist of fragment
     */
    fun getAllFragment(): ArrayList<Fragment> {
        // This returns the live backing list, so changes made by the caller change the pages too.
        return mFragmentList
    }
}
