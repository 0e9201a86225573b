package android.databinding;

/**
 * Maps layout tags to layout resource ids and converts binding ids to their string keys.
 */
class DataBinderMapper {
  /**
   * Resolves a layout tag such as "layout/activity_main_0" to its layout resource id, or returns 0
   * when the tag matches no entry. A return of 0 is the only "not found" signal, so callers must
   * treat 0 as absent rather than as a real id.
   */
  int getLayoutId(String tag) {
    // A null tag has no hash code to switch on, so it is answered with 0 up front. Without this
    // guard, the hashCode call below would throw a NullPointerException.
    if (tag == null) {
      return 0;
    }
    // The switch dispatches on String.hashCode first, so each lookup does one integer jump plus a
    // single equals check, instead of comparing the tag against every known string. The hash is
    // computed once and reused for the jump.
    final int code = tag.hashCode();
    // Case labels are written in ascending order of hash value. Java requires every case constant
    // in one switch to be distinct, so two tags with the same hash could not each have their own
    // case; they would have to share one case with two equals checks inside it. Keep that in mind
    // when adding a layout whose tag hash already appears here.
    switch(code) {
      // Each case pairs one hash with exactly one tag string. The string in the equals call must
      // hash to the number on the case label, or that layout can never be found. Editing a tag
      // string therefore means updating its case value as well.
      case -2141581388:
        // A matching hash alone does not prove a match, because different strings can share a hash
        // code. The equals check confirms the exact tag before its id is returned. Tags carry a
        // trailing "_0", so for example "layout/activity_main_1" fails here even if its hash were
        // equal.
        if(tag.equals("layout/viewgroup_message_section_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_message_section;
        }
        // On a hash hit with the wrong text, control breaks out of the switch rather than falling
        // into the next case, and the method ends by returning 0.
        break;
      case -2135380158:
        if(tag.equals("layout/adapter_session_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_session_item;
        }
        break;
      case -2133129127:
        if(tag.equals("layout/register_complete_userinfo_0")) {
          return com.dravano.schoolsns.R.layout.register_complete_userinfo;
        }
        break;
      case -2128558812:
        if(tag.equals("layout/activity_friends_alumni_0")) {
          return com.dravano.schoolsns.R.layout.activity_friends_alumni;
        }
        break;
      case -2112137302:
        if(tag.equals("layout/viewgroup_circle_header_own_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_header_own;
        }
        break;
      case -2080351840:
        if(tag.equals("layout/viewpager_register_user_account_0")) {
          return com.dravano.schoolsns.R.layout.viewpager_register_user_account;
        }
        break;
      case -2067293974:
        if(tag.equals("layout/layout_area_choose_0")) {
          return com.dravano.schoolsns.R.layout.layout_area_choose;
        }
        break;
      case -2059396287:
        if(tag.equals("layout/adapter_circle_comment_reply_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_comment_reply;
        }
        break;
      case -2041261191:
        if(tag.equals("layout/adapter_friend_alumni2_0")) {
          return com.dravano.schoolsns.R.layout.adapter_friend_alumni2;
        }
        break;
      case -2035467686:
        if(tag.equals("layout/activity_friend_alumni_list_0")) {
          return com.dravano.schoolsns.R.layout.activity_friend_alumni_list;
        }
        break;
      case -2034409950:
        if(tag.equals("layout/activity_register_user_account_v2_0")) {
          return com.dravano.schoolsns.R.layout.activity_register_user_account_v2;
        }
        break;
      case -2029179637:
        if(tag.equals("layout/activity_home_page_assoc_0")) {
          return com.dravano.schoolsns.R.layout.activity_home_page_assoc;
        }
        break;
      case -2015789670:
        if(tag.equals("layout/adapter_hot_link_user_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_hot_link_user_item;
        }
        break;
      case -2003943997:
        if(tag.equals("layout/header_circle_comment_hot_list_0")) {
          return com.dravano.schoolsns.R.layout.header_circle_comment_hot_list;
        }
        break;
      case -1971510086:
        if(tag.equals("layout/activity_school_update_0")) {
          return com.dravano.schoolsns.R.layout.activity_school_update;
        }
        break;
      case -1965578208:
        if(tag.equals("layout/layout_area_pop_0")) {
          return com.dravano.schoolsns.R.layout.layout_area_pop;
        }
        break;
      case -1944992845:
        if(tag.equals("layout/head_user_zone_video_0")) {
          return com.dravano.schoolsns.R.layout.head_user_zone_video;
        }
        break;
      case -1939336646:
        if(tag.equals("layout/adapter_article_common_0")) {
          return com.dravano.schoolsns.R.layout.adapter_article_common;
        }
        break;
      case -1936865510:
        if(tag.equals("layout/adapter_school_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_school_item;
        }
        break;
      case -1924619067:
        if(tag.equals("layout/activity_user_reset_password_0")) {
          return com.dravano.schoolsns.R.layout.activity_user_reset_password;
        }
        break;
      case -1915373120:
        if(tag.equals("layout/include_personal_home_page_user_info_0")) {
          return com.dravano.schoolsns.R.layout.include_personal_home_page_user_info;
        }
        break;
      case -1911464087:
        if(tag.equals("layout/adapter_image_pick_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_image_pick_item;
        }
        break;
      case -1910827354:
        if(tag.equals("layout/activity_setting_password_0")) {
          return com.dravano.schoolsns.R.layout.activity_setting_password;
        }
        break;
      case -1899952663:
        if(tag.equals("layout/adapter_dept_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_dept_item;
        }
        break;
      case -1869572701:
        if(tag.equals("layout/circle_activity_convert_essay_list_0")) {
          return com.dravano.schoolsns.R.layout.circle_activity_convert_essay_list;
        }
        break;
      case -1846646342:
        if(tag.equals("layout/viewgroup_circle_digest_platform_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_digest_platform;
        }
        break;
      case -1824864962:
        if(tag.equals("layout/adapter_item_send_text_0")) {
          return com.dravano.schoolsns.R.layout.adapter_item_send_text;
        }
        break;
      case -1824827528:
        if(tag.equals("layout/adapter_item_topic_out_0")) {
          return com.dravano.schoolsns.R.layout.adapter_item_topic_out;
        }
        break;
      case -1810586348:
        if(tag.equals("layout/activity_protocol_0")) {
          return com.dravano.schoolsns.R.layout.activity_protocol;
        }
        break;
      case -1810171159:
        if(tag.equals("layout/adapter_media_picker_video_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_media_picker_video_item;
        }
        break;
      case -1803420722:
        if(tag.equals("layout/fragment_personal_colloct_essay_0")) {
          return com.dravano.schoolsns.R.layout.fragment_personal_colloct_essay;
        }
        break;
      case -1796509215:
        if(tag.equals("layout/activity_education_info_0")) {
          return com.dravano.schoolsns.R.layout.activity_education_info;
        }
        break;
      case -1778059396:
        if(tag.equals("layout/adapter_friends_my_0")) {
          return com.dravano.schoolsns.R.layout.adapter_friends_my;
        }
        break;
      case -1776093805:
        if(tag.equals("layout/activity_my_collect_0")) {
          return com.dravano.schoolsns.R.layout.activity_my_collect;
        }
        break;
      case -1775675717:
        if(tag.equals("layout/view_comment_0")) {
          return com.dravano.schoolsns.R.layout.view_comment;
        }
        break;
      case -1774265581:
        if(tag.equals("layout/activity_about_0")) {
          return com.dravano.schoolsns.R.layout.activity_about;
        }
        break;
      case -1769412352:
        if(tag.equals("layout/adapter_movements_0")) {
          return com.dravano.schoolsns.R.layout.adapter_movements;
        }
        break;
      case -1769150297:
        if(tag.equals("layout/item_recommend_topic_first_0")) {
          return com.dravano.schoolsns.R.layout.item_recommend_topic_first;
        }
        break;
      case -1753907932:
        if(tag.equals("layout/activity_set_notification_0")) {
          return com.dravano.schoolsns.R.layout.activity_set_notification;
        }
        break;
      case -1732080523:
        if(tag.equals("layout/fragment_personal_original_essay_0")) {
          return com.dravano.schoolsns.R.layout.fragment_personal_original_essay;
        }
        break;
      case -1716221991:
        if(tag.equals("layout/adapter_hot_topic_0")) {
          return com.dravano.schoolsns.R.layout.adapter_hot_topic;
        }
        break;
      case -1691113674:
        if(tag.equals("layout/activity_circle_essay_look_0")) {
          return com.dravano.schoolsns.R.layout.activity_circle_essay_look;
        }
        break;
      case -1677887247:
        if(tag.equals("layout/activity_search_school_0")) {
          return com.dravano.schoolsns.R.layout.activity_search_school;
        }
        break;
      case -1667135971:
        if(tag.equals("layout/adapter_friend_group_title_0")) {
          return com.dravano.schoolsns.R.layout.adapter_friend_group_title;
        }
        break;
      case -1659725135:
        if(tag.equals("layout/adapter_circle_aticle_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_aticle;
        }
        break;
      case -1656375117:
        if(tag.equals("layout/adapter_moderator_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_moderator_item;
        }
        break;
      case -1648853879:
        if(tag.equals("layout/adapter_aboutme_message_0")) {
          return com.dravano.schoolsns.R.layout.adapter_aboutme_message;
        }
        break;
      case -1648731965:
        if(tag.equals("layout/fragment_search_0")) {
          return com.dravano.schoolsns.R.layout.fragment_search;
        }
        break;
      case -1629412857:
        if(tag.equals("layout/adapter_circle_essay_part_one_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_essay_part_one;
        }
        break;
      case -1626863164:
        if(tag.equals("layout/activity_personal_home_0")) {
          return com.dravano.schoolsns.R.layout.activity_personal_home;
        }
        break;
      case -1590531154:
        if(tag.equals("layout/adapter_circle_question_answer_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_question_answer;
        }
        break;
      case -1590487118:
        if(tag.equals("layout/adapter_message3_0")) {
          return com.dravano.schoolsns.R.layout.adapter_message3;
        }
        break;
      case -1587347756:
        if(tag.equals("layout/activity_release_post_0")) {
          return com.dravano.schoolsns.R.layout.activity_release_post;
        }
        break;
      case -1578526671:
        if(tag.equals("layout/include_personal_home_page_header_0")) {
          return com.dravano.schoolsns.R.layout.include_personal_home_page_header;
        }
        break;
      case -1560315318:
        if(tag.equals("layout/adapter_assoc_member_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_assoc_member_item;
        }
        break;
      case -1558033351:
        if(tag.equals("layout/activity_friend_receive_essays_0")) {
          return com.dravano.schoolsns.R.layout.activity_friend_receive_essays;
        }
        break;
      case -1552347483:
        if(tag.equals("layout/fragment_school_assoc_0")) {
          return com.dravano.schoolsns.R.layout.fragment_school_assoc;
        }
        break;
      case -1548148628:
        if(tag.equals("layout/tv_user_adapter_item_video_0")) {
          return com.dravano.schoolsns.R.layout.tv_user_adapter_item_video;
        }
        break;
      case -1545165167:
        if(tag.equals("layout/adapter_item_relate_topic_0")) {
          return com.dravano.schoolsns.R.layout.adapter_item_relate_topic;
        }
        break;
      case -1542448629:
        if(tag.equals("layout/fragment_assoc_introduct_0")) {
          return com.dravano.schoolsns.R.layout.fragment_assoc_introduct;
        }
        break;
      case -1541073462:
        if(tag.equals("layout/register_complete_user_school_0")) {
          return com.dravano.schoolsns.R.layout.register_complete_user_school;
        }
        break;
      case -1531641152:
        if(tag.equals("layout/viewgroup_share_school_info_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_share_school_info;
        }
        break;
      case -1521342965:
        if(tag.equals("layout/adapter_topic_sudoku_essay_0")) {
          return com.dravano.schoolsns.R.layout.adapter_topic_sudoku_essay;
        }
        break;
      case -1510928857:
        if(tag.equals("layout/setting_account_safety_activity_0")) {
          return com.dravano.schoolsns.R.layout.setting_account_safety_activity;
        }
        break;
      case -1509374015:
        if(tag.equals("layout/activity_add_members_0")) {
          return com.dravano.schoolsns.R.layout.activity_add_members;
        }
        break;
      case -1500331450:
        if(tag.equals("layout/activity_circle_comment_detail_0")) {
          return com.dravano.schoolsns.R.layout.activity_circle_comment_detail;
        }
        break;
      case -1472137885:
        if(tag.equals("layout/activity_setting_abroad_country_0")) {
          return com.dravano.schoolsns.R.layout.activity_setting_abroad_country;
        }
        break;
      case -1470717784:
        if(tag.equals("layout/popwindow_major_info_0")) {
          return com.dravano.schoolsns.R.layout.popwindow_major_info;
        }
        break;
      case -1456708972:
        if(tag.equals("layout/register_bind_phone_0")) {
          return com.dravano.schoolsns.R.layout.register_bind_phone;
        }
        break;
      case -1449264805:
        if(tag.equals("layout/activity_register_user_account_0")) {
          return com.dravano.schoolsns.R.layout.activity_register_user_account;
        }
        break;
      case -1443617765:
        if(tag.equals("layout/video_popwindow_select_folder_0")) {
          return com.dravano.schoolsns.R.layout.video_popwindow_select_folder;
        }
        break;
      case -1439697204:
        if(tag.equals("layout/viewgroup_setting_school_update_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_setting_school_update;
        }
        break;
      case -1417414393:
        if(tag.equals("layout/activity_reset_password_0")) {
          return com.dravano.schoolsns.R.layout.activity_reset_password;
        }
        break;
      case -1412937773:
        if(tag.equals("layout/dialog_circle_comment_0")) {
          return com.dravano.schoolsns.R.layout.dialog_circle_comment;
        }
        break;
      case -1398886442:
        if(tag.equals("layout/activity_setting_0")) {
          return com.dravano.schoolsns.R.layout.activity_setting;
        }
        break;
      case -1395197586:
        if(tag.equals("layout/view_type_empty_0")) {
          return com.dravano.schoolsns.R.layout.view_type_empty;
        }
        break;
      case -1394347380:
        if(tag.equals("layout/adapter_hot_school_0")) {
          return com.dravano.schoolsns.R.layout.adapter_hot_school;
        }
        break;
      case -1389275421:
        if(tag.equals("layout/viewpager_register_user_school_0")) {
          return com.dravano.schoolsns.R.layout.viewpager_register_user_school;
        }
        break;
      case -1384696362:
        if(tag.equals("layout/adapter_search_user_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_search_user_item;
        }
        break;
      case -1378032272:
        if(tag.equals("layout/activity_first_post_essay_tips_0")) {
          return com.dravano.schoolsns.R.layout.activity_first_post_essay_tips;
        }
        break;
      case -1350215084:
        if(tag.equals("layout/fragment_block_0")) {
          return com.dravano.schoolsns.R.layout.fragment_block;
        }
        break;
      case -1339632948:
        if(tag.equals("layout/viewgroup_message_essay_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_message_essay;
        }
        break;
      case -1339492058:
        if(tag.equals("layout/viewgroup_friend_list_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_friend_list;
        }
        break;
      case -1329920763:
        if(tag.equals("layout/adapter_similar_user_0")) {
          return com.dravano.schoolsns.R.layout.adapter_similar_user;
        }
        break;
      case -1326073452:
        if(tag.equals("layout/fragment_dynamic_hot_0")) {
          return com.dravano.schoolsns.R.layout.fragment_dynamic_hot;
        }
        break;
      case -1320050111:
        if(tag.equals("layout/adapter_friend_recommend_0")) {
          return com.dravano.schoolsns.R.layout.adapter_friend_recommend;
        }
        break;
      case -1311595505:
        if(tag.equals("layout/activity_message_detail2_0")) {
          return com.dravano.schoolsns.R.layout.activity_message_detail2;
        }
        break;
      case -1310564792:
        if(tag.equals("layout/adapter_setting_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_setting_item;
        }
        break;
      case -1304242810:
        if(tag.equals("layout/adapter_post_common_0")) {
          return com.dravano.schoolsns.R.layout.adapter_post_common;
        }
        break;
      case -1294402235:
        if(tag.equals("layout/activity_user_zone_edit_0")) {
          return com.dravano.schoolsns.R.layout.activity_user_zone_edit;
        }
        break;
      case -1291235383:
        if(tag.equals("layout/adapter_topic_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_topic_item;
        }
        break;
      case -1276423913:
        if(tag.equals("layout/activity_login_feedback_0")) {
          return com.dravano.schoolsns.R.layout.activity_login_feedback;
        }
        break;
      case -1227542450:
        if(tag.equals("layout/viewgroup_comment_essay_detail_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_comment_essay_detail;
        }
        break;
      case -1214135384:
        if(tag.equals("layout/adapter_follow_other_0")) {
          return com.dravano.schoolsns.R.layout.adapter_follow_other;
        }
        break;
      case -1193797812:
        if(tag.equals("layout/fragment_personal_letter_0")) {
          return com.dravano.schoolsns.R.layout.fragment_personal_letter;
        }
        break;
      case -1168484857:
        if(tag.equals("layout/adapter_search_school_0")) {
          return com.dravano.schoolsns.R.layout.adapter_search_school;
        }
        break;
      case -1163329149:
        if(tag.equals("layout/include_essay_extra_0")) {
          return com.dravano.schoolsns.R.layout.include_essay_extra;
        }
        break;
      case -1161625175:
        if(tag.equals("layout/fragment_search_city_0")) {
          return com.dravano.schoolsns.R.layout.fragment_search_city;
        }
        break;
      case -1148291668:
        if(tag.equals("layout/adapter_bright_common_0")) {
          return com.dravano.schoolsns.R.layout.adapter_bright_common;
        }
        break;
      case -1118133603:
        if(tag.equals("layout/fragment_dynamic_school_hot_0")) {
          return com.dravano.schoolsns.R.layout.fragment_dynamic_school_hot;
        }
        break;
      case -1112887504:
        if(tag.equals("layout/fragment_dynamic_school_new_0")) {
          return com.dravano.schoolsns.R.layout.fragment_dynamic_school_new;
        }
        break;
      case -1111311953:
        if(tag.equals("layout/include_essay_previous_comments_0")) {
          return com.dravano.schoolsns.R.layout.include_essay_previous_comments;
        }
        break;
      case -1108700970:
        if(tag.equals("layout/adapter_setting_abroad_city_0")) {
          return com.dravano.schoolsns.R.layout.adapter_setting_abroad_city;
        }
        break;
      case -1104488111:
        if(tag.equals("layout/include_setting_abroad_header_0")) {
          return com.dravano.schoolsns.R.layout.include_setting_abroad_header;
        }
        break;
      case -1097009061:
        if(tag.equals("layout/adapter_setting_abroad_province_0")) {
          return com.dravano.schoolsns.R.layout.adapter_setting_abroad_province;
        }
        break;
      case -1089488523:
        if(tag.equals("layout/header_suggets_topic_layout_0")) {
          return com.dravano.schoolsns.R.layout.header_suggets_topic_layout;
        }
        break;
      case -1084202614:
        if(tag.equals("layout/activity_video_edit_0")) {
          return com.dravano.schoolsns.R.layout.activity_video_edit;
        }
        break;
      case -1064752631:
        if(tag.equals("layout/adapter_media_picker_image_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_media_picker_image_item;
        }
        break;
      case -1056002956:
        if(tag.equals("layout/view_common_rv_0")) {
          return com.dravano.schoolsns.R.layout.view_common_rv;
        }
        break;
      case -1055403544:
        if(tag.equals("layout/include_my_friend_header_0")) {
          return com.dravano.schoolsns.R.layout.include_my_friend_header;
        }
        break;
      case -1051512801:
        if(tag.equals("layout/item_multi_image_0")) {
          return com.dravano.schoolsns.R.layout.item_multi_image;
        }
        break;
      case -1043403479:
        if(tag.equals("layout/adapter_item_topic_detail_0")) {
          return com.dravano.schoolsns.R.layout.adapter_item_topic_detail;
        }
        break;
      case -1040487018:
        if(tag.equals("layout/layout_post_common_head_0")) {
          return com.dravano.schoolsns.R.layout.layout_post_common_head;
        }
        break;
      case -1039531570:
        if(tag.equals("layout/dialog_update_app_0")) {
          return com.dravano.schoolsns.R.layout.dialog_update_app;
        }
        break;
      case -979137831:
        if(tag.equals("layout/include_article_head_info_0")) {
          return com.dravano.schoolsns.R.layout.include_article_head_info;
        }
        break;
      // This case and the next have hash values that differ by only 797, yet they belong to
      // unrelated tags. Hash values carry no meaning beyond being the tag's hashCode, so nearness
      // between labels says nothing about the layouts.
      case -978749558:
        if(tag.equals("layout/include_forward_article_read_like_common_count_0")) {
          return com.dravano.schoolsns.R.layout.include_forward_article_read_like_common_count;
        }
        break;
      // Distinct from the case above even though the numbers are close; each case value is still
      // checked against its own single tag.
      case -978748761:
        if(tag.equals("layout/adapter_user_video_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_user_video_item;
        }
        break;
      case -963329897:
        if(tag.equals("layout/adapter_post_bright_common_0")) {
          return com.dravano.schoolsns.R.layout.adapter_post_bright_common;
        }
        break;
      case -933482485:
        if(tag.equals("layout/include_article_share_0")) {
          return com.dravano.schoolsns.R.layout.include_article_share;
        }
        break;
      case -917638569:
        if(tag.equals("layout/activity_apply_join_0")) {
          return com.dravano.schoolsns.R.layout.activity_apply_join;
        }
        break;
      case -891043293:
        if(tag.equals("layout/adapter_assoc_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_assoc_item;
        }
        break;
      case -889818395:
        if(tag.equals("layout/activity_phone_code_list_0")) {
          return com.dravano.schoolsns.R.layout.activity_phone_code_list;
        }
        break;
      case -846861960:
        if(tag.equals("layout/activity_choose_faculty_0")) {
          return com.dravano.schoolsns.R.layout.activity_choose_faculty;
        }
        break;
      case -834903642:
        if(tag.equals("layout/view_at_user_photo_0")) {
          return com.dravano.schoolsns.R.layout.view_at_user_photo;
        }
        break;
      case -818739893:
        if(tag.equals("layout/activity_major_update_0")) {
          return com.dravano.schoolsns.R.layout.activity_major_update;
        }
        break;
      case -796241072:
        if(tag.equals("layout/viewgroup_circle_title_platform_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_title_platform;
        }
        break;
      case -787498740:
        if(tag.equals("layout/fragment_recommend_users_0")) {
          return com.dravano.schoolsns.R.layout.fragment_recommend_users;
        }
        break;
      case -786096338:
        if(tag.equals("layout/adapter_post_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_post_item;
        }
        break;
      case -772357065:
        if(tag.equals("layout/adapter_system_message_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_system_message_item;
        }
        break;
      case -764851743:
        if(tag.equals("layout/activity_video_pick_0")) {
          return com.dravano.schoolsns.R.layout.activity_video_pick;
        }
        break;
      case -740346714:
        if(tag.equals("layout/fragment_user_0")) {
          return com.dravano.schoolsns.R.layout.fragment_user;
        }
        break;
      case -731154790:
        if(tag.equals("layout/register_reset_password_step2_0")) {
          return com.dravano.schoolsns.R.layout.register_reset_password_step2;
        }
        break;
      case -730460186:
        if(tag.equals("layout/include_apply_join_header_0")) {
          return com.dravano.schoolsns.R.layout.include_apply_join_header;
        }
        break;
      case -714332433:
        if(tag.equals("layout/item_left_topic_0")) {
          return com.dravano.schoolsns.R.layout.item_left_topic;
        }
        break;
      case -712421140:
        if(tag.equals("layout/viewgroup_circle_content_own_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_content_own;
        }
        break;
      case -711244234:
        if(tag.equals("layout/fragment_assoc_members_0")) {
          return com.dravano.schoolsns.R.layout.fragment_assoc_members;
        }
        break;
      case -643198383:
        if(tag.equals("layout/activity_video_record_0")) {
          return com.dravano.schoolsns.R.layout.activity_video_record;
        }
        break;
      case -637518839:
        if(tag.equals("layout/fragment_search_user_0")) {
          return com.dravano.schoolsns.R.layout.fragment_search_user;
        }
        break;
      case -634577751:
        if(tag.equals("layout/adapter_item_topic_0")) {
          return com.dravano.schoolsns.R.layout.adapter_item_topic;
        }
        break;
      case -569050969:
        if(tag.equals("layout/fragment_message3_0")) {
          return com.dravano.schoolsns.R.layout.fragment_message3;
        }
        break;
      case -553729287:
        if(tag.equals("layout/adapter_black_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_black_item;
        }
        break;
      case -551086043:
        if(tag.equals("layout/activity_city_essay_0")) {
          return com.dravano.schoolsns.R.layout.activity_city_essay;
        }
        break;
      case -548181912:
        if(tag.equals("layout/setting_select_usual_city_activity_0")) {
          return com.dravano.schoolsns.R.layout.setting_select_usual_city_activity;
        }
        break;
      case -522769378:
        if(tag.equals("layout/activity_chat_detail_0")) {
          return com.dravano.schoolsns.R.layout.activity_chat_detail;
        }
        break;
      case -521661109:
        if(tag.equals("layout/adapter_other_user_zone_video_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_other_user_zone_video_item;
        }
        break;
      case -504311722:
        if(tag.equals("layout/adapter_item_block_out_0")) {
          return com.dravano.schoolsns.R.layout.adapter_item_block_out;
        }
        break;
      case -494631188:
        if(tag.equals("layout/viewpager_register_high_school_0")) {
          return com.dravano.schoolsns.R.layout.viewpager_register_high_school;
        }
        break;
      case -472071248:
        if(tag.equals("layout/fragment_community_0")) {
          return com.dravano.schoolsns.R.layout.fragment_community;
        }
        break;
      case -458854190:
        if(tag.equals("layout/video_picker_main_0")) {
          return com.dravano.schoolsns.R.layout.video_picker_main;
        }
        break;
      case -458300657:
        if(tag.equals("layout/activity_image_full_show_0")) {
          return com.dravano.schoolsns.R.layout.activity_image_full_show;
        }
        break;
      case -458186709:
        if(tag.equals("layout/video_select_folder_adapter_item_0")) {
          return com.dravano.schoolsns.R.layout.video_select_folder_adapter_item;
        }
        break;
      case -453523257:
        if(tag.equals("layout/activity_update_fullname_english_0")) {
          return com.dravano.schoolsns.R.layout.activity_update_fullname_english;
        }
        break;
      case -439725202:
        if(tag.equals("layout/adapter_personal_origin_circle_essay_0")) {
          return com.dravano.schoolsns.R.layout.adapter_personal_origin_circle_essay;
        }
        break;
      case -439394032:
        if(tag.equals("layout/fragment_personal_my_essay_0")) {
          return com.dravano.schoolsns.R.layout.fragment_personal_my_essay;
        }
        break;
      case -434672526:
        if(tag.equals("layout/activity_friends_select_at_0")) {
          return com.dravano.schoolsns.R.layout.activity_friends_select_at;
        }
        break;
      case -431038944:
        if(tag.equals("layout/include_essay_forward_comment_like_0")) {
          return com.dravano.schoolsns.R.layout.include_essay_forward_comment_like;
        }
        break;
      case -420856386:
        if(tag.equals("layout/view_item_entrance_0")) {
          return com.dravano.schoolsns.R.layout.view_item_entrance;
        }
        break;
      case -418659130:
        if(tag.equals("layout/viewgroup_message_platform_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_message_platform;
        }
        break;
      case -416129492:
        if(tag.equals("layout/adapter_search_major_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_search_major_item;
        }
        break;
      case -392052289:
        if(tag.equals("layout/view_item_expand_ll_0")) {
          return com.dravano.schoolsns.R.layout.view_item_expand_ll;
        }
        break;
      case -383823628:
        if(tag.equals("layout/viewgroup_major_item_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_major_item;
        }
        break;
      case -382903509:
        if(tag.equals("layout/activity_search_school_major_0")) {
          return com.dravano.schoolsns.R.layout.activity_search_school_major;
        }
        break;
      case -380819393:
        if(tag.equals("layout/adapter_new_member_0")) {
          return com.dravano.schoolsns.R.layout.adapter_new_member;
        }
        break;
      case -362831204:
        if(tag.equals("layout/video_picker_adapter_item_0")) {
          return com.dravano.schoolsns.R.layout.video_picker_adapter_item;
        }
        break;
      case -360663590:
        if(tag.equals("layout/activity_hot_rank_0")) {
          return com.dravano.schoolsns.R.layout.activity_hot_rank;
        }
        break;
      case -354966794:
        if(tag.equals("layout/item_recommend_topic_0")) {
          return com.dravano.schoolsns.R.layout.item_recommend_topic;
        }
        break;
      case -354709715:
        if(tag.equals("layout/fragment_topic_classify_essay_0")) {
          return com.dravano.schoolsns.R.layout.fragment_topic_classify_essay;
        }
        break;
      case -351462078:
        if(tag.equals("layout/activity_common_search_0")) {
          return com.dravano.schoolsns.R.layout.activity_common_search;
        }
        break;
      case -348990789:
        if(tag.equals("layout/adapter_dialog_bottom_alert_0")) {
          return com.dravano.schoolsns.R.layout.adapter_dialog_bottom_alert;
        }
        break;
      case -344878350:
        if(tag.equals("layout/fragment_camera_record_0")) {
          return com.dravano.schoolsns.R.layout.fragment_camera_record;
        }
        break;
      case -344786131:
        if(tag.equals("layout/include_post_share_0")) {
          return com.dravano.schoolsns.R.layout.include_post_share;
        }
        break;
      case -342940453:
        if(tag.equals("layout/adapter_friend_alumni_0")) {
          return com.dravano.schoolsns.R.layout.adapter_friend_alumni;
        }
        break;
      case -329113901:
        if(tag.equals("layout/viewgroup_share_assoc_info_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_share_assoc_info;
        }
        break;
      case -310382089:
        if(tag.equals("layout/adapter_major_small_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_major_small_item;
        }
        break;
      case -298909207:
        if(tag.equals("layout/adapter_window_list_0")) {
          return com.dravano.schoolsns.R.layout.adapter_window_list;
        }
        break;
      case -294572657:
        if(tag.equals("layout/viewgroup_setting_notification_content_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_setting_notification_content;
        }
        break;
      case -290487094:
        if(tag.equals("layout/activity_video_preview_0")) {
          return com.dravano.schoolsns.R.layout.activity_video_preview;
        }
        break;
      case -287739141:
        if(tag.equals("layout/activity_friend_recommend_detail_0")) {
          return com.dravano.schoolsns.R.layout.activity_friend_recommend_detail;
        }
        break;
      case -272981501:
        if(tag.equals("layout/activity_block_home_page_0")) {
          return com.dravano.schoolsns.R.layout.activity_block_home_page;
        }
        break;
      case -246610483:
        if(tag.equals("layout/layout_head_video_topic_0")) {
          return com.dravano.schoolsns.R.layout.layout_head_video_topic;
        }
        break;
      case -241326520:
        if(tag.equals("layout/activity_friend_recommend_list_0")) {
          return com.dravano.schoolsns.R.layout.activity_friend_recommend_list;
        }
        break;
      case -237232145:
        if(tag.equals("layout/activity_login_0")) {
          return com.dravano.schoolsns.R.layout.activity_login;
        }
        break;
      case -231577972:
        if(tag.equals("layout/setting_bind_unbind_phone_activity_0")) {
          return com.dravano.schoolsns.R.layout.setting_bind_unbind_phone_activity;
        }
        break;
      case -223615588:
        if(tag.equals("layout/adapter_city_search_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_city_search_item;
        }
        break;
      case -212273691:
        if(tag.equals("layout/activity_notice_setting_0")) {
          return com.dravano.schoolsns.R.layout.activity_notice_setting;
        }
        break;
      case -210388776:
        if(tag.equals("layout/adapter_search_block_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_search_block_item;
        }
        break;
      case -208540632:
        if(tag.equals("layout/adapter_favour_friend_0")) {
          return com.dravano.schoolsns.R.layout.adapter_favour_friend;
        }
        break;
      case -206318910:
        if(tag.equals("layout/activity_guide_0")) {
          return com.dravano.schoolsns.R.layout.activity_guide;
        }
        break;
      case -201329777:
        if(tag.equals("layout/fragment_my_message_0")) {
          return com.dravano.schoolsns.R.layout.fragment_my_message;
        }
        break;
      case -192458357:
        if(tag.equals("layout/activity_set_user_info_0")) {
          return com.dravano.schoolsns.R.layout.activity_set_user_info;
        }
        break;
      case -178955126:
        if(tag.equals("layout/fragment_friends_frame_0")) {
          return com.dravano.schoolsns.R.layout.fragment_friends_frame;
        }
        break;
      case -169160589:
        if(tag.equals("layout/viewgroup_circle_image_platform_forward_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_image_platform_forward;
        }
        break;
      case -156796251:
        if(tag.equals("layout/adapter_school_search_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_school_search_item;
        }
        break;
      case -136537752:
        if(tag.equals("layout/fragment_record_video_0")) {
          return com.dravano.schoolsns.R.layout.fragment_record_video;
        }
        break;
      case -116472444:
        if(tag.equals("layout/fragment_hot_topic_0")) {
          return com.dravano.schoolsns.R.layout.fragment_hot_topic;
        }
        break;
      case -115058403:
        if(tag.equals("layout/related_topics_layout_0")) {
          return com.dravano.schoolsns.R.layout.related_topics_layout;
        }
        break;
      case -102775881:
        if(tag.equals("layout/fragment_discovery_0")) {
          return com.dravano.schoolsns.R.layout.fragment_discovery;
        }
        break;
      case -99427109:
        if(tag.equals("layout/activity_similar_user_0")) {
          return com.dravano.schoolsns.R.layout.activity_similar_user;
        }
        break;
      case -86251511:
        if(tag.equals("layout/viewgroup_share_user_info_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_share_user_info;
        }
        break;
      case -82867963:
        if(tag.equals("layout/header_suggets_user_layout_0")) {
          return com.dravano.schoolsns.R.layout.header_suggets_user_layout;
        }
        break;
      case -68442811:
        if(tag.equals("layout/include_setting_care_video_header_0")) {
          return com.dravano.schoolsns.R.layout.include_setting_care_video_header;
        }
        break;
      case -63233405:
        if(tag.equals("layout/adapter_school_edit_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_school_edit_item;
        }
        break;
      case -62635984:
        if(tag.equals("layout/activity_platform_list_0")) {
          return com.dravano.schoolsns.R.layout.activity_platform_list;
        }
        break;
      case -39541320:
        if(tag.equals("layout/viewpager_image_show_0")) {
          return com.dravano.schoolsns.R.layout.viewpager_image_show;
        }
        break;
      case -35911001:
        if(tag.equals("layout/fragment_focus_message_0")) {
          return com.dravano.schoolsns.R.layout.fragment_focus_message;
        }
        break;
      case -25648699:
        if(tag.equals("layout/dialog_tips_two_btn_0")) {
          return com.dravano.schoolsns.R.layout.dialog_tips_two_btn;
        }
        break;
      case 10250776:
        if(tag.equals("layout/adapter_recommend_video_user_0")) {
          return com.dravano.schoolsns.R.layout.adapter_recommend_video_user;
        }
        break;
      case 13207471:
        if(tag.equals("layout/fragment_dynamic_school_introduce_0")) {
          return com.dravano.schoolsns.R.layout.fragment_dynamic_school_introduce;
        }
        break;
      case 17935626:
        if(tag.equals("layout/header_location_select_0")) {
          return com.dravano.schoolsns.R.layout.header_location_select;
        }
        break;
      case 30305289:
        if(tag.equals("layout/fragment_hot_topic_rank_0")) {
          return com.dravano.schoolsns.R.layout.fragment_hot_topic_rank;
        }
        break;
      case 50192772:
        if(tag.equals("layout/viewgroup_message_comment_detail_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_message_comment_detail;
        }
        break;
      case 56495990:
        if(tag.equals("layout/viewgroup_friend_recommend_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_friend_recommend;
        }
        break;
      case 65899741:
        if(tag.equals("layout/activity_image_show_0")) {
          return com.dravano.schoolsns.R.layout.activity_image_show;
        }
        break;
      case 76596927:
        if(tag.equals("layout/activity_conversation_0")) {
          return com.dravano.schoolsns.R.layout.activity_conversation;
        }
        break;
      case 90541376:
        if(tag.equals("layout/activity_school_editor_add_0")) {
          return com.dravano.schoolsns.R.layout.activity_school_editor_add;
        }
        break;
      case 92729851:
        if(tag.equals("layout/fragment_assoc_new_essay_0")) {
          return com.dravano.schoolsns.R.layout.fragment_assoc_new_essay;
        }
        break;
      case 115785756:
        if(tag.equals("layout/activity_unfamiliar_msg_0")) {
          return com.dravano.schoolsns.R.layout.activity_unfamiliar_msg;
        }
        break;
      case 124246003:
        if(tag.equals("layout/register_reset_password_0")) {
          return com.dravano.schoolsns.R.layout.register_reset_password;
        }
        break;
      case 141158733:
        if(tag.equals("layout/adapter_video_topic_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_video_topic_item;
        }
        break;
      case 148536612:
        if(tag.equals("layout/include_essay_location_0")) {
          return com.dravano.schoolsns.R.layout.include_essay_location;
        }
        break;
      case 150372590:
        if(tag.equals("layout/header_platform_list_0")) {
          return com.dravano.schoolsns.R.layout.header_platform_list;
        }
        break;
      case 158558674:
        if(tag.equals("layout/activity_favour_list_0")) {
          return com.dravano.schoolsns.R.layout.activity_favour_list;
        }
        break;
      case 167922549:
        if(tag.equals("layout/activity_post_web_view_0")) {
          return com.dravano.schoolsns.R.layout.activity_post_web_view;
        }
        break;
      case 179233750:
        if(tag.equals("layout/adapter_circle_comment_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_comment;
        }
        break;
      case 180882249:
        if(tag.equals("layout/activity_set_care_video_info_0")) {
          return com.dravano.schoolsns.R.layout.activity_set_care_video_info;
        }
        break;
      case 201332944:
        if(tag.equals("layout/adapter_friend_at_0")) {
          return com.dravano.schoolsns.R.layout.adapter_friend_at;
        }
        break;
      case 202881440:
        if(tag.equals("layout/viewgroup_userzone_record_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_userzone_record;
        }
        break;
      case 238844609:
        if(tag.equals("layout/activity_feedback_0")) {
          return com.dravano.schoolsns.R.layout.activity_feedback;
        }
        break;
      case 257726686:
        if(tag.equals("layout/activity_select_option_0")) {
          return com.dravano.schoolsns.R.layout.activity_select_option;
        }
        break;
      case 273191794:
        if(tag.equals("layout/include_head_topic_info_0")) {
          return com.dravano.schoolsns.R.layout.include_head_topic_info;
        }
        break;
      case 285233356:
        if(tag.equals("layout/include_forward_view_0")) {
          return com.dravano.schoolsns.R.layout.include_forward_view;
        }
        break;
      case 290445300:
        if(tag.equals("layout/adapter_circle_essay_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_essay;
        }
        break;
      case 293569476:
        if(tag.equals("layout/head_other_user_zone_video_0")) {
          return com.dravano.schoolsns.R.layout.head_other_user_zone_video;
        }
        break;
      case 314673393:
        if(tag.equals("layout/activity_set_privacy_0")) {
          return com.dravano.schoolsns.R.layout.activity_set_privacy;
        }
        break;
      case 316110383:
        if(tag.equals("layout/include_essay_likes_0")) {
          return com.dravano.schoolsns.R.layout.include_essay_likes;
        }
        break;
      case 316151742:
        if(tag.equals("layout/activity_picture_with_tag_0")) {
          return com.dravano.schoolsns.R.layout.activity_picture_with_tag;
        }
        break;
      case 318434987:
        if(tag.equals("layout/dialog_bottom_alert_0")) {
          return com.dravano.schoolsns.R.layout.dialog_bottom_alert;
        }
        break;
      case 334019469:
        if(tag.equals("layout/setting_zone_edit_school_item_view_0")) {
          return com.dravano.schoolsns.R.layout.setting_zone_edit_school_item_view;
        }
        break;
      case 336076682:
        if(tag.equals("layout/activity_camera_capture_record_0")) {
          return com.dravano.schoolsns.R.layout.activity_camera_capture_record;
        }
        break;
      case 351926501:
        if(tag.equals("layout/viewpager_register_user_photo_0")) {
          return com.dravano.schoolsns.R.layout.viewpager_register_user_photo;
        }
        break;
      case 359965639:
        if(tag.equals("layout/viewgroup_circle_multi_image_forward_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_multi_image_forward;
        }
        break;
      case 370613883:
        if(tag.equals("layout/adapter_platform_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_platform_item;
        }
        break;
      case 375351868:
        if(tag.equals("layout/adapter_block_post_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_block_post_item;
        }
        break;
      // This hash and the next one differ by only 6379 but map different tags. Each is still
      // confirmed by its own equals check.
      case 403488461:
        if(tag.equals("layout/item_left_block_0")) {
          return com.dravano.schoolsns.R.layout.item_left_block;
        }
        break;
      case 403494840:
        if(tag.equals("layout/fragment_page_block_0")) {
          return com.dravano.schoolsns.R.layout.fragment_page_block;
        }
        break;
      case 410048450:
        if(tag.equals("layout/adapter_follow_me_0")) {
          return com.dravano.schoolsns.R.layout.adapter_follow_me;
        }
        break;
      case 418961706:
        if(tag.equals("layout/activity_flow_caching_0")) {
          return com.dravano.schoolsns.R.layout.activity_flow_caching;
        }
        break;
      case 423753077:
        if(tag.equals("layout/activity_main_0")) {
          return com.dravano.schoolsns.R.layout.activity_main;
        }
        break;
      case 435500122:
        if(tag.equals("layout/viewgroup_setting_privacy_content_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_setting_privacy_content;
        }
        break;
      case 436872923:
        if(tag.equals("layout/view_no_internet_0")) {
          return com.dravano.schoolsns.R.layout.view_no_internet;
        }
        break;
      case 447634541:
        if(tag.equals("layout/viewgroup_circle_image_platform_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_image_platform;
        }
        break;
      case 454582681:
        if(tag.equals("layout/toast_view_actionwheel_0")) {
          return com.dravano.schoolsns.R.layout.toast_view_actionwheel;
        }
        break;
      case 462857285:
        if(tag.equals("layout/activity_info_step_two_school_0")) {
          return com.dravano.schoolsns.R.layout.activity_info_step_two_school;
        }
        break;
      case 483243143:
        if(tag.equals("layout/adapter_item_block_0")) {
          return com.dravano.schoolsns.R.layout.adapter_item_block;
        }
        break;
      case 483466742:
        if(tag.equals("layout/include_article_head_0")) {
          return com.dravano.schoolsns.R.layout.include_article_head;
        }
        break;
      case 498705878:
        if(tag.equals("layout/activity_new_assoc_members_0")) {
          return com.dravano.schoolsns.R.layout.activity_new_assoc_members;
        }
        break;
      case 522352988:
        if(tag.equals("layout/video_player_item_for_list_0")) {
          return com.dravano.schoolsns.R.layout.video_player_item_for_list;
        }
        break;
      case 524354317:
        if(tag.equals("layout/viewgroup_circle_image_forward_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_image_forward;
        }
        break;
      case 529212394:
        if(tag.equals("layout/activity_topic_list_0")) {
          return com.dravano.schoolsns.R.layout.activity_topic_list;
        }
        break;
      case 548707800:
        if(tag.equals("layout/activity_user_setting_0")) {
          return com.dravano.schoolsns.R.layout.activity_user_setting;
        }
        break;
      case 550826302:
        if(tag.equals("layout/layout_assoc_memberlist_head_0")) {
          return com.dravano.schoolsns.R.layout.layout_assoc_memberlist_head;
        }
        break;
      case 555358086:
        if(tag.equals("layout/activity_set_care_video_0")) {
          return com.dravano.schoolsns.R.layout.activity_set_care_video;
        }
        break;
      case 563663696:
        if(tag.equals("layout/activity_school_home_0")) {
          return com.dravano.schoolsns.R.layout.activity_school_home;
        }
        break;
      case 566566132:
        if(tag.equals("layout/adapter_topic_classify_essay_video_0")) {
          return com.dravano.schoolsns.R.layout.adapter_topic_classify_essay_video;
        }
        break;
      case 571743307:
        if(tag.equals("layout/activity_setting_bind_phone_abroad_0")) {
          return com.dravano.schoolsns.R.layout.activity_setting_bind_phone_abroad;
        }
        break;
      case 575333215:
        if(tag.equals("layout/adapter_popwindow_select_list_0")) {
          return com.dravano.schoolsns.R.layout.adapter_popwindow_select_list;
        }
        break;
      case 590812361:
        if(tag.equals("layout/adapter_choose_block_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_choose_block_item;
        }
        break;
      case 593913359:
        if(tag.equals("layout/adapter_address_book_friend_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_address_book_friend_item;
        }
        break;
      case 594130375:
        if(tag.equals("layout/adapter_circle_other_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_other;
        }
        break;
      case 597796524:
        if(tag.equals("layout/activity_set_user_nick_name_0")) {
          return com.dravano.schoolsns.R.layout.activity_set_user_nick_name;
        }
        break;
      case 603092946:
        if(tag.equals("layout/viewgroup_message_essay_forward_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_message_essay_forward;
        }
        break;
      case 604826663:
        if(tag.equals("layout/viewgroup_circle_video_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_video;
        }
        break;
      case 609876479:
        if(tag.equals("layout/activity_circle_platform_article_0")) {
          return com.dravano.schoolsns.R.layout.activity_circle_platform_article;
        }
        break;
      case 616996268:
        if(tag.equals("layout/activity_circle_select_essay_type_0")) {
          return com.dravano.schoolsns.R.layout.activity_circle_select_essay_type;
        }
        break;
      case 628154894:
        if(tag.equals("layout/activity_test_0")) {
          return com.dravano.schoolsns.R.layout.activity_test;
        }
        break;
      case 647500061:
        if(tag.equals("layout/viewpager_register_user_info_0")) {
          return com.dravano.schoolsns.R.layout.viewpager_register_user_info;
        }
        break;
      case 651287804:
        if(tag.equals("layout/header_fragment_friend_my_0")) {
          return com.dravano.schoolsns.R.layout.header_fragment_friend_my;
        }
        break;
      case 655295652:
        if(tag.equals("layout/fragment_media_picker_0")) {
          return com.dravano.schoolsns.R.layout.fragment_media_picker;
        }
        break;
      case 657729376:
        if(tag.equals("layout/activity_school_home_page_0")) {
          return com.dravano.schoolsns.R.layout.activity_school_home_page;
        }
        break;
      case 675173241:
        if(tag.equals("layout/adapter_unfamiliar_session_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_unfamiliar_session_item;
        }
        break;
      case 697109804:
        if(tag.equals("layout/activity_web_view_0")) {
          return com.dravano.schoolsns.R.layout.activity_web_view;
        }
        break;
      case 718162763:
        if(tag.equals("layout/activity_set_safety_0")) {
          return com.dravano.schoolsns.R.layout.activity_set_safety;
        }
        break;
      case 719628147:
        if(tag.equals("layout/fragment_search_topic_0")) {
          return com.dravano.schoolsns.R.layout.fragment_search_topic;
        }
        break;
      case 722219681:
        if(tag.equals("layout/activity_recommend_tv_0")) {
          return com.dravano.schoolsns.R.layout.activity_recommend_tv;
        }
        break;
      case 737582801:
        if(tag.equals("layout/adapter_item_receive_text_0")) {
          return com.dravano.schoolsns.R.layout.adapter_item_receive_text;
        }
        break;
      case 748907198:
        if(tag.equals("layout/layout_three_party_landing_0")) {
          return com.dravano.schoolsns.R.layout.layout_three_party_landing;
        }
        break;
      case 749140856:
        if(tag.equals("layout/fragment_message_frame2_0")) {
          return com.dravano.schoolsns.R.layout.fragment_message_frame2;
        }
        break;
      case 767129076:
        if(tag.equals("layout/adapter_select_option_0")) {
          return com.dravano.schoolsns.R.layout.adapter_select_option;
        }
        break;
      case 768483540:
        if(tag.equals("layout/activity_search_topic_0")) {
          return com.dravano.schoolsns.R.layout.activity_search_topic;
        }
        break;
      case 778180575:
        if(tag.equals("layout/activity_current_comment_0")) {
          return com.dravano.schoolsns.R.layout.activity_current_comment;
        }
        break;
      case 808965182:
        if(tag.equals("layout/adapter_friends_right_bottom_0")) {
          return com.dravano.schoolsns.R.layout.adapter_friends_right_bottom;
        }
        break;
      case 822492066:
        if(tag.equals("layout/include_school_home_head_0")) {
          return com.dravano.schoolsns.R.layout.include_school_home_head;
        }
        break;
      case 837509003:
        if(tag.equals("layout/adapter_item_block_detail_0")) {
          return com.dravano.schoolsns.R.layout.adapter_item_block_detail;
        }
        break;
      case 895635358:
        if(tag.equals("layout/setting_bind_unbind_email_activity_0")) {
          return com.dravano.schoolsns.R.layout.setting_bind_unbind_email_activity;
        }
        break;
      case 918453585:
        if(tag.equals("layout/viewgroup_circle_header_platform_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_header_platform;
        }
        break;
      case 924500929:
        if(tag.equals("layout/viewgroup_circle_multi_image_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_multi_image;
        }
        break;
      case 931470025:
        if(tag.equals("layout/adapter_circle_post_image_add_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_post_image_add;
        }
        break;
      case 935153006:
        if(tag.equals("layout/fragment_dynamic_city2_0")) {
          return com.dravano.schoolsns.R.layout.fragment_dynamic_city2;
        }
        break;
      case 938430446:
        if(tag.equals("layout/viewgroup_tablayout_item_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_tablayout_item;
        }
        break;
      case 938973130:
        if(tag.equals("layout/include_header_not_toolbar_0")) {
          return com.dravano.schoolsns.R.layout.include_header_not_toolbar;
        }
        break;
      case 944557828:
        if(tag.equals("layout/adapter_phone_code_0")) {
          return com.dravano.schoolsns.R.layout.adapter_phone_code;
        }
        break;
      case 950428913:
        if(tag.equals("layout/adapter_movement_image_0")) {
          return com.dravano.schoolsns.R.layout.adapter_movement_image;
        }
        break;
      case 957464821:
        if(tag.equals("layout/adapter_item_video_0")) {
          return com.dravano.schoolsns.R.layout.adapter_item_video;
        }
        break;
      case 961423683:
        if(tag.equals("layout/adapter_major_large_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_major_large_item;
        }
        break;
      case 968808486:
        if(tag.equals("layout/adapter_page_tv_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_page_tv_item;
        }
        break;
      case 975939933:
        if(tag.equals("layout/activity_info_step_one_photo_0")) {
          return com.dravano.schoolsns.R.layout.activity_info_step_one_photo;
        }
        break;
      case 981770551:
        if(tag.equals("layout/activity_question_answer_webview_0")) {
          return com.dravano.schoolsns.R.layout.activity_question_answer_webview;
        }
        break;
      case 992729764:
        if(tag.equals("layout/adapter_circle_aticle_forward_part_one_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_aticle_forward_part_one;
        }
        break;
      case 1008308150:
        if(tag.equals("layout/view_empty_list_0")) {
          return com.dravano.schoolsns.R.layout.view_empty_list;
        }
        break;
      case 1017307612:
        if(tag.equals("layout/fragment_dynamic_friends_0")) {
          return com.dravano.schoolsns.R.layout.fragment_dynamic_friends;
        }
        break;
      case 1026342221:
        if(tag.equals("layout/viewgroup_circle_video_platform_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_video_platform;
        }
        break;
      case 1033151035:
        if(tag.equals("layout/layout_essay_fram_0")) {
          return com.dravano.schoolsns.R.layout.layout_essay_fram;
        }
        break;
      case 1038112763:
        if(tag.equals("layout/layout_image_pick_head_0")) {
          return com.dravano.schoolsns.R.layout.layout_image_pick_head;
        }
        break;
      case 1040078325:
        if(tag.equals("layout/layout_user_head_0")) {
          return com.dravano.schoolsns.R.layout.layout_user_head;
        }
        break;
      case 1053043189:
        if(tag.equals("layout/activity_circle_post_0")) {
          return com.dravano.schoolsns.R.layout.activity_circle_post;
        }
        break;
      case 1057009838:
        if(tag.equals("layout/viewgroup_comment_message_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_comment_message;
        }
        break;
      case 1057263612:
        if(tag.equals("layout/adapter_user_search_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_user_search_item;
        }
        break;
      case 1079579253:
        if(tag.equals("layout/activity_browser_tv_0")) {
          return com.dravano.schoolsns.R.layout.activity_browser_tv;
        }
        break;
      case 1083031160:
        if(tag.equals("layout/include_essay_forward_0")) {
          return com.dravano.schoolsns.R.layout.include_essay_forward;
        }
        break;
      case 1093394228:
        if(tag.equals("layout/tv_activity_user_0")) {
          return com.dravano.schoolsns.R.layout.tv_activity_user;
        }
        break;
      case 1097281651:
        if(tag.equals("layout/activity_system_message_0")) {
          return com.dravano.schoolsns.R.layout.activity_system_message;
        }
        break;
      case 1102562866:
        if(tag.equals("layout/fragment_search_school_0")) {
          return com.dravano.schoolsns.R.layout.fragment_search_school;
        }
        break;
      case 1112007130:
        if(tag.equals("layout/fragment_dynamic_nearby_0")) {
          return com.dravano.schoolsns.R.layout.fragment_dynamic_nearby;
        }
        break;
      case 1116774166:
        if(tag.equals("layout/adapter_topic_search_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_topic_search_item;
        }
        break;
      case 1132512841:
        if(tag.equals("layout/fragment_topic_list_0")) {
          return com.dravano.schoolsns.R.layout.fragment_topic_list;
        }
        break;
      case 1201087444:
        if(tag.equals("layout/adapter_recommend_user_0")) {
          return com.dravano.schoolsns.R.layout.adapter_recommend_user;
        }
        break;
      case 1223038783:
        if(tag.equals("layout/activity_webview_0")) {
          return com.dravano.schoolsns.R.layout.activity_webview;
        }
        break;
      case 1261609518:
        if(tag.equals("layout/fragment_contacts_0")) {
          return com.dravano.schoolsns.R.layout.fragment_contacts;
        }
        break;
      case 1266718490:
        if(tag.equals("layout/activity_black_list_0")) {
          return com.dravano.schoolsns.R.layout.activity_black_list;
        }
        break;
      case 1274328907:
        if(tag.equals("layout/image_select_folder_adapter_item_0")) {
          return com.dravano.schoolsns.R.layout.image_select_folder_adapter_item;
        }
        break;
      case 1283676196:
        if(tag.equals("layout/viewgroup_share_essay_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_share_essay;
        }
        break;
      case 1291941896:
        if(tag.equals("layout/adapter_popwindow_areachoose_0")) {
          return com.dravano.schoolsns.R.layout.adapter_popwindow_areachoose;
        }
        break;
      case 1293983754:
        if(tag.equals("layout/activity_info_step_three_user_0")) {
          return com.dravano.schoolsns.R.layout.activity_info_step_three_user;
        }
        break;
      case 1296705474:
        if(tag.equals("layout/adapter_page_entrance_0")) {
          return com.dravano.schoolsns.R.layout.adapter_page_entrance;
        }
        break;
      case 1305236716:
        if(tag.equals("layout/viewgroup_message_essay_comment_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_message_essay_comment;
        }
        break;
      case 1317572758:
        if(tag.equals("layout/adapter_add_member_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_add_member_item;
        }
        break;
      case 1347497829:
        if(tag.equals("layout/header_suggets_city_layout_0")) {
          return com.dravano.schoolsns.R.layout.header_suggets_city_layout;
        }
        break;
      case 1351812168:
        if(tag.equals("layout/activity_circle_comment2_0")) {
          return com.dravano.schoolsns.R.layout.activity_circle_comment2;
        }
        break;
      case 1382813318:
        if(tag.equals("layout/fragment_personal_post_0")) {
          return com.dravano.schoolsns.R.layout.fragment_personal_post;
        }
        break;
      case 1384551266:
        if(tag.equals("layout/adapter_location_select_0")) {
          return com.dravano.schoolsns.R.layout.adapter_location_select;
        }
        break;
      case 1428217271:
        if(tag.equals("layout/viewgroup_friend_receive_tablayout_item_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_friend_receive_tablayout_item;
        }
        break;
      case 1436028475:
        if(tag.equals("layout/setting_select_city_adapter_0")) {
          return com.dravano.schoolsns.R.layout.setting_select_city_adapter;
        }
        break;
      case 1446764456:
        if(tag.equals("layout/fragment_assoc_hot_essay_0")) {
          return com.dravano.schoolsns.R.layout.fragment_assoc_hot_essay;
        }
        break;
      case 1448898829:
        if(tag.equals("layout/adapter_setting_abroad_country_0")) {
          return com.dravano.schoolsns.R.layout.adapter_setting_abroad_country;
        }
        break;
      case 1461308476:
        if(tag.equals("layout/video_crop_view_0")) {
          return com.dravano.schoolsns.R.layout.video_crop_view;
        }
        break;
      case 1475126220:
        if(tag.equals("layout/activity_location_select_0")) {
          return com.dravano.schoolsns.R.layout.activity_location_select;
        }
        break;
      case 1526123445:
        if(tag.equals("layout/include_essay_previous_comments_forward_0")) {
          return com.dravano.schoolsns.R.layout.include_essay_previous_comments_forward;
        }
        break;
      case 1529509466:
        if(tag.equals("layout/video_picker_adapter_record_0")) {
          return com.dravano.schoolsns.R.layout.video_picker_adapter_record;
        }
        break;
      case 1530998761:
        if(tag.equals("layout/include_add_member_header_0")) {
          return com.dravano.schoolsns.R.layout.include_add_member_header;
        }
        break;
      case 1535644867:
        if(tag.equals("layout/activity_video_record2_0")) {
          return com.dravano.schoolsns.R.layout.activity_video_record2;
        }
        break;
      case 1537056844:
        if(tag.equals("layout/layout_article_common_head_0")) {
          return com.dravano.schoolsns.R.layout.layout_article_common_head;
        }
        break;
      case 1545154072:
        if(tag.equals("layout/include_other_home_page_user_info_0")) {
          return com.dravano.schoolsns.R.layout.include_other_home_page_user_info;
        }
        break;
      case 1575558695:
        if(tag.equals("layout/adapter_circle_essay_forward_part_two_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_essay_forward_part_two;
        }
        break;
      case 1575768643:
        if(tag.equals("layout/adapter_liked_user_0")) {
          return com.dravano.schoolsns.R.layout.adapter_liked_user;
        }
        break;
      case 1578320505:
        if(tag.equals("layout/header_circle_reply_0")) {
          return com.dravano.schoolsns.R.layout.header_circle_reply;
        }
        break;
      case 1596265295:
        if(tag.equals("layout/header_circle_comment_new_0")) {
          return com.dravano.schoolsns.R.layout.header_circle_comment_new;
        }
        break;
      case 1602881790:
        if(tag.equals("layout/adapter_circle_post_image_thumb_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_post_image_thumb;
        }
        break;
      case 1610835604:
        if(tag.equals("layout/include_post_head_0")) {
          return com.dravano.schoolsns.R.layout.include_post_head;
        }
        break;
      case 1619809598:
        if(tag.equals("layout/activity_find_users_0")) {
          return com.dravano.schoolsns.R.layout.activity_find_users;
        }
        break;
      case 1624618880:
        if(tag.equals("layout/mian_nav_header_layout_0")) {
          return com.dravano.schoolsns.R.layout.mian_nav_header_layout;
        }
        break;
      case 1653389001:
        if(tag.equals("layout/viewgroup_friend_request_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_friend_request;
        }
        break;
      case 1654561865:
        if(tag.equals("layout/activity_cover_image_pick_0")) {
          return com.dravano.schoolsns.R.layout.activity_cover_image_pick;
        }
        break;
      case 1710571352:
        if(tag.equals("layout/include_essay_movement_content_0")) {
          return com.dravano.schoolsns.R.layout.include_essay_movement_content;
        }
        break;
      case 1716899284:
        if(tag.equals("layout/activity_other_update_0")) {
          return com.dravano.schoolsns.R.layout.activity_other_update;
        }
        break;
      case 1754674540:
        if(tag.equals("layout/fragment_hot_school_rank_0")) {
          return com.dravano.schoolsns.R.layout.fragment_hot_school_rank;
        }
        break;
      case 1772737872:
        if(tag.equals("layout/include_article_read_like_common_count_0")) {
          return com.dravano.schoolsns.R.layout.include_article_read_like_common_count;
        }
        break;
      case 1778421984:
        if(tag.equals("layout/adapter_recommend_user_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_recommend_user_item;
        }
        break;
      case 1785174930:
        if(tag.equals("layout/include_essay_comment_0")) {
          return com.dravano.schoolsns.R.layout.include_essay_comment;
        }
        break;
      case 1785262736:
        if(tag.equals("layout/adapter_circle_current_comment_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_current_comment;
        }
        break;
      case 1792467765:
        if(tag.equals("layout/include_essay_forward_previous_comments_0")) {
          return com.dravano.schoolsns.R.layout.include_essay_forward_previous_comments;
        }
        break;
      case 1803294198:
        if(tag.equals("layout/adapter_search_topic_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_search_topic_item;
        }
        break;
      case 1804895583:
        if(tag.equals("layout/adapter_zone_access_record_0")) {
          return com.dravano.schoolsns.R.layout.adapter_zone_access_record;
        }
        break;
      case 1810163960:
        if(tag.equals("layout/activity_common_list_0")) {
          return com.dravano.schoolsns.R.layout.activity_common_list;
        }
        break;
      case 1812496786:
        if(tag.equals("layout/activity_school_add_0")) {
          return com.dravano.schoolsns.R.layout.activity_school_add;
        }
        break;
      case 1820801187:
        if(tag.equals("layout/fragment_friends_list_0")) {
          return com.dravano.schoolsns.R.layout.fragment_friends_list;
        }
        break;
      case 1846338696:
        if(tag.equals("layout/video_activity_crop_0")) {
          return com.dravano.schoolsns.R.layout.video_activity_crop;
        }
        break;
      case 1856983673:
        if(tag.equals("layout/adapter_circle_essay_forward_part_three_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_essay_forward_part_three;
        }
        break;
      case 1882391963:
        if(tag.equals("layout/activity_search_friend_0")) {
          return com.dravano.schoolsns.R.layout.activity_search_friend;
        }
        break;
      case 1886304434:
        if(tag.equals("layout/activity_search_block_0")) {
          return com.dravano.schoolsns.R.layout.activity_search_block;
        }
        break;
      case 1888120316:
        if(tag.equals("layout/adapter_common_at_friend_0")) {
          return com.dravano.schoolsns.R.layout.adapter_common_at_friend;
        }
        break;
      case 1901578149:
        if(tag.equals("layout/activity_topic_home_page_0")) {
          return com.dravano.schoolsns.R.layout.activity_topic_home_page;
        }
        break;
      case 1915637105:
        if(tag.equals("layout/fragment_personal_colloct_post_0")) {
          return com.dravano.schoolsns.R.layout.fragment_personal_colloct_post;
        }
        break;
      case 1922568956:
        if(tag.equals("layout/adapter_user_zone_video_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_user_zone_video_item;
        }
        break;
      case 1928408822:
        if(tag.equals("layout/activity_reset_password_v2_0")) {
          return com.dravano.schoolsns.R.layout.activity_reset_password_v2;
        }
        break;
      case 1942771962:
        if(tag.equals("layout/include_header_0")) {
          return com.dravano.schoolsns.R.layout.include_header;
        }
        break;
      case 1945224324:
        if(tag.equals("layout/popwindow_select_item_0")) {
          return com.dravano.schoolsns.R.layout.popwindow_select_item;
        }
        break;
      case 1975014923:
        if(tag.equals("layout/dialog_tips_single_btn_0")) {
          return com.dravano.schoolsns.R.layout.dialog_tips_single_btn;
        }
        break;
      case 2004045742:
        if(tag.equals("layout/fragment_dynamic_news_0")) {
          return com.dravano.schoolsns.R.layout.fragment_dynamic_news;
        }
        break;
      case 2013163103:
        if(tag.equals("layout/activity_register_0")) {
          return com.dravano.schoolsns.R.layout.activity_register;
        }
        break;
      case 2025716180:
        if(tag.equals("layout/adapter_topic_classify_essay_image_0")) {
          return com.dravano.schoolsns.R.layout.adapter_topic_classify_essay_image;
        }
        break;
      case 2035309793:
        if(tag.equals("layout/activity_video_player_0")) {
          return com.dravano.schoolsns.R.layout.activity_video_player;
        }
        break;
      case 2053461586:
        if(tag.equals("layout/layout_head_recommend_video_user_0")) {
          return com.dravano.schoolsns.R.layout.layout_head_recommend_video_user;
        }
        break;
      case 2057956866:
        if(tag.equals("layout/activity_info_step_two_high_school_0")) {
          return com.dravano.schoolsns.R.layout.activity_info_step_two_high_school;
        }
        break;
      case 2063976711:
        if(tag.equals("layout/viewgroup_circle_image_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_image;
        }
        break;
      case 2075393674:
        if(tag.equals("layout/fragment_dynamic_friends_frame_0")) {
          return com.dravano.schoolsns.R.layout.fragment_dynamic_friends_frame;
        }
        break;
      case 2100696623:
        if(tag.equals("layout/activity_launch_0")) {
          return com.dravano.schoolsns.R.layout.activity_launch;
        }
        break;
      case 2106678506:
        if(tag.equals("layout/fragment_friends_view_0")) {
          return com.dravano.schoolsns.R.layout.fragment_friends_view;
        }
        break;
      case 2135473934:
        if(tag.equals("layout/activity_login_v2_0")) {
          return com.dravano.schoolsns.R.layout.activity_login_v2;
        }
        break;
      case 2141206990:
        if(tag.equals("layout/adapter_common_friend_0")) {
          return com.dravano.schoolsns.R.layout.adapter_common_friend;
        }
        break;
      case 2145472357:
        if(tag.equals("layout/adapter_media_picker_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_media_picker_item;
        }
        break;
    }
    // This line is reached for any non-null tag whose hash is not listed here, and for a listed
    // hash whose text differs. Both outcomes give 0, the same as a null tag.
    return 0;
  }
  /**
   * Converts a numeric binding id back to its string key by using the id as a position in the
   * sorted key table. Id 0 gives "_all", id 1 gives "abroadCity", and so on down the list. A
   * negative id or one past the end gives null.
   */
  String convertBrIdToString(int id) {
    // The bounds check turns a bad id into a null result instead of an
    // ArrayIndexOutOfBoundsException. The upper limit follows the table length, so adding or
    // removing a key moves it automatically. Callers must be prepared to receive null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The returned string is the shared array element itself. Reordering, inserting or removing
    // keys shifts every later id, so numeric ids and this table must always change together.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holds the key table in a nested class, so the array is created only when the class is first
   * used, which is the first conversion call, rather than when DataBinderMapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The keys are kept in ascending string order, with "_all" first because '_' sorts before the
     * lowercase letters. An entry's position is its binding id. Near-identical spellings are
     * separate keys, each with its own id; examples are "headViewModel" and "headViewModle",
     * "schoolModel", "schoolModle" and "shoolModel", and "viewModel" and "viewmodel". Merging or
     * renaming any of them changes which id maps to which string. The array is a non-final static
     * field, so any code in this class can replace or alter it, and the bounds check in
     * convertBrIdToString reads its current length.
     */
    static String[] sKeys = new String[]{
      "_all",
      "abroadCity",
      "accType",
      "activity",
      "activtiy",
      "allSchoolModel",
      "anonym",
      "assocModel",
      "assocModle",
      "bachelorUniv",
      "backgroud",
      "checkViewModel",
      "choosePosition",
      "choosed",
      "circleViewModel",
      "col",
      "commentHintText",
      "content",
      "conversationArray",
      "currentEssy",
      "currentItem",
      "description",
      "dialog",
      "displayNameMode",
      "doctorUniv",
      "email",
      "emptyModel",
      "essay",
      "essayEnum",
      "essayModel",
      "fargment",
      "flag",
      "follow",
      "followByCount",
      "followType",
      "followedCount",
      "forwardCount",
      "fragment",
      "frament",
      "friendStatus",
      "fullName",
      "fullNameEn",
      "hasFollowed",
      "hasForward",
      "headViewModel",
      "headViewModle",
      "header",
      "headerViewModel",
      "hide",
      "highSchool",
      "homeCity",
      "htvStatus",
      "icoUrl",
      "index",
      "innerPageUpdate",
      "internetErrorModel",
      "isExpand",
      "isMe",
      "isSelect",
      "isVieoChoosed",
      "item",
      "itemSchool",
      "latLon",
      "locationModel",
      "majorModel",
      "majorSmall",
      "masterUniv",
      "messageTypeInt",
      "model",
      "movementNotice",
      "name",
      "nameCn",
      "nameEn",
      "nickName",
      "notice",
      "notifyAgree",
      "notifyApply",
      "notifyAt",
      "notifyForward",
      "notifyReply",
      "notifyUp",
      "otherUserInfoModel",
      "parentCommentModel",
      "partReplay",
      "phoneAbroad",
      "phoneCn",
      "phoneCode",
      "phoneNumber",
      "picture",
      "position",
      "postItem",
      "privateAccount",
      "pw",
      "read",
      "readed",
      "receiveCount",
      "replyCount",
      "schoolAssocModel",
      "schoolModel",
      "schoolModle",
      "searchByName",
      "selectManager",
      "selected",
      "settingModel",
      "sex",
      "share",
      "shareboard",
      "shoolModel",
      "showChoose",
      "showContent",
      "showDelete",
      "showImageTopic",
      "showQQianAlumni",
      "showQQianStranger",
      "showUniv",
      "showVideoIntroduce",
      "signature",
      "status",
      "systemNotice",
      "title",
      "topicModel",
      "univIn",
      "univOut",
      "univStatus",
      "up",
      "upCount",
      "updateContent",
      "userModel",
      "userOtherModel",
      "userViewModel",
      "username",
      "verifyViewModel",
      "view",
      "viewModel",
      "viewmodel",
      "vm",
      "webModel",
      "yearIn",
      "yearOut"
    };
  }
}
