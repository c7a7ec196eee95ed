/*
 * Holds four style resource IDs, 0x7f1101a2 to 0x7f1101a5, ascending in the order their names
 * sort.
 */
package com.belvalix.business;

public final class R$style {
  public static final int mbridge_common_activity_style = 0x7f1101a2;

  public static final int mbridge_reward_theme = 0x7f1101a3;

  public static final int mbridge_transparent_common_activity_style = 0x7f1101a4;

  public static final int mbridge_transparent_theme = 0x7f1101a5;
}
