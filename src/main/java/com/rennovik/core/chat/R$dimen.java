/*
 * Maps dimension names to int constants whose values rise by one in alphabetical name order within
 * each run. A large adaptive_ block holds dp and sp names, an em_ block holds names for dialogs,
 * login, margins, padding and sizes, and a few recall_ names close the file. Because sorting is by
 * string, not by the number in a name, the id of a name cannot be computed from its suffix; look
 * the constant up by name.
 */
package com.rennovik.core.chat;

public final class R$dimen {
  /**
   * The three activity_ names hold 2131165266 through 2131165268, just before the adaptive_ run.
   */
  public static final int activity_animation_duration = 2131165266;

  public static final int activity_horizontal_margin = 2131165267;

  public static final int activity_vertical_margin = 2131165268;

  /**
   * The adaptive_ run starts here at 2131165269 and sorts names as text, so for 10 to 30 the dp
   * entry of each number comes before its sp entry.
   */
  public static final int adaptive_10dp = 2131165269;

  public static final int adaptive_10sp = 2131165270;

  public static final int adaptive_11dp = 2131165271;

  public static final int adaptive_11sp = 2131165272;

  public static final int adaptive_12dp = 2131165273;

  public static final int adaptive_12sp = 2131165274;

  public static final int adaptive_13dp = 2131165275;

  public static final int adaptive_13sp = 2131165276;

  public static final int adaptive_14dp = 2131165277;

  public static final int adaptive_14sp = 2131165278;

  public static final int adaptive_15dp = 2131165279;

  public static final int adaptive_15sp = 2131165280;

  public static final int adaptive_16dp = 2131165281;

  public static final int adaptive_16sp = 2131165282;

  public static final int adaptive_17dp = 2131165283;

  public static final int adaptive_17sp = 2131165284;

  public static final int adaptive_18dp = 2131165285;

  public static final int adaptive_18sp = 2131165286;

  public static final int adaptive_19dp = 2131165287;

  public static final int adaptive_19sp = 2131165288;

  /**
   * adaptive_1dp lands at 2131165289, after adaptive_19sp (2131165288) and before adaptive_20dp
   * (2131165290), because after adaptive_1 the letter d sorts after the digit 9.
   */
  public static final int adaptive_1dp = 2131165289;

  public static final int adaptive_20dp = 2131165290;

  public static final int adaptive_20sp = 2131165291;

  public static final int adaptive_21dp = 2131165292;

  public static final int adaptive_21sp = 2131165293;

  public static final int adaptive_22dp = 2131165294;

  public static final int adaptive_22sp = 2131165295;

  public static final int adaptive_23dp = 2131165296;

  public static final int adaptive_23sp = 2131165297;

  public static final int adaptive_24dp = 2131165298;

  public static final int adaptive_24sp = 2131165299;

  public static final int adaptive_25dp = 2131165300;

  public static final int adaptive_25sp = 2131165301;

  public static final int adaptive_26dp = 2131165302;

  public static final int adaptive_26sp = 2131165303;

  public static final int adaptive_27dp = 2131165304;

  public static final int adaptive_27sp = 2131165305;

  public static final int adaptive_28dp = 2131165306;

  public static final int adaptive_28sp = 2131165307;

  public static final int adaptive_29dp = 2131165308;

  public static final int adaptive_29sp = 2131165309;

  /**
   * Likewise adaptive_2dp (2131165310) follows adaptive_29sp (2131165309).
   */
  public static final int adaptive_2dp = 2131165310;

  public static final int adaptive_30dp = 2131165311;

  /**
   * adaptive_30sp is the last sp name; from 31 upward each number has only a dp entry, so 31dp
   * through 39dp take 2131165313 through 2131165321.
   */
  public static final int adaptive_30sp = 2131165312;

  public static final int adaptive_31dp = 2131165313;

  public static final int adaptive_32dp = 2131165314;

  public static final int adaptive_33dp = 2131165315;

  public static final int adaptive_34dp = 2131165316;

  public static final int adaptive_35dp = 2131165317;

  public static final int adaptive_36dp = 2131165318;

  public static final int adaptive_37dp = 2131165319;

  public static final int adaptive_38dp = 2131165320;

  public static final int adaptive_39dp = 2131165321;

  /**
   * adaptive_3dp (2131165322) comes right after adaptive_39dp, the same string-order pattern with
   * no sp entries between.
   */
  public static final int adaptive_3dp = 2131165322;

  public static final int adaptive_40dp = 2131165323;

  public static final int adaptive_41dp = 2131165324;

  public static final int adaptive_42dp = 2131165325;

  public static final int adaptive_43dp = 2131165326;

  public static final int adaptive_44dp = 2131165327;

  public static final int adaptive_45dp = 2131165328;

  public static final int adaptive_46dp = 2131165329;

  public static final int adaptive_47dp = 2131165330;

  public static final int adaptive_48dp = 2131165331;

  public static final int adaptive_49dp = 2131165332;

  /**
   * With dp names only, 40dp through 49dp take 2131165323 through 2131165332 and adaptive_4dp
   * follows at 2131165333.
   */
  public static final int adaptive_4dp = 2131165333;

  public static final int adaptive_50dp = 2131165334;

  public static final int adaptive_51dp = 2131165335;

  public static final int adaptive_52dp = 2131165336;

  public static final int adaptive_53dp = 2131165337;

  public static final int adaptive_54dp = 2131165338;

  public static final int adaptive_55dp = 2131165339;

  public static final int adaptive_56dp = 2131165340;

  public static final int adaptive_57dp = 2131165341;

  public static final int adaptive_58dp = 2131165342;

  public static final int adaptive_59dp = 2131165343;

  /**
   * adaptive_5dp (2131165344) again closes its decade, eleven values after adaptive_4dp.
   */
  public static final int adaptive_5dp = 2131165344;

  public static final int adaptive_60dp = 2131165345;

  public static final int adaptive_61dp = 2131165346;

  public static final int adaptive_62dp = 2131165347;

  public static final int adaptive_63dp = 2131165348;

  public static final int adaptive_64dp = 2131165349;

  public static final int adaptive_65dp = 2131165350;

  public static final int adaptive_66dp = 2131165351;

  public static final int adaptive_67dp = 2131165352;

  public static final int adaptive_68dp = 2131165353;

  public static final int adaptive_69dp = 2131165354;

  /**
   * adaptive_6dp at 2131165355 repeats this, eleven past adaptive_5dp.
   */
  public static final int adaptive_6dp = 2131165355;

  public static final int adaptive_70dp = 2131165356;

  public static final int adaptive_71dp = 2131165357;

  public static final int adaptive_72dp = 2131165358;

  public static final int adaptive_73dp = 2131165359;

  public static final int adaptive_74dp = 2131165360;

  public static final int adaptive_75dp = 2131165361;

  public static final int adaptive_76dp = 2131165362;

  public static final int adaptive_77dp = 2131165363;

  public static final int adaptive_78dp = 2131165364;

  public static final int adaptive_79dp = 2131165365;

  /**
   * adaptive_7dp sits at 2131165366, following adaptive_79dp at 2131165365.
   */
  public static final int adaptive_7dp = 2131165366;

  public static final int adaptive_80dp = 2131165367;

  public static final int adaptive_81dp = 2131165368;

  public static final int adaptive_82dp = 2131165369;

  public static final int adaptive_83dp = 2131165370;

  public static final int adaptive_84dp = 2131165371;

  public static final int adaptive_85dp = 2131165372;

  public static final int adaptive_86dp = 2131165373;

  public static final int adaptive_87dp = 2131165374;

  public static final int adaptive_88dp = 2131165375;

  public static final int adaptive_89dp = 2131165376;

  /**
   * adaptive_8dp sits at 2131165377, after adaptive_89dp.
   */
  public static final int adaptive_8dp = 2131165377;

  public static final int adaptive_90dp = 2131165378;

  public static final int adaptive_91dp = 2131165379;

  public static final int adaptive_92dp = 2131165380;

  public static final int adaptive_93dp = 2131165381;

  public static final int adaptive_94dp = 2131165382;

  public static final int adaptive_95dp = 2131165383;

  public static final int adaptive_96dp = 2131165384;

  public static final int adaptive_97dp = 2131165385;

  public static final int adaptive_98dp = 2131165386;

  public static final int adaptive_99dp = 2131165387;

  /**
   * adaptive_9dp (2131165388) ends the run: 2131165269 through 2131165388 is 120 values, the 99 dp
   * names plus the 21 sp names from 10 to 30.
   */
  public static final int adaptive_9dp = 2131165388;

  /**
   * The em_ run covers 42 consecutive values, 2131165553 through 2131165594, starting well above
   * the adaptive_ run.
   */
  public static final int em_about_me_avatar_size = 2131165553;

  public static final int em_add_contact_title_bar_height = 2131165554;

  /**
   * em_common_ names fill 2131165555 through 2131165558.
   */
  public static final int em_common_item_height = 2131165555;

  public static final int em_common_search_height = 2131165556;

  public static final int em_common_side_bar_width = 2131165557;

  public static final int em_common_title_bar_height = 2131165558;

  /**
   * Ten em_dialog_ values follow, 2131165559 through 2131165568, ordered by name.
   */
  public static final int em_dialog_btn_size = 2131165559;

  public static final int em_dialog_middle_margin_bottom = 2131165560;

  public static final int em_dialog_middle_margin_left = 2131165561;

  public static final int em_dialog_middle_margin_right = 2131165562;

  public static final int em_dialog_middle_size = 2131165563;

  /**
   * The title_gone_ pair sorts before the plain title_ pair: 2131165564 and 2131165565 against
   * 2131165566 and 2131165567.
   */
  public static final int em_dialog_title_gone_margin_bottom = 2131165564;

  public static final int em_dialog_title_gone_margin_top = 2131165565;

  public static final int em_dialog_title_margin_bottom = 2131165566;

  public static final int em_dialog_title_margin_top = 2131165567;

  public static final int em_dialog_title_size = 2131165568;

  public static final int em_empty_layout_text_size = 2131165569;

  /**
   * em_friends_ names take 2131165570 and 2131165571.
   */
  public static final int em_friends_contact_detail_note_size = 2131165570;

  public static final int em_friends_header_item_height = 2131165571;

  /**
   * em_login_ names take 2131165572 through 2131165579, eight in a row.
   */
  public static final int em_login_bg_radius = 2131165572;

  public static final int em_login_margin_left = 2131165573;

  public static final int em_login_margin_right = 2131165574;

  public static final int em_login_margin_top = 2131165575;

  public static final int em_login_padding_left = 2131165576;

  public static final int em_login_padding_right = 2131165577;

  public static final int em_login_server_hint_text_size = 2131165578;

  public static final int em_login_text_size = 2131165579;

  /**
   * Three em_main_badge_ values, 2131165580 through 2131165582.
   */
  public static final int em_main_badge_margin_left = 2131165580;

  public static final int em_main_badge_margin_top = 2131165581;

  public static final int em_main_badge_size = 2131165582;

  /**
   * em_margin_30 and em_margin_40 are adjacent ids, 2131165586 and 2131165587, although their
   * suffixes differ by ten, so suffixes say nothing about id spacing.
   */
  public static final int em_margin_10 = 2131165583;

  public static final int em_margin_15 = 2131165584;

  public static final int em_margin_20 = 2131165585;

  public static final int em_margin_30 = 2131165586;

  public static final int em_margin_40 = 2131165587;

  /**
   * em_padding_ names take 2131165588 through 2131165590.
   */
  public static final int em_padding_10 = 2131165588;

  public static final int em_padding_15 = 2131165589;

  public static final int em_padding_20 = 2131165590;

  /**
   * em_size_ names sort alphabetically, big, big_notify, normal, small, so id order implies
   * nothing about the sizes named.
   */
  public static final int em_size_big = 2131165591;

  public static final int em_size_big_notify = 2131165592;

  public static final int em_size_normal = 2131165593;

  public static final int em_size_small = 2131165594;

  /**
   * padding_search_bar stands alone at 2131167299, between the em_ run and the recall_ run.
   */
  public static final int padding_search_bar = 2131167299;

  /**
   * The recall_ run takes 2131167307 through 2131167312 in string order.
   */
  public static final int recall_dimen = 2131167307;

  /**
   * recall_dimen_256 (2131167308) precedes recall_dimen_4 (2131167309), since the digit 2 sorts
   * before 4.
   */
  public static final int recall_dimen_256 = 2131167308;

  public static final int recall_dimen_4 = 2131167309;

  public static final int recall_dimen_bg = 2131167310;

  /**
   * Likewise recall_size_12 (2131167311) precedes recall_size_8 (2131167312).
   */
  public static final int recall_size_12 = 2131167311;

  public static final int recall_size_8 = 2131167312;

  /**
   * Private constructor: the class only carries static constants and cannot be instantiated from
   * outside.
   */
  private R$dimen() {}
}
