/*
 * Mutable, serializable boolean box whose string form is just the flag's value.
 */
package unnamed;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
  public boolean flag;

  @Override
  public final String toString() {
    return String.valueOf(this.flag);
  }
}
