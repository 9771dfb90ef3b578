/*
 * Mutable holder of four tuning values with defaults: scale 1.0, startDelay 200, timeoutMillis
 * 3000 and limit 52. copyFrom overwrites all four from another instance and does nothing when
 * given null.
 */
package unnamed;

public final class TransitionOptions {
    public float scale = 1.0f;
    public long startDelay = 200L;
    public long timeoutMillis = 3000L;
    public long limit = 52L;

    public final void copyFrom(TransitionOptions transitionOptions) {
        if (transitionOptions != null) {
            this.scale = transitionOptions.scale;
            this.startDelay = transitionOptions.startDelay;
            this.timeoutMillis = transitionOptions.timeoutMillis;
            this.limit = transitionOptions.limit;
        }
    }

    @Override
    public final String toString() {
        // Fields are written in the order scale, startDelay, limit; timeoutMillis goes to the
        // helper last, together with the closing bracket.
        return TextBuilderUtils.appendLongAndText(new StringBuilder("[").append(this.scale).append(",").append(this.startDelay).append(",").append(this.limit).append(","), this.timeoutMillis, "]");
    }
}
