package unnamed;

/**
 * Thrown when a Base-N decode is given something other than a byte[] or a String.
 */
public final class BaseNDecodeException extends Exception {

    /**
     * Serialization ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The message is fixed; no cause or custom text can be supplied.
     */
    public BaseNDecodeException() {
        super("Parameter supplied to Base-N decode is not a byte[] or a String");
    }
}
