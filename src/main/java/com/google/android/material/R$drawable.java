/*
 * Holds the int identifiers for drawable resources as compile-time constants, one public static
 * final field per drawable name. Every value shares the upper half 0x7f08 and differs only in its
 * lower 16 bits. The fields are declared in ascending order of both name and value, so declaration
 * order, name order and numeric order agree. Nothing here computes or looks anything up: callers
 * read a field and pass the int on wherever a drawable identifier is expected. The class holds no
 * state besides these constants and cannot be instantiated.
 */
package com.google.android.material;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and its fields are reached statically, for example as R$drawable.abc_vector_test.
 */
public final class R$drawable
{

    /**
     * Each field is a static final int initialised with a literal, so the Java compiler copies the
     * value into any class that reads it. Editing a number here therefore changes nothing in
     * callers compiled earlier until they are rebuilt too. Worked value: 0x7f080007 has lower 16
     * bits 0x0007, that is 7, and the next field is exactly one higher.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * The numeric suffixes such as _000 and _015 are part of the names as written. Consecutive
     * fields still step by one, 0x7f08000c then 0x7f08000d, whatever the gap between the suffixes.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    /**
     * Values are unique but not contiguous: after 0x7f080045 above, this field jumps to
     * 0x7f080048, so an identifier cannot be derived by adding an offset to a neighbouring field.
     */
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    /**
     * Another jump, from 0x7f08004c to 0x7f080050, between two fields that are neighbours by name.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    /**
     * From here the gaps widen: 0x7f080055 to 0x7f080069 is a step of 0x14, that is 20, while name
     * order and numeric order still match.
     */
    public static final int avd_hide_password = 0x7f080069;
    public static final int avd_show_password = 0x7f08006a;
    public static final int btn_checkbox_checked_mtrl = 0x7f080095;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080096;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080097;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080098;
    public static final int btn_radio_off_mtrl = 0x7f080099;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009a;
    public static final int btn_radio_on_mtrl = 0x7f08009b;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009c;
    public static final int design_fab_background = 0x7f08010c;
    public static final int design_ic_visibility = 0x7f08010d;
    public static final int design_ic_visibility_off = 0x7f08010e;
    public static final int design_password_eye = 0x7f08010f;
    public static final int design_snackbar_background = 0x7f080110;
    /**
     * The lower 16 bits can exceed 0xff: 0x0181 is 385, and the next field's 0x01cc is 460, a step
     * of 75 in one line.
     */
    public static final int ic_clock_black_24dp = 0x7f080181;
    public static final int ic_keyboard_black_24dp = 0x7f0801cc;
    public static final int ic_m3_chip_check = 0x7f0801d3;
    public static final int ic_m3_chip_checked_circle = 0x7f0801d4;
    public static final int ic_m3_chip_close = 0x7f0801d5;
    public static final int ic_mtrl_checked_circle = 0x7f0801e1;
    public static final int ic_mtrl_chip_checked_black = 0x7f0801e2;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0801e3;
    public static final int ic_mtrl_chip_close_circle = 0x7f0801e4;
    /**
     * Names compare character by character, so the m3_ prefix sorts before material_ because the
     * digit 3 precedes the letter a. The values follow that order, 0x7f08030d here against
     * 0x7f080315 for material_cursor_drawable.
     */
    public static final int m3_appbar_background = 0x7f08030d;
    public static final int m3_popupmenu_background_overlay = 0x7f08030e;
    public static final int m3_radiobutton_ripple = 0x7f08030f;
    public static final int m3_selection_control_ripple = 0x7f080310;
    public static final int m3_tabs_background = 0x7f080311;
    public static final int m3_tabs_line_indicator = 0x7f080312;
    public static final int m3_tabs_rounded_line_indicator = 0x7f080313;
    public static final int m3_tabs_transparent_background = 0x7f080314;
    public static final int material_cursor_drawable = 0x7f080315;
    public static final int material_ic_calendar_black_24dp = 0x7f080316;
    public static final int material_ic_clear_black_24dp = 0x7f080317;
    public static final int material_ic_edit_black_24dp = 0x7f080318;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080319;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08031a;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08031b;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08031c;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08031d;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08031e;
    /**
     * material_ sorts before mtrl_ because a precedes t, and the mtrl_ values continue directly
     * from 0x7f08031e to 0x7f08031f.
     */
    public static final int mtrl_dialog_background = 0x7f08031f;
    public static final int mtrl_dropdown_arrow = 0x7f080320;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080321;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080322;
    public static final int mtrl_ic_cancel = 0x7f080323;
    public static final int mtrl_ic_error = 0x7f080324;
    public static final int mtrl_navigation_bar_item_background = 0x7f080325;
    public static final int mtrl_popupmenu_background = 0x7f080326;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080327;
    public static final int mtrl_tabs_default_indicator = 0x7f080328;
    /**
     * After 0x7f080328 this value skips 0x7f080329, the only gap of exactly one value among these
     * fields.
     */
    public static final int navigation_empty_icon = 0x7f08032a;
    public static final int notification_action_background = 0x7f08032b;
    public static final int notification_bg = 0x7f08032c;
    public static final int notification_bg_low = 0x7f08032d;
    public static final int notification_bg_low_normal = 0x7f08032e;
    public static final int notification_bg_low_pressed = 0x7f08032f;
    public static final int notification_bg_normal = 0x7f080330;
    public static final int notification_bg_normal_pressed = 0x7f080331;
    public static final int notification_icon_background = 0x7f080332;
    public static final int notification_template_icon_bg = 0x7f080333;
    public static final int notification_template_icon_low_bg = 0x7f080334;
    public static final int notification_tile_bg = 0x7f080335;
    /**
     * notification_ sorts before notify_ because i precedes y after the shared prefix notif,
     * matching 0x7f080335 above and 0x7f080336 here.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f080336;
    /**
     * test_custom_background takes 0x7f08036a, a step of 0x34, that is 52, from the previous
     * field.
     */
    public static final int test_custom_background = 0x7f08036a;
    public static final int tooltip_frame_dark = 0x7f08036f;
    /**
     * The last and largest value is 0x7f080370; its lower 16 bits are 0x0370, that is 880, well
     * inside the 16 bits that every field here leaves below the shared 0x7f08.
     */
    public static final int tooltip_frame_light = 0x7f080370;

    /**
     * The private empty constructor blocks instantiation from outside the class, and no instance
     * is needed because every member is static.
     */
    private R$drawable()
    {
    }
}
