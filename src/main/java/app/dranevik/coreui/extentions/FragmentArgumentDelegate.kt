/*
 * A read/write property delegate that stores a Fragment property in its arguments bundle. The key
 * is either the given key or the property name, on both reads and writes, so a value that is
 * written is always read back under the same key.
 */
package app.dranevik.coreui.extentions

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for a [Fragment] argument that must be there; reading a missing one throws.
 * The property name is the bundle key unless [key] is given.
 */
internal class FragmentArgumentDelegate<T>(private val key: String?) : ReadWriteProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val key = key ?: property.name
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        return thisRef.requireArguments().get(key) as? T
            ?: throw IllegalStateException("Property $key could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // The first write creates the bundle and attaches it to the fragment. Later writes add to
        // that same bundle.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.put(key ?: property.name, value)
    }
}
