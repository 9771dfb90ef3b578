/*
 * Static wrapper that sets a StaticLayout builder's hyphenation frequency to the given value.
 */
package unnamed;

import android.text.StaticLayout;

public final class HyphenationHelper {
	public static void setHyphenationFrequency(StaticLayout.Builder builder, int timeFreq) {
		builder.setHyphenationFrequency(timeFreq);
	}
}
