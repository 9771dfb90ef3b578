package unnamed;

public final class ExecutorException extends RuntimeException {
  // A type of 1 wraps the exception as is; any other type uses the executor message
  public ExecutorException(Exception exception, int type) {
    // Type 1 with a null exception leaves the message null.
    super(
        type != 1
            ? "An exception was thrown by an Executor"
            : exception == null ? null : exception.toString(),
        exception);
  }

  public ExecutorException(String message) {
    super(message);
  }

  public ExecutorException() {}
}
