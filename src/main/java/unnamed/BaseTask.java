/*
 * Abstract subtype of ReportingBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseTask extends ReportingBase {
}
