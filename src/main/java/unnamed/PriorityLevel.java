/*
 * Orders priority levels by rank, with an extra inclusive flag. VALUES lists twelve levels: ranks
 * 0 to 10 plus a second rank-10 level with the flag set. isAtLeast is true when this rank is lower
 * than the other's, or when the ranks are equal and this level is either not inclusive or is MAX.
 * Example: LOW (2, false) against rank 2 gives true, while (3, true) against rank 3 gives false.
 */
package unnamed;

public final class PriorityLevel {
  public final int rank;
  public final boolean inclusive;

  public static final PriorityLevel NONE = new PriorityLevel(0, false);
  public static final PriorityLevel LOW;
  public static final PriorityLevel MEDIUM;
  public static final PriorityLevel HIGH;
  public static final PriorityLevel MAX;
  public static final PriorityLevel[] VALUES;

  static {
    PriorityLevel levelOne = new PriorityLevel(1, true);
    LOW = new PriorityLevel(2, false);
    PriorityLevel levelThree = new PriorityLevel(3, true);
    MEDIUM = new PriorityLevel(4, false);
    PriorityLevel levelFive = new PriorityLevel(5, true);
    HIGH = new PriorityLevel(6, false);
    PriorityLevel levelSeven = new PriorityLevel(7, true);
    PriorityLevel levelEight = new PriorityLevel(8, false);
    MAX = new PriorityLevel(9, true);
    VALUES = new PriorityLevel[]{NONE, levelOne, LOW, levelThree, MEDIUM, levelFive, HIGH, levelSeven, levelEight, MAX,
        new PriorityLevel(10, false), new PriorityLevel(10, true)};
  }

  public PriorityLevel(int rank, boolean inclusive) {
    this.rank = rank;
    this.inclusive = inclusive;
  }

  public final boolean isAtLeast(PriorityLevel val) {
    return ((rank < val.rank) || ((!inclusive || (MAX == this)) && (rank == val.rank)));
  }
}
