/*
 * Holds a flat table of named int constants in a final class that cannot be instantiated, so it is
 * used only by reading its static fields by name. Each field is a public static final int with a
 * literal value, which makes it a constant variable: code that reads one compiles the number into
 * itself, so editing a value here does not reach other classes until they are recompiled. The
 * values climb in the same order as the names sorted by character code, with gaps between many
 * neighbours, so no two fields share a value.
 */
package com.rennovik.core.chat;

/**
 * Being final, and having only a private constructor, leaves the class with no subclasses and no
 * outside instances; it serves purely as a namespace for the fields below.
 */
public final class R$id {
    /**
     * Values are not consecutive: the next field is 2131296362, nine above this one, so no id can
     * be worked out from a neighbour's value or from its place in the list.
     */
    public static final int action_add_black = 2131296353;
    public static final int action_chat_copy = 2131296362;
    public static final int action_chat_delete = 2131296363;
    public static final int action_chat_forward = 2131296364;
    public static final int action_chat_recall = 2131296369;
    public static final int action_detail_delete = 2131296378;
    public static final int action_friend = 2131296380;
    public static final int action_friend_block = 2131296381;
    public static final int action_friend_delete = 2131296382;
    public static final int action_friend_unblock = 2131296383;
    public static final int action_group = 2131296384;
    public static final int action_group_add = 2131296385;
    public static final int action_group_add_admin = 2131296386;
    public static final int action_group_add_black = 2131296387;
    public static final int action_group_black = 2131296388;
    public static final int action_group_member = 2131296389;
    public static final int action_group_mute = 2131296390;
    public static final int action_group_remove_admin = 2131296391;
    public static final int action_group_remove_black = 2131296392;
    public static final int action_group_remove_member = 2131296393;
    public static final int action_group_transfer_owner = 2131296394;
    public static final int action_group_unmute = 2131296395;
    public static final int action_invite_agree = 2131296397;
    public static final int action_invite_delete = 2131296398;
    public static final int action_invite_refuse = 2131296399;
    public static final int action_scan = 2131296406;
    public static final int action_search = 2131296407;
    public static final int action_search_friend = 2131296408;
    public static final int action_search_group = 2131296409;
    public static final int action_shared_delete = 2131296410;
    public static final int action_video = 2131296412;
    public static final int activity_offline_push_settings = 2131296416;
    public static final int agree = 2131296428;
    public static final int areaCode = 2131296454;
    public static final int avatar = 2131296467;
    public static final int avatar_user = 2131296468;
    /**
     * The sequence jumps here from 2131296468 (avatar_user) to 2131297583, a step of 1115, which
     * again shows that position in the list says nothing about the size of the value.
     */
    public static final int bottom = 2131297583;
    public static final int bottom_line = 2131297595;
    public static final int bottom_select = 2131297600;
    public static final int bt_get_code = 2131297612;
    public static final int btn_add_contact = 2131297651;
    public static final int btn_add_to_group = 2131297652;
    public static final int btn_camera_switch = 2131297660;
    public static final int btn_camera_switch_cover = 2131297661;
    public static final int btn_cancel = 2131297662;
    public static final int btn_change_camera_switch = 2131297663;
    public static final int btn_change_camera_switch_cover = 2131297664;
    public static final int btn_chat = 2131297665;
    public static final int btn_close = 2131297667;
    public static final int btn_confirm = 2131297669;
    public static final int btn_debug = 2131297671;
    public static final int btn_debug_cover = 2131297672;
    public static final int btn_default = 2131297673;
    public static final int btn_default_thread = 2131297674;
    public static final int btn_desk_share = 2131297675;
    public static final int btn_desk_share_cover = 2131297676;
    public static final int btn_dialog_cancel = 2131297677;
    public static final int btn_dialog_confirm = 2131297678;
    /**
     * The numbered fields sort by their trailing digit, so btn_fail_1 and btn_fail_2 sit one apart
     * at 2131297679 and 2131297680.
     */
    public static final int btn_fail_1 = 2131297679;
    public static final int btn_fail_2 = 2131297680;
    public static final int btn_hangup = 2131297683;
    public static final int btn_headImage_save = 2131297685;
    public static final int btn_invite = 2131297686;
    public static final int btn_login = 2131297687;
    public static final int btn_logout = 2131297688;
    public static final int btn_mic_switch = 2131297689;
    public static final int btn_mic_switch_cover = 2131297690;
    public static final int btn_more = 2131297691;
    public static final int btn_mute_group_member = 2131297692;
    public static final int btn_next = 2131297695;
    public static final int btn_pickup = 2131297699;
    public static final int btn_presence_username = 2131297702;
    public static final int btn_press_to_speak = 2131297703;
    public static final int btn_reject = 2131297707;
    public static final int btn_remove_black = 2131297708;
    public static final int btn_request_connect = 2131297709;
    public static final int btn_request_connect_cover = 2131297710;
    public static final int btn_reset = 2131297711;
    public static final int btn_save = 2131297712;
    public static final int btn_scale_mode = 2131297713;
    public static final int btn_search_add = 2131297714;
    public static final int btn_search_msg = 2131297715;
    public static final int btn_search_statistics_num = 2131297716;
    public static final int btn_search_statistics_size = 2131297717;
    public static final int btn_send = 2131297718;
    public static final int btn_server = 2131297719;
    public static final int btn_set_mode_keyboard = 2131297720;
    public static final int btn_set_mode_voice = 2131297721;
    public static final int btn_speaker_switch = 2131297722;
    public static final int btn_start = 2131297723;
    public static final int btn_submit = 2131297724;
    /**
     * These four numbered fields form an unbroken run from 2131297725 to 2131297728, unlike most
     * neighbours in the table.
     */
    public static final int btn_success_1 = 2131297725;
    public static final int btn_success_2 = 2131297726;
    public static final int btn_success_3 = 2131297727;
    public static final int btn_success_4 = 2131297728;
    public static final int btn_transfer = 2131297730;
    public static final int btn_video = 2131297731;
    public static final int btn_voice = 2131297732;
    public static final int btn_zoomin = 2131297735;
    public static final int bubble = 2131297736;
    public static final int button_uploadlog = 2131297759;
    public static final int cancel = 2131297768;
    public static final int cb_question = 2131297802;
    public static final int cb_select = 2131297803;
    public static final int cb_style = 2131297804;
    public static final int chatting_length_iv = 2131297825;
    public static final int chatting_size_iv = 2131297826;
    public static final int checkbox = 2131297831;
    public static final int chronometer = 2131297845;
    public static final int cl_group_info = 2131297873;
    public static final int cl_member = 2131297874;
    public static final int cl_user = 2131297876;
    public static final int clear = 2131297880;
    public static final int confirm = 2131297924;
    public static final int contact_header_item_chat_room_list = 2131297933;
    public static final int contact_header_item_group_list = 2131297934;
    public static final int contact_header_item_new_chat = 2131297935;
    public static final int container = 2131297938;
    public static final int container_fragment = 2131297940;
    public static final int edit_custom_appkey = 2131298125;
    public static final int edittext_layout = 2131298128;
    /**
     * The four fields sharing this prefix also form a consecutive run, 2131298132 through
     * 2131298135.
     */
    public static final int em_main_nav_discover = 2131298132;
    public static final int em_main_nav_friends = 2131298133;
    public static final int em_main_nav_home = 2131298134;
    public static final int em_main_nav_me = 2131298135;
    public static final int et_appkey = 2131298207;
    public static final int et_content = 2131298208;
    public static final int et_end_time = 2131298209;
    public static final int et_group_introduction = 2131298210;
    public static final int et_group_name = 2131298211;
    public static final int et_img_verification_code = 2131298212;
    public static final int et_input = 2131298213;
    public static final int et_input_nickname = 2131298214;
    public static final int et_input_username = 2131298215;
    public static final int et_login_code = 2131298216;
    public static final int et_login_phone = 2131298217;
    public static final int et_login_pwd_confirm = 2131298218;
    public static final int et_mute_group_id = 2131298219;
    public static final int et_mute_group_member = 2131298220;
    public static final int et_phone_number = 2131298221;
    public static final int et_presence_username = 2131298223;
    public static final int et_reason = 2131298224;
    public static final int et_sendmessage = 2131298225;
    public static final int et_server_address = 2131298226;
    public static final int et_server_hint = 2131298227;
    public static final int et_server_port = 2131298228;
    public static final int et_server_rest = 2131298229;
    public static final int et_start_time = 2131298230;
    public static final int et_verification_code = 2131298231;
    public static final int extend_item_delivery = 2131298260;
    public static final int fab = 2131298301;
    public static final int first = 2131298314;
    public static final int fl_fragment = 2131298370;
    public static final int fl_main_fragment = 2131298371;
    public static final int floating_header = 2131298383;
    public static final int group_friend = 2131298432;
    public static final int group_join = 2131298438;
    public static final int group_middle = 2131298439;
    public static final int group_server_set = 2131298441;
    /**
     * Sorting is by character code, so this name comes before head_Image_view (2131298459) because
     * 'I' sorts ahead of '_'; the two names, and iv_headImage and tv_headImage further down, are
     * four distinct fields with four distinct values.
     */
    public static final int headImage_ListView = 2131298457;
    public static final int head_Image_view = 2131298459;
    public static final int head_icon = 2131298461;
    public static final int head_view = 2131298465;
    public static final int header = 2131298466;
    public static final int imageView = 2131298560;
    public static final int img_code = 2131298602;
    public static final int include_common = 2131298611;
    public static final int info_view = 2131298621;
    public static final int item_about_hx = 2131298664;
    public static final int item_admin = 2131298665;
    public static final int item_appkey = 2131298666;
    public static final int item_black_manager = 2131298667;
    public static final int item_call_option = 2131298668;
    public static final int item_chat_room_admins = 2131298669;
    public static final int item_chat_room_description = 2131298670;
    public static final int item_chat_room_id = 2131298671;
    public static final int item_chat_room_members = 2131298672;
    public static final int item_chat_room_name = 2131298673;
    public static final int item_chat_room_owner = 2131298674;
    public static final int item_clear_history = 2131298675;
    public static final int item_common_set = 2131298676;
    public static final int item_company = 2131298677;
    public static final int item_developer_set = 2131298678;
    public static final int item_email = 2131298679;
    public static final int item_equipment_manager = 2131298680;
    public static final int item_equipments = 2131298681;
    public static final int item_feedback = 2131298682;
    public static final int item_group_clear_history = 2131298689;
    public static final int item_group_history = 2131298690;
    public static final int item_group_introduction = 2131298691;
    public static final int item_group_max_users = 2131298692;
    public static final int item_group_member_attribute = 2131298693;
    public static final int item_group_member_manage = 2131298694;
    public static final int item_group_members = 2131298695;
    public static final int item_group_name = 2131298696;
    public static final int item_group_not_disturb = 2131298697;
    public static final int item_group_notice = 2131298698;
    public static final int item_group_off_push = 2131298699;
    public static final int item_group_owner = 2131298700;
    public static final int item_group_profile = 2131298701;
    public static final int item_group_share_file = 2131298702;
    public static final int item_group_top = 2131298703;
    public static final int item_language = 2131298713;
    public static final int item_member = 2131298715;
    public static final int item_msg_service_diagnose = 2131298716;
    public static final int item_msg_sort = 2131298717;
    public static final int item_mute_manage = 2131298718;
    public static final int item_nickname = 2131298719;
    public static final int item_notification = 2131298720;
    public static final int item_privacy = 2131298721;
    public static final int item_product = 2131298722;
    public static final int item_push_message_style = 2131298723;
    public static final int item_push_nick = 2131298724;
    public static final int item_push_time_range = 2131298725;
    public static final int item_qq = 2131298726;
    public static final int item_question_type = 2131298727;
    public static final int item_search_history = 2131298728;
    public static final int item_security = 2131298731;
    public static final int item_switch_auto_accept_group = 2131298737;
    public static final int item_switch_auto_download = 2131298738;
    /**
     * A name that extends another sorts right after it: item_switch_auto_download is 2131298738
     * and this longer name is 2131298739.
     */
    public static final int item_switch_auto_download_thumbnail = 2131298739;
    public static final int item_switch_auto_file = 2131298740;
    public static final int item_switch_chatroom = 2131298741;
    public static final int item_switch_chatroom_delete_msg = 2131298742;
    public static final int item_switch_delete_msg = 2131298743;
    public static final int item_switch_invite = 2131298744;
    public static final int item_switch_msg_from_server = 2131298745;
    public static final int item_switch_public = 2131298746;
    public static final int item_switch_speaker = 2131298747;
    public static final int item_switch_token_login = 2131298748;
    public static final int item_switch_top = 2131298749;
    public static final int item_switch_typing = 2131298750;
    public static final int item_switch_upload_to_hx = 2131298751;
    public static final int item_test = 2131298752;
    public static final int item_user_info = 2131298757;
    public static final int item_user_not_disturb = 2131298758;
    public static final int item_version = 2131298759;
    public static final int iv_arrow = 2131298833;
    public static final int iv_call_anim = 2131298837;
    public static final int iv_call_icon = 2131298838;
    public static final int iv_device_icon = 2131298850;
    public static final int iv_face_checked = 2131298855;
    public static final int iv_face_normal = 2131298856;
    public static final int iv_group_avatar = 2131298857;
    public static final int iv_group_member_right = 2131298858;
    public static final int iv_headImage = 2131298862;
    public static final int iv_password = 2131298867;
    public static final int iv_product = 2131298875;
    public static final int iv_search_user_icon = 2131298876;
    public static final int iv_showSelect = 2131298878;
    public static final int iv_skip = 2131298880;
    public static final int iv_splash = 2131298881;
    public static final int iv_toast = 2131298882;
    public static final int iv_userhead = 2131298890;
    public static final int iv_username = 2131298891;
    public static final int label = 2131298911;
    public static final int language_content = 2131298916;
    public static final int language_list = 2131298917;
    public static final int language_select = 2131298918;
    public static final int layout = 2131298925;
    public static final int layout_area_code = 2131298932;
    public static final int layout_bubble = 2131298934;
    public static final int layout_members = 2131298944;
    public static final int layout_phone = 2131298949;
    public static final int list = 2131298991;
    public static final int listView = 2131298993;
    public static final int list_itease_layout = 2131298995;
    public static final int ll_login_code = 2131299083;
    public static final int ll_take_video = 2131299091;
    /**
     * Uppercase sorts before lowercase, which is why this field sits between ll_take_video
     * (2131299091) and mentioned (2131299219) rather than after them.
     */
    public static final int mVideoView = 2131299178;
    public static final int mentioned = 2131299219;
    public static final int menu_item_multi_device_kick = 2131299221;
    public static final int message = 2131299224;
    public static final int msg_state = 2131299371;
    public static final int msg_status = 2131299372;
    public static final int multi_device_name = 2131299396;
    public static final int name = 2131299406;
    public static final int nav_view = 2131299510;
    public static final int password = 2131299821;
    public static final int phone_number = 2131299836;
    public static final int picker_end = 2131299842;
    public static final int picker_start = 2131299843;
    public static final int progress_bar = 2131299898;
    public static final int query = 2131299962;
    public static final int recorder_start = 2131299982;
    public static final int recorder_stop = 2131299983;
    public static final int refuse = 2131299997;
    public static final int rl_bottom = 2131300053;
    public static final int rl_custom_server = 2131300054;
    public static final int rl_dialog_middle = 2131300055;
    public static final int rl_face = 2131300056;
    public static final int rl_password = 2131300059;
    public static final int rl_search_root = 2131300060;
    public static final int rl_switch_notification = 2131300061;
    public static final int rl_switch_offline_call_push = 2131300062;
    public static final int rl_switch_sound = 2131300063;
    public static final int rl_switch_vibrate = 2131300064;
    public static final int rl_username = 2131300067;
    public static final int rv_common_list = 2131300197;
    public static final int rv_contact_list = 2131300198;
    public static final int rv_dialog_list = 2131300200;
    public static final int rv_feedback_list = 2131300202;
    public static final int rv_friends_list = 2131300203;
    public static final int rv_group_list = 2131300204;
    public static final int rv_home_list = 2131300205;
    public static final int rv_list = 2131300207;
    public static final int rv_pick_user_list = 2131300209;
    public static final int rv_search_list = 2131300211;
    public static final int rv_video_grid = 2131300213;
    public static final int search_black = 2131300260;
    public static final int search_chat_room = 2131300262;
    public static final int search_clear = 2131300263;
    public static final int search_group = 2131300267;
    public static final int show_line = 2131300335;
    public static final int side_bar_friend = 2131300337;
    public static final int side_bar_group = 2131300338;
    public static final int side_bar_pick_user = 2131300339;
    public static final int sidebar = 2131300340;
    public static final int signature = 2131300341;
    public static final int spinner_direct = 2131300399;
    public static final int spinner_end_time = 2131300400;
    public static final int spinner_start_time = 2131300401;
    public static final int spinner_type = 2131300402;
    public static final int srl_common_refresh = 2131300422;
    public static final int srl_friend_refresh = 2131300424;
    public static final int srl_refresh = 2131300425;
    public static final int srl_search = 2131300426;
    public static final int sub_title = 2131300462;
    public static final int switch_btn = 2131300474;
    public static final int switch_https_set = 2131300476;
    public static final int switch_item = 2131300477;
    public static final int switch_push_no_disturb = 2131300478;
    public static final int switch_server = 2131300479;
    public static final int switch_specify_server = 2131300480;
    public static final int text_content = 2131300539;
    public static final int time = 2131300575;
    public static final int timestamp = 2131300580;
    public static final int title = 2131300583;
    public static final int title_bar = 2131300589;
    public static final int title_bar_chat_room_contact = 2131300590;
    public static final int title_bar_contact_detail = 2131300591;
    public static final int title_bar_contact_list = 2131300592;
    public static final int title_bar_group_contact = 2131300594;
    public static final int title_bar_language = 2131300595;
    public static final int title_bar_main = 2131300598;
    public static final int title_bar_message = 2131300600;
    public static final int title_bar_pick = 2131300601;
    public static final int title_bar_search = 2131300602;
    public static final int tl_group_contact = 2131300608;
    public static final int toolbar = 2131300625;
    public static final int toolbar_register = 2131300626;
    public static final int toolbar_server = 2131300627;
    /**
     * Another large step: toolbar_server is 2131300627 and this field is 2131301159, a gap of 532.
     */
    public static final int tv_ack = 2131301159;
    public static final int tv_agreement = 2131301162;
    public static final int tv_call_time = 2131301176;
    public static final int tv_cancel = 2131301179;
    public static final int tv_chat_room_refund = 2131301180;
    public static final int tv_chatcontent = 2131301181;
    public static final int tv_content = 2131301184;
    public static final int tv_delivered = 2131301203;
    public static final int tv_dialog_title = 2131301206;
    public static final int tv_divider = 2131301207;
    public static final int tv_empty_content = 2131301209;
    public static final int tv_file_name = 2131301220;
    public static final int tv_file_size = 2131301221;
    public static final int tv_friend_search = 2131301224;
    public static final int tv_get_code = 2131301225;
    public static final int tv_group_introduction = 2131301226;
    public static final int tv_group_invite = 2131301227;
    public static final int tv_group_member_num = 2131301228;
    public static final int tv_group_member_title = 2131301229;
    public static final int tv_group_name = 2131301230;
    public static final int tv_group_refund = 2131301231;
    public static final int tv_headImage = 2131301234;
    public static final int tv_headImage_view = 2131301235;
    public static final int tv_hint = 2131301238;
    public static final int tv_https_set = 2131301239;
    public static final int tv_inviter_name = 2131301240;
    public static final int tv_login_developer = 2131301244;
    public static final int tv_login_im = 2131301245;
    public static final int tv_login_register = 2131301246;
    public static final int tv_login_reset_password = 2131301247;
    public static final int tv_login_token = 2131301248;
    public static final int tv_main_about_me_msg = 2131301249;
    public static final int tv_main_discover_msg = 2131301250;
    public static final int tv_main_friends_msg = 2131301251;
    public static final int tv_main_home_msg = 2131301252;
    public static final int tv_member_count = 2131301255;
    public static final int tv_members = 2131301256;
    public static final int tv_name = 2131301260;
    public static final int tv_nickName = 2131301263;
    public static final int tv_note = 2131301266;
    public static final int tv_privacy = 2131301278;
    public static final int tv_question_title = 2131301280;
    public static final int tv_register_title = 2131301282;
    public static final int tv_search = 2131301287;
    public static final int tv_search_msg = 2131301288;
    public static final int tv_search_name = 2131301289;
    public static final int tv_search_user_id = 2131301290;
    public static final int tv_server_specify = 2131301292;
    public static final int tv_server_title = 2131301293;
    public static final int tv_show_msg = 2131301294;
    public static final int tv_show_num = 2131301295;
    public static final int tv_show_size = 2131301296;
    public static final int tv_status = 2131301298;
    public static final int tv_title = 2131301304;
    public static final int tv_toast_content = 2131301305;
    public static final int tv_toast_title = 2131301306;
    public static final int tv_update_time = 2131301312;
    /**
     * Java names are case-sensitive, so tv_userId (2131301315) and tv_userid (2131301316) are
     * separate constants; both are plain ints, so using one in place of the other compiles without
     * complaint and yields a different id.
     */
    public static final int tv_userId = 2131301315;
    public static final int tv_userid = 2131301316;
    public static final int tv_username = 2131301317;
    public static final int tv_version = 2131301318;
    /**
     * The step from tv_version (2131301318) to this field is 168, a further gap in the sequence.
     */
    public static final int unread_msg_number = 2131301486;
    /**
     * userId_view, user_id and tv_userId are three separate fields with unrelated values, despite
     * the similar names.
     */
    public static final int userId_view = 2131301497;
    public static final int user_card = 2131301498;
    public static final int user_id = 2131301504;
    public static final int user_nick_name = 2131301505;
    public static final int username = 2131301508;
    public static final int video_data_area = 2131301523;
    public static final int video_icon = 2131301526;
    public static final int view_divider = 2131301551;
    public static final int view_group_divider = 2131301552;
    public static final int view_top = 2131301561;
    public static final int view_vertical_divider = 2131301568;
    public static final int vp_group_contact = 2131301582;
    /**
     * Holds the largest value in the class, so every constant here lies between 2131296353
     * (action_add_black) and 2131301594.
     */
    public static final int webview = 2131301594;

    /**
     * The empty private constructor keeps code outside the class from writing new R$id(), and no
     * code inside the class calls it, so the fields are only ever read statically.
     */
    private R$id() {
    }
}
