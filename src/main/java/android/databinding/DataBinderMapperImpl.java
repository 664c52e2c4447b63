/*
 * Turns a layout id plus the root view inflated from it into the matching binding object, and
 * answers the reverse lookups around that. A caller can resolve a tag string to a layout id with
 * getLayoutId and then pass that id and the tagged view to getDataBinder. getDataBinder maps the
 * id through INTERNAL_LAYOUT_ID_LOOKUP to a small constant, checks the view's tag against the one
 * string expected for that layout, and constructs the binding class. convertBrIdToString maps an
 * int id to a property name through InnerBrLookup. All tables are static, are filled once in
 * static initializers and are only read afterwards, so every instance shares them.
 */
package android.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.sellelin.arcfox.databinding.ActivityUserAgreementBinding;
import com.sellelin.arcfox.databinding.FragmentStoreBinding;
import com.sellelin.arcfox.databinding.HandActivityActiveDetailBinding;
import com.sellelin.arcfox.databinding.HandActivityActiveVoteBinding;
import com.sellelin.arcfox.databinding.HandActivityBrandStoryLayoutBinding;
import com.sellelin.arcfox.databinding.HandActivityChatListActivityBinding;
import com.sellelin.arcfox.databinding.HandActivityCommentContainerBinding;
import com.sellelin.arcfox.databinding.HandActivityCommentDetailBinding;
import com.sellelin.arcfox.databinding.HandActivityHisActiveBinding;
import com.sellelin.arcfox.databinding.HandActivityMyBinding;
import com.sellelin.arcfox.databinding.HandActivityMyScoreBinding;
import com.sellelin.arcfox.databinding.HandActivityNotificationLayoutBinding;
import com.sellelin.arcfox.databinding.HandActivityPositionListLayoutBinding;
import com.sellelin.arcfox.databinding.HandActivityPublishBinding;
import com.sellelin.arcfox.databinding.HandActivityPublishCameraBinding;
import com.sellelin.arcfox.databinding.HandActivityPublishLableListLayoutBinding;
import com.sellelin.arcfox.databinding.HandActivityPublisherDetailBinding;
import com.sellelin.arcfox.databinding.HandActivityPublishsBinding;
import com.sellelin.arcfox.databinding.HandActivitySearchLayoutBinding;
import com.sellelin.arcfox.databinding.HandActivitySearchListLayoutBinding;
import com.sellelin.arcfox.databinding.HandActivitySwitcherBinding;
import com.sellelin.arcfox.databinding.HandActivityTopicBinding;
import com.sellelin.arcfox.databinding.HandActivityVideoGridBinding;
import com.sellelin.arcfox.databinding.HandActivityVideoPlayBinding;
import com.sellelin.arcfox.databinding.HandActivityVideoRecorderLayoutBinding;
import com.sellelin.arcfox.databinding.HandActivityVideoTrimmerBinding;
import com.sellelin.arcfox.databinding.HandActivityWebBinding;
import com.sellelin.arcfox.databinding.HandCommentHeaderContainerLayoutBinding;
import com.sellelin.arcfox.databinding.HandDialogCommentBinding;
import com.sellelin.arcfox.databinding.HandDialogNavigationLayoutBinding;
import com.sellelin.arcfox.databinding.HandDialogPublishLayoutBinding;
import com.sellelin.arcfox.databinding.HandDialogReportReasonBinding;
import com.sellelin.arcfox.databinding.HandDialogShareBinding;
import com.sellelin.arcfox.databinding.HandFragmentActiveBinding;
import com.sellelin.arcfox.databinding.HandFragmentActiveDetailBinding;
import com.sellelin.arcfox.databinding.HandFragmentCarFansBinding;
import com.sellelin.arcfox.databinding.HandFragmentCarPreviewBinding;
import com.sellelin.arcfox.databinding.HandFragmentCommentContainerBinding;
import com.sellelin.arcfox.databinding.HandFragmentCommentDetailBinding;
import com.sellelin.arcfox.databinding.HandFragmentForumBinding;
import com.sellelin.arcfox.databinding.HandFragmentForumDetailLayoutBinding;
import com.sellelin.arcfox.databinding.HandFragmentHisActiveBinding;
import com.sellelin.arcfox.databinding.HandFragmentInfoBinding;
import com.sellelin.arcfox.databinding.HandFragmentMsgLettersLayoutBinding;
import com.sellelin.arcfox.databinding.HandFragmentMsgNoticeLayoutBinding;
import com.sellelin.arcfox.databinding.HandFragmentMsgReplyLayoutBinding;
import com.sellelin.arcfox.databinding.HandFragmentMyActivitiesBinding;
import com.sellelin.arcfox.databinding.HandFragmentMyFansBinding;
import com.sellelin.arcfox.databinding.HandFragmentMyPublishBinding;
import com.sellelin.arcfox.databinding.HandFragmentMyScoreBinding;
import com.sellelin.arcfox.databinding.HandFragmentPublishsLayoutBinding;
import com.sellelin.arcfox.databinding.HandFragmentRecommendBinding;
import com.sellelin.arcfox.databinding.HandFragmentRecommendReadBinding;
import com.sellelin.arcfox.databinding.HandFragmentSearchResultActionLayoutBinding;
import com.sellelin.arcfox.databinding.HandFragmentSearchResultAllLayoutBinding;
import com.sellelin.arcfox.databinding.HandFragmentSearchResultLayoutBinding;
import com.sellelin.arcfox.databinding.HandFragmentSearchResultNewsLayoutBinding;
import com.sellelin.arcfox.databinding.HandFragmentSearchResultUserLayoutBinding;
import com.sellelin.arcfox.databinding.HandFragmentTopicBinding;
import com.sellelin.arcfox.databinding.HandHeaderActiveDetailLayoutBinding;
import com.sellelin.arcfox.databinding.HandHeaderCommentDetailLayoutBinding;
import com.sellelin.arcfox.databinding.HandHeaderForumLayoutBinding;
import com.sellelin.arcfox.databinding.HandInfoDetailHeaderLayoutBinding;
import com.sellelin.arcfox.databinding.HandInfoDetailListItemBinding;
import com.sellelin.arcfox.databinding.HandInfoListItemLayoutBinding;
import com.sellelin.arcfox.databinding.HandItemMyScoreLayoutBinding;
import com.sellelin.arcfox.databinding.HandItemPublishListLayoutBinding;
import com.sellelin.arcfox.databinding.HandItemTabMsgLettersLayoutBinding;
import com.sellelin.arcfox.databinding.HandLayoutMultipleImageBinding;
import com.sellelin.arcfox.databinding.HandListItemActiveLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemBigVLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemChatLeftLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemChatRightLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemChildCommentLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemCommentDetailBinding;
import com.sellelin.arcfox.databinding.HandListItemForumLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemHisActiveLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemLableLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemMsgLettersLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemMsgReplyLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemPositionPoiLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemRecommendReadBinding;
import com.sellelin.arcfox.databinding.HandListItemSearchActionInfoLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemSearchActivityInfoLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemSearchConsultInfoLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemSearchForumInfoLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemSearchNewsInfoLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemSearchUserInfoLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemSearchUserLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemUserLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemVoteLayoutBinding;
import com.sellelin.arcfox.databinding.HandMyScoreHeaderLayoutBinding;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.databinding.ActivityMainBinding;
import com.lanvevik.bxbe.databinding.ActivityMyContentBinding;
import com.lanvevik.bxbe.databinding.ActivityWelcomeBinding;
import com.lanvevik.bxbe.databinding.FragmentAdvBinding;
import com.lanvevik.bxbe.databinding.FragmentGuideBinding;
import com.lanvevik.bxbe.databinding.FragmentHomeBinding;
import com.lanvevik.bxbe.databinding.FragmentMainBinding;
import com.lanvevik.bxbe.databinding.FragmentMyBinding;
import com.lanvevik.bxbe.databinding.FragmentProtocolBinding;
import com.lanvevik.bxbe.databinding.FragmentRankBinding;
import com.lanvevik.bxbe.databinding.FragmentSearchCarBinding;
import com.lanvevik.bxbe.databinding.FragmentServiceBinding;
import com.lanvevik.bxbe.databinding.FragmentSettingBinding;
import com.lanvevik.bxbe.databinding.FragmentUserArgeementBinding;
import com.lanvevik.bxbe.databinding.FragmentVehiclePagerBinding;
import com.lanvevik.bxbe.databinding.ItemControlRankBinding;
import com.lanvevik.bxbe.databinding.ItemHomeControlBinding;
import com.lanvevik.passport.databinding.ActivityLoginBinding;
import com.lanvevik.passport.databinding.ActivityProfileBinding;
import com.lanvevik.passport.databinding.ActivitySignupOrForgetPwdBinding;
import com.lanvevik.passport.databinding.FragmentAccountSecurityBinding;
import com.lanvevik.passport.databinding.FragmentAccountThirdpartyBinding;
import com.lanvevik.passport.databinding.FragmentAmendPwdBinding;
import com.lanvevik.passport.databinding.FragmentBindPhoneBinding;
import com.lanvevik.passport.databinding.FragmentBottomDialogBinding;
import com.lanvevik.passport.databinding.FragmentDistrictBinding;
import com.lanvevik.passport.databinding.FragmentGetSmsCodeBinding;
import com.lanvevik.passport.databinding.FragmentLoginBinding;
import com.lanvevik.passport.databinding.FragmentMyIconBinding;
import com.lanvevik.passport.databinding.FragmentPhoneBinding;
import com.lanvevik.passport.databinding.FragmentProfileBinding;
import com.lanvevik.passport.databinding.FragmentPwdSetBinding;
import com.lanvevik.passport.databinding.FragmentSetPwdBinding;
import com.lanvevik.passport.databinding.FragmentSignatureBinding;
import com.lanvevik.passport.databinding.FragmentSmsCodeBinding;
import com.lanvevik.passport.databinding.FragmentSmsCodeWithToolbarBinding;
import com.lanvevik.passport.databinding.ItemCityBinding;
import com.lanvevik.passport.databinding.LayoutThirdpartyItemBinding;
import com.lanvevik.tsp.databinding.ActivityAudioNoteBinding;
import com.lanvevik.tsp.databinding.ActivityBtkeyControlBinding;
import com.lanvevik.tsp.databinding.ActivityComingsoonBinding;
import com.lanvevik.tsp.databinding.ActivityCommonBinding;
import com.lanvevik.tsp.databinding.ActivityMessageCenterBinding;
import com.lanvevik.tsp.databinding.ActivityMessageDetailBinding;
import com.lanvevik.tsp.databinding.ActivityOwnerCertBinding;
import com.lanvevik.tsp.databinding.ActivityRemoteControlBinding;
import com.lanvevik.tsp.databinding.ActivityRemoteControlVehicleBinding;
import com.lanvevik.tsp.databinding.ActivityRoadRescueBinding;
import com.lanvevik.tsp.databinding.ActivityVehicleManageBinding;
import com.lanvevik.tsp.databinding.ActivityVehicleStatesBinding;
import com.lanvevik.tsp.databinding.FragmentAirAmendBinding;
import com.lanvevik.tsp.databinding.FragmentAirConditioningBinding;
import com.lanvevik.tsp.databinding.FragmentAudioNoteBinding;
import com.lanvevik.tsp.databinding.FragmentAudioNoteRecordingBinding;
import com.lanvevik.tsp.databinding.FragmentBtkeyActivateBinding;
import com.lanvevik.tsp.databinding.FragmentBtkeyControlBinding;
import com.lanvevik.tsp.databinding.FragmentBtkeySetpinBinding;
import com.lanvevik.tsp.databinding.FragmentChargeBarBinding;
import com.lanvevik.tsp.databinding.FragmentChargingBinding;
import com.lanvevik.tsp.databinding.FragmentComingSoonBinding;
import com.lanvevik.tsp.databinding.FragmentCurrentLocationBinding;
import com.lanvevik.tsp.databinding.FragmentHmiBinding;
import com.lanvevik.tsp.databinding.FragmentMessageActivateKeyBinding;
import com.lanvevik.tsp.databinding.FragmentMessageAuthBinding;
import com.lanvevik.tsp.databinding.FragmentMessageAuthDueBinding;
import com.lanvevik.tsp.databinding.FragmentMessageCancelAuthBinding;
import com.lanvevik.tsp.databinding.FragmentMessageCenterListBinding;
import com.lanvevik.tsp.databinding.FragmentMessageCenterListItemBinding;
import com.lanvevik.tsp.databinding.FragmentMessageCenterPageBinding;
import com.lanvevik.tsp.databinding.FragmentMessageCertFailureBinding;
import com.lanvevik.tsp.databinding.FragmentMessageCertSuccessBinding;
import com.lanvevik.tsp.databinding.FragmentMessageDefaultBinding;
import com.lanvevik.tsp.databinding.FragmentMessageKeyRetrieveBinding;
import com.lanvevik.tsp.databinding.FragmentMessageMaintenBinding;
import com.lanvevik.tsp.databinding.FragmentMessageMaintenStatusBinding;
import com.lanvevik.tsp.databinding.FragmentMessageRescueStatusBinding;
import com.lanvevik.tsp.databinding.FragmentNavigationListBinding;
import com.lanvevik.tsp.databinding.FragmentOwnerAccreditBinding;
import com.lanvevik.tsp.databinding.FragmentOwnerCertUserBinding;
import com.lanvevik.tsp.databinding.FragmentOwnerCertVehicleBinding;
import com.lanvevik.tsp.databinding.FragmentPhotoDeleteBinding;
import com.lanvevik.tsp.databinding.FragmentPoiSearchBinding;
import com.lanvevik.tsp.databinding.FragmentRemoteControlBinding;
import com.lanvevik.tsp.databinding.FragmentRoadRescueBinding;
import com.lanvevik.tsp.databinding.FragmentRoadRescueCompleteBinding;
import com.lanvevik.tsp.databinding.FragmentRoadRescueInBinding;
import com.lanvevik.tsp.databinding.FragmentTravelBinding;
import com.lanvevik.tsp.databinding.FragmentVehicleManageBinding;
import com.lanvevik.tsp.databinding.FragmentVehicleManagePagerBinding;
import com.lanvevik.tsp.databinding.FragmentVehicleModelsBinding;
import com.lanvevik.tsp.databinding.FragmentVehiclePlateBinding;
import com.lanvevik.tsp.databinding.FragmentVehiclePlateProvinceBinding;
import com.lanvevik.tsp.databinding.FragmentVehiclePlateProvinceItemBinding;
import com.lanvevik.tsp.databinding.FragmentVehicleSelectBinding;
import com.lanvevik.tsp.databinding.FragmentVehicleSelectItemBinding;
import com.lanvevik.tsp.databinding.FragmentVehicleStatesBinding;
import com.lanvevik.tsp.databinding.FragmentWarmBinding;
import com.lanvevik.tsp.databinding.ItemAirListBinding;
import com.lanvevik.tsp.databinding.ItemAudioNoteBinding;
import com.lanvevik.tsp.databinding.PoiHistoryFooterBinding;
import com.lanvevik.tsp.databinding.PoiHistoryItemBinding;
import com.lanvevik.tsp.databinding.PoiSuggestionItemBinding;

import java.util.HashMap;

/**
 * Overrides the lookup methods of DataBinderMapper and keeps no instance state, so any number of
 * instances behave the same. Four places must agree for each layout: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case holding its tag string, and an
 * InnerLayoutIdLookup entry. If a layout is missing from any of them, one direction of the round
 * trip between tag, id and binding stops working for that layout.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The localized layout numbers run from 1 to 194 with no gaps and serve only as switch labels in
   * getDataBinder. They follow ascending order of layout name, with '_' sorting before letters, so
   * activity_comingsoon is 3 and activity_common is 4. None of them is 0, and that matters:
   * SparseIntArray.get returns 0 for a missing key, so the > 0 test in getDataBinder can tell a
   * known layout from an unknown one. A new constant must be positive and distinct from every
   * other, or the switch will not compile or the missing-key test will misfire.
   */
  private static final int LAYOUT_ACTIVITYAUDIONOTE = 1;

  /**
   * Values 1 to 19 cover the activity_ layouts, from activity_audio_note to activity_welcome.
   * Their order matches the order of the puts in the static block and of the switch cases, so the
   * three lists can be compared line by line.
   */
  private static final int LAYOUT_ACTIVITYBTKEYCONTROL = 2;

  /**
   * LAYOUT_ACTIVITYCOMINGSOON (3) and LAYOUT_FRAGMENTCOMINGSOON (35) are separate layouts, with
   * tags built from activity_comingsoon and fragment_coming_soon. The ids behind them come from
   * different R classes, as the static block below shows.
   */
  private static final int LAYOUT_ACTIVITYCOMINGSOON = 3;

  private static final int LAYOUT_ACTIVITYCOMMON = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 7;

  /**
   * Layout 8, activity_message_detail, is one of four layouts whose id is taken from the second R
   * class instead of the imported R. The others are 12, 17 and 35. Both lookup tables use that
   * second class for these four, which keeps getLayoutId and getDataBinder in step for them.
   */
  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYMYCONTENT = 9;

  private static final int LAYOUT_ACTIVITYOWNERCERT = 10;

  private static final int LAYOUT_ACTIVITYPROFILE = 11;

  /**
   * Layouts 12 and 13 differ only by the _vehicle suffix in their names. Tags are checked with
   * exact equals, so the tag of one never satisfies the case of the other.
   */
  private static final int LAYOUT_ACTIVITYREMOTECONTROL = 12;

  private static final int LAYOUT_ACTIVITYREMOTECONTROLVEHICLE = 13;

  private static final int LAYOUT_ACTIVITYROADRESCUE = 14;

  private static final int LAYOUT_ACTIVITYSIGNUPORFORGETPWD = 15;

  /**
   * The layout behind 16 is spelled activity_user_agreement, while 84 below uses
   * fragment_user_argeement. Each case compares against its own spelling, so both spellings must
   * stay identical across the constant's table entries, the tag literal and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 16;

  private static final int LAYOUT_ACTIVITYVEHICLEMANAGE = 17;

  private static final int LAYOUT_ACTIVITYVEHICLESTATES = 18;

  private static final int LAYOUT_ACTIVITYWELCOME = 19;

  /**
   * Values 20 to 95 cover the fragment_ layouts, from fragment_account_security to fragment_warm,
   * and all of them are keyed by ids from the imported R except 35.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTSECURITY = 20;

  private static final int LAYOUT_FRAGMENTACCOUNTTHIRDPARTY = 21;

  private static final int LAYOUT_FRAGMENTADV = 22;

  private static final int LAYOUT_FRAGMENTAIRAMEND = 23;

  private static final int LAYOUT_FRAGMENTAIRCONDITIONING = 24;

  private static final int LAYOUT_FRAGMENTAMENDPWD = 25;

  /**
   * 26 and 27 are fragment_audio_note and fragment_audio_note_recording. Sorting puts the shorter
   * name first because it is a prefix of the longer one, and exact matching keeps their tags
   * apart.
   */
  private static final int LAYOUT_FRAGMENTAUDIONOTE = 26;

  private static final int LAYOUT_FRAGMENTAUDIONOTERECORDING = 27;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 28;

  private static final int LAYOUT_FRAGMENTBOTTOMDIALOG = 29;

  private static final int LAYOUT_FRAGMENTBTKEYACTIVATE = 30;

  private static final int LAYOUT_FRAGMENTBTKEYCONTROL = 31;

  private static final int LAYOUT_FRAGMENTBTKEYSETPIN = 32;

  private static final int LAYOUT_FRAGMENTCHARGEBAR = 33;

  private static final int LAYOUT_FRAGMENTCHARGING = 34;

  private static final int LAYOUT_FRAGMENTCOMINGSOON = 35;

  private static final int LAYOUT_FRAGMENTCURRENTLOCATION = 36;

  private static final int LAYOUT_FRAGMENTDISTRICT = 37;

  /**
   * 38 is fragment_get_sms_code. It is a different layout from 80 (fragment_sms_code) and 81
   * (fragment_sms_code_with_toolbar), and each has its own binding class and tag.
   */
  private static final int LAYOUT_FRAGMENTGETSMSCODE = 38;

  private static final int LAYOUT_FRAGMENTGUIDE = 39;

  private static final int LAYOUT_FRAGMENTHMI = 40;

  private static final int LAYOUT_FRAGMENTHOME = 41;

  private static final int LAYOUT_FRAGMENTLOGIN = 42;

  private static final int LAYOUT_FRAGMENTMAIN = 43;

  private static final int LAYOUT_FRAGMENTMESSAGEACTIVATEKEY = 44;

  private static final int LAYOUT_FRAGMENTMESSAGEAUTH = 45;

  private static final int LAYOUT_FRAGMENTMESSAGEAUTHDUE = 46;

  private static final int LAYOUT_FRAGMENTMESSAGECANCELAUTH = 47;

  /**
   * 48, 49 and 50 share the prefix fragment_message_center. Tags are matched whole, so a view
   * tagged layout/fragment_message_center_list_item_0 passes only case 49 and throws if it arrives
   * at case 48 with 48's layout id.
   */
  private static final int LAYOUT_FRAGMENTMESSAGECENTERLIST = 48;

  private static final int LAYOUT_FRAGMENTMESSAGECENTERLISTITEM = 49;

  private static final int LAYOUT_FRAGMENTMESSAGECENTERPAGE = 50;

  private static final int LAYOUT_FRAGMENTMESSAGECERTFAILURE = 51;

  private static final int LAYOUT_FRAGMENTMESSAGECERTSUCCESS = 52;

  private static final int LAYOUT_FRAGMENTMESSAGEDEFAULT = 53;

  private static final int LAYOUT_FRAGMENTMESSAGEKEYRETRIEVE = 54;

  private static final int LAYOUT_FRAGMENTMESSAGEMAINTEN = 55;

  private static final int LAYOUT_FRAGMENTMESSAGEMAINTENSTATUS = 56;

  private static final int LAYOUT_FRAGMENTMESSAGERESCUESTATUS = 57;

  /**
   * 58 and 59 are fragment_my and fragment_my_icon. Nothing in the tables relates them by name;
   * they are separate keys with separate binding classes.
   */
  private static final int LAYOUT_FRAGMENTMY = 58;

  private static final int LAYOUT_FRAGMENTMYICON = 59;

  private static final int LAYOUT_FRAGMENTNAVIGATIONLIST = 60;

  private static final int LAYOUT_FRAGMENTOWNERACCREDIT = 61;

  private static final int LAYOUT_FRAGMENTOWNERCERTUSER = 62;

  private static final int LAYOUT_FRAGMENTOWNERCERTVEHICLE = 63;

  private static final int LAYOUT_FRAGMENTPHONE = 64;

  private static final int LAYOUT_FRAGMENTPHOTODELETE = 65;

  private static final int LAYOUT_FRAGMENTPOISEARCH = 66;

  private static final int LAYOUT_FRAGMENTPROFILE = 67;

  private static final int LAYOUT_FRAGMENTPROTOCOL = 68;

  private static final int LAYOUT_FRAGMENTPWDSET = 69;

  private static final int LAYOUT_FRAGMENTRANK = 70;

  private static final int LAYOUT_FRAGMENTREMOTECONTROL = 71;

  private static final int LAYOUT_FRAGMENTROADRESCUE = 72;

  /**
   * 72, 73 and 74 form the fragment_road_rescue group. Each constant reaches its own case, which
   * builds only its own binding class.
   */
  private static final int LAYOUT_FRAGMENTROADRESCUECOMPLETE = 73;

  private static final int LAYOUT_FRAGMENTROADRESCUEIN = 74;

  private static final int LAYOUT_FRAGMENTSEARCHCAR = 75;

  private static final int LAYOUT_FRAGMENTSERVICE = 76;

  private static final int LAYOUT_FRAGMENTSETPWD = 77;

  private static final int LAYOUT_FRAGMENTSETTING = 78;

  private static final int LAYOUT_FRAGMENTSIGNATURE = 79;

  private static final int LAYOUT_FRAGMENTSMSCODE = 80;

  private static final int LAYOUT_FRAGMENTSMSCODEWITHTOOLBAR = 81;

  private static final int LAYOUT_FRAGMENTSTORE = 82;

  private static final int LAYOUT_FRAGMENTTRAVEL = 83;

  private static final int LAYOUT_FRAGMENTUSERARGEEMENT = 84;

  private static final int LAYOUT_FRAGMENTVEHICLEMANAGE = 85;

  private static final int LAYOUT_FRAGMENTVEHICLEMANAGEPAGER = 86;

  private static final int LAYOUT_FRAGMENTVEHICLEMODELS = 87;

  private static final int LAYOUT_FRAGMENTVEHICLEPAGER = 88;

  /**
   * 89, 90 and 91 form the fragment_vehicle_plate group. Renaming one of these layouts needs
   * matching edits to its tag literal and to both lookup tables; the constant name itself only
   * affects readability.
   */
  private static final int LAYOUT_FRAGMENTVEHICLEPLATE = 89;

  private static final int LAYOUT_FRAGMENTVEHICLEPLATEPROVINCE = 90;

  private static final int LAYOUT_FRAGMENTVEHICLEPLATEPROVINCEITEM = 91;

  private static final int LAYOUT_FRAGMENTVEHICLESELECT = 92;

  private static final int LAYOUT_FRAGMENTVEHICLESELECTITEM = 93;

  private static final int LAYOUT_FRAGMENTVEHICLESTATES = 94;

  private static final int LAYOUT_FRAGMENTWARM = 95;

  /**
   * Values 96 to 185 cover the 90 hand_ layouts, from hand_activity_active_detail to
   * hand_my_score_header_layout. All of them are keyed in both tables by ids from the imported R.
   */
  private static final int LAYOUT_HANDACTIVITYACTIVEDETAIL = 96;

  private static final int LAYOUT_HANDACTIVITYACTIVEVOTE = 97;

  private static final int LAYOUT_HANDACTIVITYBRANDSTORYLAYOUT = 98;

  private static final int LAYOUT_HANDACTIVITYCHATLISTACTIVITY = 99;

  private static final int LAYOUT_HANDACTIVITYCOMMENTCONTAINER = 100;

  private static final int LAYOUT_HANDACTIVITYCOMMENTDETAIL = 101;

  private static final int LAYOUT_HANDACTIVITYHISACTIVE = 102;

  private static final int LAYOUT_HANDACTIVITYMY = 103;

  private static final int LAYOUT_HANDACTIVITYMYSCORE = 104;

  private static final int LAYOUT_HANDACTIVITYNOTIFICATIONLAYOUT = 105;

  private static final int LAYOUT_HANDACTIVITYPOSITIONLISTLAYOUT = 106;

  /**
   * 107 to 111 show the ordering rule: hand_activity_publish, then _publish_camera,
   * _publish_lable_list_layout, _publisher_detail and _publishs. They sort by layout name with '_'
   * before letters, not by constant name, so PUBLISHERDETAIL comes after PUBLISHLABLELISTLAYOUT.
   */
  private static final int LAYOUT_HANDACTIVITYPUBLISH = 107;

  private static final int LAYOUT_HANDACTIVITYPUBLISHCAMERA = 108;

  private static final int LAYOUT_HANDACTIVITYPUBLISHLABLELISTLAYOUT = 109;

  private static final int LAYOUT_HANDACTIVITYPUBLISHERDETAIL = 110;

  private static final int LAYOUT_HANDACTIVITYPUBLISHS = 111;

  private static final int LAYOUT_HANDACTIVITYSEARCHLAYOUT = 112;

  private static final int LAYOUT_HANDACTIVITYSEARCHLISTLAYOUT = 113;

  private static final int LAYOUT_HANDACTIVITYSWITCHER = 114;

  private static final int LAYOUT_HANDACTIVITYTOPIC = 115;

  private static final int LAYOUT_HANDACTIVITYVIDEOGRID = 116;

  private static final int LAYOUT_HANDACTIVITYVIDEOPLAY = 117;

  private static final int LAYOUT_HANDACTIVITYVIDEORECORDERLAYOUT = 118;

  private static final int LAYOUT_HANDACTIVITYVIDEOTRIMMER = 119;

  private static final int LAYOUT_HANDACTIVITYWEB = 120;

  private static final int LAYOUT_HANDCOMMENTHEADERCONTAINERLAYOUT = 121;

  private static final int LAYOUT_HANDDIALOGCOMMENT = 122;

  private static final int LAYOUT_HANDDIALOGNAVIGATIONLAYOUT = 123;

  private static final int LAYOUT_HANDDIALOGPUBLISHLAYOUT = 124;

  private static final int LAYOUT_HANDDIALOGREPORTREASON = 125;

  private static final int LAYOUT_HANDDIALOGSHARE = 126;

  private static final int LAYOUT_HANDFRAGMENTACTIVE = 127;

  private static final int LAYOUT_HANDFRAGMENTACTIVEDETAIL = 128;

  private static final int LAYOUT_HANDFRAGMENTCARFANS = 129;

  private static final int LAYOUT_HANDFRAGMENTCARPREVIEW = 130;

  private static final int LAYOUT_HANDFRAGMENTCOMMENTCONTAINER = 131;

  private static final int LAYOUT_HANDFRAGMENTCOMMENTDETAIL = 132;

  private static final int LAYOUT_HANDFRAGMENTFORUM = 133;

  private static final int LAYOUT_HANDFRAGMENTFORUMDETAILLAYOUT = 134;

  private static final int LAYOUT_HANDFRAGMENTHISACTIVE = 135;

  private static final int LAYOUT_HANDFRAGMENTINFO = 136;

  private static final int LAYOUT_HANDFRAGMENTMSGLETTERSLAYOUT = 137;

  private static final int LAYOUT_HANDFRAGMENTMSGNOTICELAYOUT = 138;

  private static final int LAYOUT_HANDFRAGMENTMSGREPLYLAYOUT = 139;

  private static final int LAYOUT_HANDFRAGMENTMYACTIVITIES = 140;

  private static final int LAYOUT_HANDFRAGMENTMYFANS = 141;

  private static final int LAYOUT_HANDFRAGMENTMYPUBLISH = 142;

  private static final int LAYOUT_HANDFRAGMENTMYSCORE = 143;

  private static final int LAYOUT_HANDFRAGMENTPUBLISHSLAYOUT = 144;

  private static final int LAYOUT_HANDFRAGMENTRECOMMEND = 145;

  private static final int LAYOUT_HANDFRAGMENTRECOMMENDREAD = 146;

  private static final int LAYOUT_HANDFRAGMENTSEARCHRESULTACTIONLAYOUT = 147;

  private static final int LAYOUT_HANDFRAGMENTSEARCHRESULTALLLAYOUT = 148;

  private static final int LAYOUT_HANDFRAGMENTSEARCHRESULTLAYOUT = 149;

  private static final int LAYOUT_HANDFRAGMENTSEARCHRESULTNEWSLAYOUT = 150;

  private static final int LAYOUT_HANDFRAGMENTSEARCHRESULTUSERLAYOUT = 151;

  private static final int LAYOUT_HANDFRAGMENTTOPIC = 152;

  private static final int LAYOUT_HANDHEADERACTIVEDETAILLAYOUT = 153;

  private static final int LAYOUT_HANDHEADERCOMMENTDETAILLAYOUT = 154;

  private static final int LAYOUT_HANDHEADERFORUMLAYOUT = 155;

  private static final int LAYOUT_HANDINFODETAILHEADERLAYOUT = 156;

  private static final int LAYOUT_HANDINFODETAILLISTITEM = 157;

  private static final int LAYOUT_HANDINFOLISTITEMLAYOUT = 158;

  private static final int LAYOUT_HANDITEMMYSCORELAYOUT = 159;

  private static final int LAYOUT_HANDITEMPUBLISHLISTLAYOUT = 160;

  private static final int LAYOUT_HANDITEMTABMSGLETTERSLAYOUT = 161;

  private static final int LAYOUT_HANDLAYOUTMULTIPLEIMAGE = 162;

  private static final int LAYOUT_HANDLISTITEMACTIVELAYOUT = 163;

  private static final int LAYOUT_HANDLISTITEMBIGVLAYOUT = 164;

  private static final int LAYOUT_HANDLISTITEMCHATLEFTLAYOUT = 165;

  private static final int LAYOUT_HANDLISTITEMCHATRIGHTLAYOUT = 166;

  private static final int LAYOUT_HANDLISTITEMCHILDCOMMENTLAYOUT = 167;

  private static final int LAYOUT_HANDLISTITEMCOMMENTDETAIL = 168;

  private static final int LAYOUT_HANDLISTITEMFORUMLAYOUT = 169;

  private static final int LAYOUT_HANDLISTITEMHISACTIVELAYOUT = 170;

  private static final int LAYOUT_HANDLISTITEMLABLELAYOUT = 171;

  private static final int LAYOUT_HANDLISTITEMMSGLETTERSLAYOUT = 172;

  private static final int LAYOUT_HANDLISTITEMMSGREPLYLAYOUT = 173;

  private static final int LAYOUT_HANDLISTITEMPOSITIONPOILAYOUT = 174;

  private static final int LAYOUT_HANDLISTITEMRECOMMENDREAD = 175;

  private static final int LAYOUT_HANDLISTITEMSEARCHACTIONINFOLAYOUT = 176;

  private static final int LAYOUT_HANDLISTITEMSEARCHACTIVITYINFOLAYOUT = 177;

  private static final int LAYOUT_HANDLISTITEMSEARCHCONSULTINFOLAYOUT = 178;

  private static final int LAYOUT_HANDLISTITEMSEARCHFORUMINFOLAYOUT = 179;

  private static final int LAYOUT_HANDLISTITEMSEARCHNEWSINFOLAYOUT = 180;

  private static final int LAYOUT_HANDLISTITEMSEARCHUSERINFOLAYOUT = 181;

  private static final int LAYOUT_HANDLISTITEMSEARCHUSERLAYOUT = 182;

  private static final int LAYOUT_HANDLISTITEMUSERLAYOUT = 183;

  private static final int LAYOUT_HANDLISTITEMVOTELAYOUT = 184;

  private static final int LAYOUT_HANDMYSCOREHEADERLAYOUT = 185;

  /**
   * Values 186 to 190 are the item_ layouts, 191 is layout_thirdparty_item, and 192 to 194 are the
   * poi_ layouts.
   */
  private static final int LAYOUT_ITEMAIRLIST = 186;

  private static final int LAYOUT_ITEMAUDIONOTE = 187;

  private static final int LAYOUT_ITEMCITY = 188;

  private static final int LAYOUT_ITEMCONTROLRANK = 189;

  private static final int LAYOUT_ITEMHOMECONTROL = 190;

  private static final int LAYOUT_LAYOUTTHIRDPARTYITEM = 191;

  private static final int LAYOUT_POIHISTORYFOOTER = 192;

  private static final int LAYOUT_POIHISTORYITEM = 193;

  /**
   * 194 is the highest constant. INTERNAL_LAYOUT_ID_LOOKUP is created with capacity 195, one more
   * than the number of entries it receives. That capacity is only an initial size, so a 195th
   * layout could still be added.
   */
  private static final int LAYOUT_POISUGGESTIONITEM = 194;

  /**
   * Maps a layout id from R.layout to the LAYOUT_ constant that getDataBinder switches on, and
   * holds 194 entries once the class is initialized. A lookup of any id that was not put here
   * yields 0, the SparseIntArray default, which getDataBinder treats as a layout this mapper does
   * not know.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(195);

  static {
    // Keys come from the imported R except for the four lines that name the second R class
    // explicitly. If two keys were ever equal, the later put would replace the earlier value, so
    // each layout id must be unique across everything put here. Insertion order does not matter,
    // because SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_note, LAYOUT_ACTIVITYAUDIONOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_btkey_control, LAYOUT_ACTIVITYBTKEYCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comingsoon, LAYOUT_ACTIVITYCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // After this line, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_main) returns 6.
    // getDataBinder then routes to case LAYOUT_ACTIVITYMAIN, which accepts only the tag
    // layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    // First of four entries keyed by the second R class. It pairs with the activity_message_detail
    // entry in InnerLayoutIdLookup, so the tag layout/activity_message_detail_0 resolves to this
    // same id and then to constant 8. If only one side were switched to a class whose field holds
    // a different value, getLayoutId would return an id this table cannot find, and getDataBinder
    // would return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.tsp.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_content, LAYOUT_ACTIVITYMYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_owner_cert, LAYOUT_ACTIVITYOWNERCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    // Same other R class as activity_message_detail above. The reverse entry in
    // InnerLayoutIdLookup matches it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.tsp.R.layout.activity_remote_control, LAYOUT_ACTIVITYREMOTECONTROL);
    // activity_remote_control_vehicle keeps the imported R even though activity_remote_control on
    // the line before uses the second class. Names that look related are not guaranteed to share
    // an R class here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_control_vehicle, LAYOUT_ACTIVITYREMOTECONTROLVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_road_rescue, LAYOUT_ACTIVITYROADRESCUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_or_forget_pwd, LAYOUT_ACTIVITYSIGNUPORFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    // Same other R class as activity_message_detail above. The reverse entry in
    // InnerLayoutIdLookup matches it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.tsp.R.layout.activity_vehicle_manage, LAYOUT_ACTIVITYVEHICLEMANAGE);
    // activity_vehicle_states is keyed by the imported R, unlike activity_vehicle_manage just
    // before it. Case 18 is reached only through this key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_states, LAYOUT_ACTIVITYVEHICLESTATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // From here the fragment_ entries begin, mapped to 20 through 95. For example, a view inflated
    // from fragment_account_security arrives with layoutId R.layout.fragment_account_security, get
    // returns 20, and the matching case builds FragmentAccountSecurityBinding if the tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_security, LAYOUT_FRAGMENTACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_thirdparty, LAYOUT_FRAGMENTACCOUNTTHIRDPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adv, LAYOUT_FRAGMENTADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_amend, LAYOUT_FRAGMENTAIRAMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_conditioning, LAYOUT_FRAGMENTAIRCONDITIONING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amend_pwd, LAYOUT_FRAGMENTAMENDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_note, LAYOUT_FRAGMENTAUDIONOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_note_recording, LAYOUT_FRAGMENTAUDIONOTERECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_dialog, LAYOUT_FRAGMENTBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_btkey_activate, LAYOUT_FRAGMENTBTKEYACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_btkey_control, LAYOUT_FRAGMENTBTKEYCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_btkey_setpin, LAYOUT_FRAGMENTBTKEYSETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge_bar, LAYOUT_FRAGMENTCHARGEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charging, LAYOUT_FRAGMENTCHARGING);
    // Same other R class as activity_message_detail above. The reverse entry in
    // InnerLayoutIdLookup matches it.
    // activity_comingsoon (above) is a separate layout, and its id comes from the imported R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.tsp.R.layout.fragment_coming_soon, LAYOUT_FRAGMENTCOMINGSOON);
    // From fragment_current_location onward, every key in the block comes from the imported R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_location, LAYOUT_FRAGMENTCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_district, LAYOUT_FRAGMENTDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_sms_code, LAYOUT_FRAGMENTGETSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hmi, LAYOUT_FRAGMENTHMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_activate_key, LAYOUT_FRAGMENTMESSAGEACTIVATEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_auth, LAYOUT_FRAGMENTMESSAGEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_auth_due, LAYOUT_FRAGMENTMESSAGEAUTHDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_cancel_auth, LAYOUT_FRAGMENTMESSAGECANCELAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_center_list, LAYOUT_FRAGMENTMESSAGECENTERLIST);
    // fragment_message_center_list_item gets constant 49, while fragment_message_center_list on
    // the line before gets 48. They are distinct keys, so a view's layout id alone decides which
    // case checks its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_center_list_item, LAYOUT_FRAGMENTMESSAGECENTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_center_page, LAYOUT_FRAGMENTMESSAGECENTERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_cert_failure, LAYOUT_FRAGMENTMESSAGECERTFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_cert_success, LAYOUT_FRAGMENTMESSAGECERTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_default, LAYOUT_FRAGMENTMESSAGEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_key_retrieve, LAYOUT_FRAGMENTMESSAGEKEYRETRIEVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_mainten, LAYOUT_FRAGMENTMESSAGEMAINTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_mainten_status, LAYOUT_FRAGMENTMESSAGEMAINTENSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_rescue_status, LAYOUT_FRAGMENTMESSAGERESCUESTATUS);
    // fragment_my maps to 58, and on the next line fragment_my_icon maps to 59. Adding a layout
    // whose name sorts between them would not require renumbering, because the numbers only need
    // to be distinct and positive, not sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_icon, LAYOUT_FRAGMENTMYICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_list, LAYOUT_FRAGMENTNAVIGATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_accredit, LAYOUT_FRAGMENTOWNERACCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_cert_user, LAYOUT_FRAGMENTOWNERCERTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_cert_vehicle, LAYOUT_FRAGMENTOWNERCERTVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_delete, LAYOUT_FRAGMENTPHOTODELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_search, LAYOUT_FRAGMENTPOISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protocol, LAYOUT_FRAGMENTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pwd_set, LAYOUT_FRAGMENTPWDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_control, LAYOUT_FRAGMENTREMOTECONTROL);
    // The three road rescue fragments map to 72, 73 and 74. A view from fragment_road_rescue_in
    // must carry the tag layout/fragment_road_rescue_in_0, not the shorter tag of 72.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_road_rescue, LAYOUT_FRAGMENTROADRESCUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_road_rescue_complete, LAYOUT_FRAGMENTROADRESCUECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_road_rescue_in, LAYOUT_FRAGMENTROADRESCUEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_car, LAYOUT_FRAGMENTSEARCHCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pwd, LAYOUT_FRAGMENTSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signature, LAYOUT_FRAGMENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_code, LAYOUT_FRAGMENTSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_code_with_toolbar, LAYOUT_FRAGMENTSMSCODEWITHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_argeement, LAYOUT_FRAGMENTUSERARGEEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_manage, LAYOUT_FRAGMENTVEHICLEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_manage_pager, LAYOUT_FRAGMENTVEHICLEMANAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_models, LAYOUT_FRAGMENTVEHICLEMODELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_pager, LAYOUT_FRAGMENTVEHICLEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_plate, LAYOUT_FRAGMENTVEHICLEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_plate_province, LAYOUT_FRAGMENTVEHICLEPLATEPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_plate_province_item, LAYOUT_FRAGMENTVEHICLEPLATEPROVINCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_select, LAYOUT_FRAGMENTVEHICLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_select_item, LAYOUT_FRAGMENTVEHICLESELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_states, LAYOUT_FRAGMENTVEHICLESTATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warm, LAYOUT_FRAGMENTWARM);
    // Start of the 90 hand_ entries, mapped to constants 96 through 185, all keyed by the imported
    // R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_active_detail, LAYOUT_HANDACTIVITYACTIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_active_vote, LAYOUT_HANDACTIVITYACTIVEVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_brand_story_layout, LAYOUT_HANDACTIVITYBRANDSTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_chat_list_activity, LAYOUT_HANDACTIVITYCHATLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_comment_container, LAYOUT_HANDACTIVITYCOMMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_comment_detail, LAYOUT_HANDACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_his_active, LAYOUT_HANDACTIVITYHISACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_my, LAYOUT_HANDACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_my_score, LAYOUT_HANDACTIVITYMYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_notification_layout, LAYOUT_HANDACTIVITYNOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_position_list_layout, LAYOUT_HANDACTIVITYPOSITIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_publish, LAYOUT_HANDACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_publish_camera, LAYOUT_HANDACTIVITYPUBLISHCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_publish_lable_list_layout, LAYOUT_HANDACTIVITYPUBLISHLABLELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_publisher_detail, LAYOUT_HANDACTIVITYPUBLISHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_publishs, LAYOUT_HANDACTIVITYPUBLISHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_search_layout, LAYOUT_HANDACTIVITYSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_search_list_layout, LAYOUT_HANDACTIVITYSEARCHLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_switcher, LAYOUT_HANDACTIVITYSWITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_topic, LAYOUT_HANDACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_video_grid, LAYOUT_HANDACTIVITYVIDEOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_video_play, LAYOUT_HANDACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_video_recorder_layout, LAYOUT_HANDACTIVITYVIDEORECORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_video_trimmer, LAYOUT_HANDACTIVITYVIDEOTRIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_activity_web, LAYOUT_HANDACTIVITYWEB);
    // hand_comment_header_container_layout sorts after hand_activity_web and before
    // hand_dialog_comment, so it takes 121 between the activity and dialog groups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_comment_header_container_layout, LAYOUT_HANDCOMMENTHEADERCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_dialog_comment, LAYOUT_HANDDIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_dialog_navigation_layout, LAYOUT_HANDDIALOGNAVIGATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_dialog_publish_layout, LAYOUT_HANDDIALOGPUBLISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_dialog_report_reason, LAYOUT_HANDDIALOGREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_dialog_share, LAYOUT_HANDDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_active, LAYOUT_HANDFRAGMENTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_active_detail, LAYOUT_HANDFRAGMENTACTIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_car_fans, LAYOUT_HANDFRAGMENTCARFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_car_preview, LAYOUT_HANDFRAGMENTCARPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_comment_container, LAYOUT_HANDFRAGMENTCOMMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_comment_detail, LAYOUT_HANDFRAGMENTCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_forum, LAYOUT_HANDFRAGMENTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_forum_detail_layout, LAYOUT_HANDFRAGMENTFORUMDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_his_active, LAYOUT_HANDFRAGMENTHISACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_info, LAYOUT_HANDFRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_msg_letters_layout, LAYOUT_HANDFRAGMENTMSGLETTERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_msg_notice_layout, LAYOUT_HANDFRAGMENTMSGNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_msg_reply_layout, LAYOUT_HANDFRAGMENTMSGREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_my_activities, LAYOUT_HANDFRAGMENTMYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_my_fans, LAYOUT_HANDFRAGMENTMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_my_publish, LAYOUT_HANDFRAGMENTMYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_my_score, LAYOUT_HANDFRAGMENTMYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_publishs_layout, LAYOUT_HANDFRAGMENTPUBLISHSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_recommend, LAYOUT_HANDFRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_recommend_read, LAYOUT_HANDFRAGMENTRECOMMENDREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_search_result_action_layout, LAYOUT_HANDFRAGMENTSEARCHRESULTACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_search_result_all_layout, LAYOUT_HANDFRAGMENTSEARCHRESULTALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_search_result_layout, LAYOUT_HANDFRAGMENTSEARCHRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_search_result_news_layout, LAYOUT_HANDFRAGMENTSEARCHRESULTNEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_search_result_user_layout, LAYOUT_HANDFRAGMENTSEARCHRESULTUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_fragment_topic, LAYOUT_HANDFRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_header_active_detail_layout, LAYOUT_HANDHEADERACTIVEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_header_comment_detail_layout, LAYOUT_HANDHEADERCOMMENTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_header_forum_layout, LAYOUT_HANDHEADERFORUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_info_detail_header_layout, LAYOUT_HANDINFODETAILHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_info_detail_list_item, LAYOUT_HANDINFODETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_info_list_item_layout, LAYOUT_HANDINFOLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_item_my_score_layout, LAYOUT_HANDITEMMYSCORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_item_publish_list_layout, LAYOUT_HANDITEMPUBLISHLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_item_tab_msg_letters_layout, LAYOUT_HANDITEMTABMSGLETTERSLAYOUT);
    // hand_layout_multiple_image maps to 162. Its tag, checked in case 162, is
    // layout/hand_layout_multiple_image_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_layout_multiple_image, LAYOUT_HANDLAYOUTMULTIPLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_active_layout, LAYOUT_HANDLISTITEMACTIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_big_v_layout, LAYOUT_HANDLISTITEMBIGVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_chat_left_layout, LAYOUT_HANDLISTITEMCHATLEFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_chat_right_layout, LAYOUT_HANDLISTITEMCHATRIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_child_comment_layout, LAYOUT_HANDLISTITEMCHILDCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_comment_detail, LAYOUT_HANDLISTITEMCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_forum_layout, LAYOUT_HANDLISTITEMFORUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_his_active_layout, LAYOUT_HANDLISTITEMHISACTIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_lable_layout, LAYOUT_HANDLISTITEMLABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_msg_letters_layout, LAYOUT_HANDLISTITEMMSGLETTERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_msg_reply_layout, LAYOUT_HANDLISTITEMMSGREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_position_poi_layout, LAYOUT_HANDLISTITEMPOSITIONPOILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_recommend_read, LAYOUT_HANDLISTITEMRECOMMENDREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_search_action_info_layout, LAYOUT_HANDLISTITEMSEARCHACTIONINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_search_activity_info_layout, LAYOUT_HANDLISTITEMSEARCHACTIVITYINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_search_consult_info_layout, LAYOUT_HANDLISTITEMSEARCHCONSULTINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_search_forum_info_layout, LAYOUT_HANDLISTITEMSEARCHFORUMINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_search_news_info_layout, LAYOUT_HANDLISTITEMSEARCHNEWSINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_search_user_info_layout, LAYOUT_HANDLISTITEMSEARCHUSERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_search_user_layout, LAYOUT_HANDLISTITEMSEARCHUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_user_layout, LAYOUT_HANDLISTITEMUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_list_item_vote_layout, LAYOUT_HANDLISTITEMVOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_my_score_header_layout, LAYOUT_HANDMYSCOREHEADERLAYOUT);
    // The last nine entries, 186 to 194, cover the item_, layout_ and poi_ layouts in the same
    // order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_air_list, LAYOUT_ITEMAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_note, LAYOUT_ITEMAUDIONOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_control_rank, LAYOUT_ITEMCONTROLRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_control, LAYOUT_ITEMHOMECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_thirdparty_item, LAYOUT_LAYOUTTHIRDPARTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_history_footer, LAYOUT_POIHISTORYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_history_item, LAYOUT_POIHISTORYITEM);
    // Last entry. Once the static block finishes, the table holds 194 keys, and the shown code
    // never writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_suggestion_item, LAYOUT_POISUGGESTIONITEM);
  }

  /**
   * Carries no state. The outer class's static block has already filled INTERNAL_LAYOUT_ID_LOOKUP
   * before this runs. The two nested lookup classes are initialized later, on first access to
   * their sKeys.
   */
  public DataBinderMapperImpl() {}

  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId is not one of the
   * 194 known layouts. It maps layoutId to a LAYOUT_ constant, requires a non-null tag on the
   * view, then lets the case for that constant compare the tag with its one expected string and
   * construct the binding. A known layout with a wrong or missing tag throws instead of returning
   * null, so callers see bad tagging as an exception and an unknown layout as null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for an id that was never put, so an unknown
    // layoutId gives localizedLayoutId 0. SparseIntArray finds keys by binary search over its
    // sorted keys, so with 194 keys a lookup needs at most 8 comparisons, since 2^8 = 256 > 194.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored constant is at least 1, so this test is true exactly for the layouts in the
    // table, and 0 skips the whole block. The view's tag is not read in that case, so an untagged
    // view with an unknown layout id returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared below against a literal string. A tag of any type other
      // than String fails every equals check, because String.equals returns false for non-String
      // arguments, and ends in its case's IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected here with a plain RuntimeException, so no case ever sees null.
        // Without this check each case would still reject null, since a literal's equals(null) is
        // false, but with its own IllegalArgumentException message instead.
        throw new RuntimeException("view must have a tag");
      }
      // One case per LAYOUT_ constant, and each case either returns or throws. No case ends in
      // break, so control never falls into the next case. There is no default branch: a localized
      // value without a case would leave the switch and reach return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIONOTE: {
          // Tags follow the pattern layout/<layout name>_0 and are compared whole with equals, not
          // by prefix. For activity_audio_note the only accepted tag is exactly
          // layout/activity_audio_note_0. Both layout/activity_audio_note_1 and
          // activity_audio_note_0 without the layout/ part throw.
          if ("layout/activity_audio_note_0".equals(tag)) {
            return new ActivityAudioNoteBinding(component, view);
          }
          // The message is built by string concatenation, which turns the tag into text through
          // String.valueOf. A non-String tag therefore appears in the message as its toString
          // text.
          throw new IllegalArgumentException("The tag for activity_audio_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBTKEYCONTROL: {
          if ("layout/activity_btkey_control_0".equals(tag)) {
            return new ActivityBtkeyControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_btkey_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMINGSOON: {
          if ("layout/activity_comingsoon_0".equals(tag)) {
            return new ActivityComingsoonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comingsoon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMON: {
          if ("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Case 6 is the worked example from the static block: layoutId R.layout.activity_main
        // gives 6, and a view tagged layout/activity_main_0 produces an ActivityMainBinding bound
        // to the given component and view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTER: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          // Layout 8's id comes from the second R class, but this check does not depend on which
          // class supplied the id. It depends only on the constant reached through
          // INTERNAL_LAYOUT_ID_LOOKUP.
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCONTENT: {
          if ("layout/activity_my_content_0".equals(tag)) {
            return new ActivityMyContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOWNERCERT: {
          if ("layout/activity_owner_cert_0".equals(tag)) {
            return new ActivityOwnerCertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_owner_cert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTECONTROL: {
          // Case 12 accepts only layout/activity_remote_control_0. A view tagged
          // layout/activity_remote_control_vehicle_0 belongs to case 13 and would throw here if it
          // were passed with this layout's id.
          if ("layout/activity_remote_control_0".equals(tag)) {
            return new ActivityRemoteControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTECONTROLVEHICLE: {
          if ("layout/activity_remote_control_vehicle_0".equals(tag)) {
            return new ActivityRemoteControlVehicleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_control_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROADRESCUE: {
          if ("layout/activity_road_rescue_0".equals(tag)) {
            return new ActivityRoadRescueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_road_rescue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPORFORGETPWD: {
          if ("layout/activity_signup_or_forget_pwd_0".equals(tag)) {
            return new ActivitySignupOrForgetPwdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup_or_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          // This tag uses the spelling activity_user_agreement. Case 84 further down checks
          // fragment_user_argeement, so copying one literal into the other case would make that
          // case reject every correctly tagged view.
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEMANAGE: {
          // activity_vehicle_manage (case 17, second R class) and fragment_vehicle_manage (case
          // 85, imported R) are distinct layouts. Each case constructs its own binding class.
          if ("layout/activity_vehicle_manage_0".equals(tag)) {
            return new ActivityVehicleManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLESTATES: {
          if ("layout/activity_vehicle_states_0".equals(tag)) {
            return new ActivityVehicleStatesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_states is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSECURITY: {
          if ("layout/fragment_account_security_0".equals(tag)) {
            return new FragmentAccountSecurityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTTHIRDPARTY: {
          if ("layout/fragment_account_thirdparty_0".equals(tag)) {
            return new FragmentAccountThirdpartyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_thirdparty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADV: {
          if ("layout/fragment_adv_0".equals(tag)) {
            return new FragmentAdvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIRAMEND: {
          if ("layout/fragment_air_amend_0".equals(tag)) {
            return new FragmentAirAmendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_air_amend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIRCONDITIONING: {
          if ("layout/fragment_air_conditioning_0".equals(tag)) {
            return new FragmentAirConditioningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_air_conditioning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMENDPWD: {
          if ("layout/fragment_amend_pwd_0".equals(tag)) {
            return new FragmentAmendPwdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amend_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIONOTE: {
          // Case 26 accepts layout/fragment_audio_note_0 only. The recording variant in case 27
          // has a longer tag that does not equal this one, even though it starts with the same
          // characters.
          if ("layout/fragment_audio_note_0".equals(tag)) {
            return new FragmentAudioNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIONOTERECORDING: {
          if ("layout/fragment_audio_note_recording_0".equals(tag)) {
            return new FragmentAudioNoteRecordingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_note_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMDIALOG: {
          if ("layout/fragment_bottom_dialog_0".equals(tag)) {
            return new FragmentBottomDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBTKEYACTIVATE: {
          if ("layout/fragment_btkey_activate_0".equals(tag)) {
            return new FragmentBtkeyActivateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_btkey_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBTKEYCONTROL: {
          if ("layout/fragment_btkey_control_0".equals(tag)) {
            return new FragmentBtkeyControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_btkey_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBTKEYSETPIN: {
          if ("layout/fragment_btkey_setpin_0".equals(tag)) {
            return new FragmentBtkeySetpinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_btkey_setpin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEBAR: {
          if ("layout/fragment_charge_bar_0".equals(tag)) {
            return new FragmentChargeBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGING: {
          if ("layout/fragment_charging_0".equals(tag)) {
            return new FragmentChargingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charging is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMINGSOON: {
          // Case 35 belongs to fragment_coming_soon and is reached only through its key from the
          // second R class. Its tag has an underscore between coming and soon, unlike
          // activity_comingsoon in case 3, and each case checks only its own form.
          if ("layout/fragment_coming_soon_0".equals(tag)) {
            return new FragmentComingSoonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTLOCATION: {
          if ("layout/fragment_current_location_0".equals(tag)) {
            return new FragmentCurrentLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRICT: {
          if ("layout/fragment_district_0".equals(tag)) {
            return new FragmentDistrictBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_district is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETSMSCODE: {
          // fragment_get_sms_code's tag differs from fragment_sms_code's in case 80 by the get_
          // part. A view from either layout is checked only by the case its own layout id leads
          // to.
          if ("layout/fragment_get_sms_code_0".equals(tag)) {
            return new FragmentGetSmsCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHMI: {
          if ("layout/fragment_hmi_0".equals(tag)) {
            return new FragmentHmiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hmi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          // activity_login (case 5) and fragment_login (case 42) share a base name. Their layout
          // ids and tags both differ, and each builds its own binding class.
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEACTIVATEKEY: {
          if ("layout/fragment_message_activate_key_0".equals(tag)) {
            return new FragmentMessageActivateKeyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_activate_key is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEAUTH: {
          // Case 45 accepts only layout/fragment_message_auth_0. A view from
          // fragment_message_auth_due carries a longer tag and is handled by case 46.
          if ("layout/fragment_message_auth_0".equals(tag)) {
            return new FragmentMessageAuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEAUTHDUE: {
          if ("layout/fragment_message_auth_due_0".equals(tag)) {
            return new FragmentMessageAuthDueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_auth_due is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECANCELAUTH: {
          if ("layout/fragment_message_cancel_auth_0".equals(tag)) {
            return new FragmentMessageCancelAuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_cancel_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECENTERLIST: {
          // Case 48 accepts exactly layout/fragment_message_center_list_0. The _item variant of
          // case 49 fails here, because equals compares whole strings and not prefixes.
          if ("layout/fragment_message_center_list_0".equals(tag)) {
            return new FragmentMessageCenterListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_center_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECENTERLISTITEM: {
          if ("layout/fragment_message_center_list_item_0".equals(tag)) {
            return new FragmentMessageCenterListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_center_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECENTERPAGE: {
          if ("layout/fragment_message_center_page_0".equals(tag)) {
            return new FragmentMessageCenterPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_center_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECERTFAILURE: {
          if ("layout/fragment_message_cert_failure_0".equals(tag)) {
            return new FragmentMessageCertFailureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_cert_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECERTSUCCESS: {
          if ("layout/fragment_message_cert_success_0".equals(tag)) {
            return new FragmentMessageCertSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_cert_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEDEFAULT: {
          if ("layout/fragment_message_default_0".equals(tag)) {
            return new FragmentMessageDefaultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEKEYRETRIEVE: {
          if ("layout/fragment_message_key_retrieve_0".equals(tag)) {
            return new FragmentMessageKeyRetrieveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_key_retrieve is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEMAINTEN: {
          // Cases 55 and 56 are fragment_message_mainten and fragment_message_mainten_status. The
          // tags differ only by the _status suffix before _0.
          if ("layout/fragment_message_mainten_0".equals(tag)) {
            return new FragmentMessageMaintenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_mainten is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEMAINTENSTATUS: {
          if ("layout/fragment_message_mainten_status_0".equals(tag)) {
            return new FragmentMessageMaintenStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_mainten_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGERESCUESTATUS: {
          if ("layout/fragment_message_rescue_status_0".equals(tag)) {
            return new FragmentMessageRescueStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_rescue_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          // Case 58 accepts layout/fragment_my_0. A view from fragment_my_icon carries
          // layout/fragment_my_icon_0 and belongs to case 59.
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYICON: {
          if ("layout/fragment_my_icon_0".equals(tag)) {
            return new FragmentMyIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATIONLIST: {
          if ("layout/fragment_navigation_list_0".equals(tag)) {
            return new FragmentNavigationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOWNERACCREDIT: {
          if ("layout/fragment_owner_accredit_0".equals(tag)) {
            return new FragmentOwnerAccreditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner_accredit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOWNERCERTUSER: {
          // Cases 62 and 63 split owner certification into _user and _vehicle layouts, each with
          // its own tag and binding class.
          if ("layout/fragment_owner_cert_user_0".equals(tag)) {
            return new FragmentOwnerCertUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner_cert_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOWNERCERTVEHICLE: {
          if ("layout/fragment_owner_cert_vehicle_0".equals(tag)) {
            return new FragmentOwnerCertVehicleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner_cert_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONE: {
          if ("layout/fragment_phone_0".equals(tag)) {
            return new FragmentPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTODELETE: {
          if ("layout/fragment_photo_delete_0".equals(tag)) {
            return new FragmentPhotoDeleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOISEARCH: {
          if ("layout/fragment_poi_search_0".equals(tag)) {
            return new FragmentPoiSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROTOCOL: {
          if ("layout/fragment_protocol_0".equals(tag)) {
            return new FragmentProtocolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPWDSET: {
          if ("layout/fragment_pwd_set_0".equals(tag)) {
            return new FragmentPwdSetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pwd_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTECONTROL: {
          if ("layout/fragment_remote_control_0".equals(tag)) {
            return new FragmentRemoteControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROADRESCUE: {
          // Cases 72 to 74 are the road rescue fragments. For example, layoutId
          // R.layout.fragment_road_rescue_complete maps to 73, and only
          // layout/fragment_road_rescue_complete_0 builds FragmentRoadRescueCompleteBinding.
          if ("layout/fragment_road_rescue_0".equals(tag)) {
            return new FragmentRoadRescueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_road_rescue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROADRESCUECOMPLETE: {
          if ("layout/fragment_road_rescue_complete_0".equals(tag)) {
            return new FragmentRoadRescueCompleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_road_rescue_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROADRESCUEIN: {
          if ("layout/fragment_road_rescue_in_0".equals(tag)) {
            return new FragmentRoadRescueInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_road_rescue_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCAR: {
          if ("layout/fragment_search_car_0".equals(tag)) {
            return new FragmentSearchCarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPWD: {
          if ("layout/fragment_set_pwd_0".equals(tag)) {
            return new FragmentSetPwdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNATURE: {
          if ("layout/fragment_signature_0".equals(tag)) {
            return new FragmentSignatureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSCODE: {
          // Case 80 accepts layout/fragment_sms_code_0. A view tagged
          // layout/fragment_sms_code_with_toolbar_0 throws here, and its own layout id leads to
          // case 81 instead.
          if ("layout/fragment_sms_code_0".equals(tag)) {
            return new FragmentSmsCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSCODEWITHTOOLBAR: {
          if ("layout/fragment_sms_code_with_toolbar_0".equals(tag)) {
            return new FragmentSmsCodeWithToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_code_with_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVEL: {
          if ("layout/fragment_travel_0".equals(tag)) {
            return new FragmentTravelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERARGEEMENT: {
          // This tag keeps the spelling fragment_user_argeement, the same as its key in
          // InnerLayoutIdLookup. That agreement is what lets getLayoutId's result come back to
          // this case.
          if ("layout/fragment_user_argeement_0".equals(tag)) {
            return new FragmentUserArgeementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_argeement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEMANAGE: {
          // Case 85 is fragment_vehicle_manage from the imported R. It is unrelated to
          // activity_vehicle_manage in case 17, whose id comes from the second R class.
          if ("layout/fragment_vehicle_manage_0".equals(tag)) {
            return new FragmentVehicleManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEMANAGEPAGER: {
          if ("layout/fragment_vehicle_manage_pager_0".equals(tag)) {
            return new FragmentVehicleManagePagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_manage_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEMODELS: {
          if ("layout/fragment_vehicle_models_0".equals(tag)) {
            return new FragmentVehicleModelsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_models is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEPAGER: {
          if ("layout/fragment_vehicle_pager_0".equals(tag)) {
            return new FragmentVehiclePagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEPLATE: {
          // Cases 89 to 91 are the vehicle plate group. A view tagged
          // layout/fragment_vehicle_plate_province_item_0 passes only case 91.
          if ("layout/fragment_vehicle_plate_0".equals(tag)) {
            return new FragmentVehiclePlateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEPLATEPROVINCE: {
          if ("layout/fragment_vehicle_plate_province_0".equals(tag)) {
            return new FragmentVehiclePlateProvinceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_plate_province is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEPLATEPROVINCEITEM: {
          if ("layout/fragment_vehicle_plate_province_item_0".equals(tag)) {
            return new FragmentVehiclePlateProvinceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_plate_province_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLESELECT: {
          // Cases 92 and 93 pair fragment_vehicle_select with its _item layout. The two use
          // separate binding classes, so a list item view must be passed with the item layout's
          // id.
          if ("layout/fragment_vehicle_select_0".equals(tag)) {
            return new FragmentVehicleSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLESELECTITEM: {
          if ("layout/fragment_vehicle_select_item_0".equals(tag)) {
            return new FragmentVehicleSelectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLESTATES: {
          if ("layout/fragment_vehicle_states_0".equals(tag)) {
            return new FragmentVehicleStatesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_states is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARM: {
          if ("layout/fragment_warm_0".equals(tag)) {
            return new FragmentWarmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warm is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYACTIVEDETAIL: {
          // First hand_ case. The case logic is identical to the cases above; only the binding
          // classes come from a different imported package.
          if ("layout/hand_activity_active_detail_0".equals(tag)) {
            return new HandActivityActiveDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_active_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYACTIVEVOTE: {
          if ("layout/hand_activity_active_vote_0".equals(tag)) {
            return new HandActivityActiveVoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_active_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYBRANDSTORYLAYOUT: {
          if ("layout/hand_activity_brand_story_layout_0".equals(tag)) {
            return new HandActivityBrandStoryLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_brand_story_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYCHATLISTACTIVITY: {
          if ("layout/hand_activity_chat_list_activity_0".equals(tag)) {
            return new HandActivityChatListActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_chat_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYCOMMENTCONTAINER: {
          if ("layout/hand_activity_comment_container_0".equals(tag)) {
            return new HandActivityCommentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_comment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYCOMMENTDETAIL: {
          if ("layout/hand_activity_comment_detail_0".equals(tag)) {
            return new HandActivityCommentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYHISACTIVE: {
          if ("layout/hand_activity_his_active_0".equals(tag)) {
            return new HandActivityHisActiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_his_active is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYMY: {
          // Case 103 accepts layout/hand_activity_my_0. A view from hand_activity_my_score carries
          // a longer tag and belongs to case 104.
          if ("layout/hand_activity_my_0".equals(tag)) {
            return new HandActivityMyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_my is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYMYSCORE: {
          if ("layout/hand_activity_my_score_0".equals(tag)) {
            return new HandActivityMyScoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_my_score is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYNOTIFICATIONLAYOUT: {
          if ("layout/hand_activity_notification_layout_0".equals(tag)) {
            return new HandActivityNotificationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_notification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYPOSITIONLISTLAYOUT: {
          if ("layout/hand_activity_position_list_layout_0".equals(tag)) {
            return new HandActivityPositionListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_position_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYPUBLISH: {
          // Case 107 is the shortest of five publish layouts. Its tag must be exactly
          // layout/hand_activity_publish_0, and the tags of _publishs, _publisher_detail and the
          // others fail here.
          if ("layout/hand_activity_publish_0".equals(tag)) {
            return new HandActivityPublishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYPUBLISHCAMERA: {
          if ("layout/hand_activity_publish_camera_0".equals(tag)) {
            return new HandActivityPublishCameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_publish_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYPUBLISHLABLELISTLAYOUT: {
          if ("layout/hand_activity_publish_lable_list_layout_0".equals(tag)) {
            return new HandActivityPublishLableListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_publish_lable_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYPUBLISHERDETAIL: {
          if ("layout/hand_activity_publisher_detail_0".equals(tag)) {
            return new HandActivityPublisherDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_publisher_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYPUBLISHS: {
          if ("layout/hand_activity_publishs_0".equals(tag)) {
            return new HandActivityPublishsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_publishs is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYSEARCHLAYOUT: {
          // Case 112 checks the search layout, and case 113 checks the search list layout. Their
          // tags differ by the _list part, and each builds its own binding class.
          if ("layout/hand_activity_search_layout_0".equals(tag)) {
            return new HandActivitySearchLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYSEARCHLISTLAYOUT: {
          if ("layout/hand_activity_search_list_layout_0".equals(tag)) {
            return new HandActivitySearchListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_search_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYSWITCHER: {
          if ("layout/hand_activity_switcher_0".equals(tag)) {
            return new HandActivitySwitcherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_switcher is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYTOPIC: {
          if ("layout/hand_activity_topic_0".equals(tag)) {
            return new HandActivityTopicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYVIDEOGRID: {
          if ("layout/hand_activity_video_grid_0".equals(tag)) {
            return new HandActivityVideoGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_video_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYVIDEOPLAY: {
          if ("layout/hand_activity_video_play_0".equals(tag)) {
            return new HandActivityVideoPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYVIDEORECORDERLAYOUT: {
          if ("layout/hand_activity_video_recorder_layout_0".equals(tag)) {
            return new HandActivityVideoRecorderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_video_recorder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYVIDEOTRIMMER: {
          if ("layout/hand_activity_video_trimmer_0".equals(tag)) {
            return new HandActivityVideoTrimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_video_trimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDACTIVITYWEB: {
          if ("layout/hand_activity_web_0".equals(tag)) {
            return new HandActivityWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDCOMMENTHEADERCONTAINERLAYOUT: {
          if ("layout/hand_comment_header_container_layout_0".equals(tag)) {
            return new HandCommentHeaderContainerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_comment_header_container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDDIALOGCOMMENT: {
          if ("layout/hand_dialog_comment_0".equals(tag)) {
            return new HandDialogCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDDIALOGNAVIGATIONLAYOUT: {
          if ("layout/hand_dialog_navigation_layout_0".equals(tag)) {
            return new HandDialogNavigationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_dialog_navigation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDDIALOGPUBLISHLAYOUT: {
          if ("layout/hand_dialog_publish_layout_0".equals(tag)) {
            return new HandDialogPublishLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_dialog_publish_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDDIALOGREPORTREASON: {
          if ("layout/hand_dialog_report_reason_0".equals(tag)) {
            return new HandDialogReportReasonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_dialog_report_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDDIALOGSHARE: {
          if ("layout/hand_dialog_share_0".equals(tag)) {
            return new HandDialogShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTACTIVE: {
          if ("layout/hand_fragment_active_0".equals(tag)) {
            return new HandFragmentActiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_active is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTACTIVEDETAIL: {
          if ("layout/hand_fragment_active_detail_0".equals(tag)) {
            return new HandFragmentActiveDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_active_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTCARFANS: {
          if ("layout/hand_fragment_car_fans_0".equals(tag)) {
            return new HandFragmentCarFansBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_car_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTCARPREVIEW: {
          if ("layout/hand_fragment_car_preview_0".equals(tag)) {
            return new HandFragmentCarPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_car_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTCOMMENTCONTAINER: {
          if ("layout/hand_fragment_comment_container_0".equals(tag)) {
            return new HandFragmentCommentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_comment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTCOMMENTDETAIL: {
          if ("layout/hand_fragment_comment_detail_0".equals(tag)) {
            return new HandFragmentCommentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTFORUM: {
          if ("layout/hand_fragment_forum_0".equals(tag)) {
            return new HandFragmentForumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_forum is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTFORUMDETAILLAYOUT: {
          if ("layout/hand_fragment_forum_detail_layout_0".equals(tag)) {
            return new HandFragmentForumDetailLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_forum_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTHISACTIVE: {
          if ("layout/hand_fragment_his_active_0".equals(tag)) {
            return new HandFragmentHisActiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_his_active is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTINFO: {
          if ("layout/hand_fragment_info_0".equals(tag)) {
            return new HandFragmentInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTMSGLETTERSLAYOUT: {
          if ("layout/hand_fragment_msg_letters_layout_0".equals(tag)) {
            return new HandFragmentMsgLettersLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_msg_letters_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTMSGNOTICELAYOUT: {
          if ("layout/hand_fragment_msg_notice_layout_0".equals(tag)) {
            return new HandFragmentMsgNoticeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_msg_notice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTMSGREPLYLAYOUT: {
          if ("layout/hand_fragment_msg_reply_layout_0".equals(tag)) {
            return new HandFragmentMsgReplyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_msg_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTMYACTIVITIES: {
          if ("layout/hand_fragment_my_activities_0".equals(tag)) {
            return new HandFragmentMyActivitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_my_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTMYFANS: {
          if ("layout/hand_fragment_my_fans_0".equals(tag)) {
            return new HandFragmentMyFansBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_my_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTMYPUBLISH: {
          if ("layout/hand_fragment_my_publish_0".equals(tag)) {
            return new HandFragmentMyPublishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_my_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTMYSCORE: {
          if ("layout/hand_fragment_my_score_0".equals(tag)) {
            return new HandFragmentMyScoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_my_score is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTPUBLISHSLAYOUT: {
          if ("layout/hand_fragment_publishs_layout_0".equals(tag)) {
            return new HandFragmentPublishsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_publishs_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTRECOMMEND: {
          if ("layout/hand_fragment_recommend_0".equals(tag)) {
            return new HandFragmentRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTRECOMMENDREAD: {
          if ("layout/hand_fragment_recommend_read_0".equals(tag)) {
            return new HandFragmentRecommendReadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_recommend_read is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTSEARCHRESULTACTIONLAYOUT: {
          if ("layout/hand_fragment_search_result_action_layout_0".equals(tag)) {
            return new HandFragmentSearchResultActionLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_search_result_action_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTSEARCHRESULTALLLAYOUT: {
          if ("layout/hand_fragment_search_result_all_layout_0".equals(tag)) {
            return new HandFragmentSearchResultAllLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_search_result_all_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTSEARCHRESULTLAYOUT: {
          // Case 149 is hand_fragment_search_result_layout, one of five search_result layouts, 147
          // to 151. Its tag lacks any _action, _all, _news or _user part, and the other four tags
          // never equal it.
          if ("layout/hand_fragment_search_result_layout_0".equals(tag)) {
            return new HandFragmentSearchResultLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_search_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTSEARCHRESULTNEWSLAYOUT: {
          if ("layout/hand_fragment_search_result_news_layout_0".equals(tag)) {
            return new HandFragmentSearchResultNewsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_search_result_news_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTSEARCHRESULTUSERLAYOUT: {
          if ("layout/hand_fragment_search_result_user_layout_0".equals(tag)) {
            return new HandFragmentSearchResultUserLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_search_result_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDFRAGMENTTOPIC: {
          if ("layout/hand_fragment_topic_0".equals(tag)) {
            return new HandFragmentTopicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_fragment_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDHEADERACTIVEDETAILLAYOUT: {
          if ("layout/hand_header_active_detail_layout_0".equals(tag)) {
            return new HandHeaderActiveDetailLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_header_active_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDHEADERCOMMENTDETAILLAYOUT: {
          if ("layout/hand_header_comment_detail_layout_0".equals(tag)) {
            return new HandHeaderCommentDetailLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_header_comment_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDHEADERFORUMLAYOUT: {
          if ("layout/hand_header_forum_layout_0".equals(tag)) {
            return new HandHeaderForumLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_header_forum_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDINFODETAILHEADERLAYOUT: {
          if ("layout/hand_info_detail_header_layout_0".equals(tag)) {
            return new HandInfoDetailHeaderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_info_detail_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDINFODETAILLISTITEM: {
          if ("layout/hand_info_detail_list_item_0".equals(tag)) {
            return new HandInfoDetailListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_info_detail_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDINFOLISTITEMLAYOUT: {
          if ("layout/hand_info_list_item_layout_0".equals(tag)) {
            return new HandInfoListItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_info_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDITEMMYSCORELAYOUT: {
          if ("layout/hand_item_my_score_layout_0".equals(tag)) {
            return new HandItemMyScoreLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_item_my_score_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDITEMPUBLISHLISTLAYOUT: {
          if ("layout/hand_item_publish_list_layout_0".equals(tag)) {
            return new HandItemPublishListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_item_publish_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDITEMTABMSGLETTERSLAYOUT: {
          if ("layout/hand_item_tab_msg_letters_layout_0".equals(tag)) {
            return new HandItemTabMsgLettersLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_item_tab_msg_letters_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLAYOUTMULTIPLEIMAGE: {
          if ("layout/hand_layout_multiple_image_0".equals(tag)) {
            return new HandLayoutMultipleImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_layout_multiple_image is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMACTIVELAYOUT: {
          if ("layout/hand_list_item_active_layout_0".equals(tag)) {
            return new HandListItemActiveLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_active_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMBIGVLAYOUT: {
          if ("layout/hand_list_item_big_v_layout_0".equals(tag)) {
            return new HandListItemBigVLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_big_v_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMCHATLEFTLAYOUT: {
          // Cases 165 and 166 are the left and right chat item layouts. The caller chooses the
          // layout, and this switch only confirms that the view's tag agrees with that choice.
          if ("layout/hand_list_item_chat_left_layout_0".equals(tag)) {
            return new HandListItemChatLeftLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_chat_left_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMCHATRIGHTLAYOUT: {
          if ("layout/hand_list_item_chat_right_layout_0".equals(tag)) {
            return new HandListItemChatRightLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_chat_right_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMCHILDCOMMENTLAYOUT: {
          if ("layout/hand_list_item_child_comment_layout_0".equals(tag)) {
            return new HandListItemChildCommentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_child_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMCOMMENTDETAIL: {
          if ("layout/hand_list_item_comment_detail_0".equals(tag)) {
            return new HandListItemCommentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMFORUMLAYOUT: {
          if ("layout/hand_list_item_forum_layout_0".equals(tag)) {
            return new HandListItemForumLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_forum_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMHISACTIVELAYOUT: {
          if ("layout/hand_list_item_his_active_layout_0".equals(tag)) {
            return new HandListItemHisActiveLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_his_active_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMLABLELAYOUT: {
          if ("layout/hand_list_item_lable_layout_0".equals(tag)) {
            return new HandListItemLableLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_lable_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMMSGLETTERSLAYOUT: {
          if ("layout/hand_list_item_msg_letters_layout_0".equals(tag)) {
            return new HandListItemMsgLettersLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_msg_letters_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMMSGREPLYLAYOUT: {
          if ("layout/hand_list_item_msg_reply_layout_0".equals(tag)) {
            return new HandListItemMsgReplyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_msg_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMPOSITIONPOILAYOUT: {
          if ("layout/hand_list_item_position_poi_layout_0".equals(tag)) {
            return new HandListItemPositionPoiLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_position_poi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMRECOMMENDREAD: {
          if ("layout/hand_list_item_recommend_read_0".equals(tag)) {
            return new HandListItemRecommendReadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_recommend_read is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMSEARCHACTIONINFOLAYOUT: {
          if ("layout/hand_list_item_search_action_info_layout_0".equals(tag)) {
            return new HandListItemSearchActionInfoLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_search_action_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMSEARCHACTIVITYINFOLAYOUT: {
          if ("layout/hand_list_item_search_activity_info_layout_0".equals(tag)) {
            return new HandListItemSearchActivityInfoLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_search_activity_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMSEARCHCONSULTINFOLAYOUT: {
          if ("layout/hand_list_item_search_consult_info_layout_0".equals(tag)) {
            return new HandListItemSearchConsultInfoLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_search_consult_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMSEARCHFORUMINFOLAYOUT: {
          if ("layout/hand_list_item_search_forum_info_layout_0".equals(tag)) {
            return new HandListItemSearchForumInfoLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_search_forum_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMSEARCHNEWSINFOLAYOUT: {
          if ("layout/hand_list_item_search_news_info_layout_0".equals(tag)) {
            return new HandListItemSearchNewsInfoLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_search_news_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMSEARCHUSERINFOLAYOUT: {
          // Case 181 accepts layout/hand_list_item_search_user_info_layout_0. Case 182 accepts the
          // shorter layout/hand_list_item_search_user_layout_0, and neither tag satisfies the
          // other case.
          if ("layout/hand_list_item_search_user_info_layout_0".equals(tag)) {
            return new HandListItemSearchUserInfoLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_search_user_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMSEARCHUSERLAYOUT: {
          if ("layout/hand_list_item_search_user_layout_0".equals(tag)) {
            return new HandListItemSearchUserLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_search_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMUSERLAYOUT: {
          if ("layout/hand_list_item_user_layout_0".equals(tag)) {
            return new HandListItemUserLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDLISTITEMVOTELAYOUT: {
          if ("layout/hand_list_item_vote_layout_0".equals(tag)) {
            return new HandListItemVoteLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_list_item_vote_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDMYSCOREHEADERLAYOUT: {
          if ("layout/hand_my_score_header_layout_0".equals(tag)) {
            return new HandMyScoreHeaderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_my_score_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRLIST: {
          // From here the item_ cases, 186 to 190, follow the same pattern with tags of the form
          // layout/item_<name>_0.
          if ("layout/item_air_list_0".equals(tag)) {
            return new ItemAirListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_air_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIONOTE: {
          if ("layout/item_audio_note_0".equals(tag)) {
            return new ItemAudioNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTROLRANK: {
          if ("layout/item_control_rank_0".equals(tag)) {
            return new ItemControlRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_control_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTROL: {
          if ("layout/item_home_control_0".equals(tag)) {
            return new ItemHomeControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTHIRDPARTYITEM: {
          // The tag contains layout twice, once as the prefix and once at the start of the layout
          // name: layout/layout_thirdparty_item_0. The whole string is compared, so both must be
          // present.
          if ("layout/layout_thirdparty_item_0".equals(tag)) {
            return new LayoutThirdpartyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_thirdparty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POIHISTORYFOOTER: {
          if ("layout/poi_history_footer_0".equals(tag)) {
            return new PoiHistoryFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_history_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_POIHISTORYITEM: {
          if ("layout/poi_history_item_0".equals(tag)) {
            return new PoiHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POISUGGESTIONITEM: {
          // Last case, 194. After it the switch ends, and the only way past the if block is a
          // localized id of 0.
          if ("layout/poi_suggestion_item_0".equals(tag)) {
            return new PoiSuggestionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_suggestion_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the layout is unknown, or for a value that
    // has no case. A known layout never gets here, because its case returns or throws.
    return null;
  }

  /**
   * Overload for a binding whose root is an array of views. It returns null for every argument,
   * including the layout ids the single-view overload accepts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null is returned without reading views or layoutId, so neither a null array nor an unknown
    // id makes a difference here.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. Given a tag such as layout/fragment_home_0, it
   * returns the R.layout id stored for it in InnerLayoutIdLookup, or 0 when the tag is null or
   * unknown. Passing that id back to getDataBinder with a view carrying the same tag reaches the
   * matching case and builds the binding. An id of 0 there finds no entry and gives null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched. If no earlier call has used
    // InnerLayoutIdLookup, a null query therefore does not trigger its static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so its 194 entries are built on the first non-null call rather than when
    // DataBinderMapperImpl loads. The lookup is exact and case-sensitive: layout/fragment_home_0
    // finds an id, while Layout/fragment_home_0 or fragment_home gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because returning tmpVal as an int unboxes it, and unboxing
    // null throws NullPointerException. Unknown tags therefore become 0 instead of failing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an int id to a name through InnerBrLookup. Ids 0 to 142 have names, and any other id,
   * such as -1 or 143, gives null because SparseArray.get returns null for a missing key. For
   * example, convertBrIdToString(139) returns "vm" and convertBrIdToString(0) returns "_all".
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    // The first call initializes InnerBrLookup and fills its 143 entries; later calls only read
    // them.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    // The result is passed through unchanged, null included, so callers must handle a null name
    // for ids outside 0 to 142.
    return tmpVal;
  }

  /**
   * Holds the names behind the int ids given to convertBrIdToString. Ids are dense from 0 to 142
   * and follow ascending character-code order of the names, with uppercase before lowercase, so
   * the capacity of 143 equals the entry count. Lookup is by id only, so names that differ just in
   * case stay distinct.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps its keys sorted and finds them by binary search. With 143 keys a lookup
     * takes at most 8 comparisons, since 2^8 = 256 > 143.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(143);

    static {
      // "_all" gets id 0 because '_' has a lower character code than every lowercase letter, so it
      // sorts ahead of "adapter" at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "address");
      // "adress" (3) and "address" (2) are separate entries with separate ids. Each id returns its
      // own string exactly as stored.
      sKeys.put(3, "adress");
      sKeys.put(4, "amap");
      sKeys.put(5, "appointment");
      sKeys.put(6, "attention");
      sKeys.put(7, "attentionLiveObservable");
      sKeys.put(8, "attentionObservable");
      sKeys.put(9, "audio");
      sKeys.put(10, "avatar");
      sKeys.put(11, "backViewUrl");
      sKeys.put(12, "baidumap");
      sKeys.put(13, "batteryHeatingStatus");
      sKeys.put(14, "bean");
      sKeys.put(15, "billUrl");
      sKeys.put(16, "birthday");
      sKeys.put(17, "cancelAttention");
      sKeys.put(18, "cancelCommentThumbsUp");
      sKeys.put(19, "cancelThumbsUp");
      sKeys.put(20, "chargingStatus");
      sKeys.put(21, "check");
      sKeys.put(22, "childCommentAdapter");
      sKeys.put(23, "city");
      sKeys.put(24, "cityAndArea");
      sKeys.put(25, "click");
      sKeys.put(26, "clicklistener");
      sKeys.put(27, "commentThumbsUp");
      sKeys.put(28, "conditionerCurrentTemperatureStatus");
      sKeys.put(29, "conditionerRunningModeStatus");
      sKeys.put(30, "content");
      sKeys.put(31, "contentText");
      sKeys.put(32, "controlRequest");
      sKeys.put(33, "createDate");
      sKeys.put(34, "cumulativepoints");
      sKeys.put(35, "currentSocStatus");
      sKeys.put(36, "defaultVehicle");
      sKeys.put(37, "delete");
      sKeys.put(38, "deputySeatHeatingStatus");
      sKeys.put(39, "distance");
      sKeys.put(40, "district");
      sKeys.put(41, "doorLocked");
      sKeys.put(42, "empty");
      sKeys.put(43, "emptyVehicleManage");
      sKeys.put(44, "enabled");
      sKeys.put(45, "enduranceMileage");
      sKeys.put(46, "engineStatus");
      sKeys.put(47, "error");
      sKeys.put(48, "errorMsg");
      sKeys.put(49, "forumAdapter");
      sKeys.put(50, "fullFaceUrl");
      sKeys.put(51, "grade");
      sKeys.put(52, "gradename");
      sKeys.put(53, "handler");
      sKeys.put(54, "hintPhone");
      // "historyVisible" (55) comes before "historyitem" (56) because uppercase 'V' has a lower
      // character code than lowercase 'i'. "suggestionVisible" and "suggestioninfo" at 117 and 118
      // follow the same rule.
      sKeys.put(55, "historyVisible");
      sKeys.put(56, "historyitem");
      sKeys.put(57, "iconUrl");
      sKeys.put(58, "isDefaultLogin");
      sKeys.put(59, "isEmpty");
      sKeys.put(60, "isPwd");
      sKeys.put(61, "isSelf");
      sKeys.put(62, "isSignup");
      sKeys.put(63, "item");
      sKeys.put(64, "itemlistenter");
      sKeys.put(65, "kmMaint");
      sKeys.put(66, "kmRenewable");
      sKeys.put(67, "kmTotal");
      sKeys.put(68, "lable");
      sKeys.put(69, "lat");
      sKeys.put(70, "latitude");
      sKeys.put(71, "layoutManager");
      sKeys.put(72, "listener");
      sKeys.put(73, "lng");
      sKeys.put(74, "location");
      sKeys.put(75, "locationInfo");
      sKeys.put(76, "login");
      sKeys.put(77, "loginId");
      sKeys.put(78, "longitude");
      sKeys.put(79, "mainSeatHeatingStatus");
      sKeys.put(80, "maxGrades");
      sKeys.put(81, "message");
      sKeys.put(82, "model");
      sKeys.put(83, "name");
      sKeys.put(84, "netWorkAvailable");
      sKeys.put(85, "nextGrade");
      sKeys.put(86, "nickName");
      sKeys.put(87, "nowGrades");
      sKeys.put(88, "observable");
      sKeys.put(89, "opened");
      sKeys.put(90, "ownerPhone");
      sKeys.put(91, "ownercert");
      sKeys.put(92, "password");
      sKeys.put(93, "phone");
      sKeys.put(94, "phoneNum");
      sKeys.put(95, "phoneValid");
      sKeys.put(96, "poiinfo");
      sKeys.put(97, "points");
      sKeys.put(98, "poorGrades");
      sKeys.put(99, "position");
      sKeys.put(100, "province");
      sKeys.put(101, "provinceData");
      sKeys.put(102, "provinceShort");
      sKeys.put(103, "rctlEnable");
      sKeys.put(104, "requestInfo");
      sKeys.put(105, "rf_TPMS");
      sKeys.put(106, "scoreWraper");
      sKeys.put(107, "self");
      // The name is stored as "skylighttatus" and is returned exactly as written for id 113.
      sKeys.put(108, "sex");
      sKeys.put(109, "shopHours");
      sKeys.put(110, "shopHoursValid");
      sKeys.put(111, "showAddImg");
      sKeys.put(112, "signature");
      sKeys.put(113, "skylighttatus");
      sKeys.put(114, "soc");
      sKeys.put(115, "statusData");
      sKeys.put(116, "success");
      sKeys.put(117, "suggestionVisible");
      sKeys.put(118, "suggestioninfo");
      sKeys.put(119, "tbnCheckeds");
      sKeys.put(120, "tencentmap");
      sKeys.put(121, "text");
      sKeys.put(122, "thirdpartyinfo");
      sKeys.put(123, "thumbUpObservable");
      sKeys.put(124, "thumbsUp");
      sKeys.put(125, "title");
      sKeys.put(126, "trunkClosed");
      sKeys.put(127, "type");
      sKeys.put(128, "typeModel");
      sKeys.put(129, "user");
      sKeys.put(130, "vehSpeed");
      sKeys.put(131, "vehStatus");
      sKeys.put(132, "vehicle");
      sKeys.put(133, "vehicleListData");
      sKeys.put(134, "vehicleStatus");
      sKeys.put(135, "vehicleStatusData");
      sKeys.put(136, "view");
      // "viewModel" (137) and "viewmodel" (138) are two entries that differ only in case, ordered
      // by 'M' before 'm'. A caller asking for 137 never receives the lowercase form.
      sKeys.put(137, "viewModel");
      sKeys.put(138, "viewmodel");
      sKeys.put(139, "vm");
      sKeys.put(140, "warningLampClosed");
      sKeys.put(141, "whistleClosed");
      // Last entry, 142. An id above it, or any negative id, finds nothing in this table.
      sKeys.put(142, "windowClosed");
    }
  }

  /**
   * Maps each tag string to its R.layout id and is read only by getLayoutId. The keys are exactly
   * the strings that the switch cases in getDataBinder accept, and the values are the same ids
   * INTERNAL_LAYOUT_ID_LOOKUP is keyed by. That shared set of ids lets a tag resolved here lead
   * back to its own case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 195 is an initial capacity. With the default load factor of 0.75, holding 194 entries
     * without rehashing would need a capacity of at least 194 / 0.75, about 259, so the table may
     * grow while the static block runs. The capacity never limits the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(195);

    static {
      // Values use the fully qualified name of the imported R, so they are the same ids as the
      // unqualified R.layout keys in INTERNAL_LAYOUT_ID_LOOKUP. For example,
      // getLayoutId("layout/activity_audio_note_0") returns this id, INTERNAL_LAYOUT_ID_LOOKUP
      // maps it to 1, and case LAYOUT_ACTIVITYAUDIONOTE accepts the same string.
      sKeys.put("layout/activity_audio_note_0", com.lanvevik.bxbe.R.layout.activity_audio_note);
      sKeys.put("layout/activity_btkey_control_0", com.lanvevik.bxbe.R.layout.activity_btkey_control);
      sKeys.put("layout/activity_comingsoon_0", com.lanvevik.bxbe.R.layout.activity_comingsoon);
      sKeys.put("layout/activity_common_0", com.lanvevik.bxbe.R.layout.activity_common);
      sKeys.put("layout/activity_login_0", com.lanvevik.bxbe.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.lanvevik.bxbe.R.layout.activity_main);
      sKeys.put("layout/activity_message_center_0", com.lanvevik.bxbe.R.layout.activity_message_center);
      // One of four entries that take the id from the second R class, matching the key used for
      // constant 8 in INTERNAL_LAYOUT_ID_LOOKUP. The tag string itself does not show which class
      // supplied the id.
      sKeys.put("layout/activity_message_detail_0", com.lanvevik.tsp.R.layout.activity_message_detail);
      sKeys.put("layout/activity_my_content_0", com.lanvevik.bxbe.R.layout.activity_my_content);
      sKeys.put("layout/activity_owner_cert_0", com.lanvevik.bxbe.R.layout.activity_owner_cert);
      sKeys.put("layout/activity_profile_0", com.lanvevik.bxbe.R.layout.activity_profile);
      // Second R class again, matching the key for constant 12. The neighbouring
      // activity_remote_control_vehicle entry uses the imported R, and both tables agree on that
      // split.
      sKeys.put("layout/activity_remote_control_0", com.lanvevik.tsp.R.layout.activity_remote_control);
      sKeys.put("layout/activity_remote_control_vehicle_0", com.lanvevik.bxbe.R.layout.activity_remote_control_vehicle);
      sKeys.put("layout/activity_road_rescue_0", com.lanvevik.bxbe.R.layout.activity_road_rescue);
      sKeys.put("layout/activity_signup_or_forget_pwd_0", com.lanvevik.bxbe.R.layout.activity_signup_or_forget_pwd);
      sKeys.put("layout/activity_user_agreement_0", com.lanvevik.bxbe.R.layout.activity_user_agreement);
      // Second R class, matching the key for constant 17. activity_vehicle_states on the next line
      // uses the imported R, as it does in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_vehicle_manage_0", com.lanvevik.tsp.R.layout.activity_vehicle_manage);
      sKeys.put("layout/activity_vehicle_states_0", com.lanvevik.bxbe.R.layout.activity_vehicle_states);
      sKeys.put("layout/activity_welcome_0", com.lanvevik.bxbe.R.layout.activity_welcome);
      sKeys.put("layout/fragment_account_security_0", com.lanvevik.bxbe.R.layout.fragment_account_security);
      sKeys.put("layout/fragment_account_thirdparty_0", com.lanvevik.bxbe.R.layout.fragment_account_thirdparty);
      sKeys.put("layout/fragment_adv_0", com.lanvevik.bxbe.R.layout.fragment_adv);
      sKeys.put("layout/fragment_air_amend_0", com.lanvevik.bxbe.R.layout.fragment_air_amend);
      sKeys.put("layout/fragment_air_conditioning_0", com.lanvevik.bxbe.R.layout.fragment_air_conditioning);
      sKeys.put("layout/fragment_amend_pwd_0", com.lanvevik.bxbe.R.layout.fragment_amend_pwd);
      sKeys.put("layout/fragment_audio_note_0", com.lanvevik.bxbe.R.layout.fragment_audio_note);
      sKeys.put("layout/fragment_audio_note_recording_0", com.lanvevik.bxbe.R.layout.fragment_audio_note_recording);
      sKeys.put("layout/fragment_bind_phone_0", com.lanvevik.bxbe.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_bottom_dialog_0", com.lanvevik.bxbe.R.layout.fragment_bottom_dialog);
      sKeys.put("layout/fragment_btkey_activate_0", com.lanvevik.bxbe.R.layout.fragment_btkey_activate);
      sKeys.put("layout/fragment_btkey_control_0", com.lanvevik.bxbe.R.layout.fragment_btkey_control);
      sKeys.put("layout/fragment_btkey_setpin_0", com.lanvevik.bxbe.R.layout.fragment_btkey_setpin);
      sKeys.put("layout/fragment_charge_bar_0", com.lanvevik.bxbe.R.layout.fragment_charge_bar);
      sKeys.put("layout/fragment_charging_0", com.lanvevik.bxbe.R.layout.fragment_charging);
      // Last of the four entries from the second R class, matching constant 35.
      // activity_comingsoon above takes its id from the imported R, in this table as in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_coming_soon_0", com.lanvevik.tsp.R.layout.fragment_coming_soon);
      sKeys.put("layout/fragment_current_location_0", com.lanvevik.bxbe.R.layout.fragment_current_location);
      sKeys.put("layout/fragment_district_0", com.lanvevik.bxbe.R.layout.fragment_district);
      sKeys.put("layout/fragment_get_sms_code_0", com.lanvevik.bxbe.R.layout.fragment_get_sms_code);
      sKeys.put("layout/fragment_guide_0", com.lanvevik.bxbe.R.layout.fragment_guide);
      sKeys.put("layout/fragment_hmi_0", com.lanvevik.bxbe.R.layout.fragment_hmi);
      sKeys.put("layout/fragment_home_0", com.lanvevik.bxbe.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.lanvevik.bxbe.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.lanvevik.bxbe.R.layout.fragment_main);
      sKeys.put("layout/fragment_message_activate_key_0", com.lanvevik.bxbe.R.layout.fragment_message_activate_key);
      sKeys.put("layout/fragment_message_auth_0", com.lanvevik.bxbe.R.layout.fragment_message_auth);
      sKeys.put("layout/fragment_message_auth_due_0", com.lanvevik.bxbe.R.layout.fragment_message_auth_due);
      sKeys.put("layout/fragment_message_cancel_auth_0", com.lanvevik.bxbe.R.layout.fragment_message_cancel_auth);
      sKeys.put("layout/fragment_message_center_list_0", com.lanvevik.bxbe.R.layout.fragment_message_center_list);
      sKeys.put("layout/fragment_message_center_list_item_0", com.lanvevik.bxbe.R.layout.fragment_message_center_list_item);
      sKeys.put("layout/fragment_message_center_page_0", com.lanvevik.bxbe.R.layout.fragment_message_center_page);
      sKeys.put("layout/fragment_message_cert_failure_0", com.lanvevik.bxbe.R.layout.fragment_message_cert_failure);
      sKeys.put("layout/fragment_message_cert_success_0", com.lanvevik.bxbe.R.layout.fragment_message_cert_success);
      sKeys.put("layout/fragment_message_default_0", com.lanvevik.bxbe.R.layout.fragment_message_default);
      sKeys.put("layout/fragment_message_key_retrieve_0", com.lanvevik.bxbe.R.layout.fragment_message_key_retrieve);
      sKeys.put("layout/fragment_message_mainten_0", com.lanvevik.bxbe.R.layout.fragment_message_mainten);
      sKeys.put("layout/fragment_message_mainten_status_0", com.lanvevik.bxbe.R.layout.fragment_message_mainten_status);
      sKeys.put("layout/fragment_message_rescue_status_0", com.lanvevik.bxbe.R.layout.fragment_message_rescue_status);
      sKeys.put("layout/fragment_my_0", com.lanvevik.bxbe.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_icon_0", com.lanvevik.bxbe.R.layout.fragment_my_icon);
      sKeys.put("layout/fragment_navigation_list_0", com.lanvevik.bxbe.R.layout.fragment_navigation_list);
      sKeys.put("layout/fragment_owner_accredit_0", com.lanvevik.bxbe.R.layout.fragment_owner_accredit);
      sKeys.put("layout/fragment_owner_cert_user_0", com.lanvevik.bxbe.R.layout.fragment_owner_cert_user);
      sKeys.put("layout/fragment_owner_cert_vehicle_0", com.lanvevik.bxbe.R.layout.fragment_owner_cert_vehicle);
      sKeys.put("layout/fragment_phone_0", com.lanvevik.bxbe.R.layout.fragment_phone);
      sKeys.put("layout/fragment_photo_delete_0", com.lanvevik.bxbe.R.layout.fragment_photo_delete);
      sKeys.put("layout/fragment_poi_search_0", com.lanvevik.bxbe.R.layout.fragment_poi_search);
      sKeys.put("layout/fragment_profile_0", com.lanvevik.bxbe.R.layout.fragment_profile);
      sKeys.put("layout/fragment_protocol_0", com.lanvevik.bxbe.R.layout.fragment_protocol);
      sKeys.put("layout/fragment_pwd_set_0", com.lanvevik.bxbe.R.layout.fragment_pwd_set);
      sKeys.put("layout/fragment_rank_0", com.lanvevik.bxbe.R.layout.fragment_rank);
      sKeys.put("layout/fragment_remote_control_0", com.lanvevik.bxbe.R.layout.fragment_remote_control);
      sKeys.put("layout/fragment_road_rescue_0", com.lanvevik.bxbe.R.layout.fragment_road_rescue);
      sKeys.put("layout/fragment_road_rescue_complete_0", com.lanvevik.bxbe.R.layout.fragment_road_rescue_complete);
      sKeys.put("layout/fragment_road_rescue_in_0", com.lanvevik.bxbe.R.layout.fragment_road_rescue_in);
      sKeys.put("layout/fragment_search_car_0", com.lanvevik.bxbe.R.layout.fragment_search_car);
      sKeys.put("layout/fragment_service_0", com.lanvevik.bxbe.R.layout.fragment_service);
      sKeys.put("layout/fragment_set_pwd_0", com.lanvevik.bxbe.R.layout.fragment_set_pwd);
      sKeys.put("layout/fragment_setting_0", com.lanvevik.bxbe.R.layout.fragment_setting);
      sKeys.put("layout/fragment_signature_0", com.lanvevik.bxbe.R.layout.fragment_signature);
      sKeys.put("layout/fragment_sms_code_0", com.lanvevik.bxbe.R.layout.fragment_sms_code);
      sKeys.put("layout/fragment_sms_code_with_toolbar_0", com.lanvevik.bxbe.R.layout.fragment_sms_code_with_toolbar);
      sKeys.put("layout/fragment_store_0", com.lanvevik.bxbe.R.layout.fragment_store);
      sKeys.put("layout/fragment_travel_0", com.lanvevik.bxbe.R.layout.fragment_travel);
      // The key keeps the spelling fragment_user_argeement, the same spelling as case 84's
      // literal. If either were changed alone, getLayoutId would return 0 for the tag that case
      // accepts.
      sKeys.put("layout/fragment_user_argeement_0", com.lanvevik.bxbe.R.layout.fragment_user_argeement);
      sKeys.put("layout/fragment_vehicle_manage_0", com.lanvevik.bxbe.R.layout.fragment_vehicle_manage);
      sKeys.put("layout/fragment_vehicle_manage_pager_0", com.lanvevik.bxbe.R.layout.fragment_vehicle_manage_pager);
      sKeys.put("layout/fragment_vehicle_models_0", com.lanvevik.bxbe.R.layout.fragment_vehicle_models);
      sKeys.put("layout/fragment_vehicle_pager_0", com.lanvevik.bxbe.R.layout.fragment_vehicle_pager);
      sKeys.put("layout/fragment_vehicle_plate_0", com.lanvevik.bxbe.R.layout.fragment_vehicle_plate);
      sKeys.put("layout/fragment_vehicle_plate_province_0", com.lanvevik.bxbe.R.layout.fragment_vehicle_plate_province);
      sKeys.put("layout/fragment_vehicle_plate_province_item_0", com.lanvevik.bxbe.R.layout.fragment_vehicle_plate_province_item);
      sKeys.put("layout/fragment_vehicle_select_0", com.lanvevik.bxbe.R.layout.fragment_vehicle_select);
      sKeys.put("layout/fragment_vehicle_select_item_0", com.lanvevik.bxbe.R.layout.fragment_vehicle_select_item);
      sKeys.put("layout/fragment_vehicle_states_0", com.lanvevik.bxbe.R.layout.fragment_vehicle_states);
      sKeys.put("layout/fragment_warm_0", com.lanvevik.bxbe.R.layout.fragment_warm);
      sKeys.put("layout/hand_activity_active_detail_0", com.lanvevik.bxbe.R.layout.hand_activity_active_detail);
      sKeys.put("layout/hand_activity_active_vote_0", com.lanvevik.bxbe.R.layout.hand_activity_active_vote);
      sKeys.put("layout/hand_activity_brand_story_layout_0", com.lanvevik.bxbe.R.layout.hand_activity_brand_story_layout);
      sKeys.put("layout/hand_activity_chat_list_activity_0", com.lanvevik.bxbe.R.layout.hand_activity_chat_list_activity);
      sKeys.put("layout/hand_activity_comment_container_0", com.lanvevik.bxbe.R.layout.hand_activity_comment_container);
      sKeys.put("layout/hand_activity_comment_detail_0", com.lanvevik.bxbe.R.layout.hand_activity_comment_detail);
      sKeys.put("layout/hand_activity_his_active_0", com.lanvevik.bxbe.R.layout.hand_activity_his_active);
      sKeys.put("layout/hand_activity_my_0", com.lanvevik.bxbe.R.layout.hand_activity_my);
      sKeys.put("layout/hand_activity_my_score_0", com.lanvevik.bxbe.R.layout.hand_activity_my_score);
      sKeys.put("layout/hand_activity_notification_layout_0", com.lanvevik.bxbe.R.layout.hand_activity_notification_layout);
      sKeys.put("layout/hand_activity_position_list_layout_0", com.lanvevik.bxbe.R.layout.hand_activity_position_list_layout);
      sKeys.put("layout/hand_activity_publish_0", com.lanvevik.bxbe.R.layout.hand_activity_publish);
      sKeys.put("layout/hand_activity_publish_camera_0", com.lanvevik.bxbe.R.layout.hand_activity_publish_camera);
      sKeys.put("layout/hand_activity_publish_lable_list_layout_0", com.lanvevik.bxbe.R.layout.hand_activity_publish_lable_list_layout);
      sKeys.put("layout/hand_activity_publisher_detail_0", com.lanvevik.bxbe.R.layout.hand_activity_publisher_detail);
      sKeys.put("layout/hand_activity_publishs_0", com.lanvevik.bxbe.R.layout.hand_activity_publishs);
      sKeys.put("layout/hand_activity_search_layout_0", com.lanvevik.bxbe.R.layout.hand_activity_search_layout);
      sKeys.put("layout/hand_activity_search_list_layout_0", com.lanvevik.bxbe.R.layout.hand_activity_search_list_layout);
      sKeys.put("layout/hand_activity_switcher_0", com.lanvevik.bxbe.R.layout.hand_activity_switcher);
      sKeys.put("layout/hand_activity_topic_0", com.lanvevik.bxbe.R.layout.hand_activity_topic);
      sKeys.put("layout/hand_activity_video_grid_0", com.lanvevik.bxbe.R.layout.hand_activity_video_grid);
      sKeys.put("layout/hand_activity_video_play_0", com.lanvevik.bxbe.R.layout.hand_activity_video_play);
      sKeys.put("layout/hand_activity_video_recorder_layout_0", com.lanvevik.bxbe.R.layout.hand_activity_video_recorder_layout);
      sKeys.put("layout/hand_activity_video_trimmer_0", com.lanvevik.bxbe.R.layout.hand_activity_video_trimmer);
      sKeys.put("layout/hand_activity_web_0", com.lanvevik.bxbe.R.layout.hand_activity_web);
      sKeys.put("layout/hand_comment_header_container_layout_0", com.lanvevik.bxbe.R.layout.hand_comment_header_container_layout);
      sKeys.put("layout/hand_dialog_comment_0", com.lanvevik.bxbe.R.layout.hand_dialog_comment);
      sKeys.put("layout/hand_dialog_navigation_layout_0", com.lanvevik.bxbe.R.layout.hand_dialog_navigation_layout);
      sKeys.put("layout/hand_dialog_publish_layout_0", com.lanvevik.bxbe.R.layout.hand_dialog_publish_layout);
      sKeys.put("layout/hand_dialog_report_reason_0", com.lanvevik.bxbe.R.layout.hand_dialog_report_reason);
      sKeys.put("layout/hand_dialog_share_0", com.lanvevik.bxbe.R.layout.hand_dialog_share);
      sKeys.put("layout/hand_fragment_active_0", com.lanvevik.bxbe.R.layout.hand_fragment_active);
      sKeys.put("layout/hand_fragment_active_detail_0", com.lanvevik.bxbe.R.layout.hand_fragment_active_detail);
      sKeys.put("layout/hand_fragment_car_fans_0", com.lanvevik.bxbe.R.layout.hand_fragment_car_fans);
      sKeys.put("layout/hand_fragment_car_preview_0", com.lanvevik.bxbe.R.layout.hand_fragment_car_preview);
      sKeys.put("layout/hand_fragment_comment_container_0", com.lanvevik.bxbe.R.layout.hand_fragment_comment_container);
      sKeys.put("layout/hand_fragment_comment_detail_0", com.lanvevik.bxbe.R.layout.hand_fragment_comment_detail);
      sKeys.put("layout/hand_fragment_forum_0", com.lanvevik.bxbe.R.layout.hand_fragment_forum);
      sKeys.put("layout/hand_fragment_forum_detail_layout_0", com.lanvevik.bxbe.R.layout.hand_fragment_forum_detail_layout);
      sKeys.put("layout/hand_fragment_his_active_0", com.lanvevik.bxbe.R.layout.hand_fragment_his_active);
      sKeys.put("layout/hand_fragment_info_0", com.lanvevik.bxbe.R.layout.hand_fragment_info);
      sKeys.put("layout/hand_fragment_msg_letters_layout_0", com.lanvevik.bxbe.R.layout.hand_fragment_msg_letters_layout);
      sKeys.put("layout/hand_fragment_msg_notice_layout_0", com.lanvevik.bxbe.R.layout.hand_fragment_msg_notice_layout);
      sKeys.put("layout/hand_fragment_msg_reply_layout_0", com.lanvevik.bxbe.R.layout.hand_fragment_msg_reply_layout);
      sKeys.put("layout/hand_fragment_my_activities_0", com.lanvevik.bxbe.R.layout.hand_fragment_my_activities);
      sKeys.put("layout/hand_fragment_my_fans_0", com.lanvevik.bxbe.R.layout.hand_fragment_my_fans);
      sKeys.put("layout/hand_fragment_my_publish_0", com.lanvevik.bxbe.R.layout.hand_fragment_my_publish);
      sKeys.put("layout/hand_fragment_my_score_0", com.lanvevik.bxbe.R.layout.hand_fragment_my_score);
      sKeys.put("layout/hand_fragment_publishs_layout_0", com.lanvevik.bxbe.R.layout.hand_fragment_publishs_layout);
      sKeys.put("layout/hand_fragment_recommend_0", com.lanvevik.bxbe.R.layout.hand_fragment_recommend);
      sKeys.put("layout/hand_fragment_recommend_read_0", com.lanvevik.bxbe.R.layout.hand_fragment_recommend_read);
      sKeys.put("layout/hand_fragment_search_result_action_layout_0", com.lanvevik.bxbe.R.layout.hand_fragment_search_result_action_layout);
      sKeys.put("layout/hand_fragment_search_result_all_layout_0", com.lanvevik.bxbe.R.layout.hand_fragment_search_result_all_layout);
      sKeys.put("layout/hand_fragment_search_result_layout_0", com.lanvevik.bxbe.R.layout.hand_fragment_search_result_layout);
      sKeys.put("layout/hand_fragment_search_result_news_layout_0", com.lanvevik.bxbe.R.layout.hand_fragment_search_result_news_layout);
      sKeys.put("layout/hand_fragment_search_result_user_layout_0", com.lanvevik.bxbe.R.layout.hand_fragment_search_result_user_layout);
      sKeys.put("layout/hand_fragment_topic_0", com.lanvevik.bxbe.R.layout.hand_fragment_topic);
      sKeys.put("layout/hand_header_active_detail_layout_0", com.lanvevik.bxbe.R.layout.hand_header_active_detail_layout);
      sKeys.put("layout/hand_header_comment_detail_layout_0", com.lanvevik.bxbe.R.layout.hand_header_comment_detail_layout);
      sKeys.put("layout/hand_header_forum_layout_0", com.lanvevik.bxbe.R.layout.hand_header_forum_layout);
      sKeys.put("layout/hand_info_detail_header_layout_0", com.lanvevik.bxbe.R.layout.hand_info_detail_header_layout);
      sKeys.put("layout/hand_info_detail_list_item_0", com.lanvevik.bxbe.R.layout.hand_info_detail_list_item);
      sKeys.put("layout/hand_info_list_item_layout_0", com.lanvevik.bxbe.R.layout.hand_info_list_item_layout);
      sKeys.put("layout/hand_item_my_score_layout_0", com.lanvevik.bxbe.R.layout.hand_item_my_score_layout);
      sKeys.put("layout/hand_item_publish_list_layout_0", com.lanvevik.bxbe.R.layout.hand_item_publish_list_layout);
      sKeys.put("layout/hand_item_tab_msg_letters_layout_0", com.lanvevik.bxbe.R.layout.hand_item_tab_msg_letters_layout);
      sKeys.put("layout/hand_layout_multiple_image_0", com.lanvevik.bxbe.R.layout.hand_layout_multiple_image);
      sKeys.put("layout/hand_list_item_active_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_active_layout);
      sKeys.put("layout/hand_list_item_big_v_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_big_v_layout);
      sKeys.put("layout/hand_list_item_chat_left_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_chat_left_layout);
      sKeys.put("layout/hand_list_item_chat_right_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_chat_right_layout);
      sKeys.put("layout/hand_list_item_child_comment_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_child_comment_layout);
      sKeys.put("layout/hand_list_item_comment_detail_0", com.lanvevik.bxbe.R.layout.hand_list_item_comment_detail);
      sKeys.put("layout/hand_list_item_forum_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_forum_layout);
      sKeys.put("layout/hand_list_item_his_active_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_his_active_layout);
      sKeys.put("layout/hand_list_item_lable_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_lable_layout);
      sKeys.put("layout/hand_list_item_msg_letters_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_msg_letters_layout);
      sKeys.put("layout/hand_list_item_msg_reply_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_msg_reply_layout);
      sKeys.put("layout/hand_list_item_position_poi_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_position_poi_layout);
      sKeys.put("layout/hand_list_item_recommend_read_0", com.lanvevik.bxbe.R.layout.hand_list_item_recommend_read);
      sKeys.put("layout/hand_list_item_search_action_info_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_search_action_info_layout);
      sKeys.put("layout/hand_list_item_search_activity_info_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_search_activity_info_layout);
      sKeys.put("layout/hand_list_item_search_consult_info_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_search_consult_info_layout);
      sKeys.put("layout/hand_list_item_search_forum_info_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_search_forum_info_layout);
      sKeys.put("layout/hand_list_item_search_news_info_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_search_news_info_layout);
      sKeys.put("layout/hand_list_item_search_user_info_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_search_user_info_layout);
      sKeys.put("layout/hand_list_item_search_user_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_search_user_layout);
      sKeys.put("layout/hand_list_item_user_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_user_layout);
      sKeys.put("layout/hand_list_item_vote_layout_0", com.lanvevik.bxbe.R.layout.hand_list_item_vote_layout);
      sKeys.put("layout/hand_my_score_header_layout_0", com.lanvevik.bxbe.R.layout.hand_my_score_header_layout);
      sKeys.put("layout/item_air_list_0", com.lanvevik.bxbe.R.layout.item_air_list);
      sKeys.put("layout/item_audio_note_0", com.lanvevik.bxbe.R.layout.item_audio_note);
      sKeys.put("layout/item_city_0", com.lanvevik.bxbe.R.layout.item_city);
      sKeys.put("layout/item_control_rank_0", com.lanvevik.bxbe.R.layout.item_control_rank);
      sKeys.put("layout/item_home_control_0", com.lanvevik.bxbe.R.layout.item_home_control);
      sKeys.put("layout/layout_thirdparty_item_0", com.lanvevik.bxbe.R.layout.layout_thirdparty_item);
      sKeys.put("layout/poi_history_footer_0", com.lanvevik.bxbe.R.layout.poi_history_footer);
      sKeys.put("layout/poi_history_item_0", com.lanvevik.bxbe.R.layout.poi_history_item);
      // Last put. All 194 keys are distinct, so no put replaced an earlier value and the map holds
      // 194 entries, one for each LAYOUT_ constant.
      sKeys.put("layout/poi_suggestion_item_0", com.lanvevik.bxbe.R.layout.poi_suggestion_item);
    }
  }
}
