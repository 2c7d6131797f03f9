package app.dranevik.coreui.extentions

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Generic property delegate for reading and writing [Fragment] arguments.
 */
internal class FragmentNullableArgumentDelegate<T> : ReadWriteProperty<Fragment, T> {

    /**
     * When null, the property name is used as the bundle key, so renaming the property changes
     * which argument is read.
     */
    private val key: String?

    /**
     * @param key The key used to retrieve the argument.
     * The <code>val</code>'s property name will be used if [key] is <code>null</code>.
     */
    constructor(key: String?) {
        this.key = key
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val key = key ?: property.name

        // A missing key or missing arguments yields null cast to T; for a non-null T this fails
        // only where the value is used.
        @Suppress("UNCHECKED_CAST")
        return thisRef.arguments?.get(key) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Arguments are created on first write so setValue works before any Bundle was attached.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val key = key ?: property.name

        // Null removes the key instead of storing null, so a later read returns null either way.
        if (value != null)
            args.put(key, value)
        else
            args.remove(key)
    }

}
