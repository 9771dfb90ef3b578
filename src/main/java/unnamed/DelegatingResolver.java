/*
 * Continuation that passes faults and cancellation through unchanged and runs the delegate only on
 * a successful context.
 */
package unnamed;

public final class DelegatingResolver implements TaskContinuation {
    public final TaskContinuation delegate;

    public DelegatingResolver(TaskContinuation taskContinuation) {
        this.delegate = taskContinuation;
    }

    @Override
    public final Object continueWith(CommandContext commandContext) throws Exception {
        // The fault is checked first, so a context marked both faulted and cancelled yields the
        // error result.
        if (commandContext.isFaulted()) {
            return CommandContext.forError(commandContext.getError());
        }
        if (commandContext.isCancelled()) {
            return CommandContext.CANCELLED;
        }
        return commandContext.continueWith(this.delegate);
    }
}
