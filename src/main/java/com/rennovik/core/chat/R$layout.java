/*
 * Holds int identifiers for Android layout resources, one public static final constant per layout
 * name. Code passes them to calls such as Activity.setContentView(int) or
 * LayoutInflater.inflate(int, ViewGroup, boolean) instead of looking layouts up by string. The
 * class has no state and no methods beyond a private constructor. Each field is a compile-time
 * constant, so Java copies its value into every class that reads it, and a changed value reaches
 * only callers that are recompiled.
 */
package com.rennovik.core.chat;

/**
 * Final, with only static members, so it serves purely as a namespace for the constants. The
 * values ascend in the order of the names and are all distinct, but they are not contiguous: for
 * example, 2131492927 is followed by 2131492948. Code therefore must not derive one id from
 * another by adding an offset.
 */
public final class R$layout {
    /**
     * The unprefixed activity_ and content_ entries are looked up like the rest. Like every value
     * here, they identify a layout only within the build they are packaged with, so an id that is
     * persisted and read back under another build is not guaranteed to name the same layout.
     */
    public static final int activity_conference_invite = 2131492927;
    public static final int activity_language = 2131492948;
    public static final int activity_pick_at_user = 2131492963;
    public static final int activity_select_user_card = 2131492969;
    public static final int activity_test_functions_index = 2131492973;
    public static final int content_choose_head_image = 2131493093;
    public static final int content_head_image_item = 2131493094;
    public static final int content_select_user_card = 2131493095;
    /**
     * From here through demo_widget_contact_item, the values run without gaps from 2131493100 to
     * 2131493219: 120 entries, one per name in alphabetical order.
     */
    public static final int demo_activity_about_hx = 2131493100;
    public static final int demo_activity_account_security = 2131493101;
    public static final int demo_activity_appkey_add = 2131493102;
    public static final int demo_activity_appkey_manage = 2131493103;
    public static final int demo_activity_base_webview = 2131493104;
    public static final int demo_activity_call_option = 2131493105;
    public static final int demo_activity_change_password = 2131493106;
    public static final int demo_activity_chat = 2131493107;
    public static final int demo_activity_chat_chat_room_detail = 2131493108;
    public static final int demo_activity_chat_group_detail = 2131493109;
    public static final int demo_activity_chat_group_member_type = 2131493110;
    public static final int demo_activity_chat_group_pick_contacts = 2131493111;
    public static final int demo_activity_chat_group_shared_files = 2131493112;
    public static final int demo_activity_chat_pick_at_user = 2131493113;
    public static final int demo_activity_choose_headimage = 2131493114;
    public static final int demo_activity_common_settings = 2131493115;
    public static final int demo_activity_contact_black_list = 2131493116;
    public static final int demo_activity_contact_list = 2131493117;
    public static final int demo_activity_developer_set = 2131493118;
    public static final int demo_activity_diagnose = 2131493119;
    public static final int demo_activity_feedback = 2131493120;
    public static final int demo_activity_friends_add_contact = 2131493121;
    public static final int demo_activity_friends_chat_room_contact_manage = 2131493122;
    public static final int demo_activity_friends_contact_detail = 2131493123;
    public static final int demo_activity_friends_group_contact_manage = 2131493124;
    public static final int demo_activity_group_manage = 2131493125;
    public static final int demo_activity_group_member_authority = 2131493126;
    public static final int demo_activity_group_simle_details = 2131493127;
    public static final int demo_activity_image_grid = 2131493128;
    public static final int demo_activity_login = 2131493129;
    public static final int demo_activity_main = 2131493130;
    public static final int demo_activity_message_push_style = 2131493131;
    public static final int demo_activity_message_receive_set = 2131493132;
    public static final int demo_activity_multi_device = 2131493133;
    public static final int demo_activity_name_password = 2131493134;
    public static final int demo_activity_new_chat_room = 2131493135;
    public static final int demo_activity_new_group = 2131493136;
    public static final int demo_activity_offline_push = 2131493137;
    public static final int demo_activity_offline_push_settings = 2131493138;
    public static final int demo_activity_privacy_index = 2131493139;
    public static final int demo_activity_register = 2131493140;
    public static final int demo_activity_search = 2131493141;
    public static final int demo_activity_send_user_card = 2131493142;
    public static final int demo_activity_set_index = 2131493143;
    public static final int demo_activity_single_chat_set = 2131493144;
    public static final int demo_activity_system_msgs = 2131493145;
    public static final int demo_activity_test = 2131493146;
    public static final int demo_activity_test_functions = 2131493147;
    public static final int demo_activity_user_detail = 2131493148;
    /**
     * The four demo_badge_ names end in about_me, discover, friends and home, the same words as
     * four demo_fragment_ names further down, yet each is its own id and names its own layout.
     */
    public static final int demo_badge_about_me = 2131493149;
    public static final int demo_badge_discover = 2131493150;
    public static final int demo_badge_friends = 2131493151;
    public static final int demo_badge_home = 2131493152;
    public static final int demo_chat_swindle = 2131493153;
    public static final int demo_choose_griditem = 2131493154;
    public static final int demo_common_fragment = 2131493155;
    public static final int demo_common_list = 2131493156;
    public static final int demo_contact_item = 2131493157;
    public static final int demo_dialog_default_list_item = 2131493158;
    /**
     * Any of these can be handed to LayoutInflater.inflate(id, container, false). With a parent
     * given and attachToRoot false, the root view takes its LayoutParams from the parent without
     * being added to it, which leaves attaching to the caller.
     */
    public static final int demo_fragment_about_me = 2131493159;
    public static final int demo_fragment_change_pwd = 2131493160;
    public static final int demo_fragment_dialog_base = 2131493161;
    public static final int demo_fragment_dialog_edit = 2131493162;
    public static final int demo_fragment_dialog_list = 2131493163;
    public static final int demo_fragment_discover = 2131493164;
    public static final int demo_fragment_friends = 2131493165;
    public static final int demo_fragment_friends_group_manage = 2131493166;
    public static final int demo_fragment_group_edit = 2131493167;
    public static final int demo_fragment_group_member_detail = 2131493168;
    public static final int demo_fragment_group_public_contact_manage = 2131493169;
    public static final int demo_fragment_home = 2131493170;
    public static final int demo_fragment_login = 2131493171;
    public static final int demo_fragment_middle_agreement = 2131493172;
    public static final int demo_fragment_register = 2131493173;
    public static final int demo_fragment_server_set = 2131493174;
    public static final int demo_fragment_test_group = 2131493175;
    public static final int demo_fragment_test_input_listener = 2131493176;
    public static final int demo_fragment_test_presence = 2131493177;
    public static final int demo_fragment_test_statistics = 2131493178;
    public static final int demo_fragment_time_picker_dialog = 2131493179;
    public static final int demo_image_grid_fragment = 2131493180;
    public static final int demo_incoming_call_view = 2131493181;
    /**
     * The two spinner entries are distinct ids. A spinner adapter can take one for its closed view
     * and the other through setDropDownViewResource(int), and swapping them swaps which layout
     * each state inflates.
     */
    public static final int demo_item_appkey_manage = 2131493182;
    public static final int demo_item_feedback_question_type = 2131493183;
    public static final int demo_item_language = 2131493184;
    public static final int demo_item_layout_debug = 2131493185;
    public static final int demo_item_message_style = 2131493186;
    public static final int demo_item_row_chat_history = 2131493187;
    public static final int demo_item_search_list = 2131493188;
    public static final int demo_item_spinner_dropdown = 2131493189;
    public static final int demo_item_spinner_select = 2131493190;
    public static final int demo_item_test_index = 2131493191;
    public static final int demo_label_popwindow = 2131493192;
    /**
     * The two tools-panel ids differ only by the _live suffix but name separate layouts. Replacing
     * one with the other in a caller changes which layout is inflated, not just its styling.
     */
    public static final int demo_layout_appkey_add = 2131493193;
    public static final int demo_layout_dialog_fragment_middle = 2131493194;
    public static final int demo_layout_empty_list_invisible = 2131493195;
    public static final int demo_layout_feedback_question_type = 2131493196;
    public static final int demo_layout_friends_empty_list = 2131493197;
    public static final int demo_layout_invite_msg_common = 2131493198;
    public static final int demo_layout_item_arrow = 2131493199;
    public static final int demo_layout_item_invite_msg_agree = 2131493200;
    public static final int demo_layout_item_invite_msg_invite = 2131493201;
    public static final int demo_layout_item_pick_contact_with_checkbox = 2131493202;
    public static final int demo_layout_item_shared_file_row = 2131493203;
    public static final int demo_layout_item_switch = 2131493204;
    public static final int demo_layout_no_data_show_nothing = 2131493205;
    public static final int demo_layout_progress_recall = 2131493206;
    public static final int demo_layout_search = 2131493207;
    public static final int demo_layout_tools_panel = 2131493208;
    public static final int demo_layout_tools_panel_live = 2131493209;
    public static final int demo_multi_dev_item = 2131493210;
    public static final int demo_recorder_activity = 2131493211;
    /**
     * The conference-invite rows come as two ids, one received and one sent, as do the ease_
     * user-card, video-call and voice-call rows below, so each direction resolves to its own
     * layout.
     */
    public static final int demo_row_notification = 2131493212;
    public static final int demo_row_recall_message = 2131493213;
    public static final int demo_row_received_conference_invite = 2131493214;
    public static final int demo_row_sent_conference_invite = 2131493215;
    public static final int demo_splash_activity = 2131493216;
    public static final int demo_toast_layout = 2131493217;
    public static final int demo_usercard_item = 2131493218;
    public static final int demo_widget_contact_item = 2131493219;
    /**
     * The ease_ values jump to 2131493257 and then skip numbers between entries (2131493271,
     * 2131493273, 2131493275, and so on). A loop over a numeric range would therefore hit values
     * not declared in this class.
     */
    public static final int ease_layout_default_no_data = 2131493257;
    public static final int ease_row_received_user_card = 2131493271;
    public static final int ease_row_received_video_call = 2131493273;
    public static final int ease_row_received_voice_call = 2131493275;
    public static final int ease_row_sent_user_card = 2131493281;
    public static final int ease_row_sent_video_call = 2131493283;
    public static final int ease_row_sent_voice_call = 2131493285;
    public static final int ease_search_bar = 2131493287;
    public static final int ease_widget_chat_primary_menu = 2131493290;

    /**
     * Private and empty so no instance can be created; every member is reached statically as
     * R$layout.name.
     */
    private R$layout() {
    }
}
