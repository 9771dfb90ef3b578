/*
 * Writes each emitted text into the fragment's tvValue5 view; if the binding or view is null, the
 * value is dropped.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment

class CargoOrderTextCollector<T>(
    private val fragment: CargoOrderFragment
) : ValueCollector<CharSequence?> {
    override suspend fun emit(value: CharSequence?) {
        fragment.binding?.tvValue5?.text = value
    }
}
