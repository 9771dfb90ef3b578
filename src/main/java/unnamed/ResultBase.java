package unnamed;

/**
 * Base of a result that can fail (FdLeakDumpResult): the result code and the error message of a
 * failure.
 */
public class ResultBase {
    public int resultCode;
    public String errorMessage;
}
