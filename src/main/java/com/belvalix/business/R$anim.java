/*
 * Exposes two animation resource IDs as int constants, numbered 0x7f01001b and 0x7f01001c.
 */
package com.belvalix.business;

public final class R$anim {
  public static final int mbridge_reward_activity_open = 0x7f01001b;

  public static final int mbridge_reward_activity_stay = 0x7f01001c;
}
