/*
 * Maps each string resource name to the int ID used to fetch its text. The 26 values share the
 * upper half 0x7f10 and run from 0x7f1000a0 to 0x7f1000b9 in ASCII name order.
 */
package com.belvalix.business;

public final class R$string {
  public static final int mbridge_cm_feedback_btn_text = 0x7f1000a0;

  public static final int mbridge_cm_feedback_dialog_close_close = 0x7f1000a1;

  public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f1000a2;

  public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7f1000a3;

  public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7f1000a4;

  public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7f1000a5;

  public static final int mbridge_cm_feedback_dialog_content_other = 0x7f1000a6;

  public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7f1000a7;

  public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f1000a8;

  public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7f1000a9;

  public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7f1000aa;

  public static final int mbridge_cm_feedback_dialog_title = 0x7f1000ab;

  public static final int mbridge_reward_appdesc = 0x7f1000ac;

  public static final int mbridge_reward_apptitle = 0x7f1000ad;

  public static final int mbridge_reward_clickable_cta_btntext = 0x7f1000ae;

  public static final int mbridge_reward_endcard_ad = 0x7f1000af;

  public static final int mbridge_reward_endcard_vast_notice = 0x7f1000b0;

  public static final int mbridge_reward_heat_count_unit = 0x7f1000b1;

  public static final int mbridge_reward_install = 0x7f1000b2;

  /**
   * The reward time strings order complete, left and left_skip_time, because c < l and left is a
   * prefix of the third name. They take 0x7f1000b3 to 0x7f1000b5.
   */
  public static final int mbridge_reward_video_view_reward_time_complete = 0x7f1000b3;

  public static final int mbridge_reward_video_view_reward_time_left = 0x7f1000b4;

  public static final int mbridge_reward_video_view_reward_time_left_skip_time = 0x7f1000b5;

  public static final int mbridge_reward_viewed_text_str = 0x7f1000b6;

  /**
   * can_skip, can_skip_not and can_skip_s share a prefix that sorts first. After it, n < s puts
   * _not before _s, giving 0x7f1000b7 to 0x7f1000b9.
   */
  public static final int mbridge_splash_count_time_can_skip = 0x7f1000b7;

  public static final int mbridge_splash_count_time_can_skip_not = 0x7f1000b8;

  public static final int mbridge_splash_count_time_can_skip_s = 0x7f1000b9;
}
