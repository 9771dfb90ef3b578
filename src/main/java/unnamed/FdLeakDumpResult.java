/*
 * Result value with an error code plus either a result code and error message, from the first
 * constructor, or a dump file path and payload, from the second.
 */
package unnamed;

public final class FdLeakDumpResult extends ResultBase {
    public final int errorCode;
    public String dumpFilePath;
    public Object payload;

    /**
     * Leaves dumpFilePath and payload null.
     */
    public FdLeakDumpResult(int errorCode, int resultCode, String errorMessage) {
        this.errorCode = errorCode;
        this.resultCode = resultCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Sets no result code or message, so those keep whatever ResultBase starts them at.
     */
    public FdLeakDumpResult(int errorCode, String dumpFilePath, Object payload) {
        this.errorCode = errorCode;
        this.payload = payload;
        this.dumpFilePath = dumpFilePath;
    }

    @Override
    public final String toString() {
        // Prints errorCode, dumpFilePath and the inherited errorMessage, but neither resultCode
        // nor payload.
        StringBuilder sb = new StringBuilder("FdLeakDumpResult{errorCode=");
        sb.append(this.errorCode);
        sb.append(", dumpFilePath='");
        sb.append(this.dumpFilePath);
        sb.append("', errorMessage='");
        return AppUtils.concat(sb, super.errorMessage, "'}");
    }
}
