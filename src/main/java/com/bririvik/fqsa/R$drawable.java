/*
 * Maps each drawable resource name to the integer ID used by drawable lookups and by view setters
 * that take a resource ID. Every value has the form 0x7f08xxxx: 0x7f is the application package
 * byte, 0x08 is the type byte shared by all entries here, and the low 16 bits are the entry index.
 * The fields are compile-time constants, so the Java compiler copies their values into each class
 * that reads them. A changed ID therefore only takes effect after those classes are recompiled as
 * well.
 */
package com.bririvik.fqsa;

public final class R$drawable {
  /**
   * Entry indices rise with the field names in sorted order, but consecutive names need not get
   * consecutive IDs. For example, common_select has entry 0x016e, while edit_bg, the next name,
   * has 0x0176.
   */
  public static final int common_select = 0x7f08016e;

  public static final int edit_bg = 0x7f080176;

  public static final int ic_back_black = 0x7f080179;

  public static final int ic_launcher_background = 0x7f08017f;

  public static final int login_unselect = 0x7f08025c;

  public static final int logo = 0x7f08025d;

  /**
   * The nfrjgw_ fields form one block of 150 entries running from 0x027b to 0x0310 in name order.
   * The trailing numbers in the names do not follow that order: nfrjgw_abbkpge110 gets 0x027b,
   * while nfrjgw_bystcb1 gets 0x0288.
   */
  public static final int nfrjgw_abbkpge110 = 0x7f08027b;

  public static final int nfrjgw_abjjvg6 = 0x7f08027c;

  public static final int nfrjgw_abkrcbd79 = 0x7f08027d;

  public static final int nfrjgw_athoet19 = 0x7f08027e;

  public static final int nfrjgw_axjmvnc65 = 0x7f08027f;

  public static final int nfrjgw_azrcnld89 = 0x7f080280;

  public static final int nfrjgw_babnqhf137 = 0x7f080281;

  public static final int nfrjgw_biedxee108 = 0x7f080282;

  public static final int nfrjgw_bkluwhc59 = 0x7f080283;

  public static final int nfrjgw_bqpyaj9 = 0x7f080284;

  public static final int nfrjgw_btnfli8 = 0x7f080285;

  public static final int nfrjgw_bubjlgf136 = 0x7f080286;

  public static final int nfrjgw_bydkvud98 = 0x7f080287;

  /**
   * Each entry index in this class is used once, so an ID maps back to exactly one field name and
   * no two drawables collide.
   */
  public static final int nfrjgw_bystcb1 = 0x7f080288;

  public static final int nfrjgw_cfuzghb33 = 0x7f080289;

  public static final int nfrjgw_clegtx23 = 0x7f08028a;

  public static final int nfrjgw_cqrjrzb51 = 0x7f08028b;

  public static final int nfrjgw_crvihzd103 = 0x7f08028c;

  public static final int nfrjgw_cxycwyc76 = 0x7f08028d;

  public static final int nfrjgw_cyzvsc2 = 0x7f08028e;

  public static final int nfrjgw_dgxxrke114 = 0x7f08028f;

  public static final int nfrjgw_dhntged82 = 0x7f080290;

  public static final int nfrjgw_drsseae104 = 0x7f080291;

  public static final int nfrjgw_efkaktc71 = 0x7f080292;

  public static final int nfrjgw_emirawe126 = 0x7f080293;

  public static final int nfrjgw_esmkrac52 = 0x7f080294;

  public static final int nfrjgw_euqmvbc53 = 0x7f080295;

  public static final int nfrjgw_exggbfe109 = 0x7f080296;

  public static final int nfrjgw_floproc66 = 0x7f080297;

  public static final int nfrjgw_fnmqbd3 = 0x7f080298;

  public static final int nfrjgw_gembkod92 = 0x7f080299;

  public static final int nfrjgw_gqfcchd85 = 0x7f08029a;

  public static final int nfrjgw_gqmbfmc64 = 0x7f08029b;

  public static final int nfrjgw_gzgzlce106 = 0x7f08029c;

  public static final int nfrjgw_hioxto14 = 0x7f08029d;

  public static final int nfrjgw_hqpzkub46 = 0x7f08029e;

  public static final int nfrjgw_hysjadc55 = 0x7f08029f;

  public static final int nfrjgw_hyvyajc61 = 0x7f0802a0;

  public static final int nfrjgw_ignqref134 = 0x7f0802a1;

  public static final int nfrjgw_iwuxyob40 = 0x7f0802a2;

  public static final int nfrjgw_izbkwwc74 = 0x7f0802a3;

  public static final int nfrjgw_jjssqdf133 = 0x7f0802a4;

  public static final int nfrjgw_jjtbxuc72 = 0x7f0802a5;

  public static final int nfrjgw_jkpuyq16 = 0x7f0802a6;

  public static final int nfrjgw_joahdlb37 = 0x7f0802a7;

  public static final int nfrjgw_jovuvyb50 = 0x7f0802a8;

  public static final int nfrjgw_jvkadxd101 = 0x7f0802a9;

  public static final int nfrjgw_kaiemvd99 = 0x7f0802aa;

  public static final int nfrjgw_kakghxc75 = 0x7f0802ab;

  public static final int nfrjgw_kchjrf5 = 0x7f0802ac;

  public static final int nfrjgw_kdpoese122 = 0x7f0802ad;

  public static final int nfrjgw_khjjmw22 = 0x7f0802ae;

  public static final int nfrjgw_kjaxasc70 = 0x7f0802af;

  /**
   * Worked split: 0x7f0802b0 gives package 0x7f, type 0x08 and entry 0x02b0. That entry is 0x35,
   * or 53, places after the block's first value 0x027b.
   */
  public static final int nfrjgw_kljhca0 = 0x7f0802b0;

  public static final int nfrjgw_laqwrv21 = 0x7f0802b1;

  public static final int nfrjgw_lehdwbe105 = 0x7f0802b2;

  public static final int nfrjgw_lfvwkye128 = 0x7f0802b3;

  public static final int nfrjgw_llmitbb27 = 0x7f0802b4;

  public static final int nfrjgw_lqeayic60 = 0x7f0802b5;

  public static final int nfrjgw_ltcvrrf147 = 0x7f0802b6;

  public static final int nfrjgw_luwnbcc54 = 0x7f0802b7;

  public static final int nfrjgw_lypmmpc67 = 0x7f0802b8;

  public static final int nfrjgw_mbnlkff135 = 0x7f0802b9;

  public static final int nfrjgw_mecbnp15 = 0x7f0802ba;

  public static final int nfrjgw_mggkql11 = 0x7f0802bb;

  public static final int nfrjgw_mgwdwxe127 = 0x7f0802bc;

  public static final int nfrjgw_mkxpmif138 = 0x7f0802bd;

  public static final int nfrjgw_mtmvuid86 = 0x7f0802be;

  public static final int nfrjgw_mtssmkb36 = 0x7f0802bf;

  public static final int nfrjgw_muyrcbf131 = 0x7f0802c0;

  public static final int nfrjgw_mwrdqsb44 = 0x7f0802c1;

  public static final int nfrjgw_mxbgpof144 = 0x7f0802c2;

  public static final int nfrjgw_mzedgkc62 = 0x7f0802c3;

  public static final int nfrjgw_mzhbtrd95 = 0x7f0802c4;

  public static final int nfrjgw_nfrscmf142 = 0x7f0802c5;

  public static final int nfrjgw_ngdgmpe119 = 0x7f0802c6;

  public static final int nfrjgw_nkphxlc63 = 0x7f0802c7;

  public static final int nfrjgw_ntrqloe118 = 0x7f0802c8;

  public static final int nfrjgw_nvakusd96 = 0x7f0802c9;

  public static final int nfrjgw_oddbbjb35 = 0x7f0802ca;

  public static final int nfrjgw_odwwez25 = 0x7f0802cb;

  public static final int nfrjgw_odyttvb47 = 0x7f0802cc;

  public static final int nfrjgw_ofkbxcf132 = 0x7f0802cd;

  public static final int nfrjgw_olhtbr17 = 0x7f0802ce;

  public static final int nfrjgw_oncegre121 = 0x7f0802cf;

  public static final int nfrjgw_onxngtb45 = 0x7f0802d0;

  public static final int nfrjgw_opfjqve125 = 0x7f0802d1;

  public static final int nfrjgw_osjovje113 = 0x7f0802d2;

  public static final int nfrjgw_oyrgidb29 = 0x7f0802d3;

  public static final int nfrjgw_pdijttd97 = 0x7f0802d4;

  public static final int nfrjgw_phwqmgd84 = 0x7f0802d5;

  public static final int nfrjgw_pjeudm12 = 0x7f0802d6;

  public static final int nfrjgw_pnzpamd90 = 0x7f0802d7;

  public static final int nfrjgw_pouvxxb49 = 0x7f0802d8;

  public static final int nfrjgw_ppahqwb48 = 0x7f0802d9;

  public static final int nfrjgw_pvhneab26 = 0x7f0802da;

  public static final int nfrjgw_pwhuuvc73 = 0x7f0802db;

  public static final int nfrjgw_pxfwscd80 = 0x7f0802dc;

  public static final int nfrjgw_qceiorb43 = 0x7f0802dd;

  public static final int nfrjgw_qhgjbwd100 = 0x7f0802de;

  public static final int nfrjgw_qmhdus18 = 0x7f0802df;

  public static final int nfrjgw_qqwtaib34 = 0x7f0802e0;

  public static final int nfrjgw_qswtvqd94 = 0x7f0802e1;

  public static final int nfrjgw_qwofone117 = 0x7f0802e2;

  public static final int nfrjgw_rbtcue4 = 0x7f0802e3;

  public static final int nfrjgw_rqlonaf130 = 0x7f0802e4;

  public static final int nfrjgw_sfokwu20 = 0x7f0802e5;

  public static final int nfrjgw_shhuojd87 = 0x7f0802e6;

  public static final int nfrjgw_sjjucme116 = 0x7f0802e7;

  public static final int nfrjgw_sjxfek10 = 0x7f0802e8;

  public static final int nfrjgw_somoqeb30 = 0x7f0802e9;

  public static final int nfrjgw_svmbjqe120 = 0x7f0802ea;

  public static final int nfrjgw_syaiopd93 = 0x7f0802eb;

  public static final int nfrjgw_szcpiyd102 = 0x7f0802ec;

  public static final int nfrjgw_szszque124 = 0x7f0802ed;

  public static final int nfrjgw_tbgffcb28 = 0x7f0802ee;

  public static final int nfrjgw_tbhfxfc57 = 0x7f0802ef;

  public static final int nfrjgw_tnnnvsf148 = 0x7f0802f0;

  public static final int nfrjgw_tsnwdfb31 = 0x7f0802f1;

  public static final int nfrjgw_ubblmnd91 = 0x7f0802f2;

  public static final int nfrjgw_ufmokzc77 = 0x7f0802f3;

  public static final int nfrjgw_uidphy24 = 0x7f0802f4;

  public static final int nfrjgw_ujspiie112 = 0x7f0802f5;

  public static final int nfrjgw_uuxuqmb38 = 0x7f0802f6;

  public static final int nfrjgw_uvhatad78 = 0x7f0802f7;

  public static final int nfrjgw_vdxkaqc68 = 0x7f0802f8;

  public static final int nfrjgw_vilomnf143 = 0x7f0802f9;

  public static final int nfrjgw_vlakvkf140 = 0x7f0802fa;

  public static final int nfrjgw_vpvyirc69 = 0x7f0802fb;

  public static final int nfrjgw_vrjcjgb32 = 0x7f0802fc;

  public static final int nfrjgw_vsjqwze129 = 0x7f0802fd;

  public static final int nfrjgw_wcazonb39 = 0x7f0802fe;

  public static final int nfrjgw_wcuhqqf146 = 0x7f0802ff;

  public static final int nfrjgw_wdlvcle115 = 0x7f080300;

  public static final int nfrjgw_wlkeite123 = 0x7f080301;

  public static final int nfrjgw_wocakh7 = 0x7f080302;

  public static final int nfrjgw_xckoclf141 = 0x7f080303;

  public static final int nfrjgw_yeatdkd88 = 0x7f080304;

  public static final int nfrjgw_yfckefd83 = 0x7f080305;

  public static final int nfrjgw_ykhjcec56 = 0x7f080306;

  public static final int nfrjgw_ylebltf149 = 0x7f080307;

  public static final int nfrjgw_ynpgxdd81 = 0x7f080308;

  public static final int nfrjgw_yryjhhe111 = 0x7f080309;

  public static final int nfrjgw_ysregpf145 = 0x7f08030a;

  public static final int nfrjgw_yvdtsjf139 = 0x7f08030b;

  public static final int nfrjgw_ywamwgc58 = 0x7f08030c;

  public static final int nfrjgw_znchzqb42 = 0x7f08030d;

  public static final int nfrjgw_zosclde107 = 0x7f08030e;

  public static final int nfrjgw_zsxevpb41 = 0x7f08030f;

  /**
   * nfrjgw_ztnfin13 closes the block at 0x0310. The next field by name, pay_unselect, starts at
   * 0x031d, so the range jumps between the two.
   */
  public static final int nfrjgw_ztnfin13 = 0x7f080310;

  public static final int pay_unselect = 0x7f08031d;

  public static final int progress_bar = 0x7f08031e;

  /**
   * The shape_ fields run from 0x0341 to 0x0360 with no gaps, 32 entries in name order. Names that
   * differ only by a suffix, such as shape_calendar_day_bg and shape_calendar_day_bg_sel, are
   * still separate entries with their own IDs.
   */
  public static final int shape_333333 = 0x7f080341;

  public static final int shape_bottom_menu_bg = 0x7f080342;

  public static final int shape_bottom_pay_bg = 0x7f080343;

  public static final int shape_calendar_day_bg = 0x7f080344;

  public static final int shape_calendar_day_bg_nor = 0x7f080345;

  public static final int shape_calendar_day_bg_sel = 0x7f080346;

  public static final int shape_ccf2f8 = 0x7f080347;

  public static final int shape_common_bg = 0x7f080348;

  public static final int shape_d5f4ee = 0x7f080349;

  public static final int shape_d7f9cc = 0x7f08034a;

  public static final int shape_date_dialog_bg = 0x7f08034b;

  public static final int shape_edit_label_btn_bg = 0x7f08034c;

  public static final int shape_f5dbfe = 0x7f08034d;

  public static final int shape_ffa35f = 0x7f08034e;

  public static final int shape_ffaf74 = 0x7f08034f;

  public static final int shape_ffc6c6 = 0x7f080350;

  public static final int shape_ffc79e = 0x7f080351;

  public static final int shape_ffcea6 = 0x7f080352;

  public static final int shape_ffd9e7 = 0x7f080353;

  public static final int shape_ffe8d7 = 0x7f080354;

  public static final int shape_ffecc7 = 0x7f080355;

  public static final int shape_ffffff = 0x7f080356;

  public static final int shape_have_schedule_bg = 0x7f080357;

  /**
   * The _nor and _sel pair sits on adjacent IDs only because of name sorting. Code that picks
   * between them should refer to each field by name rather than add 1 to the first.
   */
  public static final int shape_item_exchange_bg_nor = 0x7f080358;

  public static final int shape_item_exchange_bg_sel = 0x7f080359;

  public static final int shape_label_bg = 0x7f08035a;

  public static final int shape_remind_line = 0x7f08035b;

  public static final int shape_select_music_bg = 0x7f08035c;

  public static final int shape_select_tag_bg = 0x7f08035d;

  public static final int shape_vip_label_bg = 0x7f08035e;

  public static final int shape_vip_pay_left_bg = 0x7f08035f;

  public static final int shape_vip_pay_right_bg = 0x7f080360;

  /**
   * vip_bg_nor jumps to 0x0378 after shape_vip_pay_right_bg at 0x0360, another break in the
   * numbering that rules out offset arithmetic.
   */
  public static final int vip_bg_nor = 0x7f080378;

  public static final int vip_bg_sel = 0x7f080379;
}
