/*
 * Shared producer whose invoke always returns the integer 0, boxed as an Object.
 */
package unnamed;

public final class ReportTaskIdProvider extends AbstractLambda implements Producer {
    public static final ReportTaskIdProvider INSTANCE = new ReportTaskIdProvider();

    public ReportTaskIdProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 0;
    }
}
