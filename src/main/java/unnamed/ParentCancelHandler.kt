package unnamed

class ParentCancelHandler(child: qv0) : nv0(), oj {
    @JvmField
    val child: qj = child

    override val parent: lv0
        get() = J()

    // Tells the child job that its parent was cancelled
    override fun I(cause: Throwable?) {
        child.D(J())
    }

    override fun g(cause: Throwable): Boolean =
        J().G(cause)

    /**
     * Delegates to I, so both entry points behave the same.
     */
    override fun invoke(cause: Throwable?) = I(cause)
}
