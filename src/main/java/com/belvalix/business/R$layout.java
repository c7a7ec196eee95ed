/*
 * Maps each layout resource name to the int ID that layout inflation takes. The 46 values share
 * the upper half 0x7f0c and climb from 0x0038 to 0x0065 in ASCII name order. They are layout IDs
 * only: mbridge_bt_container here is 0x7f0c003a, while the view ID of the same name is 0x7f09012c.
 * As constant variables they are inlined into reading classes and change there only on recompile.
 */
package com.belvalix.business;

public final class R$layout {
  /**
   * Lowest layout ID. Each later layout is 0x7f0c0038 plus its sorted position, so
   * mbridge_cm_alertview at position 3 is 0x7f0c003b.
   */
  public static final int mbridge_activity = 0x7f0c0038;

  public static final int mbridge_alertview_layout = 0x7f0c0039;

  public static final int mbridge_bt_container = 0x7f0c003a;

  public static final int mbridge_cm_alertview = 0x7f0c003b;

  public static final int mbridge_cm_feedback_notice_layout = 0x7f0c003c;

  public static final int mbridge_cm_feedbackview = 0x7f0c003d;

  public static final int mbridge_cm_loading_layout = 0x7f0c003e;

  public static final int mbridge_more_offer_activity = 0x7f0c003f;

  public static final int mbridge_nativex_fullbasescreen = 0x7f0c0040;

  public static final int mbridge_nativex_fullscreen_top = 0x7f0c0041;

  public static final int mbridge_nativex_mbmediaview = 0x7f0c0042;

  public static final int mbridge_nativex_playerview = 0x7f0c0043;

  public static final int mbridge_order_layout_item = 0x7f0c0044;

  public static final int mbridge_order_layout_list_landscape = 0x7f0c0045;

  public static final int mbridge_order_layout_list_portrait = 0x7f0c0046;

  public static final int mbridge_playercommon_player_view = 0x7f0c0047;

  public static final int mbridge_reward_activity_video_templete = 0x7f0c0048;

  public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0c0049;

  public static final int mbridge_reward_clickable_cta = 0x7f0c004a;

  public static final int mbridge_reward_end_card_layout_landscape = 0x7f0c004b;

  /**
   * The _1302 name sorts right after the plain landscape name, which is its prefix, so the pair
   * takes 0x7f0c004b and 0x7f0c004c. The portrait pair repeats this at 0x7f0c004d and 0x7f0c004e.
   */
  public static final int mbridge_reward_end_card_layout_landscape_1302 = 0x7f0c004c;

  public static final int mbridge_reward_end_card_layout_portrait = 0x7f0c004d;

  public static final int mbridge_reward_end_card_layout_portrait_1302 = 0x7f0c004e;

  public static final int mbridge_reward_end_card_more_offer_item = 0x7f0c004f;

  public static final int mbridge_reward_endcard_h5 = 0x7f0c0050;

  public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0c0051;

  public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0c0052;

  public static final int mbridge_reward_endcard_native_hor = 0x7f0c0053;

  public static final int mbridge_reward_endcard_native_land = 0x7f0c0054;

  public static final int mbridge_reward_endcard_vast = 0x7f0c0055;

  public static final int mbridge_reward_layer_floor = 0x7f0c0056;

  /**
   * Digit characters sort below lowercase letters. So _302, _5002010, _802, _902 and _904 fill
   * 0x7f0c0057 to 0x7f0c005b, between the plain floor name and floor_bottom. The order goes by
   * characters, not by numeric value.
   */
  public static final int mbridge_reward_layer_floor_302 = 0x7f0c0057;

  public static final int mbridge_reward_layer_floor_5002010 = 0x7f0c0058;

  public static final int mbridge_reward_layer_floor_802 = 0x7f0c0059;

  public static final int mbridge_reward_layer_floor_902 = 0x7f0c005a;

  public static final int mbridge_reward_layer_floor_904 = 0x7f0c005b;

  public static final int mbridge_reward_layer_floor_bottom = 0x7f0c005c;

  public static final int mbridge_reward_layer_floor_half_portrait = 0x7f0c005d;

  public static final int mbridge_reward_more_offer_view = 0x7f0c005e;

  public static final int mbridge_reward_videoend_cover = 0x7f0c005f;

  public static final int mbridge_reward_videoview_item = 0x7f0c0060;

  public static final int mbridge_reward_view_tag_item = 0x7f0c0061;

  public static final int mbridge_same_choice_one_layout_landscape = 0x7f0c0062;

  public static final int mbridge_same_choice_one_layout_portrait = 0x7f0c0063;

  public static final int mbridge_splash_landscape = 0x7f0c0064;

  /**
   * Highest layout ID. 0x7f0c0065 − 0x7f0c0038 = 0x2d = 45, so there are 46 layouts.
   * splash_landscape precedes splash_portrait since l < p.
   */
  public static final int mbridge_splash_portrait = 0x7f0c0065;
}
