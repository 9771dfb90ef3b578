/*
 * Runnable that adds one to a counter on the stats entry for a key pair, then saves the entry.
 */
package unnamed;

public final class StatsIncrementTask implements Runnable {
  public final StatsStore owner;
  public final String key1;
  public final String key2;
  public final int type;

  public StatsIncrementTask(StatsStore store, String str, String str2, int i) {
    this.owner = store;
    this.key1 = str;
    this.key2 = str2;
    this.type = i;
  }

  @Override
  public final void run() {

    String str = key1;
    String str2 = key2;

    StatsEntry stats = owner.getOrCreate(str, str2);
    int i = type;

    // Type 1 or 2 picks the counter, and any other type saves the entry unchanged.
    if (i == 1) {
      stats.typeOneCount++;
    } else if (i == 2) {
      stats.typeTwoCount++;
    }
    StatsStore.save(stats);
  }
}
