/*
 * Serializable holder for one mutable string, null until assigned.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableString implements Serializable {
	public String text;
}
