/*
 * Maps each view ID name to the int that view lookups compare against, so layouts and code agree
 * on a view without sharing strings. The 185 values share the upper half 0x7f09 and run
 * consecutively from 0x011d to 0x01d5 in ASCII name order. A name here can match one in another
 * resource class, as mbridge_bt_container does in the layout class, yet the two ints differ, so
 * one cannot stand in for the other. Reading classes inline these constants and see new values
 * only after recompiling.
 */
package com.belvalix.business;

public final class R$id {
  /**
   * Uppercase A (0x41) sorts below the underscore (0x5f). So the three camel-case names
   * mbridgeAttached, mbridgeClicked and mbridgeDetached take the lowest IDs, 0x7f09011d to
   * 0x7f09011f, ahead of every mbridge_ name.
   */
  public static final int mbridgeAttached = 0x7f09011d;

  public static final int mbridgeClicked = 0x7f09011e;

  public static final int mbridgeDetached = 0x7f09011f;

  /**
   * First underscore name, at 0x7f09011d + 3 = 0x7f090120. contentview, continue_button and
   * titleview follow, because cl < co, conte sorts before conti, and c sorts before t.
   */
  public static final int mbridge_alertview_close_button = 0x7f090120;

  public static final int mbridge_alertview_contentview = 0x7f090121;

  public static final int mbridge_alertview_continue_button = 0x7f090122;

  public static final int mbridge_alertview_titleview = 0x7f090123;

  public static final int mbridge_animation_click_view = 0x7f090124;

  public static final int mbridge_bottom_finger_bg = 0x7f090125;

  public static final int mbridge_bottom_icon_iv = 0x7f090126;

  public static final int mbridge_bottom_item_rl = 0x7f090127;

  public static final int mbridge_bottom_iv = 0x7f090128;

  public static final int mbridge_bottom_play_bg = 0x7f090129;

  public static final int mbridge_bottom_ration = 0x7f09012a;

  public static final int mbridge_bottom_title_tv = 0x7f09012b;

  /**
   * Same name as the layout constant, but this is the view ID 0x7f09012c, while the layout is
   * 0x7f0c003a. mbridge_bt_container_root sorts right after it as its extension.
   */
  public static final int mbridge_bt_container = 0x7f09012c;

  public static final int mbridge_bt_container_root = 0x7f09012d;

  public static final int mbridge_center_view = 0x7f09012e;

  public static final int mbridge_choice_frl = 0x7f09012f;

  public static final int mbridge_choice_one_countdown_tv = 0x7f090130;

  public static final int mbridge_cta_layout = 0x7f090131;

  public static final int mbridge_ec_layout_center = 0x7f090132;

  public static final int mbridge_ec_layout_top = 0x7f090133;

  /**
   * The full_ group runs animation_content, animation_player, iv_close, pb_loading, player_parent,
   * rl_close, rl_playcontainer and the tv_ names, spanning 0x7f090134 to 0x7f090140. pb precedes
   * player because b < l.
   */
  public static final int mbridge_full_animation_content = 0x7f090134;

  public static final int mbridge_full_animation_player = 0x7f090135;

  public static final int mbridge_full_iv_close = 0x7f090136;

  public static final int mbridge_full_pb_loading = 0x7f090137;

  public static final int mbridge_full_player_parent = 0x7f090138;

  public static final int mbridge_full_rl_close = 0x7f090139;

  public static final int mbridge_full_rl_playcontainer = 0x7f09013a;

  public static final int mbridge_full_tv_display_content = 0x7f09013b;

  public static final int mbridge_full_tv_display_description = 0x7f09013c;

  public static final int mbridge_full_tv_display_icon = 0x7f09013d;

  public static final int mbridge_full_tv_display_title = 0x7f09013e;

  public static final int mbridge_full_tv_feeds_star = 0x7f09013f;

  public static final int mbridge_full_tv_install = 0x7f090140;

  public static final int mbridge_interstitial_pb = 0x7f090141;

  public static final int mbridge_iv_adbanner = 0x7f090142;

  public static final int mbridge_iv_adbanner_bg = 0x7f090143;

  public static final int mbridge_iv_appicon = 0x7f090144;

  public static final int mbridge_iv_close = 0x7f090145;

  public static final int mbridge_iv_flag = 0x7f090146;

  public static final int mbridge_iv_icon = 0x7f090147;

  public static final int mbridge_iv_iconbg = 0x7f090148;

  public static final int mbridge_iv_link = 0x7f090149;

  public static final int mbridge_iv_logo = 0x7f09014a;

  public static final int mbridge_iv_pause = 0x7f09014b;

  public static final int mbridge_iv_play = 0x7f09014c;

  public static final int mbridge_iv_playend_pic = 0x7f09014d;

  public static final int mbridge_iv_sound = 0x7f09014e;

  public static final int mbridge_iv_sound_animation = 0x7f09014f;

  public static final int mbridge_iv_vastclose = 0x7f090150;

  public static final int mbridge_iv_vastok = 0x7f090151;

  /**
   * Sits at 0x7f090152, between iv_vastok and ll_loading, since la sorts after iv and before ll.
   */
  public static final int mbridge_layout_bottomLayout = 0x7f090152;

  public static final int mbridge_ll_loading = 0x7f090153;

  public static final int mbridge_ll_playerview_container = 0x7f090154;

  public static final int mbridge_lv_desc_tv = 0x7f090155;

  public static final int mbridge_lv_icon_iv = 0x7f090156;

  /**
   * lv_item_rl sorts before lv_iv because t < v in the character after lv_i. The iv variants then
   * run iv, iv_bg, iv_burl and iv_cover, at 0x7f090158 to 0x7f09015b.
   */
  public static final int mbridge_lv_item_rl = 0x7f090157;

  public static final int mbridge_lv_iv = 0x7f090158;

  public static final int mbridge_lv_iv_bg = 0x7f090159;

  public static final int mbridge_lv_iv_burl = 0x7f09015a;

  public static final int mbridge_lv_iv_cover = 0x7f09015b;

  public static final int mbridge_lv_sv_starlevel = 0x7f09015c;

  public static final int mbridge_lv_title_tv = 0x7f09015d;

  public static final int mbridge_lv_tv_install = 0x7f09015e;

  public static final int mbridge_more_offer_ll_item = 0x7f09015f;

  public static final int mbridge_moreoffer_hls = 0x7f090160;

  public static final int mbridge_my_big_img = 0x7f090161;

  /**
   * layer_layout precedes layout because e < o after lay. So the native_ec IDs run controller,
   * layer_layout, layout and rl, at 0x7f090162 to 0x7f090165.
   */
  public static final int mbridge_native_ec_controller = 0x7f090162;

  public static final int mbridge_native_ec_layer_layout = 0x7f090163;

  public static final int mbridge_native_ec_layout = 0x7f090164;

  public static final int mbridge_native_ec_rl = 0x7f090165;

  public static final int mbridge_native_endcard_feed_btn = 0x7f090166;

  public static final int mbridge_native_order_camp_controller = 0x7f090167;

  public static final int mbridge_native_order_camp_feed_btn = 0x7f090168;

  public static final int mbridge_native_pb = 0x7f090169;

  public static final int mbridge_native_rl_root = 0x7f09016a;

  public static final int mbridge_nativex_webview_layout = 0x7f09016b;

  public static final int mbridge_nativex_webview_layout_webview = 0x7f09016c;

  public static final int mbridge_order_view_h_lv = 0x7f09016d;

  public static final int mbridge_order_view_iv_close = 0x7f09016e;

  public static final int mbridge_order_view_lv = 0x7f09016f;

  public static final int mbridge_order_viewed_tv = 0x7f090170;

  public static final int mbridge_playercommon_ll_loading = 0x7f090171;

  public static final int mbridge_playercommon_ll_sur_container = 0x7f090172;

  public static final int mbridge_playercommon_rl_root = 0x7f090173;

  /**
   * progress, progressBar and progressBar1 are three distinct view IDs, 0x7f090174 to 0x7f090176.
   * Each shorter name is a prefix of the next, so it sorts first.
   */
  public static final int mbridge_progress = 0x7f090174;

  public static final int mbridge_progressBar = 0x7f090175;

  public static final int mbridge_progressBar1 = 0x7f090176;

  public static final int mbridge_reward_bottom_layout = 0x7f090177;

  public static final int mbridge_reward_bottom_widget = 0x7f090178;

  public static final int mbridge_reward_choice_one_like_iv = 0x7f090179;

  public static final int mbridge_reward_click_tv = 0x7f09017a;

  public static final int mbridge_reward_cta_layout = 0x7f09017b;

  public static final int mbridge_reward_desc_tv = 0x7f09017c;

  public static final int mbridge_reward_end_card_item_iv = 0x7f09017d;

  public static final int mbridge_reward_end_card_item_title_tv = 0x7f09017e;

  public static final int mbridge_reward_end_card_like_tv = 0x7f09017f;

  public static final int mbridge_reward_end_card_more_offer_rl = 0x7f090180;

  public static final int mbridge_reward_end_card_offer_title_rl = 0x7f090181;

  public static final int mbridge_reward_header_layout = 0x7f090182;

  public static final int mbridge_reward_icon_riv = 0x7f090183;

  public static final int mbridge_reward_logo_iv = 0x7f090184;

  public static final int mbridge_reward_popview = 0x7f090185;

  public static final int mbridge_reward_root_container = 0x7f090186;

  public static final int mbridge_reward_scale_webview_layout = 0x7f090187;

  public static final int mbridge_reward_segment_progressbar = 0x7f090188;

  public static final int mbridge_reward_stars_mllv = 0x7f090189;

  public static final int mbridge_reward_title_tv = 0x7f09018a;

  public static final int mbridge_rl_content = 0x7f09018b;

  public static final int mbridge_rl_mediaview_root = 0x7f09018c;

  public static final int mbridge_rl_playing_close = 0x7f09018d;

  /**
   * Sits before the splash_ IDs since so sorts before sp.
   */
  public static final int mbridge_sound_switch = 0x7f09018e;

  public static final int mbridge_splash_feedback = 0x7f09018f;

  public static final int mbridge_splash_iv_foregroundimage = 0x7f090190;

  public static final int mbridge_splash_iv_icon = 0x7f090191;

  public static final int mbridge_splash_iv_image = 0x7f090192;

  public static final int mbridge_splash_iv_image_bg = 0x7f090193;

  public static final int mbridge_splash_iv_link = 0x7f090194;

  public static final int mbridge_splash_landscape_foreground = 0x7f090195;

  public static final int mbridge_splash_layout_appinfo = 0x7f090196;

  public static final int mbridge_splash_layout_foreground = 0x7f090197;

  /**
   * topcontroller at 0x7f090198 precedes tv_adcircle at 0x7f090199 because o < v.
   */
  public static final int mbridge_splash_topcontroller = 0x7f090198;

  public static final int mbridge_splash_tv_adcircle = 0x7f090199;

  public static final int mbridge_splash_tv_adrect = 0x7f09019a;

  public static final int mbridge_splash_tv_app_desc = 0x7f09019b;

  public static final int mbridge_splash_tv_appinfo = 0x7f09019c;

  public static final int mbridge_splash_tv_click = 0x7f09019d;

  public static final int mbridge_splash_tv_permission = 0x7f09019e;

  public static final int mbridge_splash_tv_privacy = 0x7f09019f;

  public static final int mbridge_splash_tv_skip = 0x7f0901a0;

  public static final int mbridge_splash_tv_title = 0x7f0901a1;

  /**
   * Shares its suffix with mbridge_lv_sv_starlevel at 0x7f09015c, but the two are unrelated IDs
   * and are not interchangeable.
   */
  public static final int mbridge_sv_starlevel = 0x7f0901a2;

  public static final int mbridge_tag_icon = 0x7f0901a3;

  public static final int mbridge_tag_title = 0x7f0901a4;

  public static final int mbridge_temp_container = 0x7f0901a5;

  /**
   * textView at 0x7f0901a6 precedes text_layout at 0x7f0901a7 because uppercase V (0x56) sorts
   * below the underscore (0x5f). Both differ from mbridge_textureview at 0x7f0901a8.
   */
  public static final int mbridge_textView = 0x7f0901a6;

  public static final int mbridge_text_layout = 0x7f0901a7;

  public static final int mbridge_textureview = 0x7f0901a8;

  public static final int mbridge_title_layout = 0x7f0901a9;

  public static final int mbridge_top_control = 0x7f0901aa;

  public static final int mbridge_top_finger_bg = 0x7f0901ab;

  public static final int mbridge_top_icon_iv = 0x7f0901ac;

  public static final int mbridge_top_item_rl = 0x7f0901ad;

  public static final int mbridge_top_iv = 0x7f0901ae;

  public static final int mbridge_top_play_bg = 0x7f0901af;

  public static final int mbridge_top_ration = 0x7f0901b0;

  public static final int mbridge_top_title_tv = 0x7f0901b1;

  public static final int mbridge_tv_appdesc = 0x7f0901b2;

  public static final int mbridge_tv_apptitle = 0x7f0901b3;

  public static final int mbridge_tv_count = 0x7f0901b4;

  public static final int mbridge_tv_cta = 0x7f0901b5;

  public static final int mbridge_tv_desc = 0x7f0901b6;

  public static final int mbridge_tv_flag = 0x7f0901b7;

  public static final int mbridge_tv_install = 0x7f0901b8;

  /**
   * tv_number is a prefix of tv_number_layout, so they take 0x7f0901b9 and 0x7f0901ba.
   */
  public static final int mbridge_tv_number = 0x7f0901b9;

  public static final int mbridge_tv_number_layout = 0x7f0901ba;

  public static final int mbridge_tv_reward_status = 0x7f0901bb;

  public static final int mbridge_tv_title = 0x7f0901bc;

  public static final int mbridge_tv_vasttag = 0x7f0901bd;

  public static final int mbridge_tv_vasttitle = 0x7f0901be;

  public static final int mbridge_vec_btn = 0x7f0901bf;

  public static final int mbridge_vec_iv_close = 0x7f0901c0;

  public static final int mbridge_vec_iv_icon = 0x7f0901c1;

  public static final int mbridge_vec_tv_desc = 0x7f0901c2;

  public static final int mbridge_vec_tv_title = 0x7f0901c3;

  /**
   * mbridge_vfpv and mbridge_vfpv_fl are separate IDs, 0x7f0901c4 and 0x7f0901c5, and the shorter
   * name sorts first.
   */
  public static final int mbridge_vfpv = 0x7f0901c4;

  public static final int mbridge_vfpv_fl = 0x7f0901c5;

  /**
   * The video_common_alertview IDs run cancel_button, confirm_button, contentview,
   * contentview_scrollview, private_action_button and titleview, at 0x7f0901c6 to 0x7f0901cb. They
   * are distinct from the similarly named mbridge_alertview_ IDs near the top.
   */
  public static final int mbridge_video_common_alertview_cancel_button = 0x7f0901c6;

  public static final int mbridge_video_common_alertview_confirm_button = 0x7f0901c7;

  public static final int mbridge_video_common_alertview_contentview = 0x7f0901c8;

  public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f0901c9;

  public static final int mbridge_video_common_alertview_private_action_button = 0x7f0901ca;

  public static final int mbridge_video_common_alertview_titleview = 0x7f0901cb;

  public static final int mbridge_video_progress_bar = 0x7f0901cc;

  /**
   * The video_templete IDs run container, progressbar, videoview and webview_parent, at 0x7f0901cd
   * to 0x7f0901d0. mbridge_videoview_bg follows because the underscore sorts below v.
   */
  public static final int mbridge_video_templete_container = 0x7f0901cd;

  public static final int mbridge_video_templete_progressbar = 0x7f0901ce;

  public static final int mbridge_video_templete_videoview = 0x7f0901cf;

  public static final int mbridge_video_templete_webview_parent = 0x7f0901d0;

  public static final int mbridge_videoview_bg = 0x7f0901d1;

  public static final int mbridge_view_cover = 0x7f0901d2;

  public static final int mbridge_viewgroup_ctaroot = 0x7f0901d3;

  public static final int mbridge_windwv_close = 0x7f0901d4;

  /**
   * Highest view ID. 0x7f0901d5 − 0x7f09011d = 0xb8 = 184, so 185 IDs fill the range with no gaps.
   * windwv_close precedes this name since l < o.
   */
  public static final int mbridge_windwv_content_rl = 0x7f0901d5;
}
