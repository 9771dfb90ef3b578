/*
 * Lists four sides: left, right, top and bottom.
 */
package unnamed;

public enum Edge {
    Left,
    Right,
    Top,
    Bottom
}
