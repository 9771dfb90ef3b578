package unnamed

/** Looks at an HTTP exchange after it completes (ImageEngineImpl leaves it empty). */
interface ResponseChecker {
    fun checkResponse(request: NetRequest?, response: NetResponse)
}

/** The request side of an exchange handed to a [ResponseChecker]. */
interface NetRequest

/** The response side of an exchange handed to a [ResponseChecker]. */
interface NetResponse
