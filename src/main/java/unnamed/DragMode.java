/*
 * Five named drag behaviours; the enum holds no logic.
 */
package unnamed;

public enum DragMode {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
