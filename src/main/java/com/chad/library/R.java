package com.chad.library;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int abc_action_bar_title_item = 2131492881;
        public static final int abc_action_bar_up_container = 2131492882;
        public static final int abc_action_menu_item_layout = 2131492883;
        public static final int abc_action_menu_layout = 2131492884;
        public static final int abc_action_mode_bar = 2131492885;
        public static final int abc_action_mode_close_item_material = 2131492886;
        public static final int abc_activity_chooser_view = 2131492887;
        public static final int abc_activity_chooser_view_list_item = 2131492888;
        public static final int abc_alert_dialog_button_bar_material = 2131492889;
        public static final int abc_alert_dialog_material = 2131492890;
        public static final int abc_alert_dialog_title_material = 2131492891;
        public static final int abc_cascading_menu_item_layout = 2131492892;
        public static final int abc_dialog_title_material = 2131492893;
        public static final int abc_expanded_menu_layout = 2131492894;
        public static final int abc_list_menu_item_checkbox = 2131492895;
        public static final int abc_list_menu_item_icon = 2131492896;
        public static final int abc_list_menu_item_layout = 2131492897;
        public static final int abc_list_menu_item_radio = 2131492898;
        public static final int abc_popup_menu_header_item_layout = 2131492899;
        public static final int abc_popup_menu_item_layout = 2131492900;
        public static final int abc_screen_content_include = 2131492901;
        public static final int abc_screen_simple = 2131492902;
        public static final int abc_screen_simple_overlay_action_mode = 2131492903;
        public static final int abc_screen_toolbar = 2131492904;
        public static final int abc_search_dropdown_item_icons_2line = 2131492905;
        public static final int abc_search_view = 2131492906;
        public static final int abc_select_dialog_material = 2131492907;
        public static final int abc_tooltip = 2131492908;
        public static final int brvah_quick_view_load_more = 2131493081;
        public static final int custom_dialog = 2131493097;
        public static final int notification_action = 2131493471;
        public static final int notification_action_tombstone = 2131493472;
        public static final int notification_template_custom_big = 2131493479;
        public static final int notification_template_icon_group = 2131493480;
        public static final int notification_template_part_chronometer = 2131493484;
        public static final int notification_template_part_time = 2131493485;
        public static final int select_dialog_item_material = 2131494058;
        public static final int select_dialog_multichoice_material = 2131494059;
        public static final int select_dialog_singlechoice_material = 2131494060;
        public static final int support_simple_spinner_dropdown_item = 2131494063;
    }

    public static final class string {
        private string() {
        }

        public static final int abc_action_bar_home_description = 2131886135;
        public static final int abc_action_bar_up_description = 2131886136;
        public static final int abc_action_menu_overflow_description = 2131886137;
        public static final int abc_action_mode_done = 2131886138;
        public static final int abc_activity_chooser_view_see_all = 2131886139;
        public static final int abc_activitychooserview_choose_application = 2131886140;
        public static final int abc_capital_off = 2131886141;
        public static final int abc_capital_on = 2131886142;
        public static final int abc_menu_alt_shortcut_label = 2131886143;
        public static final int abc_menu_ctrl_shortcut_label = 2131886144;
        public static final int abc_menu_delete_shortcut_label = 2131886145;
        public static final int abc_menu_enter_shortcut_label = 2131886146;
        public static final int abc_menu_function_shortcut_label = 2131886147;
        public static final int abc_menu_meta_shortcut_label = 2131886148;
        public static final int abc_menu_shift_shortcut_label = 2131886149;
        public static final int abc_menu_space_shortcut_label = 2131886150;
        public static final int abc_menu_sym_shortcut_label = 2131886151;
        public static final int abc_prepend_shortcut_label = 2131886152;
        public static final int abc_search_hint = 2131886153;
        public static final int abc_searchview_description_clear = 2131886154;
        public static final int abc_searchview_description_query = 2131886155;
        public static final int abc_searchview_description_search = 2131886156;
        public static final int abc_searchview_description_submit = 2131886157;
        public static final int abc_searchview_description_voice = 2131886158;
        public static final int abc_shareactionprovider_share_with = 2131886159;
        public static final int abc_shareactionprovider_share_with_application = 2131886160;
        public static final int abc_toolbar_collapse_description = 2131886161;
        public static final int brvah_load_complete = 2131886536;
        public static final int brvah_load_end = 2131886537;
        public static final int brvah_load_failed = 2131886538;
        public static final int brvah_loading = 2131886539;
        public static final int search_menu_title = 2131888836;
        public static final int status_bar_notification_info_overflow = 2131888912;
    }
}
