/*
 * Holds six attribute resource IDs, 0x7f04018a through 0x7f04018f, ascending in the order their
 * names sort.
 */
package com.belvalix.business;

public final class R$attr {
  public static final int mbridge_click = 0x7f04018a;

  public static final int mbridge_data = 0x7f04018b;

  public static final int mbridge_effect = 0x7f04018c;

  public static final int mbridge_effect_strategy = 0x7f04018d;

  public static final int mbridge_report = 0x7f04018e;

  public static final int mbridge_strategy = 0x7f04018f;
}
