/*
 * Maps mipmap resource names to integer IDs with the prefix 0x7f0e, for image lookups and view
 * setters that take a resource ID. IDs rise in name order starting at entry 0x0000. As with the
 * other ID classes here, the fields are compile-time constants that get copied into the classes
 * that read them.
 */
package com.bririvik.fqsa;

public final class R$mipmap {
  /**
   * The first entry starts at index 0x0000, so the lowest ID in this class is the bare type prefix
   * 0x7f0e0000.
   */
  public static final int bottom_ani_arraw = 0x7f0e0000;

  public static final int bottom_wave = 0x7f0e0001;

  public static final int brid = 0x7f0e0002;

  public static final int calendar_bg = 0x7f0e0003;

  public static final int calendar_bg_02 = 0x7f0e0004;

  public static final int del_icon = 0x7f0e0005;

  public static final int edit_complete = 0x7f0e0006;

  public static final int edit_icon = 0x7f0e0007;

  public static final int ic_launcher = 0x7f0e0008;

  public static final int ic_launcher_round = 0x7f0e0009;

  public static final int ic_left_report_arrow = 0x7f0e000a;

  public static final int ic_right_report_arrow = 0x7f0e000b;

  public static final int ic_schedule_nor = 0x7f0e000c;

  public static final int ic_schedule_sel = 0x7f0e000d;

  public static final int icon_add_schedule = 0x7f0e000e;

  /**
   * icon_alipay and icon_wechat_pay are separate entries, 0x000f and 0x0034. Code that picks an
   * icon per case must map each case to its own field.
   */
  public static final int icon_alipay = 0x7f0e000f;

  public static final int icon_btn_end = 0x7f0e0010;

  public static final int icon_btn_pause = 0x7f0e0011;

  public static final int icon_btn_start = 0x7f0e0012;

  public static final int icon_change_time = 0x7f0e0013;

  public static final int icon_date_left_arrow = 0x7f0e0014;

  public static final int icon_date_right_arrow = 0x7f0e0015;

  public static final int icon_duration_day = 0x7f0e0016;

  public static final int icon_duration_total = 0x7f0e0017;

  public static final int icon_member_close = 0x7f0e0018;

  public static final int icon_music = 0x7f0e0019;

  public static final int icon_page_left_arrow = 0x7f0e001a;

  public static final int icon_remind_hint = 0x7f0e001b;

  public static final int icon_right_arrow = 0x7f0e001c;

  public static final int icon_splash = 0x7f0e001d;

  /**
   * Numbered series such as icon_statistics_bed_01 to _05 occupy consecutive IDs, 0x001e to
   * 0x0022, only because their names sort together. Index them through an explicit array of
   * fields, not by adding the series number to the first ID.
   */
  public static final int icon_statistics_bed_01 = 0x7f0e001e;

  public static final int icon_statistics_bed_02 = 0x7f0e001f;

  public static final int icon_statistics_bed_03 = 0x7f0e0020;

  public static final int icon_statistics_bed_04 = 0x7f0e0021;

  public static final int icon_statistics_bed_05 = 0x7f0e0022;

  public static final int icon_statistics_goods_01 = 0x7f0e0023;

  public static final int icon_statistics_goods_02 = 0x7f0e0024;

  public static final int icon_statistics_goods_03 = 0x7f0e0025;

  public static final int icon_statistics_goods_04 = 0x7f0e0026;

  public static final int icon_statistics_goods_05 = 0x7f0e0027;

  public static final int icon_switch_report = 0x7f0e0028;

  public static final int icon_task_bed_01 = 0x7f0e0029;

  public static final int icon_task_bed_02 = 0x7f0e002a;

  public static final int icon_task_bed_03 = 0x7f0e002b;

  public static final int icon_task_bed_04 = 0x7f0e002c;

  public static final int icon_task_bed_05 = 0x7f0e002d;

  /**
   * The icon_task_good_ series starts at _00 while icon_task_bed_ starts at _01. Code pairing the
   * two series by number must allow for that one-step difference.
   */
  public static final int icon_task_good_00 = 0x7f0e002e;

  public static final int icon_task_good_01 = 0x7f0e002f;

  public static final int icon_task_good_02 = 0x7f0e0030;

  public static final int icon_task_good_03 = 0x7f0e0031;

  public static final int icon_task_good_04 = 0x7f0e0032;

  public static final int icon_task_good_05 = 0x7f0e0033;

  public static final int icon_wechat_pay = 0x7f0e0034;

  public static final int img_banner_01 = 0x7f0e0035;

  public static final int img_banner_02 = 0x7f0e0036;

  public static final int img_banner_03 = 0x7f0e0037;

  public static final int img_guide_01_bg = 0x7f0e0038;

  public static final int img_guide_02_bg = 0x7f0e0039;

  public static final int img_guide_03_bg = 0x7f0e003a;

  public static final int img_guide_04_bg = 0x7f0e003b;

  public static final int img_schedule_empty = 0x7f0e003c;

  public static final int left_ani_arraw = 0x7f0e003d;

  public static final int left_back = 0x7f0e003e;

  public static final int left_calendar = 0x7f0e003f;

  public static final int left_wave = 0x7f0e0040;

  /**
   * Numbering jumps from left_wave at 0x0040 to lock_icon at 0x0043, so IDs in this class are not
   * contiguous either.
   */
  public static final int lock_icon = 0x7f0e0043;

  public static final int login_bg = 0x7f0e0044;

  public static final int logo_new = 0x7f0e0045;

  public static final int mu_yu = 0x7f0e0046;

  public static final int music_icon = 0x7f0e0047;

  public static final int music_icon_quite = 0x7f0e0048;

  public static final int name_splash = 0x7f0e0049;

  public static final int quite = 0x7f0e004a;

  public static final int rain = 0x7f0e004b;

  public static final int report_blue_right = 0x7f0e004c;

  public static final int report_read_left = 0x7f0e004d;

  /**
   * rest_1 to rest_3 hold 0x004e to 0x0050. A loop over them should list the three fields rather
   * than compute rest_1 plus an index.
   */
  public static final int rest_1 = 0x7f0e004e;

  public static final int rest_2 = 0x7f0e004f;

  public static final int rest_3 = 0x7f0e0050;

  public static final int right_ani_arraw = 0x7f0e0051;

  public static final int right_arrow = 0x7f0e0052;

  public static final int right_calendar = 0x7f0e0053;

  public static final int right_wave = 0x7f0e0054;

  public static final int sea = 0x7f0e0055;

  public static final int select_bg = 0x7f0e0056;

  public static final int select_time_arrow = 0x7f0e0057;

  public static final int select_time_ensure = 0x7f0e0058;

  public static final int splash_bg = 0x7f0e0059;

  public static final int switch_no_select = 0x7f0e005a;

  public static final int switch_select = 0x7f0e005b;

  public static final int title_splash = 0x7f0e005c;

  public static final int today_bg = 0x7f0e005d;

  public static final int tomato_blue = 0x7f0e005e;

  public static final int tomato_red = 0x7f0e005f;

  public static final int vip_flag = 0x7f0e0060;

  public static final int vip_pay_mid_bg = 0x7f0e0061;

  public static final int vip_top_bg = 0x7f0e0062;

  public static final int wind = 0x7f0e0063;

  /**
   * wx_icon, at 0x0064, is the highest entry in this class.
   */
  public static final int wx_icon = 0x7f0e0064;
}
