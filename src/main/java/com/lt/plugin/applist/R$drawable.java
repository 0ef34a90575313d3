/*
 * Maps each drawable resource name to the int handle that Android drawable lookups such as
 * Resources.getDrawable take. Every entry is a plain static final int, so the class keeps no state
 * and needs no particular order of calls. A caller passes a field straight to a lookup whenever it
 * has a Context or Resources at hand. Values rise with the alphabetical order of the names across
 * the whole class, and the private constructor leaves the class as a namespace only.
 */
package com.lt.plugin.applist;

public final class R$drawable {
  /**
   * These are compile-time constants, so callers embed the number itself. Changing a value here
   * does not reach callers that were already built; they must be rebuilt to see the new number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  /**
   * A name ending in _anim or _animation is still an ordinary int handle here. How the drawable
   * behaves is set by the resource the handle points to, not by anything in this class.
   */
  public static final int abc_btn_check_material_anim = 0x7f07000a;

  /**
   * Suffixes such as _000 and _015 are part of the name as it stands. The two IDs are adjacent
   * (0x7f07000b and 0x7f07000c), but nothing here links them, so each one must be looked up
   * through its own field.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  public static final int abc_ic_voice_search_api_material = 0x7f070027;

  /**
   * Entries ending in _dark and _light come as adjacent pairs (0x7f070028 and 0x7f070029 here).
   * Swapping one for the other still compiles, so the suffix is the only guard against picking the
   * wrong variant.
   */
  public static final int abc_item_background_holo_dark = 0x7f070028;

  public static final int abc_item_background_holo_light = 0x7f070029;

  public static final int abc_list_divider_material = 0x7f07002a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;

  public static final int abc_list_focused_holo = 0x7f07002c;

  public static final int abc_list_longpressed_holo = 0x7f07002d;

  public static final int abc_list_pressed_holo_dark = 0x7f07002e;

  public static final int abc_list_pressed_holo_light = 0x7f07002f;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;

  public static final int abc_list_selector_holo_dark = 0x7f070034;

  public static final int abc_list_selector_holo_light = 0x7f070035;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;

  public static final int abc_popup_background_mtrl_mult = 0x7f070037;

  public static final int abc_ratingbar_indicator_material = 0x7f070038;

  public static final int abc_ratingbar_material = 0x7f070039;

  public static final int abc_ratingbar_small_material = 0x7f07003a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;

  public static final int abc_seekbar_thumb_material = 0x7f070040;

  public static final int abc_seekbar_tick_mark_material = 0x7f070041;

  public static final int abc_seekbar_track_material = 0x7f070042;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;

  public static final int abc_spinner_textfield_background_material = 0x7f070044;

  public static final int abc_star_black_48dp = 0x7f070045;

  public static final int abc_star_half_black_48dp = 0x7f070046;

  public static final int abc_switch_thumb_material = 0x7f070047;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;

  public static final int abc_tab_indicator_material = 0x7f070049;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;

  public static final int abc_text_cursor_material = 0x7f07004b;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;

  public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_material = 0x7f070053;

  public static final int abc_vector_test = 0x7f070054;

  public static final int avd_hide_password = 0x7f070055;

  public static final int avd_show_password = 0x7f070056;

  /**
   * The numbering skips from 0x7f070056 to 0x7f07005f here. Other jumps follow: 0x7f07006c to
   * 0x7f07008e, and 0x7f0700ad to 0x7f0700c2. An ID therefore can't be found by counting from a
   * neighbour or by index arithmetic.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07005f;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070060;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070061;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070062;

  public static final int btn_radio_off_mtrl = 0x7f070063;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070064;

  public static final int btn_radio_on_mtrl = 0x7f070065;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070066;

  public static final int design_fab_background = 0x7f070068;

  public static final int design_ic_visibility = 0x7f070069;

  public static final int design_ic_visibility_off = 0x7f07006a;

  public static final int design_password_eye = 0x7f07006b;

  public static final int design_snackbar_background = 0x7f07006c;

  /**
   * The ic_ entries are spread out (0x7f07008e, 0x7f070094, 0x7f070097 and onward) rather than
   * packed together, so a lookup has to use the exact field instead of a computed value.
   */
  public static final int ic_clock_black_24dp = 0x7f07008e;

  public static final int ic_keyboard_black_24dp = 0x7f070094;

  public static final int ic_m3_chip_check = 0x7f070097;

  public static final int ic_m3_chip_checked_circle = 0x7f070098;

  public static final int ic_m3_chip_close = 0x7f070099;

  public static final int ic_mtrl_checked_circle = 0x7f0700a9;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700aa;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700ab;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700ac;

  public static final int ic_nav_back = 0x7f0700ad;

  /**
   * The m3_, material_, md_ and mtrl_ groups follow one another in sorted name order: '3' sorts
   * before 'a', 'a' before 'd', and 'd' before 't'. That ordering is why their values climb from
   * 0x7f0700c2 through 0x7f0700ec; the values reflect no grouping by purpose.
   */
  public static final int m3_appbar_background = 0x7f0700c2;

  public static final int m3_popupmenu_background_overlay = 0x7f0700c3;

  public static final int m3_radiobutton_ripple = 0x7f0700c4;

  public static final int m3_selection_control_ripple = 0x7f0700c5;

  public static final int m3_tabs_background = 0x7f0700c6;

  public static final int m3_tabs_line_indicator = 0x7f0700c7;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0700c8;

  public static final int m3_tabs_transparent_background = 0x7f0700c9;

  public static final int material_cursor_drawable = 0x7f0700ca;

  public static final int material_ic_calendar_black_24dp = 0x7f0700cb;

  public static final int material_ic_clear_black_24dp = 0x7f0700cc;

  public static final int material_ic_edit_black_24dp = 0x7f0700cd;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700ce;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0700cf;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0700d0;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700d1;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0700d2;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0700d3;

  /**
   * The plain and _dark forms, such as md_btn_selected and md_btn_selected_dark, are separate
   * handles. The caller chooses between them, because this class has no logic to pick one.
   */
  public static final int md_btn_selected = 0x7f0700d4;

  public static final int md_btn_selected_dark = 0x7f0700d5;

  public static final int md_btn_selector = 0x7f0700d6;

  public static final int md_btn_selector_dark = 0x7f0700d7;

  public static final int md_btn_selector_ripple = 0x7f0700d8;

  public static final int md_btn_selector_ripple_dark = 0x7f0700d9;

  public static final int md_btn_shape = 0x7f0700da;

  public static final int md_item_selected = 0x7f0700db;

  public static final int md_item_selected_dark = 0x7f0700dc;

  public static final int md_nav_back = 0x7f0700dd;

  public static final int md_selector = 0x7f0700de;

  public static final int md_selector_dark = 0x7f0700df;

  public static final int md_transparent = 0x7f0700e0;

  public static final int mtrl_dialog_background = 0x7f0700e3;

  public static final int mtrl_dropdown_arrow = 0x7f0700e4;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0700e5;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0700e6;

  public static final int mtrl_ic_cancel = 0x7f0700e7;

  public static final int mtrl_ic_error = 0x7f0700e8;

  public static final int mtrl_navigation_bar_item_background = 0x7f0700e9;

  public static final int mtrl_popupmenu_background = 0x7f0700ea;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0700eb;

  public static final int mtrl_tabs_default_indicator = 0x7f0700ec;

  public static final int navigation_empty_icon = 0x7f0700f2;

  /**
   * The notification_ and notify_ entries take the consecutive values 0x7f0700f3 through
   * 0x7f0700fe. Being neighbours in numbering gives them no shared behavior; each is fetched on
   * its own.
   */
  public static final int notification_action_background = 0x7f0700f3;

  public static final int notification_bg = 0x7f0700f4;

  public static final int notification_bg_low = 0x7f0700f5;

  public static final int notification_bg_low_normal = 0x7f0700f6;

  public static final int notification_bg_low_pressed = 0x7f0700f7;

  public static final int notification_bg_normal = 0x7f0700f8;

  public static final int notification_bg_normal_pressed = 0x7f0700f9;

  public static final int notification_icon_background = 0x7f0700fa;

  public static final int notification_template_icon_bg = 0x7f0700fb;

  public static final int notification_template_icon_low_bg = 0x7f0700fc;

  public static final int notification_tile_bg = 0x7f0700fd;

  public static final int notify_panel_notification_icon_bg = 0x7f0700fe;

  /**
   * Like every field here, the plg_ handles are read directly, for example
   * getDrawable(R$drawable.plg_ic_close), with no lookup by name at run time.
   */
  public static final int plg_ic_back = 0x7f0700ff;

  public static final int plg_ic_close = 0x7f070100;

  /**
   * The names splash_bottom and splash_bottomx, and splash_top and splash_topx, differ only by a
   * trailing x and sit at neighbouring values. A slip between them still compiles and quietly
   * selects the other drawable.
   */
  public static final int splash_bottom = 0x7f07010d;

  public static final int splash_bottomx = 0x7f07010e;

  public static final int splash_top = 0x7f07010f;

  public static final int splash_topx = 0x7f070110;

  public static final int test_custom_background = 0x7f070112;

  public static final int test_level_drawable = 0x7f070113;

  public static final int tooltip_frame_dark = 0x7f070114;

  public static final int tooltip_frame_light = 0x7f070115;

  /**
   * The private constructor blocks instances, so the class serves only as a holder for the static
   * constants above.
   */
  private R$drawable() {}
}
