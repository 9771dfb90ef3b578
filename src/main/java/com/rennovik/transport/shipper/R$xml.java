/*
 * Static int constants for four xml entries, held in a class that cannot be instantiated from
 * outside.
 */
package com.rennovik.transport.shipper;

public final class R$xml {
  public static final int backup_rules = 2132082689;

  public static final int data_extraction_rules = 2132082690;

  public static final int file_paths = 2132082691;

  public static final int network_security_config = 2132082695;

  private R$xml() {
  }
}
