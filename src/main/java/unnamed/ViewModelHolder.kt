/*
 * Mutable holder for an optional ApiService, null until assigned.
 */
package unnamed

class ViewModelHolder {
    var apiService: ApiService? = null
}
