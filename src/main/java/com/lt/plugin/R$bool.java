/*
 * Defines int ids for boolean resources as public static final fields of a final class that cannot
 * be instantiated. Each field is a compile-time constant, so javac copies its value into every
 * caller, and callers must be recompiled to see a changed id.
 */
package com.lt.plugin;

/** @noinspection ALL*/
public final class R$bool {
  /**
   * Ids ascend by one from 0x7f040000 up to 0x7f040011 at mtrl_btn_textappearance_all_caps.
   */
  public static final int abc_action_bar_embed_tabs = 0x7f040000;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;
  public static final int m3_sys_typescale_body_large_text_all_caps = 0x7f040002;
  public static final int m3_sys_typescale_body_medium_text_all_caps = 0x7f040003;
  public static final int m3_sys_typescale_body_small_text_all_caps = 0x7f040004;
  public static final int m3_sys_typescale_display_large_text_all_caps = 0x7f040005;
  public static final int m3_sys_typescale_display_medium_text_all_caps = 0x7f040006;
  public static final int m3_sys_typescale_display_small_text_all_caps = 0x7f040007;
  public static final int m3_sys_typescale_headline_large_text_all_caps = 0x7f040008;
  public static final int m3_sys_typescale_headline_medium_text_all_caps = 0x7f040009;
  public static final int m3_sys_typescale_headline_small_text_all_caps = 0x7f04000a;
  public static final int m3_sys_typescale_label_large_text_all_caps = 0x7f04000b;
  public static final int m3_sys_typescale_label_medium_text_all_caps = 0x7f04000c;
  public static final int m3_sys_typescale_label_small_text_all_caps = 0x7f04000d;
  public static final int m3_sys_typescale_title_large_text_all_caps = 0x7f04000e;
  public static final int m3_sys_typescale_title_medium_text_all_caps = 0x7f04000f;
  public static final int m3_sys_typescale_title_small_text_all_caps = 0x7f040010;
  public static final int mtrl_btn_textappearance_all_caps = 0x7f040011;
  /**
   * Jumps past 0x7f040012 and 0x7f040013, so ids cannot be derived from a field's position in the
   * list.
   */
  public static final int statusBarDarkText = 0x7f040014;
  /**
   * Private so no instance can be created.
   */
  private R$bool() {}
}
