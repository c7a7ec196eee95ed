/*
 * Names eleven dimension resources, 0x7f070082 through 0x7f07008c, ascending by name. Each int is
 * a lookup key, not a size, and must be resolved before it is used as a measurement.
 */
package com.belvalix.business;

public final class R$dimen {
  public static final int mbridge_video_common_alertview_bg_padding = 0x7f070082;

  public static final int mbridge_video_common_alertview_button_height = 0x7f070083;

  public static final int mbridge_video_common_alertview_button_margintop = 0x7f070084;

  public static final int mbridge_video_common_alertview_button_radius = 0x7f070085;

  public static final int mbridge_video_common_alertview_button_textsize = 0x7f070086;

  public static final int mbridge_video_common_alertview_button_width = 0x7f070087;

  public static final int mbridge_video_common_alertview_content_margintop = 0x7f070088;

  public static final int mbridge_video_common_alertview_content_size = 0x7f070089;

  public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f07008a;

  /**
   * maxwidth sorts before minwidth because a precedes i, giving 0x7f07008a and 0x7f07008b.
   */
  public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f07008b;

  public static final int mbridge_video_common_alertview_title_size = 0x7f07008c;
}
