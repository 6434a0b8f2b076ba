package com.google.android.gms.nearby;

/**
 * Resource identifiers for this package.
 */

public final class R {
  private R() {}

  /**
   * String resource identifiers.
   */

  public static final class string {

    public static final int nearby_device_type_tablet = 0x7f1200c8;

    private string() {}
  }
}
