/*
 * Holds named int constants whose values lie from 0x7f010000 to 0x7f010051 and all share the high
 * 16 bits 0x7f01, so any value read back from elsewhere can be matched to exactly one name here.
 * Callers read the fields directly; there are no methods and no instance state, and the values
 * rise in the same order as the names are listed.
 */
package com.lt.plugin.notification;

/**
 * The class is final and its only constructor is private, so it acts purely as a namespace for the
 * constants below.
 */
public final class R$anim {
  /**
   * Each field is a static final int with a literal initializer, so javac inlines the value into
   * every class that reads it, and a changed value takes effect there only after those classes are
   * recompiled; 0x7f010000 is 2130771968 in decimal.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * Values climb but skip numbers: abc_tooltip_exit is 0x7f01000b and this field is 0x7f01000d, so
   * one id can never be derived by adding an offset to another.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000d;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000e;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01000f;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010010;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010011;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010012;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010013;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010014;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010015;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010016;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010017;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010018;

  public static final int decelerate_cubic = 0x7f010026;

  public static final int design_bottom_sheet_slide_in = 0x7f010027;

  public static final int design_bottom_sheet_slide_out = 0x7f010028;

  public static final int design_snackbar_in = 0x7f010029;

  public static final int design_snackbar_out = 0x7f01002a;

  public static final int fragment_fast_out_extra_slow_in = 0x7f010041;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010042;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010043;

  public static final int mtrl_card_lowers_interpolator = 0x7f010044;

  public static final int plg_fade_in = 0x7f010046;

  public static final int plg_fade_out = 0x7f010047;

  public static final int popup_enter = 0x7f010048;

  public static final int popup_exit = 0x7f010049;

  public static final int slide_bottom_in = 0x7f01004c;

  public static final int slide_bottom_out = 0x7f01004d;

  public static final int slide_top_in = 0x7f010050;

  public static final int slide_top_out = 0x7f010051;

  private R$anim() {}
}
