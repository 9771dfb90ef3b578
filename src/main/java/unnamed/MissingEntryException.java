package unnamed;

import java.util.Arrays;

/**
 * Thrown when an entry can't be found under any of the looked-for names.
 */
public final class MissingEntryException extends RuntimeException {

  /**
   * Arrays.toString prints a null array as "null", so either name list may be null.
   */
  public MissingEntryException(String entry, String[] possibleNames, String[] otherActualEntryNames) {
    super("Could not find '" + entry + "'. Looked for: " + Arrays.toString(possibleNames) + ", but "
        + "only found: " + Arrays.toString(otherActualEntryNames) + ".");
  }
}
