/*
 * A unit of work that may throw IOException, left to the caller to handle.
 */
package unnamed;

import java.io.IOException;

public interface IoAction {
    void execute() throws IOException;
}
