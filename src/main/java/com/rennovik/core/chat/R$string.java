/*
 * Maps string keys to fixed int identifiers: each public static final int field names one string
 * entry and carries its numeric ID, and the private constructor keeps the class a pure namespace
 * with no instances and no mutable state. Nothing here computes or looks anything up; callers
 * simply read a field and pass the int on. The values rise strictly in the same order as the field
 * names sort by character code. So names starting with an uppercase letter come first, and a name
 * always precedes any longer name that begins with it.
 */
package com.rennovik.core.chat;

/**
 * Being final and holding only compile-time constants, the class cannot be subclassed to add or
 * shadow IDs. Because each field is a static final int initialised with a literal, javac copies
 * its value into every class that reads it. Editing a number here therefore reaches a caller only
 * after that caller is recompiled as well.
 */
public final class R$string {
    /**
     * Smallest value in the table, 2131886080. Apply_to_the_group_of is exactly one higher, but
     * adjacent names do not always get adjacent numbers: the next step, from 2131886081 to
     * 2131886083, skips one. So no ID should be derived by adding an offset to a neighbouring
     * field.
     */
    public static final int Agreed_to_your_group_chat_application = 2131886080;
    public static final int Apply_to_the_group_of = 2131886081;
    public static final int Are_logged_out = 2131886083;
    /**
     * 2131886085 follows Are_logged_out at 2131886083, another skipped value. Gaps like this recur
     * throughout the table, so only the ascending order holds, not a step of one.
     */
    public static final int Current_version = 2131886085;
    /**
     * Has_agreed_to (2131886092) comes before Has_agreed_to_your_friend_refused (2131886093)
     * because a name sorts ahead of any longer name it is a prefix of. Between the two longer
     * names, refused takes 2131886093 and request takes 2131886094 because 'f' has a lower code
     * than 'q'.
     */
    public static final int Has_agreed_to = 2131886092;
    public static final int Has_agreed_to_your_friend_refused = 2131886093;
    public static final int Has_agreed_to_your_friend_request = 2131886094;
    /**
     * Has_refused_to takes 2131886096, two above the previous field, and it sorts after every
     * Has_agreed_ name because 'r' follows 'a'.
     */
    public static final int Has_refused_to = 2131886096;
    public static final int Invite_you_to_join_a_group_chat = 2131886099;
    public static final int Join_the_group_chat = 2131886102;
    /**
     * Log_Upload_failed (2131886103) precedes Log_uploaded_successfully (2131886104) although the
     * words match apart from case. Uppercase 'U' is code 85 and lowercase 'u' is code 117, so the
     * ordering is case-sensitive by character code, not alphabetical in the everyday sense.
     */
    public static final int Log_Upload_failed = 2131886103;
    public static final int Log_uploaded_successfully = 2131886104;
    public static final int Not_Set = 2131886107;
    public static final int Request_to_add_you_as_a_friend = 2131886111;
    public static final int Select_the_contact = 2131886112;
    public static final int Upload_the_log = 2131886130;
    /**
     * First name starting with a lowercase letter, at 2131886162, 32 above Upload_the_log
     * (2131886130). Every uppercase-initial name sits below every lowercase one because codes 65
     * to 90 are lower than 97 to 122.
     */
    public static final int accept_join_group = 2131886162;
    public static final int account = 2131886163;
    public static final int action_report_label = 2131886172;
    public static final int agree_or_disagree = 2131886175;
    public static final int alert_request_tobe_audience = 2131886192;
    public static final int alert_request_tobe_talker = 2131886193;
    public static final int alert_request_video = 2131886194;
    public static final int alert_request_voice = 2131886195;
    public static final int alert_window_permission_denied = 2131886197;
    /**
     * attach_user_card at 2131886348 is 151 above alert_window_permission_denied (2131886197).
     * This is one of the wider gaps, so any range check written against these IDs must not assume
     * the table is dense.
     */
    public static final int attach_user_card = 2131886348;
    public static final int auto_accept_group_invitation = 2131886352;
    /**
     * be_kicked_for_offline (2131886519) sits 167 above auto_accept_group_invitation (2131886352).
     * The be_ names that follow run 519, 520, 521 without a break.
     */
    public static final int be_kicked_for_offline = 2131886519;
    public static final int be_loading = 2131886520;
    /**
     * become_friends (2131886521) follows be_loading (2131886520) because, at the third character,
     * underscore (code 95) is lower than 'c' (code 99).
     */
    public static final int become_friends = 2131886521;
    public static final int button_logout = 2131886540;
    public static final int button_send_user_card = 2131886544;
    public static final int button_start_video_conference = 2131886545;
    public static final int button_uploadlog = 2131886546;
    public static final int by_server_time = 2131886547;
    public static final int call_duration = 2131886548;
    public static final int call_no_float_permission = 2131886549;
    public static final int call_open_float_permission = 2131886550;
    public static final int call_option = 2131886551;
    /**
     * Because cancel (2131886556) and confirm (2131886602) are distinct compile-time constants,
     * both can serve as case labels in the same switch. Two fields holding equal values in such a
     * switch would fail to compile, and since every value in this table is strictly larger than
     * the one before it, no two fields collide.
     */
    public static final int cancel = 2131886556;
    public static final int chat_temp_hint = 2131886566;
    /**
     * chatroom_allow_owner_leave (2131886567) follows chat_temp_hint (2131886566) since, after the
     * shared chat prefix, underscore (95) is lower than 'r' (114).
     */
    public static final int chatroom_allow_owner_leave = 2131886567;
    public static final int choose = 2131886570;
    public static final int confirm = 2131886602;
    public static final int confirm_forward_to = 2131886603;
    public static final int copy = 2131886607;
    public static final int copy_message = 2131886608;
    public static final int default_appkey = 2131886616;
    public static final int delete = 2131886621;
    public static final int delete_conversation = 2131886622;
    public static final int delete_message = 2131886623;
    public static final int delete_msg_when_exit_chat_room = 2131886624;
    public static final int delete_msg_when_exit_group = 2131886625;
    /**
     * delete_video (2131886628) comes just before delete_voice (2131886629) because 'i' precedes
     * 'o'. The delete_ entries from 2131886621 run without gaps.
     */
    public static final int delete_video = 2131886628;
    public static final int delete_voice = 2131886629;
    /**
     * The demo_ names occupy an unbroken run from 2131886630 here to demo_title_image_grid at
     * 2131886738. That is 109 fields matching 109 consecutive values, since 2131886738 minus
     * 2131886630 is 108.
     */
    public static final int demo_activity_label_multi_call = 2131886630;
    public static final int demo_activity_label_video_call = 2131886631;
    public static final int demo_app_product_name = 2131886632;
    /**
     * Within demo_call_options_, the order follows characters, not meaning. For example,
     * fix_video_resolution (2131886636) lands before front_camera (2131886637) because 'i'
     * precedes 'r', and max_frame_rate (2131886638) precedes max_video_kbps (2131886639).
     */
    public static final int demo_call_options_audio_sample_rate = 2131886633;
    public static final int demo_call_options_back_camera = 2131886634;
    public static final int demo_call_options_external_audio_input = 2131886635;
    public static final int demo_call_options_fix_video_resolution = 2131886636;
    public static final int demo_call_options_front_camera = 2131886637;
    public static final int demo_call_options_max_frame_rate = 2131886638;
    public static final int demo_call_options_max_video_kbps = 2131886639;
    public static final int demo_call_options_merge_stream = 2131886640;
    public static final int demo_call_options_min_video_kbps = 2131886641;
    public static final int demo_call_options_not_set = 2131886642;
    public static final int demo_call_options_record_on_server = 2131886643;
    public static final int demo_call_options_set_video_resolution = 2131886644;
    public static final int demo_call_options_watermark = 2131886645;
    public static final int demo_chat_file = 2131886646;
    public static final int demo_chat_photo = 2131886647;
    public static final int demo_chat_request_audio_permission = 2131886648;
    public static final int demo_chat_request_camera_permission = 2131886649;
    public static final int demo_chat_request_location_permission = 2131886650;
    public static final int demo_chat_request_read_external_storage_permission = 2131886651;
    public static final int demo_chat_room_add_member = 2131886652;
    public static final int demo_chat_room_destroy = 2131886653;
    /**
     * The chat room listener names embed mixed case, and the order still follows character codes.
     * onAdminAdded (2131886654) precedes onAdminRemoved (2131886655), and both precede onAllMember
     * names because 'd' is lower than 'l'.
     */
    public static final int demo_chat_room_listener_onAdminAdded = 2131886654;
    public static final int demo_chat_room_listener_onAdminRemoved = 2131886655;
    public static final int demo_chat_room_listener_onAllMemberMuteStateChanged_mute = 2131886656;
    public static final int demo_chat_room_listener_onAllMemberMuteStateChanged_note_mute = 2131886657;
    public static final int demo_chat_room_listener_onAnnouncementChanged = 2131886658;
    public static final int demo_chat_room_listener_onChatRoomDestroyed = 2131886659;
    public static final int demo_chat_room_listener_onMemberExited = 2131886660;
    public static final int demo_chat_room_listener_onMemberJoined = 2131886661;
    public static final int demo_chat_room_listener_onMuteListAdded = 2131886662;
    public static final int demo_chat_room_listener_onMuteListRemoved = 2131886663;
    public static final int demo_chat_room_listener_onOwnerChanged = 2131886664;
    public static final int demo_chat_room_listener_onRemovedFromChatRoom = 2131886665;
    public static final int demo_chat_room_listener_onWhiteListAdded = 2131886666;
    public static final int demo_chat_room_listener_onWhiteListRemoved = 2131886667;
    public static final int demo_chat_room_modify_description = 2131886668;
    public static final int demo_chat_room_modify_name = 2131886669;
    public static final int demo_chat_room_remove_member = 2131886670;
    public static final int demo_chat_swindle = 2131886671;
    public static final int demo_chat_video = 2131886672;
    public static final int demo_contact_add_black = 2131886673;
    /**
     * demo_contact_get_userInfo_failed (2131886674) sits before the demo_contact_listener_ names
     * because 'g' precedes 'l'. The uppercase 'I' inside it does not affect placement, since the
     * comparison is already decided earlier.
     */
    public static final int demo_contact_get_userInfo_failed = 2131886674;
    public static final int demo_contact_listener_onContactAdded = 2131886675;
    public static final int demo_contact_listener_onContactDeleted = 2131886676;
    public static final int demo_contact_listener_onContactDeleted_by_other = 2131886677;
    public static final int demo_contact_listener_onContactInvited = 2131886678;
    public static final int demo_contact_listener_onFriendRequestAccepted = 2131886679;
    public static final int demo_contact_listener_onFriendRequestDeclined = 2131886680;
    public static final int demo_error_file_too_large = 2131886681;
    public static final int demo_error_user_already_exist = 2131886682;
    public static final int demo_error_user_authentication_failed = 2131886683;
    public static final int demo_grid_file_null = 2131886684;
    public static final int demo_group_destroy = 2131886685;
    public static final int demo_group_listener_onAdminAdded = 2131886686;
    public static final int demo_group_listener_onAdminRemoved = 2131886687;
    public static final int demo_group_listener_onAllMemberMuteStateChanged_mute = 2131886688;
    public static final int demo_group_listener_onAllMemberMuteStateChanged_not_mute = 2131886689;
    /**
     * onAnnouncementChanged (2131886690) comes after both onAllMemberMuteStateChanged entries
     * because at the fourth letter 'n' follows 'l'. onAutoAcceptInvitationFromGroup (2131886691)
     * then follows because 'u' comes after 'n'.
     */
    public static final int demo_group_listener_onAnnouncementChanged = 2131886690;
    public static final int demo_group_listener_onAutoAcceptInvitationFromGroup = 2131886691;
    public static final int demo_group_listener_onGroupDestroyed = 2131886692;
    public static final int demo_group_listener_onInvitationAccepted = 2131886693;
    public static final int demo_group_listener_onInvitationDeclined = 2131886694;
    public static final int demo_group_listener_onInvitationReceived = 2131886695;
    public static final int demo_group_listener_onMemberExited = 2131886696;
    public static final int demo_group_listener_onMemberJoined = 2131886697;
    public static final int demo_group_listener_onMuteListAdded = 2131886698;
    public static final int demo_group_listener_onMuteListRemoved = 2131886699;
    public static final int demo_group_listener_onOwnerChanged = 2131886700;
    public static final int demo_group_listener_onRequestToJoinAccepted = 2131886701;
    public static final int demo_group_listener_onRequestToJoinDeclined = 2131886702;
    public static final int demo_group_listener_onRequestToJoinReceived = 2131886703;
    public static final int demo_group_listener_onSharedFileAdded = 2131886704;
    public static final int demo_group_listener_onSharedFileDeleted = 2131886705;
    public static final int demo_group_listener_onUserRemoved = 2131886706;
    public static final int demo_group_listener_onWhiteListAdded = 2131886707;
    public static final int demo_group_listener_onWhiteListRemoved = 2131886708;
    /**
     * The demo_group_member_ entries start at 2131886709, right after the last
     * demo_group_listener_ value (2131886708), because 'm' follows 'l'. The run continues one per
     * field through 2131886716.
     */
    public static final int demo_group_member_add_admin = 2131886709;
    public static final int demo_group_member_add_black = 2131886710;
    public static final int demo_group_member_invite = 2131886711;
    public static final int demo_group_member_mute = 2131886712;
    public static final int demo_group_member_remove = 2131886713;
    public static final int demo_group_member_remove_admin = 2131886714;
    public static final int demo_group_member_remove_black = 2131886715;
    public static final int demo_group_member_remove_mute = 2131886716;
    public static final int demo_head_image_update_failed = 2131886717;
    public static final int demo_head_image_update_success = 2131886718;
    public static final int demo_login_dialog_cancel = 2131886719;
    public static final int demo_login_dialog_confirm = 2131886720;
    public static final int demo_login_dialog_content = 2131886721;
    public static final int demo_login_dialog_content_privacy = 2131886722;
    public static final int demo_login_dialog_title = 2131886723;
    public static final int demo_no_disturb_time = 2131886724;
    public static final int demo_offline_nickname_is_empty = 2131886725;
    public static final int demo_offline_nickname_update_failed = 2131886726;
    public static final int demo_offline_nickname_update_success = 2131886727;
    public static final int demo_system_agree_invite = 2131886728;
    public static final int demo_system_agree_received_remote_user_invitation = 2131886729;
    public static final int demo_system_agree_remote_user_apply_to_join_group = 2131886730;
    public static final int demo_system_decline_invite = 2131886731;
    public static final int demo_system_decline_received_remote_user_invitation = 2131886732;
    public static final int demo_system_decline_remote_user_apply_to_join_group = 2131886733;
    public static final int demo_system_other_decline_invite = 2131886734;
    public static final int demo_system_other_decline_received_remote_user_invitation = 2131886735;
    public static final int demo_system_other_decline_remote_user_apply_to_join_group = 2131886736;
    public static final int demo_take_video_capture = 2131886737;
    public static final int demo_title_image_grid = 2131886738;
    /**
     * diagnose (2131886741) ends the demo_ run with a gap of 3 above demo_title_image_grid
     * (2131886738).
     */
    public static final int diagnose = 2131886741;
    /**
     * The em_ names form one unbroken run from 2131886774 to em_user_detail_title at 2131887070.
     * That is 297 fields for 297 consecutive values, since the difference is 296.
     */
    public static final int em_about_email = 2131886774;
    public static final int em_about_email_hint = 2131886775;
    public static final int em_about_hx_company_introduction = 2131886776;
    public static final int em_about_hx_product_introduction = 2131886777;
    public static final int em_about_hx_version = 2131886778;
    public static final int em_about_me_developer = 2131886779;
    public static final int em_about_me_developer_test = 2131886780;
    public static final int em_about_me_feedback = 2131886781;
    public static final int em_about_me_hx = 2131886782;
    public static final int em_about_me_service_set = 2131886783;
    public static final int em_about_me_set = 2131886784;
    public static final int em_account_connect_conflict = 2131886785;
    public static final int em_account_logoff_notification = 2131886786;
    public static final int em_account_user_forbidden = 2131886787;
    public static final int em_account_user_remove = 2131886788;
    public static final int em_add_contact_add_a_friend = 2131886789;
    public static final int em_add_contact_item_button_text = 2131886790;
    public static final int em_add_contact_item_button_text_added = 2131886791;
    public static final int em_add_contact_not_add_myself = 2131886792;
    public static final int em_add_contact_send_successful = 2131886793;
    public static final int em_add_contact_this_user_is_already_your_friend = 2131886794;
    public static final int em_add_contact_user_already_in_contactlist = 2131886795;
    public static final int em_add_self_error = 2131886796;
    public static final int em_authority_menu_add_admin = 2131886797;
    public static final int em_authority_menu_add_black = 2131886798;
    public static final int em_authority_menu_add_contact = 2131886799;
    public static final int em_authority_menu_admin_list = 2131886800;
    public static final int em_authority_menu_black_list = 2131886801;
    public static final int em_authority_menu_member_list = 2131886802;
    public static final int em_authority_menu_mute = 2131886803;
    public static final int em_authority_menu_mute_list = 2131886804;
    public static final int em_authority_menu_remove_admin = 2131886805;
    public static final int em_authority_menu_remove_black = 2131886806;
    public static final int em_authority_menu_remove_member = 2131886807;
    public static final int em_authority_menu_transfer_owner = 2131886808;
    public static final int em_authority_menu_unmute = 2131886809;
    public static final int em_authority_remove_group = 2131886810;
    public static final int em_black_list_search_hint = 2131886811;
    public static final int em_call_video_request = 2131886812;
    public static final int em_call_voice_calling = 2131886813;
    public static final int em_call_voice_request = 2131886814;
    public static final int em_change_complete = 2131886815;
    public static final int em_change_pwd = 2131886816;
    public static final int em_change_pwd_next = 2131886817;
    public static final int em_change_pwd_title = 2131886818;
    public static final int em_chat_delete_conversation = 2131886819;
    public static final int em_chat_delete_title = 2131886820;
    public static final int em_chat_et_hint = 2131886821;
    public static final int em_chat_group_authority_transfer = 2131886822;
    public static final int em_chat_group_black_manage = 2131886823;
    public static final int em_chat_group_delivery_ack = 2131886824;
    public static final int em_chat_group_detail_announcement = 2131886825;
    public static final int em_chat_group_detail_announcement_hint = 2131886826;
    public static final int em_chat_group_detail_clear_history = 2131886827;
    public static final int em_chat_group_detail_clear_history_warning = 2131886828;
    public static final int em_chat_group_detail_dissolve = 2131886829;
    public static final int em_chat_group_detail_group_member = 2131886830;
    public static final int em_chat_group_detail_history = 2131886831;
    public static final int em_chat_group_detail_introduction = 2131886832;
    public static final int em_chat_group_detail_introduction_hint = 2131886833;
    public static final int em_chat_group_detail_member_attribute = 2131886834;
    public static final int em_chat_group_detail_member_input = 2131886835;
    public static final int em_chat_group_detail_member_manage = 2131886836;
    public static final int em_chat_group_detail_member_num = 2131886837;
    public static final int em_chat_group_detail_member_tips = 2131886838;
    public static final int em_chat_group_detail_name = 2131886839;
    public static final int em_chat_group_detail_not_disturb = 2131886840;
    public static final int em_chat_group_detail_off_push = 2131886841;
    public static final int em_chat_group_detail_refund = 2131886842;
    public static final int em_chat_group_detail_share_file = 2131886843;
    public static final int em_chat_group_detail_title = 2131886844;
    public static final int em_chat_group_detail_top = 2131886845;
    public static final int em_chat_group_invite_group_member = 2131886846;
    public static final int em_chat_group_mute_manage = 2131886847;
    public static final int em_chat_group_read_ack = 2131886848;
    public static final int em_chat_group_read_ack_hint = 2131886849;
    public static final int em_chat_group_read_ack_send = 2131886850;
    public static final int em_chat_group_save = 2131886851;
    public static final int em_chat_group_select_contact = 2131886852;
    public static final int em_chat_group_select_contact_save = 2131886853;
    public static final int em_chat_group_shared_files_upload = 2131886854;
    public static final int em_chat_pick_user_title = 2131886855;
    public static final int em_chat_room_detail_admins = 2131886856;
    public static final int em_chat_room_detail_description = 2131886857;
    public static final int em_chat_room_detail_description_hint = 2131886858;
    public static final int em_chat_room_detail_destroy = 2131886859;
    public static final int em_chat_room_detail_destroy_info = 2131886860;
    public static final int em_chat_room_detail_id = 2131886861;
    public static final int em_chat_room_detail_members = 2131886862;
    public static final int em_chat_room_detail_out = 2131886863;
    public static final int em_chat_room_detail_owner = 2131886864;
    public static final int em_chat_room_detail_room_name = 2131886865;
    public static final int em_chat_room_detail_title = 2131886866;
    public static final int em_chat_room_list_search_hint = 2131886867;
    public static final int em_chat_room_new_name_cannot_be_empty = 2131886868;
    public static final int em_chat_room_new_name_hint = 2131886869;
    public static final int em_chat_room_new_profile_hint = 2131886870;
    public static final int em_chat_room_new_save = 2131886871;
    public static final int em_chat_room_new_title = 2131886872;
    /**
     * em_check_pwd (2131886873) comes after every em_chat_ name because at the fifth character 'e'
     * follows 'a'. em_chat_room_new_title ends the em_chat_ names at 2131886872, right before it.
     */
    public static final int em_check_pwd = 2131886873;
    public static final int em_common_set_chat_room_set = 2131886874;
    public static final int em_common_set_group_set = 2131886875;
    public static final int em_conversation_list_search_hint = 2131886876;
    public static final int em_conversation_menu_friend = 2131886877;
    public static final int em_conversation_menu_group = 2131886878;
    public static final int em_conversation_menu_scan = 2131886879;
    public static final int em_conversation_menu_search_friend = 2131886880;
    public static final int em_conversation_menu_search_group = 2131886881;
    public static final int em_conversation_menu_video = 2131886882;
    public static final int em_conversation_system_notification = 2131886883;
    public static final int em_delete_sys_msg_error = 2131886884;
    public static final int em_developer_allow_token = 2131886885;
    public static final int em_developer_appkey_confirm = 2131886886;
    public static final int em_developer_appkey_default = 2131886887;
    public static final int em_developer_appkey_delete = 2131886888;
    public static final int em_developer_appkey_self = 2131886889;
    public static final int em_developer_appkey_self_add = 2131886890;
    public static final int em_developer_appkey_warning = 2131886891;
    public static final int em_developer_from_server = 2131886892;
    public static final int em_developer_msg_sort = 2131886893;
    public static final int em_developer_msg_sort_receive = 2131886894;
    public static final int em_developer_msg_sort_server = 2131886895;
    public static final int em_developer_service_result_unfinished = 2131886896;
    public static final int em_developer_upload_to_hx = 2131886897;
    public static final int em_developer_upload_to_hx_notice = 2131886898;
    public static final int em_developer_version = 2131886899;
    public static final int em_dialog_btn_cancel = 2131886900;
    public static final int em_dialog_btn_confirm = 2131886901;
    public static final int em_dialog_btn_confirm_warning = 2131886902;
    public static final int em_dialog_default_title = 2131886903;
    public static final int em_empty_layout_content = 2131886904;
    public static final int em_err_file_not_exist = 2131886905;
    public static final int em_err_image_android_min_version = 2131886906;
    /**
     * em_error_err_unknown (2131886907) follows the em_err_ names (2131886905 and 2131886906)
     * because, after em_err, underscore (95) is lower than 'o' (111).
     */
    public static final int em_error_err_unknown = 2131886907;
    public static final int em_error_group_no_members = 2131886908;
    public static final int em_error_network_error = 2131886909;
    public static final int em_error_not_login = 2131886910;
    public static final int em_error_parse_error = 2131886911;
    public static final int em_error_user_already_exist = 2131886912;
    public static final int em_feedback_email_hint = 2131886913;
    public static final int em_feedback_email_title = 2131886914;
    public static final int em_feedback_et_hint = 2131886915;
    public static final int em_feedback_qq_hint = 2131886916;
    public static final int em_feedback_qq_title = 2131886917;
    public static final int em_feedback_question_bug = 2131886918;
    public static final int em_feedback_question_title = 2131886919;
    /**
     * em_friend_black_error (2131886920) and the other em_friend_ names precede every em_friends_
     * name, starting at 2131886923. The reason is that underscore (95) sorts before 's' (115) at
     * the position where the names diverge.
     */
    public static final int em_friend_black_error = 2131886920;
    public static final int em_friend_error = 2131886921;
    public static final int em_friend_list_search_hint = 2131886922;
    public static final int em_friends_av_conference = 2131886923;
    public static final int em_friends_chat_room = 2131886924;
    public static final int em_friends_chat_room_contact_title = 2131886925;
    public static final int em_friends_chat_room_create = 2131886926;
    public static final int em_friends_detail_add_black = 2131886927;
    public static final int em_friends_detail_add_contact = 2131886928;
    public static final int em_friends_detail_chat = 2131886929;
    public static final int em_friends_detail_note = 2131886930;
    public static final int em_friends_detail_title = 2131886931;
    public static final int em_friends_detail_video = 2131886932;
    public static final int em_friends_detail_voice = 2131886933;
    public static final int em_friends_group_chat = 2131886934;
    public static final int em_friends_group_contact_manage = 2131886935;
    public static final int em_friends_group_contact_participate = 2131886936;
    public static final int em_friends_group_contact_title = 2131886937;
    public static final int em_friends_group_join = 2131886938;
    public static final int em_friends_group_public = 2131886939;
    public static final int em_friends_label = 2131886940;
    public static final int em_friends_move_into_blacklist_success = 2131886941;
    public static final int em_friends_move_into_the_blacklist_new = 2131886942;
    public static final int em_friends_move_out_blacklist_success = 2131886943;
    public static final int em_friends_move_out_the_blacklist_hint = 2131886944;
    public static final int em_friends_move_out_the_blacklist_new = 2131886945;
    public static final int em_friends_new_chat = 2131886946;
    public static final int em_friends_official_account = 2131886947;
    public static final int em_group_list_search_hint = 2131886948;
    public static final int em_group_max_users = 2131886949;
    public static final int em_group_member_type_admin = 2131886950;
    public static final int em_group_member_type_member = 2131886951;
    public static final int em_group_member_type_member_num = 2131886952;
    public static final int em_group_member_type_title = 2131886953;
    /**
     * em_group_members (2131886954) sits after the four em_group_member_type_ names (2131886950 to
     * 2131886953) because underscore is lower than 's'. A search sorted by name and one sorted by
     * value therefore agree here.
     */
    public static final int em_group_members = 2131886954;
    public static final int em_group_new_if_public = 2131886955;
    public static final int em_group_new_if_public_check_hint = 2131886956;
    public static final int em_group_new_if_public_uncheck_hint = 2131886957;
    public static final int em_group_new_invite_join_group = 2131886958;
    public static final int em_group_new_member_limit = 2131886959;
    public static final int em_group_new_name = 2131886960;
    public static final int em_group_new_name_cannot_be_empty = 2131886961;
    public static final int em_group_new_name_hint = 2131886962;
    public static final int em_group_new_need_owner_approval_check_hint = 2131886963;
    public static final int em_group_new_need_owner_approval_public = 2131886964;
    public static final int em_group_new_need_owner_approval_uncheck_hint = 2131886965;
    public static final int em_group_new_open_invite = 2131886966;
    public static final int em_group_new_open_invite_check_hint = 2131886967;
    public static final int em_group_new_open_invite_uncheck_hint = 2131886968;
    public static final int em_group_new_profile = 2131886969;
    public static final int em_group_new_profile_hint = 2131886970;
    public static final int em_group_new_save = 2131886971;
    public static final int em_group_new_success = 2131886972;
    public static final int em_group_new_title = 2131886973;
    public static final int em_group_set_max_users = 2131886974;
    public static final int em_label_title = 2131886975;
    public static final int em_login_agreement = 2131886976;
    public static final int em_login_btn = 2131886977;
    public static final int em_login_btn_info_incomplete = 2131886978;
    public static final int em_login_code_empty = 2131886979;
    public static final int em_login_error_send_code_later = 2131886980;
    public static final int em_login_error_send_code_limit = 2131886981;
    public static final int em_login_failed = 2131886982;
    public static final int em_login_get_code_again = 2131886983;
    public static final int em_login_get_code_again_time = 2131886984;
    public static final int em_login_get_verification_code = 2131886985;
    public static final int em_login_illegal_code = 2131886986;
    public static final int em_login_im = 2131886987;
    public static final int em_login_input_verification_code = 2131886988;
    public static final int em_login_name_hint = 2131886989;
    public static final int em_login_not_select_agreement = 2131886990;
    public static final int em_login_out_hint = 2131886991;
    public static final int em_login_password_hint = 2131886992;
    public static final int em_login_phone_empty = 2131886993;
    public static final int em_login_phone_illegal = 2131886994;
    public static final int em_login_post_code = 2131886995;
    public static final int em_login_server_configure = 2131886996;
    public static final int em_login_token_hint = 2131886997;
    public static final int em_login_tv_pwd = 2131886998;
    public static final int em_login_tv_register = 2131886999;
    public static final int em_login_tv_reset_password = 2131887000;
    public static final int em_login_tv_token = 2131887001;
    public static final int em_main_title_discover = 2131887002;
    public static final int em_main_title_friends = 2131887003;
    public static final int em_main_title_home = 2131887004;
    public static final int em_main_title_me = 2131887005;
    public static final int em_map_title = 2131887006;
    public static final int em_new_pwd = 2131887007;
    public static final int em_notify_agree = 2131887008;
    public static final int em_notify_delete = 2131887009;
    public static final int em_notify_refuse = 2131887010;
    public static final int em_notify_title = 2131887011;
    public static final int em_password_confirm_error = 2131887012;
    public static final int em_privacy_black = 2131887013;
    public static final int em_privacy_equipments = 2131887014;
    public static final int em_public_group_add = 2131887015;
    public static final int em_public_group_information = 2131887016;
    public static final int em_public_group_introduce = 2131887017;
    public static final int em_public_group_introduce_hint = 2131887018;
    public static final int em_public_group_request_to_join = 2131887019;
    public static final int em_public_group_verification_information = 2131887020;
    public static final int em_register_btn = 2131887021;
    public static final int em_register_failed = 2131887022;
    public static final int em_register_password_confirm_hint = 2131887023;
    public static final int em_register_privacy_agreement_url = 2131887024;
    public static final int em_register_service_agreement_url = 2131887025;
    public static final int em_register_success = 2131887026;
    public static final int em_search_add_contact = 2131887027;
    public static final int em_search_add_contact_hint = 2131887028;
    public static final int em_search_black = 2131887029;
    public static final int em_search_chat = 2131887030;
    public static final int em_search_chat_room = 2131887031;
    public static final int em_search_contact = 2131887032;
    public static final int em_search_conversation = 2131887033;
    public static final int em_search_group = 2131887034;
    public static final int em_search_group_chat = 2131887035;
    public static final int em_search_group_public = 2131887036;
    public static final int em_search_group_public_hint = 2131887037;
    public static final int em_search_text_hint = 2131887038;
    public static final int em_send_forward_msg_success = 2131887039;
    public static final int em_server_close_develop_mode = 2131887040;
    public static final int em_server_open_develop_mode = 2131887041;
    public static final int em_server_set_apns_cert_name = 2131887042;
    public static final int em_server_set_appkey = 2131887043;
    public static final int em_server_set_appkey_empty_hint = 2131887044;
    public static final int em_server_set_button_reset_text = 2131887045;
    public static final int em_server_set_button_text = 2131887046;
    public static final int em_server_set_dialog_reset = 2131887047;
    public static final int em_server_set_https_set = 2131887048;
    public static final int em_server_set_im_port_empty_hint = 2131887049;
    public static final int em_server_set_im_server_empty_hint = 2131887050;
    public static final int em_server_set_rest_server_address = 2131887051;
    public static final int em_server_set_rest_server_empty_hint = 2131887052;
    public static final int em_server_set_server_address = 2131887053;
    public static final int em_server_set_server_hint = 2131887054;
    public static final int em_server_set_server_port = 2131887055;
    public static final int em_server_set_specify_server = 2131887056;
    public static final int em_server_set_title = 2131887057;
    public static final int em_set_common_set = 2131887058;
    public static final int em_set_message_set = 2131887059;
    public static final int em_set_privacy = 2131887060;
    public static final int em_set_security = 2131887061;
    public static final int em_single_call_type = 2131887062;
    public static final int em_single_clear_history = 2131887063;
    public static final int em_single_conversation_top = 2131887064;
    public static final int em_single_search_history = 2131887065;
    public static final int em_single_set_title = 2131887066;
    public static final int em_user_detail_avatar = 2131887067;
    public static final int em_user_detail_id = 2131887068;
    public static final int em_user_detail_nickname = 2131887069;
    public static final int em_user_detail_title = 2131887070;
    /**
     * emojicon_test_name (2131887071) continues the em_ run directly, because em_ sorts before emo
     * (underscore 95 against 'o' 111). That makes 298 consecutive values counting from
     * em_about_email.
     */
    public static final int emojicon_test_name = 2131887071;
    /**
     * finish at 2131887115 jumps 44 above emojicon_test_name (2131887071), so the long run of
     * consecutive em_ values ends here.
     */
    public static final int finish = 2131887115;
    public static final int forward = 2131887134;
    public static final int get_logged_failed = 2131887135;
    public static final int group_disabled = 2131887137;
    public static final int group_name = 2131887138;
    public static final int group_of_file = 2131887139;
    public static final int group_owner = 2131887140;
    public static final int has_been_send = 2131887144;
    public static final int headset_insert = 2131887152;
    public static final int in_order_of_reception = 2131887176;
    public static final int input_new_nick_hint = 2131887180;
    public static final int intent_to_privacy_protocol = 2131887181;
    public static final int intent_to_service = 2131887182;
    public static final int intent_to_setting = 2131887183;
    public static final int invite_join_group = 2131887184;
    public static final int language_settings = 2131887213;
    public static final int last_update = 2131887214;
    public static final int load_failed = 2131887216;
    /**
     * load_failed (2131887216) precedes loaded (2131887217), which precedes loading (2131887219).
     * After load, underscore is lower than 'e', and 'e' is lower than 'i'. localLogin (2131887220)
     * follows because 'c' comes after 'a'.
     */
    public static final int loaded = 2131887217;
    public static final int loading = 2131887219;
    public static final int localLogin = 2131887220;
    public static final int long_press_entry_to_remove_blacklist = 2131887224;
    public static final int main_friend = 2131887225;
    public static final int main_home = 2131887226;
    public static final int main_set = 2131887227;
    public static final int maximum_of_group = 2131887250;
    public static final int msg_conference_invite = 2131887287;
    public static final int msg_live_invite = 2131887288;
    public static final int multi_device_contact_accept = 2131887327;
    public static final int multi_device_contact_add = 2131887328;
    public static final int multi_device_contact_allow = 2131887329;
    public static final int multi_device_contact_ban = 2131887330;
    public static final int multi_device_contact_decline = 2131887331;
    public static final int multi_device_group_add_admin = 2131887332;
    public static final int multi_device_group_add_mute = 2131887333;
    public static final int multi_device_group_allow = 2131887334;
    public static final int multi_device_group_apply = 2131887335;
    public static final int multi_device_group_apply_accept = 2131887336;
    public static final int multi_device_group_apply_decline = 2131887337;
    public static final int multi_device_group_assign_owner = 2131887338;
    public static final int multi_device_group_ban = 2131887339;
    public static final int multi_device_group_block = 2131887340;
    public static final int multi_device_group_create = 2131887341;
    public static final int multi_device_group_destroy = 2131887342;
    public static final int multi_device_group_invite = 2131887343;
    public static final int multi_device_group_invite_accept = 2131887344;
    public static final int multi_device_group_invite_decline = 2131887345;
    public static final int multi_device_group_join = 2131887346;
    public static final int multi_device_group_kick = 2131887347;
    public static final int multi_device_group_leave = 2131887348;
    public static final int multi_device_group_remove_admin = 2131887349;
    public static final int multi_device_group_remove_mute = 2131887350;
    public static final int multi_device_group_unblock = 2131887351;
    public static final int multi_device_logged_in_device_kick_item = 2131887352;
    /**
     * multilingual (2131887353) follows all multi_device_ names, the last being 2131887352,
     * because underscore (95) is lower than 'l' (108).
     */
    public static final int multilingual = 2131887353;
    public static final int new_message_notify = 2131887391;
    /**
     * newnotify (2131887392) follows new_message_notify (2131887391) because underscore sorts
     * before 'n' after the shared new prefix.
     */
    public static final int newnotify = 2131887392;
    public static final int nickname_description = 2131887394;
    public static final int no_image_resource = 2131887397;
    public static final int no_sd_card = 2131887401;
    /**
     * offline_call_push jumps from no_sd_card's 2131887401 to 2131888639, a gap of 1238 and the
     * widest in the table. Range checks based on the first and last values would therefore accept
     * many ints that no field here names.
     */
    public static final int offline_call_push = 2131888639;
    public static final int offline_default_time_range = 2131888645;
    public static final int offline_push_no_disturb = 2131888646;
    public static final int offline_time_rang_error = 2131888647;
    public static final int optimization_suggestions = 2131888649;
    public static final int other = 2131888651;
    public static final int password = 2131888652;
    public static final int personal_card = 2131888670;
    public static final int phone_number = 2131888671;
    public static final int pull_down = 2131888762;
    public static final int push_incoming_call = 2131888765;
    public static final int push_message_show_detail = 2131888766;
    public static final int push_message_style_simple = 2131888767;
    public static final int push_message_style_summary = 2131888768;
    public static final int push_message_style_title = 2131888769;
    public static final int push_nick = 2131888770;
    public static final int push_no_disturb = 2131888771;
    /**
     * push_no_disturb_off (2131888772) precedes push_no_disturb_on (2131888773) because 'f' is
     * lower than 'n'. push_only_on (2131888774) follows since, after push_, the 'n' of "no" sorts
     * before the 'n' of "on" only at the first letter, where 'n' precedes 'o'.
     */
    public static final int push_no_disturb_off = 2131888772;
    public static final int push_no_disturb_on = 2131888773;
    public static final int push_only_on = 2131888774;
    /**
     * push_save_failed (2131888775) precedes push_saving_settings (2131888776) because, after the
     * shared push_sav, 'e' is lower than 'i'.
     */
    public static final int push_save_failed = 2131888775;
    public static final int push_saving_settings = 2131888776;
    public static final int push_settings = 2131888777;
    public static final int push_use_fcm = 2131888778;
    public static final int quiting_the_chat_room = 2131888779;
    public static final int recall = 2131888782;
    public static final int recording_error = 2131888784;
    public static final int refresh_failed = 2131888786;
    public static final int refresh_finish = 2131888787;
    /**
     * refreshing (2131888788) comes after refresh_failed and refresh_finish because underscore
     * (95) precedes 'i' (105). Between the two underscore names, failed sorts first because 'a'
     * precedes 'i'.
     */
    public static final int refreshing = 2131888788;
    public static final int refuse_join_group = 2131888789;
    public static final int register_phone_number = 2131888790;
    public static final int release_refresh = 2131888792;
    public static final int report_delete_title = 2131888794;
    public static final int request = 2131888795;
    public static final int required = 2131888796;
    public static final int resend = 2131888797;
    public static final int retracting_message = 2131888798;
    public static final int retranslate_prompt = 2131888799;
    public static final int save = 2131888822;
    public static final int search = 2131888833;
    public static final int send_the_request_is = 2131888855;
    public static final int set_autodownload_thumbnail = 2131888856;
    public static final int set_transfer_file_by_userself = 2131888858;
    public static final int shake = 2131888885;
    public static final int share_screen_ongoing = 2131888886;
    public static final int submit = 2131888913;
    /**
     * The seven tab_ names take the consecutive values 2131888921 to 2131888927, in alphabetical
     * order of their suffixes from abuse to yellow_related.
     */
    public static final int tab_abuse = 2131888921;
    public static final int tab_advertisement = 2131888922;
    public static final int tab_contraband = 2131888923;
    public static final int tab_other = 2131888924;
    public static final int tab_politics = 2131888925;
    public static final int tab_violent = 2131888926;
    public static final int tab_yellow_related = 2131888927;
    public static final int the_current_chat_room_destroyed = 2131888931;
    public static final int tips_desk_share = 2131888932;
    public static final int tips_invite_to_join = 2131888933;
    public static final int tips_select_contacts_first = 2131888934;
    /**
     * title (2131888935) precedes title_activity_choose_head_image (2131888937) because a name
     * comes before its own longer extensions. Within those extensions, activity precedes live and
     * msg_typing, following 'a' < 'l' < 'm'.
     */
    public static final int title = 2131888935;
    public static final int title_activity_choose_head_image = 2131888937;
    public static final int title_activity_select_user_card = 2131888939;
    public static final int title_live = 2131888943;
    public static final int title_msg_typing = 2131888944;
    public static final int unable_translate = 2131888970;
    public static final int unbind_failed = 2131888971;
    public static final int username = 2131888981;
    public static final int using_translate = 2131888982;
    public static final int video_call = 2131888984;
    public static final int voice = 2131888985;
    public static final int voice_call = 2131888987;
    public static final int were_mentioned = 2131889030;
    public static final int were_not_send_msg = 2131889031;
    public static final int yangshengqi = 2131889038;
    /**
     * Largest value here, 2131889039. The span from 2131886080 covers 2960 numbers, but only 597
     * fields are declared, so 2363 values in the range are not named by this class. All values
     * stay well below Integer.MAX_VALUE (2147483647), with 15594608 to spare, so none is negative.
     */
    public static final int you = 2131889039;

    /**
     * Empty and private, so no code outside the class can create an instance. It also stops Java
     * from supplying the implicit public no-argument constructor it would otherwise add.
     */
    private R$string() {
    }
}
