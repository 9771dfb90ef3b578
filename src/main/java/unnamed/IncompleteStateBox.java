package unnamed;

/** A job's result that wraps a state not final yet; MapTimeUtils.unwrapResult takes the state out. */
public final class IncompleteStateBox {
    public final IncompleteState state;

    public IncompleteStateBox(IncompleteState state) {
        this.state = state;
    }
}
