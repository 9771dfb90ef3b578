/*
 * Builds an FdAnalysisResult from an FdLeakDumpResult and reports its own name.
 */
package unnamed;

public interface SessionFactory {
    FdAnalysisResult create(FdLeakDumpResult result);

    String getName();
}
