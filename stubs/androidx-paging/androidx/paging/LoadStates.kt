// Stand-in for androidx.paging (Paging 3, not served by the registry): load types and load states,
// only the members the app calls. Written from the app's callers.
package androidx.paging

enum class LoadType { REFRESH, PREPEND, APPEND }

sealed class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun equals(other: Any?) =
            other is NotLoading && other.endOfPaginationReached == endOfPaginationReached

        override fun hashCode() = endOfPaginationReached.hashCode()
        override fun toString() = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
    }

    object Loading : LoadState(false) {
        override fun toString() = "Loading"
    }

    class Error(val error: Throwable) : LoadState(false) {
        override fun equals(other: Any?) = other is Error && other.error == error
        override fun hashCode() = error.hashCode()
        override fun toString() = "Error($error)"
    }
}

data class LoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState) {
    operator fun get(type: LoadType): LoadState = when (type) {
        LoadType.REFRESH -> refresh
        LoadType.PREPEND -> prepend
        LoadType.APPEND -> append
    }

    internal fun with(type: LoadType, state: LoadState) = when (type) {
        LoadType.REFRESH -> copy(refresh = state)
        LoadType.PREPEND -> copy(prepend = state)
        LoadType.APPEND -> copy(append = state)
    }

    internal companion object {
        val IDLE = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false))
    }
}

/** The states of the paging source ([source]) and of the remote mediator, if any, and their sum. */
data class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: LoadStates,
    val mediator: LoadStates? = null,
) {
    internal companion object {
        val IDLE = of(LoadStates.IDLE, null)

        fun of(source: LoadStates, mediator: LoadStates?): CombinedLoadStates {
            fun sum(type: LoadType): LoadState {
                val s = source[type]
                val m = mediator?.get(type) ?: return s
                return when {
                    s is LoadState.Error -> s
                    m is LoadState.Error -> m
                    s is LoadState.Loading || m is LoadState.Loading -> LoadState.Loading
                    // More rows may still come from the database or from the network.
                    else -> LoadState.NotLoading(
                        type != LoadType.REFRESH && s.endOfPaginationReached && m.endOfPaginationReached
                    )
                }
            }
            return CombinedLoadStates(
                sum(LoadType.REFRESH), sum(LoadType.PREPEND), sum(LoadType.APPEND), source, mediator
            )
        }
    }
}
