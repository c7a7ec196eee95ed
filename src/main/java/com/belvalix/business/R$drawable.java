/*
 * Maps each drawable resource name to the int ID that image and background lookups take. All 153
 * values share the upper half 0x7f08, and the lower half climbs by one per name in ASCII order,
 * where digits sort before the underscore and the underscore before lowercase letters. The fields
 * are constant variables, so javac inlines them into reading classes, and an edit here takes
 * effect there only on recompilation. An ID that no longer matches the packaged resource points a
 * lookup at another drawable or at none.
 */
package com.belvalix.business;

public final class R$drawable {
  /**
   * Lowest drawable ID. 0x7f0800dd plus a name's sorted position gives its value, so
   * mbridge_arrow_up_black at position 2 is 0x7f0800df.
   */
  public static final int mbridge_arrow_down_white = 0x7f0800dd;

  /**
   * Sorts straight after mbridge_arrow_down_white, whose name is its prefix, hence 0x7f0800de.
   */
  public static final int mbridge_arrow_down_white_blackbg = 0x7f0800de;

  public static final int mbridge_arrow_up_black = 0x7f0800df;

  public static final int mbridge_arrow_up_white = 0x7f0800e0;

  public static final int mbridge_banner_close = 0x7f0800e1;

  public static final int mbridge_bottom_media_control = 0x7f0800e2;

  public static final int mbridge_cm_alertview_bg = 0x7f0800e3;

  /**
   * Each alert view button background comes as a base name followed by _nor and _pressed variants.
   * The base sorts first as their prefix, then n before p, giving 0x7f0800e4, 0x7f0800e5 and
   * 0x7f0800e6.
   */
  public static final int mbridge_cm_alertview_cancel_bg = 0x7f0800e4;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0800e5;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0800e6;

  public static final int mbridge_cm_alertview_confirm_bg = 0x7f0800e7;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0800e8;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0800e9;

  /**
   * The backward set orders base, _disabled, _nor and _selected because d < n < s, taking
   * 0x7f0800ea through 0x7f0800ed. The forward set at 0x7f0800fb follows the same pattern.
   */
  public static final int mbridge_cm_backward = 0x7f0800ea;

  public static final int mbridge_cm_backward_disabled = 0x7f0800eb;

  public static final int mbridge_cm_backward_nor = 0x7f0800ec;

  public static final int mbridge_cm_backward_selected = 0x7f0800ed;

  public static final int mbridge_cm_browser = 0x7f0800ee;

  public static final int mbridge_cm_btn_shake = 0x7f0800ef;

  public static final int mbridge_cm_circle_50black = 0x7f0800f0;

  public static final int mbridge_cm_end_animation = 0x7f0800f1;

  public static final int mbridge_cm_exits = 0x7f0800f2;

  public static final int mbridge_cm_exits_nor = 0x7f0800f3;

  public static final int mbridge_cm_exits_selected = 0x7f0800f4;

  public static final int mbridge_cm_feedback_btn_bg = 0x7f0800f5;

  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f0800f6;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0800f7;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0800f8;

  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f0800f9;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0800fa;

  public static final int mbridge_cm_forward = 0x7f0800fb;

  public static final int mbridge_cm_forward_disabled = 0x7f0800fc;

  public static final int mbridge_cm_forward_nor = 0x7f0800fd;

  public static final int mbridge_cm_forward_selected = 0x7f0800fe;

  public static final int mbridge_cm_head = 0x7f0800ff;

  public static final int mbridge_cm_highlight = 0x7f080100;

  /**
   * cm_progress is a prefix of the next two names, and d sorts before i, so progress,
   * progress_drawable and progress_icon take 0x7f080101 to 0x7f080103.
   */
  public static final int mbridge_cm_progress = 0x7f080101;

  public static final int mbridge_cm_progress_drawable = 0x7f080102;

  public static final int mbridge_cm_progress_icon = 0x7f080103;

  public static final int mbridge_cm_refresh = 0x7f080104;

  public static final int mbridge_cm_refresh_nor = 0x7f080105;

  public static final int mbridge_cm_refresh_selected = 0x7f080106;

  public static final int mbridge_cm_tail = 0x7f080107;

  public static final int mbridge_demo_star_nor = 0x7f080108;

  public static final int mbridge_demo_star_sel = 0x7f080109;

  /**
   * The dialog and dilaog names are distinct keys. Because dia sorts before dil, this _sel name
   * gets 0x7f08010a ahead of the _nor name at 0x7f08010b. That is the reverse of the nor then sel
   * order of the demo stars.
   */
  public static final int mbridge_download_message_dialog_star_sel = 0x7f08010a;

  public static final int mbridge_download_message_dilaog_star_nor = 0x7f08010b;

  public static final int mbridge_finger_media_control = 0x7f08010c;

  public static final int mbridge_icon_click_circle = 0x7f08010d;

  public static final int mbridge_icon_click_hand = 0x7f08010e;

  public static final int mbridge_icon_play_bg = 0x7f08010f;

  public static final int mbridge_native_bg_loading_camera = 0x7f080110;

  public static final int mbridge_nativex_close = 0x7f080111;

  public static final int mbridge_nativex_cta_land_nor = 0x7f080112;

  public static final int mbridge_nativex_cta_land_pre = 0x7f080113;

  public static final int mbridge_nativex_cta_por_nor = 0x7f080114;

  public static final int mbridge_nativex_cta_por_pre = 0x7f080115;

  public static final int mbridge_nativex_full_land_close = 0x7f080116;

  public static final int mbridge_nativex_full_protial_close = 0x7f080117;

  public static final int mbridge_nativex_fullview_background = 0x7f080118;

  public static final int mbridge_nativex_pause = 0x7f080119;

  public static final int mbridge_nativex_play = 0x7f08011a;

  public static final int mbridge_nativex_play_bg = 0x7f08011b;

  public static final int mbridge_nativex_play_progress = 0x7f08011c;

  /**
   * Digits sort below the underscore, so sound1 through sound8 fill 0x7f08011d to 0x7f080124.
   * mbridge_nativex_sound_animation comes next at 0x7f080125, followed by sound_bg, sound_close
   * and sound_open.
   */
  public static final int mbridge_nativex_sound1 = 0x7f08011d;

  public static final int mbridge_nativex_sound2 = 0x7f08011e;

  public static final int mbridge_nativex_sound3 = 0x7f08011f;

  public static final int mbridge_nativex_sound4 = 0x7f080120;

  public static final int mbridge_nativex_sound5 = 0x7f080121;

  public static final int mbridge_nativex_sound6 = 0x7f080122;

  public static final int mbridge_nativex_sound7 = 0x7f080123;

  public static final int mbridge_nativex_sound8 = 0x7f080124;

  public static final int mbridge_nativex_sound_animation = 0x7f080125;

  public static final int mbridge_nativex_sound_bg = 0x7f080126;

  public static final int mbridge_nativex_sound_close = 0x7f080127;

  public static final int mbridge_nativex_sound_open = 0x7f080128;

  public static final int mbridge_order_layout_list_bg = 0x7f080129;

  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f08012a;

  /**
   * reward_close and reward_close_ec differ only by a suffix, yet they are two separate drawables,
   * 0x7f08012b and 0x7f08012c. Passing one where the other is meant still resolves, but to the
   * other image.
   */
  public static final int mbridge_reward_close = 0x7f08012b;

  public static final int mbridge_reward_close_ec = 0x7f08012c;

  public static final int mbridge_reward_end_card_shape_bg = 0x7f08012d;

  public static final int mbridge_reward_end_close_shape_oval = 0x7f08012e;

  public static final int mbridge_reward_end_land_shape = 0x7f08012f;

  public static final int mbridge_reward_end_pager_logo = 0x7f080130;

  public static final int mbridge_reward_end_shape_oval = 0x7f080131;

  /**
   * flag_cn at 0x7f080132 precedes flag_en at 0x7f080133 since c < e.
   */
  public static final int mbridge_reward_flag_cn = 0x7f080132;

  public static final int mbridge_reward_flag_en = 0x7f080133;

  public static final int mbridge_reward_more_offer_default_bg = 0x7f080134;

  public static final int mbridge_reward_notice = 0x7f080135;

  public static final int mbridge_reward_popview_close = 0x7f080136;

  public static final int mbridge_reward_shape_choice = 0x7f080137;

  public static final int mbridge_reward_shape_choice_rl = 0x7f080138;

  public static final int mbridge_reward_shape_end_pager = 0x7f080139;

  public static final int mbridge_reward_shape_mf_selector = 0x7f08013a;

  public static final int mbridge_reward_shape_mof_like_normal = 0x7f08013b;

  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f08013c;

  public static final int mbridge_reward_shape_order = 0x7f08013d;

  public static final int mbridge_reward_shape_order_history = 0x7f08013e;

  public static final int mbridge_reward_shape_progress = 0x7f08013f;

  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f080140;

  public static final int mbridge_reward_sound_close = 0x7f080141;

  public static final int mbridge_reward_sound_open = 0x7f080142;

  /**
   * The two_title drawables come in _land and _por pairs, land first since l < p. The arabia, en,
   * france, germany, japan, korea and russian pairs occupy 0x7f080143 to 0x7f080150, and the
   * unpaired zh names follow.
   */
  public static final int mbridge_reward_two_title_arabia_land = 0x7f080143;

  public static final int mbridge_reward_two_title_arabia_por = 0x7f080144;

  public static final int mbridge_reward_two_title_en_land = 0x7f080145;

  public static final int mbridge_reward_two_title_en_por = 0x7f080146;

  public static final int mbridge_reward_two_title_france_land = 0x7f080147;

  public static final int mbridge_reward_two_title_france_por = 0x7f080148;

  public static final int mbridge_reward_two_title_germany_land = 0x7f080149;

  public static final int mbridge_reward_two_title_germany_por = 0x7f08014a;

  public static final int mbridge_reward_two_title_japan_land = 0x7f08014b;

  public static final int mbridge_reward_two_title_japan_por = 0x7f08014c;

  public static final int mbridge_reward_two_title_korea_land = 0x7f08014d;

  public static final int mbridge_reward_two_title_korea_por = 0x7f08014e;

  public static final int mbridge_reward_two_title_russian_land = 0x7f08014f;

  public static final int mbridge_reward_two_title_russian_por = 0x7f080150;

  public static final int mbridge_reward_two_title_zh = 0x7f080151;

  /**
   * mbridge_reward_two_title_zh is a prefix of this name, so it takes the ID just before,
   * 0x7f080151.
   */
  public static final int mbridge_reward_two_title_zh_trad = 0x7f080152;

  public static final int mbridge_reward_user = 0x7f080153;

  public static final int mbridge_reward_vast_end_close = 0x7f080154;

  public static final int mbridge_reward_vast_end_ok = 0x7f080155;

  public static final int mbridge_reward_video_icon = 0x7f080156;

  public static final int mbridge_reward_video_progress_bg = 0x7f080157;

  public static final int mbridge_reward_video_progressbar_bg = 0x7f080158;

  public static final int mbridge_reward_video_time_count_num_bg = 0x7f080159;

  public static final int mbridge_shape_btn = 0x7f08015a;

  public static final int mbridge_shape_corners_bg = 0x7f08015b;

  public static final int mbridge_shape_line = 0x7f08015c;

  public static final int mbridge_shape_splash_circle_14 = 0x7f08015d;

  public static final int mbridge_shape_splash_corners_14 = 0x7f08015e;

  public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f08015f;

  public static final int mbridge_slide_hand = 0x7f080160;

  public static final int mbridge_slide_rightarrow = 0x7f080161;

  public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f080162;

  public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f080163;

  public static final int mbridge_splash_btn_arrow_right = 0x7f080164;

  public static final int mbridge_splash_btn_circle = 0x7f080165;

  public static final int mbridge_splash_btn_finger = 0x7f080166;

  public static final int mbridge_splash_btn_go = 0x7f080167;

  public static final int mbridge_splash_btn_light = 0x7f080168;

  /**
   * gray is a prefix of gray_55, and gray sorts before green because a < e. That gives 0x7f080169,
   * 0x7f08016a and 0x7f08016b.
   */
  public static final int mbridge_splash_button_bg_gray = 0x7f080169;

  public static final int mbridge_splash_button_bg_gray_55 = 0x7f08016a;

  public static final int mbridge_splash_button_bg_green = 0x7f08016b;

  public static final int mbridge_splash_close_bg = 0x7f08016c;

  public static final int mbridge_splash_m_circle = 0x7f08016d;

  public static final int mbridge_splash_notice = 0x7f08016e;

  /**
   * pop_ad, pop_ad_en and popview_close run 0x7f08016f to 0x7f080171. The underscore after pop
   * sorts below v, so the pop_ad names precede popview.
   */
  public static final int mbridge_splash_pop_ad = 0x7f08016f;

  public static final int mbridge_splash_pop_ad_en = 0x7f080170;

  public static final int mbridge_splash_popview_close = 0x7f080171;

  public static final int mbridge_splash_popview_default = 0x7f080172;

  public static final int mbridge_video_common_full_star = 0x7f080173;

  public static final int mbridge_video_common_full_while_star = 0x7f080174;

  /**
   * Highest drawable ID. 0x7f080175 − 0x7f0800dd = 0x98 = 152, so 153 drawables fill the range
   * with no gaps.
   */
  public static final int mbridge_video_common_half_star = 0x7f080175;
}
