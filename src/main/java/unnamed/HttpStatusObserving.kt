package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rennovik.core.net.http.HttpStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Hands each request status of a view model to a screen (loading popup, error toast), for as long
 * as the screen's view lives: a fragment's view lifecycle, else the owner's own lifecycle.
 */
fun observeHttpStatus(status: Flow<HttpStatus>, owner: com.rennovik.core.net.http.HttpStatusObserver) {
    val lifecycleOwner = when (owner) {
        is Fragment -> owner.viewLifecycleOwner
        else -> owner as LifecycleOwner
    }
    lifecycleOwner.lifecycleScope.launch {
        status.collect { owner.onHttpStatusChange(it) }
    }
}

@JvmName("observeHttpStatusOf")
fun Flow<HttpStatus>.observeHttpStatus(owner: com.rennovik.core.net.http.HttpStatusObserver) =
    observeHttpStatus(this, owner)

/** observeHttpStatus as the home list screens call it (httpStatus.observe(this)). */
@JvmName("observeHttpStatusAs")
fun Flow<HttpStatus>.observe(owner: com.rennovik.core.net.http.HttpStatusObserver) = observeHttpStatus(this, owner)

/** observeHttpStatus as some screens call it. */
object HttpStatusObserver {
    fun observe(status: Flow<HttpStatus>, owner: com.rennovik.core.net.http.HttpStatusObserver) =
        observeHttpStatus(status, owner)
}


