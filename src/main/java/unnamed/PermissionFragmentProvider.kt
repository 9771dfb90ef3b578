package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable

/**
 * Asks for runtime permissions through a headless fragment added to the activity: each request
 * gives one [Permission] per name, at once for a granted one, else when the user has answered.
 */
class PermissionFragmentProvider(private val activity: FragmentActivity) {
    private val holder = PermissionFragmentHolder(this, activity.supportFragmentManager)

    /** On each item of [trigger], the results of asking for [permissions]. */
    fun request(trigger: Observable<*>, vararg permissions: String): Observable<Permission> =
        trigger.flatMap { requestNow(permissions) }

    /** One Boolean: whether every one of [permissions] is granted. */
    fun requestPermissions(vararg permissions: String): Observable<Boolean> =
        request(Observable.just(TRIGGER), *permissions)
            .buffer(permissions.size)
            .flatMap(PermissionResultMapper())

    private fun requestNow(permissions: Array<out String>): Observable<Permission> {
        val fragment = holder.getFragment()
        val results = ArrayList<Observable<Permission>>()
        val asked = ArrayList<String>()
        for (name in permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                results.add(Observable.just(Permission(name, true, false)))
            } else {
                results.add(fragment.resultOf(name).map { Permission(name, it, fragment.shouldShowRequestPermissionRationale(name)) })
                asked.add(name)
            }
        }
        if (asked.isNotEmpty()) fragment.ask(asked.toTypedArray())
        return Observable.merge(results)
    }

    companion object {
        @JvmField
        val TRIGGER = Any()
    }
}

/** A buffer of results as one Boolean, true when all are granted; nothing for an empty buffer. */
class PermissionResultMapper : io.reactivex.rxjava3.functions.Function<List<Permission>, Observable<Boolean>> {
    override fun apply(permissions: List<Permission>): Observable<Boolean> =
        if (permissions.isEmpty()) Observable.empty() else Observable.just(permissions.all { it.granted })
}

/** A buffer of results as one combined [Permission]; nothing for an empty buffer. */
class PermissionListCombiner : io.reactivex.rxjava3.functions.Function<List<Permission>, Observable<Permission>> {
    override fun apply(permissions: List<Permission>): Observable<Permission> =
        if (permissions.isEmpty()) Observable.empty() else Observable.just(Permission(permissions))
}
