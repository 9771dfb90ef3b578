/*
 * Turns a dump result into an analysis result typed by getType(). It holds a sorted list built
 * from the per-type counts each subclass returns from countFdTypes.
 */
package unnamed;

import java.util.Map;

public abstract class FdAnalyzer<T> implements SessionFactory {
    @Override
    public final FdAnalysisResult create(FdLeakDumpResult fdLeakDumpResult) {
        boolean valid;
        Object payload;
        if (fdLeakDumpResult.errorCode == 0) {
            valid = true;
        } else {
            valid = false;
        }
        // A nonzero error code or a null payload both log a warning and return null, so callers
        // must handle null.
        if (!valid || (payload = fdLeakDumpResult.payload) == null) {
            Checks.warn("RMonitor_FdLeak_BaseFdAnalyzer", "analyze failed due to invalid dump data");
            return null;
        }
        FdAnalysisResult fdAnalysisResult = new FdAnalysisResult(getType());
        fdAnalysisResult.fdTypes = CollectionUtils.toSortedList(countFdTypes((T) payload));
        return fdAnalysisResult;
    }

    public abstract Map<String, Integer> countFdTypes(T t);
}
