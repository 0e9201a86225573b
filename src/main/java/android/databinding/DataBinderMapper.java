/*
 * Resolves Android layout resource ids and layout tag strings to the app's data-binding classes,
 * and turns binding field ids back into their names. getLayoutId turns a tag such as
 * layout/activity_main_0 into a resource id. getDataBinder turns such an id into a binding object
 * by calling that binding class's static bind method on an already inflated view. The two lookups
 * share no state and agree only because each lists the same layouts. A layout present in one but
 * missing from the other yields 0 or null at that step. convertBrIdToString reads a fixed, sorted
 * name table by index, and no method keeps instance state, so every instance answers alike.
 */
package android.databinding;

import android.view.View;

import com.dravano.schoolsns.AboutMeMessageBinding;
import com.dravano.schoolsns.ActivityAboutBinding;
import com.dravano.schoolsns.ActivityAddFullNameEnBinding;
import com.dravano.schoolsns.ActivityAddSchoolBinding;
import com.dravano.schoolsns.ActivityAlumniFriendBinding;
import com.dravano.schoolsns.ActivityCircleCommentDetailBinding;
import com.dravano.schoolsns.ActivityCircleEssayLookBinding;
import com.dravano.schoolsns.ActivityCirclePostBinding;
import com.dravano.schoolsns.ActivityCircleUserEssaysBinding;
import com.dravano.schoolsns.ActivityCommonListBinding;
import com.dravano.schoolsns.ActivityFavourListBinding;
import com.dravano.schoolsns.ActivityFeedbackBinding;
import com.dravano.schoolsns.ActivityFriendAlumniUserListBinding;
import com.dravano.schoolsns.ActivityFriendApplyBinding;
import com.dravano.schoolsns.ActivityFriendDetailBinding;
import com.dravano.schoolsns.ActivityFriendReceiveBinding;
import com.dravano.schoolsns.ActivityFriendRecommendBinding;
import com.dravano.schoolsns.ActivityFriendRecommendDetailBinding;
import com.dravano.schoolsns.ActivityFriendRelationBinding;
import com.dravano.schoolsns.ActivityFriendsSelectAtBinding;
import com.dravano.schoolsns.ActivityGuideBinding;
import com.dravano.schoolsns.ActivityImageFullShowBinding;
import com.dravano.schoolsns.ActivityImageShowBinding;
import com.dravano.schoolsns.ActivityInfoHighSchoolBinding;
import com.dravano.schoolsns.ActivityInfoPhotoBinding;
import com.dravano.schoolsns.ActivityInfoSchoolBinding;
import com.dravano.schoolsns.ActivityInfoUserBinding;
import com.dravano.schoolsns.ActivityLaunchBinding;
import com.dravano.schoolsns.ActivityLocationSelectBinding;
import com.dravano.schoolsns.ActivityLoginBinding;
import com.dravano.schoolsns.ActivityLoginV2Binding;
import com.dravano.schoolsns.ActivityMessageEssayDetail2Binding;
import com.dravano.schoolsns.ActivityOtherUserEssayBinding;
import com.dravano.schoolsns.ActivityPhoneCodeListBinding;
import com.dravano.schoolsns.ActivityPlatformArticleBinding;
import com.dravano.schoolsns.ActivityPlatformListBinding;
import com.dravano.schoolsns.ActivityProtocolBinding;
import com.dravano.schoolsns.ActivityRegisterBinding;
import com.dravano.schoolsns.ActivityRegisterUserAccountBinding;
import com.dravano.schoolsns.ActivityRegisterUserAccountV2Binding;
import com.dravano.schoolsns.ActivityResetPasswordBinding;
import com.dravano.schoolsns.ActivityResetPasswordV2Binding;
import com.dravano.schoolsns.ActivitySchoolEditBinding;
import com.dravano.schoolsns.ActivitySearchFriendBinding;
import com.dravano.schoolsns.ActivitySearchSchoolBinding;
import com.dravano.schoolsns.ActivitySearchSchoolMajorBinding;
import com.dravano.schoolsns.ActivitySelectOptionBinding;
import com.dravano.schoolsns.ActivitySetNotificationBinding;
import com.dravano.schoolsns.ActivitySetPrivacyBinding;
import com.dravano.schoolsns.ActivitySetSafetyBinding;
import com.dravano.schoolsns.ActivitySetUserInfoBinding;
import com.dravano.schoolsns.ActivitySetUserNickNameBinding;
import com.dravano.schoolsns.ActivitySettingBindPhoneBinding;
import com.dravano.schoolsns.ActivitySettingBinding;
import com.dravano.schoolsns.ActivitySettingPasswordBinding;
import com.dravano.schoolsns.ActivityUpdateMajorBinding;
import com.dravano.schoolsns.ActivityUpdateOtherBinding;
import com.dravano.schoolsns.ActivityUpdateSchoolBinding;
import com.dravano.schoolsns.ActivityUserResetPasswordBinding;
import com.dravano.schoolsns.ActivityUserZoneEditBinding;
import com.dravano.schoolsns.ActivityVideoRecord2Binding;
import com.dravano.schoolsns.ActivityVideoRecordBinding;
import com.dravano.schoolsns.ActivityWebViewBinding;
import com.dravano.schoolsns.AdapterCircleArticleBinding;
import com.dravano.schoolsns.AdapterCircleEssayBinding;
import com.dravano.schoolsns.AdapterCircleEssayForwardBinding;
import com.dravano.schoolsns.AdapterCircleFriendEssayBinding;
import com.dravano.schoolsns.AdapterFriendEssayIgnoreBinding;
import com.dravano.schoolsns.ArticleActivityWebViewBinding;
import com.dravano.schoolsns.ArticleCommonHeadBinding;
import com.dravano.schoolsns.ArticleUserHeadBinding;
import com.dravano.schoolsns.CameraCaptureRecordActivityBinding;
import com.dravano.schoolsns.CircleFirstPostEssayBinding;
import com.dravano.schoolsns.CircleSelectEssayTypeBinding;
import com.dravano.schoolsns.DialogAppUpdateBinding;
import com.dravano.schoolsns.DialogCircleCommentBinding;
import com.dravano.schoolsns.DialogDistinguishSchoolBinding;
import com.dravano.schoolsns.DialogErrorUserInfoBinding;
import com.dravano.schoolsns.DialogTipsSingleBtnBinding;
import com.dravano.schoolsns.DialogTipsTwoBtnBinding;
import com.dravano.schoolsns.DynamicCity2Binding;
import com.dravano.schoolsns.DynamicCityBinding;
import com.dravano.schoolsns.DynamicFriendsBinding;
import com.dravano.schoolsns.DynamicHotBinding;
import com.dravano.schoolsns.DynamicNewsBinding;
import com.dravano.schoolsns.DynamicSchoolHotBinding;
import com.dravano.schoolsns.DynamicSchoolNewBinding;
import com.dravano.schoolsns.EmptyListBinding;
import com.dravano.schoolsns.FocusMessageBinding;
import com.dravano.schoolsns.FragmentDynamicFriendsBinding;
import com.dravano.schoolsns.FragmentFriendsFrameBinding;
import com.dravano.schoolsns.FragmentFriendsListBinding;
import com.dravano.schoolsns.FragmentFriendsViewBinding;
import com.dravano.schoolsns.FragmentMessage3Binding;
import com.dravano.schoolsns.FragmentMyBinding;
import com.dravano.schoolsns.FragmentMyEssayFrameBinding;
import com.dravano.schoolsns.FriendReceiveTabItemBinding;
import com.dravano.schoolsns.HeaderCircleReplyBinding;
import com.dravano.schoolsns.HeaderCommentHotListBinding;
import com.dravano.schoolsns.HeaderCommentNewBinding;
import com.dravano.schoolsns.HeaderFragmentMyBinding;
import com.dravano.schoolsns.HeaderFriendEssayBinding;
import com.dravano.schoolsns.HeaderFriendFragmentBinding;
import com.dravano.schoolsns.HeaderOtherUserEssayBinding;
import com.dravano.schoolsns.HeaderPlatformFollowBinding;
import com.dravano.schoolsns.HeaderPlatformListBinding;
import com.dravano.schoolsns.LocationSelectHeaderBinding;
import com.dravano.schoolsns.MediaPickerBinding;
import com.dravano.schoolsns.PWAreaChooseItemBinding;
import com.dravano.schoolsns.PWSelectItemBinding;
import com.dravano.schoolsns.PwMajorInfoBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.SchoolMajorItemBinding;
import com.dravano.schoolsns.SettingAbroadBinding;
import com.dravano.schoolsns.TestBinding;
import com.dravano.schoolsns.VideoCropActivityBinding;
import com.dravano.schoolsns.VideoCropViewBinding;
import com.dravano.schoolsns.VideoFolderSelectBinding;
import com.dravano.schoolsns.VideoPickerMainBinding;
import com.dravano.schoolsns.ViewAtUserPhotoBinding;
import com.dravano.schoolsns.ViewCircleContentOwnBinding;
import com.dravano.schoolsns.ViewCircleDigestPlatformBinding;
import com.dravano.schoolsns.ViewCircleFriendHeaderBinding;
import com.dravano.schoolsns.ViewCircleFriendIgnoreHeaderBinding;
import com.dravano.schoolsns.ViewCircleHeaderOwnBinding;
import com.dravano.schoolsns.ViewCircleHeaderPlatFormBinding;
import com.dravano.schoolsns.ViewCircleImageBinding;
import com.dravano.schoolsns.ViewCircleImagePlatformBinding;
import com.dravano.schoolsns.ViewCircleTitlePlatformBinding;
import com.dravano.schoolsns.ViewCommonRecyclerView;
import com.dravano.schoolsns.ViewFriendReceiveEssayBinding;
import com.dravano.schoolsns.ViewFriendReceiveEssayHeaderBinding;
import com.dravano.schoolsns.ViewFriendRelationEssayBinding;
import com.dravano.schoolsns.ViewFriendRelationEssayForwardBinding;
import com.dravano.schoolsns.ViewFriendRelationEssayHeaderBinding;
import com.dravano.schoolsns.ViewFriendRelationIgnoreBinding;
import com.dravano.schoolsns.ViewFriendRelationPlatFormHeaderBinding;
import com.dravano.schoolsns.ViewFriendRelationPlatformBinding;
import com.dravano.schoolsns.ViewGroupCommentMessageBinding;
import com.dravano.schoolsns.ViewGroupEssayCommentDetailBinding;
import com.dravano.schoolsns.ViewGroupFriendEssayCommentBinding;
import com.dravano.schoolsns.ViewGroupFriendListBinding;
import com.dravano.schoolsns.ViewGroupFriendRecommendBinding;
import com.dravano.schoolsns.ViewGroupFriendRequestBinding;
import com.dravano.schoolsns.ViewGroupUserZoneRecordBinding;
import com.dravano.schoolsns.ViewImageBinding;
import com.dravano.schoolsns.ViewItemEntranceBinding;
import com.dravano.schoolsns.ViewItemExpandLLBinding;
import com.dravano.schoolsns.ViewMessageCommentDetailBinding;
import com.dravano.schoolsns.ViewMessageEssayBinding;
import com.dravano.schoolsns.ViewMessageEssayCommentBinding;
import com.dravano.schoolsns.ViewMessageEssayForwardBinding;
import com.dravano.schoolsns.ViewMessagePlatformBinding;
import com.dravano.schoolsns.ViewNoInternetBinding;
import com.dravano.schoolsns.ViewSchoolInfoForActivityBinding;
import com.dravano.schoolsns.ViewSchoolInfoForFragmentBinding;
import com.dravano.schoolsns.ViewSettingNotificationBinding;
import com.dravano.schoolsns.ViewSettingPrivacyBinding;
import com.dravano.schoolsns.ViewSettingSchoolBinding;
import com.dravano.schoolsns.ViewShareAssocInfoBinding;
import com.dravano.schoolsns.ViewShareEssayBinding;
import com.dravano.schoolsns.ViewShareSchoolInfoBinding;
import com.dravano.schoolsns.ViewShareUserInfoBinding;
import com.dravano.schoolsns.ViewgroupForwardEssayTabLayoutViewBinding;
import com.dravano.schoolsns.ViewgroupMyEssayTabLayoutViewBinding;
import com.dravano.schoolsns.ViewpagerRegisterAccountBinding;
import com.dravano.schoolsns.ViewpagerRegisterHighSchoolBinding;
import com.dravano.schoolsns.ViewpagerRegisterInfoBinding;
import com.dravano.schoolsns.ViewpagerRegisterPhotoBinding;
import com.dravano.schoolsns.ViewpagerRegisterSchoolBinding;
import com.dravano.schoolsns.databinding.ActivityAddMembersBinding;
import com.dravano.schoolsns.databinding.ActivityApplyJoinBinding;
import com.dravano.schoolsns.databinding.ActivityBlackListBinding;
import com.dravano.schoolsns.databinding.ActivityBlockHomePageBinding;
import com.dravano.schoolsns.databinding.ActivityBrowserTvBinding;
import com.dravano.schoolsns.databinding.ActivityChatDetailBinding;
import com.dravano.schoolsns.databinding.ActivityChooseFacultyBinding;
import com.dravano.schoolsns.databinding.ActivityCircleComment2Binding;
import com.dravano.schoolsns.databinding.ActivityCityEssayBinding;
import com.dravano.schoolsns.databinding.ActivityCommonSearchBinding;
import com.dravano.schoolsns.databinding.ActivityConversationBinding;
import com.dravano.schoolsns.databinding.ActivityCoverImagePickBinding;
import com.dravano.schoolsns.databinding.ActivityCurrentCommentBinding;
import com.dravano.schoolsns.databinding.ActivityEducationInfoBinding;
import com.dravano.schoolsns.databinding.ActivityFindUsersBinding;
import com.dravano.schoolsns.databinding.ActivityFlowCachingBinding;
import com.dravano.schoolsns.databinding.ActivityHomePageAssocBinding;
import com.dravano.schoolsns.databinding.ActivityHotRankBinding;
import com.dravano.schoolsns.databinding.ActivityLoginFeedbackBinding;
import com.dravano.schoolsns.databinding.ActivityMainBinding;
import com.dravano.schoolsns.databinding.ActivityMyCollectBinding;
import com.dravano.schoolsns.databinding.ActivityNewAssocMembersBinding;
import com.dravano.schoolsns.databinding.ActivityNoticeSettingBinding;
import com.dravano.schoolsns.databinding.ActivityPersonalHomeBinding;
import com.dravano.schoolsns.databinding.ActivityPictureWithTagBinding;
import com.dravano.schoolsns.databinding.ActivityPostWebViewBinding;
import com.dravano.schoolsns.databinding.ActivityQuestionAnswerWebviewBinding;
import com.dravano.schoolsns.databinding.ActivityRecommendTvBinding;
import com.dravano.schoolsns.databinding.ActivityReleasePostBinding;
import com.dravano.schoolsns.databinding.ActivitySchoolEditorAddBinding;
import com.dravano.schoolsns.databinding.ActivitySchoolHomeBinding;
import com.dravano.schoolsns.databinding.ActivitySchoolHomePageBinding;
import com.dravano.schoolsns.databinding.ActivitySearchBlockBinding;
import com.dravano.schoolsns.databinding.ActivitySearchTopicBinding;
import com.dravano.schoolsns.databinding.ActivitySetCareVideoBinding;
import com.dravano.schoolsns.databinding.ActivitySetCareVideoInfoBinding;
import com.dravano.schoolsns.databinding.ActivitySimilarUserBinding;
import com.dravano.schoolsns.databinding.ActivitySystemMessageBinding;
import com.dravano.schoolsns.databinding.ActivityTopicHomePageBinding;
import com.dravano.schoolsns.databinding.ActivityTopicListBinding;
import com.dravano.schoolsns.databinding.ActivityUnfamiliarMsgBinding;
import com.dravano.schoolsns.databinding.ActivityUserSettingBinding;
import com.dravano.schoolsns.databinding.ActivityVideoEditBinding;
import com.dravano.schoolsns.databinding.ActivityVideoPickBinding;
import com.dravano.schoolsns.databinding.ActivityVideoPlayerBinding;
import com.dravano.schoolsns.databinding.ActivityVideoPreviewBinding;
import com.dravano.schoolsns.databinding.AdapterAboutmeMessageBinding;
import com.dravano.schoolsns.databinding.AdapterAddMemberItemBinding;
import com.dravano.schoolsns.databinding.AdapterAddressBookFriendItemBinding;
import com.dravano.schoolsns.databinding.AdapterArticleCommonBinding;
import com.dravano.schoolsns.databinding.AdapterAssocItemBinding;
import com.dravano.schoolsns.databinding.AdapterAssocMemberItemBinding;
import com.dravano.schoolsns.databinding.AdapterBlackItemBinding;
import com.dravano.schoolsns.databinding.AdapterBlockPostItemBinding;
import com.dravano.schoolsns.databinding.AdapterBrightCommonBinding;
import com.dravano.schoolsns.databinding.AdapterChooseBlockItemBinding;
import com.dravano.schoolsns.databinding.AdapterCircleAticleForwardPartOneBinding;
import com.dravano.schoolsns.databinding.AdapterCircleCommentBinding;
import com.dravano.schoolsns.databinding.AdapterCircleCommentReplyBinding;
import com.dravano.schoolsns.databinding.AdapterCircleCurrentCommentBinding;
import com.dravano.schoolsns.databinding.AdapterCircleEssayForwardPartThreeBinding;
import com.dravano.schoolsns.databinding.AdapterCircleEssayPartOneBinding;
import com.dravano.schoolsns.databinding.AdapterCircleOtherBinding;
import com.dravano.schoolsns.databinding.AdapterCirclePostImageAddBinding;
import com.dravano.schoolsns.databinding.AdapterCirclePostImageThumbBinding;
import com.dravano.schoolsns.databinding.AdapterCircleQuestionAnswerBinding;
import com.dravano.schoolsns.databinding.AdapterCitySearchItemBinding;
import com.dravano.schoolsns.databinding.AdapterCommonAtFriendBinding;
import com.dravano.schoolsns.databinding.AdapterCommonFriendBinding;
import com.dravano.schoolsns.databinding.AdapterDeptItemBinding;
import com.dravano.schoolsns.databinding.AdapterDialogBottomAlertBinding;
import com.dravano.schoolsns.databinding.AdapterFavourFriendBinding;
import com.dravano.schoolsns.databinding.AdapterFollowMeBinding;
import com.dravano.schoolsns.databinding.AdapterFollowOtherBinding;
import com.dravano.schoolsns.databinding.AdapterFriendAlumni2Binding;
import com.dravano.schoolsns.databinding.AdapterFriendAlumniBinding;
import com.dravano.schoolsns.databinding.AdapterFriendAtBinding;
import com.dravano.schoolsns.databinding.AdapterFriendGroupTitleBinding;
import com.dravano.schoolsns.databinding.AdapterFriendRecommendBinding;
import com.dravano.schoolsns.databinding.AdapterFriendSearchBinding;
import com.dravano.schoolsns.databinding.AdapterFriendsMyBinding;
import com.dravano.schoolsns.databinding.AdapterFriendsRightBottomBinding;
import com.dravano.schoolsns.databinding.AdapterHotLinkUserItemBinding;
import com.dravano.schoolsns.databinding.AdapterHotSchoolBinding;
import com.dravano.schoolsns.databinding.AdapterHotTopicBinding;
import com.dravano.schoolsns.databinding.AdapterImagePickItemBinding;
import com.dravano.schoolsns.databinding.AdapterItemBlockBinding;
import com.dravano.schoolsns.databinding.AdapterItemBlockDetailBinding;
import com.dravano.schoolsns.databinding.AdapterItemBlockOutBinding;
import com.dravano.schoolsns.databinding.AdapterItemReceiveTextBinding;
import com.dravano.schoolsns.databinding.AdapterItemRelateTopicBinding;
import com.dravano.schoolsns.databinding.AdapterItemSendTextBinding;
import com.dravano.schoolsns.databinding.AdapterItemTopicBinding;
import com.dravano.schoolsns.databinding.AdapterItemTopicDetailBinding;
import com.dravano.schoolsns.databinding.AdapterItemTopicOutBinding;
import com.dravano.schoolsns.databinding.AdapterItemVideoBinding;
import com.dravano.schoolsns.databinding.AdapterLikedUserBinding;
import com.dravano.schoolsns.databinding.AdapterLocationSelectBinding;
import com.dravano.schoolsns.databinding.AdapterMajorLargeItemBinding;
import com.dravano.schoolsns.databinding.AdapterMajorSmallItemBinding;
import com.dravano.schoolsns.databinding.AdapterMediaPickerImageItemBinding;
import com.dravano.schoolsns.databinding.AdapterMediaPickerItemBinding;
import com.dravano.schoolsns.databinding.AdapterMediaPickerVideoItemBinding;
import com.dravano.schoolsns.databinding.AdapterMessage3Binding;
import com.dravano.schoolsns.databinding.AdapterModeratorItemBinding;
import com.dravano.schoolsns.databinding.AdapterMovementImageBinding;
import com.dravano.schoolsns.databinding.AdapterMovementsBinding;
import com.dravano.schoolsns.databinding.AdapterNewMemberBinding;
import com.dravano.schoolsns.databinding.AdapterOtherUserZoneVideoItemBinding;
import com.dravano.schoolsns.databinding.AdapterPageEntranceBinding;
import com.dravano.schoolsns.databinding.AdapterPageTvItemBinding;
import com.dravano.schoolsns.databinding.AdapterPersonalOriginCircleEssayBinding;
import com.dravano.schoolsns.databinding.AdapterPhoneCodeBinding;
import com.dravano.schoolsns.databinding.AdapterPlatformItemBinding;
import com.dravano.schoolsns.databinding.AdapterPopwindowAreachooseBinding;
import com.dravano.schoolsns.databinding.AdapterPopwindowSelectListBinding;
import com.dravano.schoolsns.databinding.AdapterPostBrightCommonBinding;
import com.dravano.schoolsns.databinding.AdapterPostCommonBinding;
import com.dravano.schoolsns.databinding.AdapterPostItemBinding;
import com.dravano.schoolsns.databinding.AdapterRecommendUserBinding;
import com.dravano.schoolsns.databinding.AdapterRecommendUserItemBinding;
import com.dravano.schoolsns.databinding.AdapterRecommendVideoUserBinding;
import com.dravano.schoolsns.databinding.AdapterSchoolEditItemBinding;
import com.dravano.schoolsns.databinding.AdapterSchoolItemBinding;
import com.dravano.schoolsns.databinding.AdapterSchoolSearchItemBinding;
import com.dravano.schoolsns.databinding.AdapterSearchBlockItemBinding;
import com.dravano.schoolsns.databinding.AdapterSearchMajorItemBinding;
import com.dravano.schoolsns.databinding.AdapterSearchSchoolBinding;
import com.dravano.schoolsns.databinding.AdapterSearchTopicItemBinding;
import com.dravano.schoolsns.databinding.AdapterSearchUserItemBinding;
import com.dravano.schoolsns.databinding.AdapterSelectOptionBinding;
import com.dravano.schoolsns.databinding.AdapterSessionItemBinding;
import com.dravano.schoolsns.databinding.AdapterSettingAbroadCityBinding;
import com.dravano.schoolsns.databinding.AdapterSettingAbroadCountryBinding;
import com.dravano.schoolsns.databinding.AdapterSettingAbroadProvinceBinding;
import com.dravano.schoolsns.databinding.AdapterSettingItemBinding;
import com.dravano.schoolsns.databinding.AdapterSimilarUserBinding;
import com.dravano.schoolsns.databinding.AdapterSystemMessageItemBinding;
import com.dravano.schoolsns.databinding.AdapterTopicClassifyEssayBinding;
import com.dravano.schoolsns.databinding.AdapterTopicClassifyEssayImageBinding;
import com.dravano.schoolsns.databinding.AdapterTopicClassifyEssayVideoBinding;
import com.dravano.schoolsns.databinding.AdapterTopicItemBinding;
import com.dravano.schoolsns.databinding.AdapterTopicSearchItemBinding;
import com.dravano.schoolsns.databinding.AdapterTopicSudokuEssayBinding;
import com.dravano.schoolsns.databinding.AdapterUnfamiliarSessionItemBinding;
import com.dravano.schoolsns.databinding.AdapterUserSearchItemBinding;
import com.dravano.schoolsns.databinding.AdapterUserVideoItemBinding;
import com.dravano.schoolsns.databinding.AdapterUserZoneVideoItemBinding;
import com.dravano.schoolsns.databinding.AdapterVideoTopicItemBinding;
import com.dravano.schoolsns.databinding.AdapterWindowListBinding;
import com.dravano.schoolsns.databinding.AdapterZoneAccessRecordBinding;
import com.dravano.schoolsns.databinding.CircleActivityConvertEssayListBinding;
import com.dravano.schoolsns.databinding.DialogBottomAlertBinding;
import com.dravano.schoolsns.databinding.FragmentAssocHotEssayBinding;
import com.dravano.schoolsns.databinding.FragmentAssocIntroductBinding;
import com.dravano.schoolsns.databinding.FragmentAssocMembersBinding;
import com.dravano.schoolsns.databinding.FragmentAssocNewEssayBinding;
import com.dravano.schoolsns.databinding.FragmentBlockBinding;
import com.dravano.schoolsns.databinding.FragmentCameraRecordBinding;
import com.dravano.schoolsns.databinding.FragmentCommunityBinding;
import com.dravano.schoolsns.databinding.FragmentContactsBinding;
import com.dravano.schoolsns.databinding.FragmentDiscoveryBinding;
import com.dravano.schoolsns.databinding.FragmentDynamicNearbyBinding;
import com.dravano.schoolsns.databinding.FragmentDynamicSchoolIntroduceBinding;
import com.dravano.schoolsns.databinding.FragmentHotSchoolRankBinding;
import com.dravano.schoolsns.databinding.FragmentHotTopicBinding;
import com.dravano.schoolsns.databinding.FragmentHotTopicRankBinding;
import com.dravano.schoolsns.databinding.FragmentMessageFrame2Binding;
import com.dravano.schoolsns.databinding.FragmentPageBlockBinding;
import com.dravano.schoolsns.databinding.FragmentPersonalColloctEssayBinding;
import com.dravano.schoolsns.databinding.FragmentPersonalColloctPostBinding;
import com.dravano.schoolsns.databinding.FragmentPersonalLetterBinding;
import com.dravano.schoolsns.databinding.FragmentPersonalMyEssayBinding;
import com.dravano.schoolsns.databinding.FragmentPersonalOriginalEssayBinding;
import com.dravano.schoolsns.databinding.FragmentPersonalPostBinding;
import com.dravano.schoolsns.databinding.FragmentRecommendUsersBinding;
import com.dravano.schoolsns.databinding.FragmentRecordVideoBinding;
import com.dravano.schoolsns.databinding.FragmentSchoolAssocBinding;
import com.dravano.schoolsns.databinding.FragmentSearchBinding;
import com.dravano.schoolsns.databinding.FragmentSearchCityBinding;
import com.dravano.schoolsns.databinding.FragmentSearchSchoolBinding;
import com.dravano.schoolsns.databinding.FragmentSearchTopicBinding;
import com.dravano.schoolsns.databinding.FragmentSearchUserBinding;
import com.dravano.schoolsns.databinding.FragmentTopicClassifyEssayBinding;
import com.dravano.schoolsns.databinding.FragmentTopicListBinding;
import com.dravano.schoolsns.databinding.FragmentUserBinding;
import com.dravano.schoolsns.databinding.HeadOtherUserZoneVideoBinding;
import com.dravano.schoolsns.databinding.HeadUserZoneVideoBinding;
import com.dravano.schoolsns.databinding.HeaderSuggetsCityLayoutBinding;
import com.dravano.schoolsns.databinding.HeaderSuggetsTopicLayoutBinding;
import com.dravano.schoolsns.databinding.HeaderSuggetsUserLayoutBinding;
import com.dravano.schoolsns.databinding.ImageSelectFolderAdapterItemBinding;
import com.dravano.schoolsns.databinding.IncludeAddMemberHeaderBinding;
import com.dravano.schoolsns.databinding.IncludeApplyJoinHeaderBinding;
import com.dravano.schoolsns.databinding.IncludeArticleHeadBinding;
import com.dravano.schoolsns.databinding.IncludeArticleHeadInfoBinding;
import com.dravano.schoolsns.databinding.IncludeArticleReadLikeCommonCountBinding;
import com.dravano.schoolsns.databinding.IncludeArticleShareBinding;
import com.dravano.schoolsns.databinding.IncludeEssayCommentBinding;
import com.dravano.schoolsns.databinding.IncludeEssayExtraBinding;
import com.dravano.schoolsns.databinding.IncludeEssayForwardBinding;
import com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding;
import com.dravano.schoolsns.databinding.IncludeEssayForwardPreviousCommentsBinding;
import com.dravano.schoolsns.databinding.IncludeEssayLikesBinding;
import com.dravano.schoolsns.databinding.IncludeEssayLocationBinding;
import com.dravano.schoolsns.databinding.IncludeEssayMovementContentBinding;
import com.dravano.schoolsns.databinding.IncludeEssayPreviousCommentsBinding;
import com.dravano.schoolsns.databinding.IncludeEssayPreviousCommentsForwardBinding;
import com.dravano.schoolsns.databinding.IncludeForwardArticleReadLikeCommonCountBinding;
import com.dravano.schoolsns.databinding.IncludeForwardViewBinding;
import com.dravano.schoolsns.databinding.IncludeHeadTopicInfoBinding;
import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.databinding.IncludeHeaderNotToolbarBinding;
import com.dravano.schoolsns.databinding.IncludeMyFriendHeaderBinding;
import com.dravano.schoolsns.databinding.IncludeOtherHomePageUserInfoBinding;
import com.dravano.schoolsns.databinding.IncludePersonalHomePageHeaderBinding;
import com.dravano.schoolsns.databinding.IncludePersonalHomePageUserInfoBinding;
import com.dravano.schoolsns.databinding.IncludePostHeadBinding;
import com.dravano.schoolsns.databinding.IncludePostShareBinding;
import com.dravano.schoolsns.databinding.IncludeSchoolHomeHeadBinding;
import com.dravano.schoolsns.databinding.IncludeSettingAbroadHeaderBinding;
import com.dravano.schoolsns.databinding.IncludeSettingCareVideoHeaderBinding;
import com.dravano.schoolsns.databinding.ItemLeftBlockBinding;
import com.dravano.schoolsns.databinding.ItemLeftTopicBinding;
import com.dravano.schoolsns.databinding.ItemMultiImageBinding;
import com.dravano.schoolsns.databinding.ItemRecommendTopicBinding;
import com.dravano.schoolsns.databinding.ItemRecommendTopicFirstBinding;
import com.dravano.schoolsns.databinding.LayoutAreaPopBinding;
import com.dravano.schoolsns.databinding.LayoutAssocMemberlistHeadBinding;
import com.dravano.schoolsns.databinding.LayoutEssayFramBinding;
import com.dravano.schoolsns.databinding.LayoutHeadRecommendVideoUserBinding;
import com.dravano.schoolsns.databinding.LayoutHeadVideoTopicBinding;
import com.dravano.schoolsns.databinding.LayoutImagePickHeadBinding;
import com.dravano.schoolsns.databinding.LayoutPostCommonHeadBinding;
import com.dravano.schoolsns.databinding.LayoutThreePartyLandingBinding;
import com.dravano.schoolsns.databinding.MianNavHeaderLayoutBinding;
import com.dravano.schoolsns.databinding.RegisterBindPhoneBinding;
import com.dravano.schoolsns.databinding.RegisterCompleteUserSchoolBinding;
import com.dravano.schoolsns.databinding.RegisterCompleteUserinfoBinding;
import com.dravano.schoolsns.databinding.RegisterResetPasswordBinding;
import com.dravano.schoolsns.databinding.RegisterResetPasswordStep2Binding;
import com.dravano.schoolsns.databinding.RelatedTopicsLayoutBinding;
import com.dravano.schoolsns.databinding.SettingAccountSafetyActivityBinding;
import com.dravano.schoolsns.databinding.SettingBindUnbindEmailActivityBinding;
import com.dravano.schoolsns.databinding.SettingBindUnbindPhoneActivityBinding;
import com.dravano.schoolsns.databinding.SettingSelectCityAdapterBinding;
import com.dravano.schoolsns.databinding.SettingSelectUsualCityActivityBinding;
import com.dravano.schoolsns.databinding.SettingZoneEditSchoolItemViewBinding;
import com.dravano.schoolsns.databinding.ToastViewActionwheelBinding;
import com.dravano.schoolsns.databinding.TvActivityUserBinding;
import com.dravano.schoolsns.databinding.TvUserAdapterItemVideoBinding;
import com.dravano.schoolsns.databinding.VideoPickerAdapterItemBinding;
import com.dravano.schoolsns.databinding.VideoPickerAdapterRecordBinding;
import com.dravano.schoolsns.databinding.VideoPlayerItemForListBinding;
import com.dravano.schoolsns.databinding.VideoSelectFolderAdapterItemBinding;
import com.dravano.schoolsns.databinding.ViewCommentBinding;
import com.dravano.schoolsns.databinding.ViewGroupTabItemBinding;
import com.dravano.schoolsns.databinding.ViewTypeEmptyBinding;
import com.dravano.schoolsns.databinding.ViewgroupCircleImageBinding;
import com.dravano.schoolsns.databinding.ViewgroupCircleImagePlatformForwardBinding;
import com.dravano.schoolsns.databinding.ViewgroupCircleMultiImageBinding;
import com.dravano.schoolsns.databinding.ViewgroupCircleMultiImageForwardBinding;
import com.dravano.schoolsns.databinding.ViewgroupCircleVideoBinding;
import com.dravano.schoolsns.databinding.ViewgroupCircleVideoPlatformBinding;
import com.dravano.schoolsns.databinding.ViewgroupCommentFriendApplyBinding;
import com.dravano.schoolsns.databinding.ViewgroupCommentFriendBinding;
import com.dravano.schoolsns.databinding.ViewgroupCommentFriendIgnoreBinding;
import com.dravano.schoolsns.databinding.ViewgroupFriendRelationTimeBinding;
import com.dravano.schoolsns.databinding.ViewgroupMessageSectionBinding;

/**
 * Maps a layout resource id to the matching generated binding and holds the minimum SDK constant.
 * Maps layout tags to layout resource ids and converts binding ids to their string keys.
 */
class DataBinderMapper {
  /**
   * Package-private compile-time constant holding 17. Because it is a static final int with a
   * literal value, Java inlines it into any class that reads it, so a change reaches those readers
   * only when they are recompiled too.
   */
  final static int TARGET_MIN_SDK = 17;
  /**
   * The constructor does nothing because the mapper has no fields; each lookup below works only
   * from its arguments and from static data.
   */
  public DataBinderMapper() {
  }
  /**
   * Picks the binding by switching on the layout resource id and calling that class's static
   * bind(view, bindingComponent), which returns a binding attached to the given root view. Every
   * case returns, so no case falls through into the next. An id with no case, such as the 0 that
   * getLayoutId gives for an unknown tag, reaches the final return null. The id alone decides
   * which class reads the view, so the view must have been inflated from that same layout.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java requires case labels to be distinct constant expressions. So every R.layout field used
    // here must be a final int constant, and no two layouts listed can share an id. A non-final R
    // field would stop this method from compiling. Cases appear in alphabetical order of layout
    // name, which is the quickest way to find or place one.
    switch(layoutId) {
      // ActivityAboutBinding is imported from the app's root package, not from its databinding
      // subpackage. Classes in that root package often carry names that differ from their layout
      // names, so the case list, not the layout name, is the place to learn which class binds a
      // layout.
      case R.layout.activity_about:
        return ActivityAboutBinding.bind(view, bindingComponent);
      // Classes imported from the databinding subpackage, like this one, mostly carry the
      // CamelCase form of the layout name plus Binding. For example, activity_add_members gives
      // ActivityAddMembersBinding.
      case R.layout.activity_add_members:
        return ActivityAddMembersBinding.bind(view, bindingComponent);
      case R.layout.activity_apply_join:
        return ActivityApplyJoinBinding.bind(view, bindingComponent);
      case R.layout.activity_black_list:
        return ActivityBlackListBinding.bind(view, bindingComponent);
      case R.layout.activity_block_home_page:
        return ActivityBlockHomePageBinding.bind(view, bindingComponent);
      // The tv inside activity_browser_tv becomes Tv in ActivityBrowserTvBinding. The same holds
      // for activity_recommend_tv and adapter_page_tv_item further down.
      case R.layout.activity_browser_tv:
        return ActivityBrowserTvBinding.bind(view, bindingComponent);
      // activity_camera_capture_record binds through CameraCaptureRecordActivityBinding, whose
      // words come in a different order from the layout name. A search by layout name will
      // therefore not find this class.
      case R.layout.activity_camera_capture_record:
        return CameraCaptureRecordActivityBinding.bind(view, bindingComponent);
      case R.layout.activity_chat_detail:
        return ActivityChatDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_choose_faculty:
        return ActivityChooseFacultyBinding.bind(view, bindingComponent);
      // activity_circle_comment2 keeps its trailing digit in ActivityCircleComment2Binding. It is
      // a separate layout from activity_circle_comment_detail in the next case, and it sorts first
      // because the digit 2 orders before an underscore.
      case R.layout.activity_circle_comment2:
        return ActivityCircleComment2Binding.bind(view, bindingComponent);
      case R.layout.activity_circle_comment_detail:
        return ActivityCircleCommentDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_circle_essay_look:
        return ActivityCircleEssayLookBinding.bind(view, bindingComponent);
      // activity_circle_platform_article binds through ActivityPlatformArticleBinding, which drops
      // the circle word of the layout name.
      case R.layout.activity_circle_platform_article:
        return ActivityPlatformArticleBinding.bind(view, bindingComponent);
      case R.layout.activity_circle_post:
        return ActivityCirclePostBinding.bind(view, bindingComponent);
      // activity_circle_select_essay_type binds through CircleSelectEssayTypeBinding, which has no
      // Activity prefix.
      case R.layout.activity_circle_select_essay_type:
        return CircleSelectEssayTypeBinding.bind(view, bindingComponent);
      case R.layout.activity_circle_user_essays:
        return ActivityCircleUserEssaysBinding.bind(view, bindingComponent);
      case R.layout.activity_city_essay:
        return ActivityCityEssayBinding.bind(view, bindingComponent);
      case R.layout.activity_common_list:
        return ActivityCommonListBinding.bind(view, bindingComponent);
      case R.layout.activity_common_search:
        return ActivityCommonSearchBinding.bind(view, bindingComponent);
      case R.layout.activity_conversation:
        return ActivityConversationBinding.bind(view, bindingComponent);
      case R.layout.activity_cover_image_pick:
        return ActivityCoverImagePickBinding.bind(view, bindingComponent);
      case R.layout.activity_current_comment:
        return ActivityCurrentCommentBinding.bind(view, bindingComponent);
      case R.layout.activity_education_info:
        return ActivityEducationInfoBinding.bind(view, bindingComponent);
      case R.layout.activity_favour_list:
        return ActivityFavourListBinding.bind(view, bindingComponent);
      case R.layout.activity_feedback:
        return ActivityFeedbackBinding.bind(view, bindingComponent);
      case R.layout.activity_find_users:
        return ActivityFindUsersBinding.bind(view, bindingComponent);
      // activity_first_post_essay_tips binds through CircleFirstPostEssayBinding. The class name
      // adds Circle, drops tips and shares only first, post and essay with the layout name.
      case R.layout.activity_first_post_essay_tips:
        return CircleFirstPostEssayBinding.bind(view, bindingComponent);
      case R.layout.activity_flow_caching:
        return ActivityFlowCachingBinding.bind(view, bindingComponent);
      // activity_friend_alumni_list binds through ActivityFriendAlumniUserListBinding, which adds
      // User. activity_friends_alumni further down binds through ActivityAlumniFriendBinding. The
      // two layout names differ only by friend versus friends and the list ending, so picking the
      // exact id matters.
      case R.layout.activity_friend_alumni_list:
        return ActivityFriendAlumniUserListBinding.bind(view, bindingComponent);
      case R.layout.activity_friend_apply:
        return ActivityFriendApplyBinding.bind(view, bindingComponent);
      case R.layout.activity_friend_detail:
        return ActivityFriendDetailBinding.bind(view, bindingComponent);
      // activity_friend_receive_essays binds through ActivityFriendReceiveBinding, and
      // activity_friend_relation_essays a few cases below binds through
      // ActivityFriendRelationBinding. Both classes drop the essays word.
      case R.layout.activity_friend_receive_essays:
        return ActivityFriendReceiveBinding.bind(view, bindingComponent);
      // activity_friend_recommend_detail keeps its full name in
      // ActivityFriendRecommendDetailBinding. activity_friend_recommend_list in the next case
      // drops list and becomes ActivityFriendRecommendBinding, so the shorter class name belongs
      // to the list layout.
      case R.layout.activity_friend_recommend_detail:
        return ActivityFriendRecommendDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_friend_recommend_list:
        return ActivityFriendRecommendBinding.bind(view, bindingComponent);
      case R.layout.activity_friend_relation_essays:
        return ActivityFriendRelationBinding.bind(view, bindingComponent);
      // activity_friends_alumni binds through ActivityAlumniFriendBinding, with the two nouns
      // swapped and friends made singular.
      case R.layout.activity_friends_alumni:
        return ActivityAlumniFriendBinding.bind(view, bindingComponent);
      case R.layout.activity_friends_select_at:
        return ActivityFriendsSelectAtBinding.bind(view, bindingComponent);
      case R.layout.activity_guide:
        return ActivityGuideBinding.bind(view, bindingComponent);
      // activity_home_page_assoc binds through ActivityHomePageAssocBinding from the databinding
      // subpackage, following the default naming.
      case R.layout.activity_home_page_assoc:
        return ActivityHomePageAssocBinding.bind(view, bindingComponent);
      case R.layout.activity_hot_rank:
        return ActivityHotRankBinding.bind(view, bindingComponent);
      // activity_image_full_show and activity_image_show are two layouts with two root-package
      // classes. The full_show one sorts first because f orders before s.
      case R.layout.activity_image_full_show:
        return ActivityImageFullShowBinding.bind(view, bindingComponent);
      case R.layout.activity_image_show:
        return ActivityImageShowBinding.bind(view, bindingComponent);
      // The info step layouts name their step, but their classes drop the step words.
      // step_one_photo gives ActivityInfoPhotoBinding, step_three_user gives
      // ActivityInfoUserBinding, step_two_high_school gives ActivityInfoHighSchoolBinding and
      // step_two_school gives ActivityInfoSchoolBinding. Alphabetical order puts step three before
      // step two.
      case R.layout.activity_info_step_one_photo:
        return ActivityInfoPhotoBinding.bind(view, bindingComponent);
      case R.layout.activity_info_step_three_user:
        return ActivityInfoUserBinding.bind(view, bindingComponent);
      case R.layout.activity_info_step_two_high_school:
        return ActivityInfoHighSchoolBinding.bind(view, bindingComponent);
      case R.layout.activity_info_step_two_school:
        return ActivityInfoSchoolBinding.bind(view, bindingComponent);
      case R.layout.activity_launch:
        return ActivityLaunchBinding.bind(view, bindingComponent);
      case R.layout.activity_location_select:
        return ActivityLocationSelectBinding.bind(view, bindingComponent);
      // activity_login, activity_login_feedback and activity_login_v2 are three separate layouts
      // with three classes. activity_login and activity_login_v2 come from the root package and
      // activity_login_feedback from the databinding subpackage.
      case R.layout.activity_login:
        return ActivityLoginBinding.bind(view, bindingComponent);
      case R.layout.activity_login_feedback:
        return ActivityLoginFeedbackBinding.bind(view, bindingComponent);
      case R.layout.activity_login_v2:
        return ActivityLoginV2Binding.bind(view, bindingComponent);
      case R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      // activity_major_update binds through ActivityUpdateMajorBinding, with update moved to the
      // front. activity_other_update and activity_school_update below do the same, giving
      // ActivityUpdateOtherBinding and ActivityUpdateSchoolBinding.
      case R.layout.activity_major_update:
        return ActivityUpdateMajorBinding.bind(view, bindingComponent);
      // activity_message_detail2 binds through ActivityMessageEssayDetail2Binding, whose name
      // holds an Essay word that the layout name lacks.
      case R.layout.activity_message_detail2:
        return ActivityMessageEssayDetail2Binding.bind(view, bindingComponent);
      case R.layout.activity_my_collect:
        return ActivityMyCollectBinding.bind(view, bindingComponent);
      case R.layout.activity_new_assoc_members:
        return ActivityNewAssocMembersBinding.bind(view, bindingComponent);
      case R.layout.activity_notice_setting:
        return ActivityNoticeSettingBinding.bind(view, bindingComponent);
      case R.layout.activity_other_update:
        return ActivityUpdateOtherBinding.bind(view, bindingComponent);
      // activity_other_user_essays binds through ActivityOtherUserEssayBinding, singular where the
      // layout name is plural.
      case R.layout.activity_other_user_essays:
        return ActivityOtherUserEssayBinding.bind(view, bindingComponent);
      // activity_personal_home binds through ActivityPersonalHomeBinding from the databinding
      // subpackage. The include_personal_home_page layouts further down are separate layouts with
      // their own classes.
      case R.layout.activity_personal_home:
        return ActivityPersonalHomeBinding.bind(view, bindingComponent);
      case R.layout.activity_phone_code_list:
        return ActivityPhoneCodeListBinding.bind(view, bindingComponent);
      case R.layout.activity_picture_with_tag:
        return ActivityPictureWithTagBinding.bind(view, bindingComponent);
      case R.layout.activity_platform_list:
        return ActivityPlatformListBinding.bind(view, bindingComponent);
      case R.layout.activity_post_web_view:
        return ActivityPostWebViewBinding.bind(view, bindingComponent);
      case R.layout.activity_protocol:
        return ActivityProtocolBinding.bind(view, bindingComponent);
      case R.layout.activity_question_answer_webview:
        return ActivityQuestionAnswerWebviewBinding.bind(view, bindingComponent);
      case R.layout.activity_recommend_tv:
        return ActivityRecommendTvBinding.bind(view, bindingComponent);
      case R.layout.activity_register:
        return ActivityRegisterBinding.bind(view, bindingComponent);
      // The register account layouts come in a plain form and a _v2 form, each with its own
      // root-package class. activity_reset_password and activity_reset_password_v2 below do the
      // same, so the two ids of a pair are not interchangeable.
      case R.layout.activity_register_user_account:
        return ActivityRegisterUserAccountBinding.bind(view, bindingComponent);
      case R.layout.activity_register_user_account_v2:
        return ActivityRegisterUserAccountV2Binding.bind(view, bindingComponent);
      // activity_release_post binds through ActivityReleasePostBinding from the databinding
      // subpackage, although the register and reset layouts around it come from the root package.
      case R.layout.activity_release_post:
        return ActivityReleasePostBinding.bind(view, bindingComponent);
      case R.layout.activity_reset_password:
        return ActivityResetPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_reset_password_v2:
        return ActivityResetPasswordV2Binding.bind(view, bindingComponent);
      // activity_school_add binds through ActivityAddSchoolBinding, with the verb moved to the
      // front.
      case R.layout.activity_school_add:
        return ActivityAddSchoolBinding.bind(view, bindingComponent);
      // activity_school_edit binds through a root-package class. activity_school_editor_add in the
      // next case binds through a databinding-subpackage class. Despite the shared prefix, they
      // are unrelated layouts.
      case R.layout.activity_school_edit:
        return ActivitySchoolEditBinding.bind(view, bindingComponent);
      case R.layout.activity_school_editor_add:
        return ActivitySchoolEditorAddBinding.bind(view, bindingComponent);
      // activity_school_home and activity_school_home_page are two layouts, bound by
      // ActivitySchoolHomeBinding and ActivitySchoolHomePageBinding.
      case R.layout.activity_school_home:
        return ActivitySchoolHomeBinding.bind(view, bindingComponent);
      case R.layout.activity_school_home_page:
        return ActivitySchoolHomePageBinding.bind(view, bindingComponent);
      case R.layout.activity_school_update:
        return ActivityUpdateSchoolBinding.bind(view, bindingComponent);
      // The activity_search layouts come from two packages. search_block and search_topic bind
      // through databinding-subpackage classes, while search_friend, search_school and
      // search_school_major bind through root-package classes.
      case R.layout.activity_search_block:
        return ActivitySearchBlockBinding.bind(view, bindingComponent);
      case R.layout.activity_search_friend:
        return ActivitySearchFriendBinding.bind(view, bindingComponent);
      case R.layout.activity_search_school:
        return ActivitySearchSchoolBinding.bind(view, bindingComponent);
      case R.layout.activity_search_school_major:
        return ActivitySearchSchoolMajorBinding.bind(view, bindingComponent);
      case R.layout.activity_search_topic:
        return ActivitySearchTopicBinding.bind(view, bindingComponent);
      case R.layout.activity_select_option:
        return ActivitySelectOptionBinding.bind(view, bindingComponent);
      // activity_set_care_video and activity_set_care_video_info each have their own binding. A
      // tag for one never resolves to the other, because getLayoutId compares whole tag strings.
      case R.layout.activity_set_care_video:
        return ActivitySetCareVideoBinding.bind(view, bindingComponent);
      case R.layout.activity_set_care_video_info:
        return ActivitySetCareVideoInfoBinding.bind(view, bindingComponent);
      // The activity_set layouts for notification, privacy, safety, user info and nick name bind
      // through root-package classes. The care video pair above binds through the databinding
      // subpackage.
      case R.layout.activity_set_notification:
        return ActivitySetNotificationBinding.bind(view, bindingComponent);
      case R.layout.activity_set_privacy:
        return ActivitySetPrivacyBinding.bind(view, bindingComponent);
      case R.layout.activity_set_safety:
        return ActivitySetSafetyBinding.bind(view, bindingComponent);
      case R.layout.activity_set_user_info:
        return ActivitySetUserInfoBinding.bind(view, bindingComponent);
      case R.layout.activity_set_user_nick_name:
        return ActivitySetUserNickNameBinding.bind(view, bindingComponent);
      // activity_setting binds through ActivitySettingBinding. activity_setting_abroad_country in
      // the next case binds through SettingAbroadBinding, which drops both Activity and Country.
      case R.layout.activity_setting:
        return ActivitySettingBinding.bind(view, bindingComponent);
      case R.layout.activity_setting_abroad_country:
        return SettingAbroadBinding.bind(view, bindingComponent);
      // activity_setting_bind_phone_abroad binds through ActivitySettingBindPhoneBinding, which
      // leaves out the abroad word.
      case R.layout.activity_setting_bind_phone_abroad:
        return ActivitySettingBindPhoneBinding.bind(view, bindingComponent);
      case R.layout.activity_setting_password:
        return ActivitySettingPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_similar_user:
        return ActivitySimilarUserBinding.bind(view, bindingComponent);
      case R.layout.activity_system_message:
        return ActivitySystemMessageBinding.bind(view, bindingComponent);
      // activity_test binds through TestBinding, which has no Activity prefix.
      case R.layout.activity_test:
        return TestBinding.bind(view, bindingComponent);
      case R.layout.activity_topic_home_page:
        return ActivityTopicHomePageBinding.bind(view, bindingComponent);
      case R.layout.activity_topic_list:
        return ActivityTopicListBinding.bind(view, bindingComponent);
      case R.layout.activity_unfamiliar_msg:
        return ActivityUnfamiliarMsgBinding.bind(view, bindingComponent);
      // activity_update_fullname_english binds through ActivityAddFullNameEnBinding. The class
      // replaces update with Add and english with En.
      case R.layout.activity_update_fullname_english:
        return ActivityAddFullNameEnBinding.bind(view, bindingComponent);
      case R.layout.activity_user_reset_password:
        return ActivityUserResetPasswordBinding.bind(view, bindingComponent);
      // activity_user_reset_password binds through a root-package class, while
      // activity_user_setting and activity_user_zone_edit next to it use the databinding
      // subpackage and the root package respectively.
      case R.layout.activity_user_setting:
        return ActivityUserSettingBinding.bind(view, bindingComponent);
      case R.layout.activity_user_zone_edit:
        return ActivityUserZoneEditBinding.bind(view, bindingComponent);
      // activity_video_edit, pick, player and preview bind through databinding-subpackage classes.
      // activity_video_record and activity_video_record2 below bind through root-package ones.
      case R.layout.activity_video_edit:
        return ActivityVideoEditBinding.bind(view, bindingComponent);
      case R.layout.activity_video_pick:
        return ActivityVideoPickBinding.bind(view, bindingComponent);
      case R.layout.activity_video_player:
        return ActivityVideoPlayerBinding.bind(view, bindingComponent);
      case R.layout.activity_video_preview:
        return ActivityVideoPreviewBinding.bind(view, bindingComponent);
      // activity_video_record and activity_video_record2 are separate layouts, and the digit
      // carries into ActivityVideoRecord2Binding.
      case R.layout.activity_video_record:
        return ActivityVideoRecordBinding.bind(view, bindingComponent);
      case R.layout.activity_video_record2:
        return ActivityVideoRecord2Binding.bind(view, bindingComponent);
      // activity_web_view and activity_webview in the next case differ only by one underscore, yet
      // they map to different classes: ActivityWebViewBinding and ArticleActivityWebViewBinding.
      // The exact resource id decides which one is built.
      case R.layout.activity_web_view:
        return ActivityWebViewBinding.bind(view, bindingComponent);
      case R.layout.activity_webview:
        return ArticleActivityWebViewBinding.bind(view, bindingComponent);
      // adapter_aboutme_message binds through AdapterAboutmeMessageBinding. It is a different
      // layout from fragment_my_message, which binds through AboutMeMessageBinding further down.
      case R.layout.adapter_aboutme_message:
        return AdapterAboutmeMessageBinding.bind(view, bindingComponent);
      case R.layout.adapter_add_member_item:
        return AdapterAddMemberItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_address_book_friend_item:
        return AdapterAddressBookFriendItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_article_common:
        return AdapterArticleCommonBinding.bind(view, bindingComponent);
      // adapter_assoc_item and adapter_assoc_member_item are two row layouts with two classes,
      // matched by whole id rather than by prefix.
      case R.layout.adapter_assoc_item:
        return AdapterAssocItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_assoc_member_item:
        return AdapterAssocMemberItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_black_item:
        return AdapterBlackItemBinding.bind(view, bindingComponent);
      // adapter_block_post_item and adapter_post_item further down are separate layouts. The block
      // word is what tells them apart.
      case R.layout.adapter_block_post_item:
        return AdapterBlockPostItemBinding.bind(view, bindingComponent);
      // adapter_bright_common and adapter_post_bright_common further down are separate layouts
      // with separate classes.
      case R.layout.adapter_bright_common:
        return AdapterBrightCommonBinding.bind(view, bindingComponent);
      case R.layout.adapter_choose_block_item:
        return AdapterChooseBlockItemBinding.bind(view, bindingComponent);
      // adapter_circle_aticle binds through AdapterCircleArticleBinding, whose class name reads
      // Article, so a search by the layout name's letters finds the layout but not the class. The
      // next case keeps the layout's letters in AdapterCircleAticleForwardPartOneBinding.
      case R.layout.adapter_circle_aticle:
        return AdapterCircleArticleBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_aticle_forward_part_one:
        return AdapterCircleAticleForwardPartOneBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_comment:
        return AdapterCircleCommentBinding.bind(view, bindingComponent);
      // adapter_circle_comment_reply and adapter_circle_current_comment in the next case each bind
      // through a databinding-subpackage class named after its layout.
      case R.layout.adapter_circle_comment_reply:
        return AdapterCircleCommentReplyBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_current_comment:
        return AdapterCircleCurrentCommentBinding.bind(view, bindingComponent);
      // adapter_circle_essay binds through a root-package class, while the part_three and part_one
      // essay rows below bind through databinding-subpackage classes.
      case R.layout.adapter_circle_essay:
        return AdapterCircleEssayBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_essay_forward_part_three:
        return AdapterCircleEssayForwardPartThreeBinding.bind(view, bindingComponent);
      // adapter_circle_essay_forward_part_two binds through AdapterCircleEssayForwardBinding, with
      // no part word. part_three and part_one keep theirs in
      // AdapterCircleEssayForwardPartThreeBinding and AdapterCircleEssayPartOneBinding.
      case R.layout.adapter_circle_essay_forward_part_two:
        return AdapterCircleEssayForwardBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_essay_part_one:
        return AdapterCircleEssayPartOneBinding.bind(view, bindingComponent);
      // adapter_circle_friend_essays binds through AdapterCircleFriendEssayBinding, singular where
      // the layout name is plural.
      case R.layout.adapter_circle_friend_essays:
        return AdapterCircleFriendEssayBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_other:
        return AdapterCircleOtherBinding.bind(view, bindingComponent);
      // The post image add and thumb rows are separate layouts; each needs its own id to get its
      // own class.
      case R.layout.adapter_circle_post_image_add:
        return AdapterCirclePostImageAddBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_post_image_thumb:
        return AdapterCirclePostImageThumbBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_question_answer:
        return AdapterCircleQuestionAnswerBinding.bind(view, bindingComponent);
      case R.layout.adapter_city_search_item:
        return AdapterCitySearchItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_common_at_friend:
        return AdapterCommonAtFriendBinding.bind(view, bindingComponent);
      case R.layout.adapter_common_friend:
        return AdapterCommonFriendBinding.bind(view, bindingComponent);
      case R.layout.adapter_dept_item:
        return AdapterDeptItemBinding.bind(view, bindingComponent);
      // adapter_dialog_bottom_alert here and dialog_bottom_alert further down are distinct
      // layouts, bound by AdapterDialogBottomAlertBinding and DialogBottomAlertBinding.
      case R.layout.adapter_dialog_bottom_alert:
        return AdapterDialogBottomAlertBinding.bind(view, bindingComponent);
      case R.layout.adapter_favour_friend:
        return AdapterFavourFriendBinding.bind(view, bindingComponent);
      // adapter_follow_me and adapter_follow_other are two row layouts with two classes.
      case R.layout.adapter_follow_me:
        return AdapterFollowMeBinding.bind(view, bindingComponent);
      case R.layout.adapter_follow_other:
        return AdapterFollowOtherBinding.bind(view, bindingComponent);
      // adapter_friend_alumni and adapter_friend_alumni2 have one class each. Their tags end in
      // alumni_0 and alumni2_0, which the whole-string check in getLayoutId keeps apart.
      case R.layout.adapter_friend_alumni:
        return AdapterFriendAlumniBinding.bind(view, bindingComponent);
      case R.layout.adapter_friend_alumni2:
        return AdapterFriendAlumni2Binding.bind(view, bindingComponent);
      case R.layout.adapter_friend_at:
        return AdapterFriendAtBinding.bind(view, bindingComponent);
      // adapter_friend_essay_ignore binds through AdapterFriendEssayIgnoreBinding from the root
      // package, although the adapter_friend rows around it come from the databinding subpackage.
      case R.layout.adapter_friend_essay_ignore:
        return AdapterFriendEssayIgnoreBinding.bind(view, bindingComponent);
      case R.layout.adapter_friend_group_title:
        return AdapterFriendGroupTitleBinding.bind(view, bindingComponent);
      case R.layout.adapter_friend_recommend:
        return AdapterFriendRecommendBinding.bind(view, bindingComponent);
      case R.layout.adapter_friend_search:
        return AdapterFriendSearchBinding.bind(view, bindingComponent);
      case R.layout.adapter_friends_my:
        return AdapterFriendsMyBinding.bind(view, bindingComponent);
      case R.layout.adapter_friends_right_bottom:
        return AdapterFriendsRightBottomBinding.bind(view, bindingComponent);
      case R.layout.adapter_hot_link_user_item:
        return AdapterHotLinkUserItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_hot_school:
        return AdapterHotSchoolBinding.bind(view, bindingComponent);
      // adapter_hot_topic and fragment_hot_topic further down are different layouts; one binds a
      // row and the other a fragment root.
      case R.layout.adapter_hot_topic:
        return AdapterHotTopicBinding.bind(view, bindingComponent);
      case R.layout.adapter_image_pick_item:
        return AdapterImagePickItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_block:
        return AdapterItemBlockBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_block_detail:
        return AdapterItemBlockDetailBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_block_out:
        return AdapterItemBlockOutBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_receive_text:
        return AdapterItemReceiveTextBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_relate_topic:
        return AdapterItemRelateTopicBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_send_text:
        return AdapterItemSendTextBinding.bind(view, bindingComponent);
      // adapter_item_topic, adapter_item_topic_detail and adapter_item_topic_out are three
      // layouts. adapter_item_block above forms the same trio, and each entry has its own class.
      case R.layout.adapter_item_topic:
        return AdapterItemTopicBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_topic_detail:
        return AdapterItemTopicDetailBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_topic_out:
        return AdapterItemTopicOutBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_video:
        return AdapterItemVideoBinding.bind(view, bindingComponent);
      case R.layout.adapter_liked_user:
        return AdapterLikedUserBinding.bind(view, bindingComponent);
      case R.layout.adapter_location_select:
        return AdapterLocationSelectBinding.bind(view, bindingComponent);
      // adapter_major_large_item and adapter_major_small_item are two layouts, separate from
      // viewgroup_major_item near the end.
      case R.layout.adapter_major_large_item:
        return AdapterMajorLargeItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_major_small_item:
        return AdapterMajorSmallItemBinding.bind(view, bindingComponent);
      // The three media picker rows, image item, plain item and video item, are separate layouts.
      // Alphabetical order puts the image row before the plain row.
      case R.layout.adapter_media_picker_image_item:
        return AdapterMediaPickerImageItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_media_picker_item:
        return AdapterMediaPickerItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_media_picker_video_item:
        return AdapterMediaPickerVideoItemBinding.bind(view, bindingComponent);
      // adapter_message3 keeps its digit in AdapterMessage3Binding. fragment_message3 further down
      // is a different layout, bound by FragmentMessage3Binding from the root package.
      case R.layout.adapter_message3:
        return AdapterMessage3Binding.bind(view, bindingComponent);
      case R.layout.adapter_moderator_item:
        return AdapterModeratorItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_movement_image:
        return AdapterMovementImageBinding.bind(view, bindingComponent);
      case R.layout.adapter_movements:
        return AdapterMovementsBinding.bind(view, bindingComponent);
      case R.layout.adapter_new_member:
        return AdapterNewMemberBinding.bind(view, bindingComponent);
      case R.layout.adapter_other_user_zone_video_item:
        return AdapterOtherUserZoneVideoItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_page_entrance:
        return AdapterPageEntranceBinding.bind(view, bindingComponent);
      case R.layout.adapter_page_tv_item:
        return AdapterPageTvItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_personal_origin_circle_essay:
        return AdapterPersonalOriginCircleEssayBinding.bind(view, bindingComponent);
      case R.layout.adapter_phone_code:
        return AdapterPhoneCodeBinding.bind(view, bindingComponent);
      case R.layout.adapter_platform_item:
        return AdapterPlatformItemBinding.bind(view, bindingComponent);
      // adapter_popwindow_areachoose is not the same layout as layout_area_choose, which binds
      // through PWAreaChooseItemBinding further down.
      case R.layout.adapter_popwindow_areachoose:
        return AdapterPopwindowAreachooseBinding.bind(view, bindingComponent);
      case R.layout.adapter_popwindow_select_list:
        return AdapterPopwindowSelectListBinding.bind(view, bindingComponent);
      case R.layout.adapter_post_bright_common:
        return AdapterPostBrightCommonBinding.bind(view, bindingComponent);
      case R.layout.adapter_post_common:
        return AdapterPostCommonBinding.bind(view, bindingComponent);
      case R.layout.adapter_post_item:
        return AdapterPostItemBinding.bind(view, bindingComponent);
      // adapter_recommend_user and adapter_recommend_user_item are two layouts with two classes.
      // Both lookups compare whole ids or whole tags, so the shared prefix causes no clash.
      case R.layout.adapter_recommend_user:
        return AdapterRecommendUserBinding.bind(view, bindingComponent);
      case R.layout.adapter_recommend_user_item:
        return AdapterRecommendUserItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_recommend_video_user:
        return AdapterRecommendVideoUserBinding.bind(view, bindingComponent);
      case R.layout.adapter_school_edit_item:
        return AdapterSchoolEditItemBinding.bind(view, bindingComponent);
      // adapter_school_item, adapter_school_edit_item, adapter_school_search_item and
      // adapter_search_school are four distinct layouts. Word order alone separates the last two.
      case R.layout.adapter_school_item:
        return AdapterSchoolItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_school_search_item:
        return AdapterSchoolSearchItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_search_block_item:
        return AdapterSearchBlockItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_search_major_item:
        return AdapterSearchMajorItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_search_school:
        return AdapterSearchSchoolBinding.bind(view, bindingComponent);
      case R.layout.adapter_search_topic_item:
        return AdapterSearchTopicItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_search_user_item:
        return AdapterSearchUserItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_select_option:
        return AdapterSelectOptionBinding.bind(view, bindingComponent);
      // adapter_session_item and adapter_unfamiliar_session_item further down are separate layouts
      // with separate classes.
      case R.layout.adapter_session_item:
        return AdapterSessionItemBinding.bind(view, bindingComponent);
      // The abroad setting rows come as city, country and province layouts, each with its own
      // class. None of them is SettingAbroadBinding, which belongs to
      // activity_setting_abroad_country.
      case R.layout.adapter_setting_abroad_city:
        return AdapterSettingAbroadCityBinding.bind(view, bindingComponent);
      case R.layout.adapter_setting_abroad_country:
        return AdapterSettingAbroadCountryBinding.bind(view, bindingComponent);
      case R.layout.adapter_setting_abroad_province:
        return AdapterSettingAbroadProvinceBinding.bind(view, bindingComponent);
      case R.layout.adapter_setting_item:
        return AdapterSettingItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_similar_user:
        return AdapterSimilarUserBinding.bind(view, bindingComponent);
      case R.layout.adapter_system_message_item:
        return AdapterSystemMessageItemBinding.bind(view, bindingComponent);
      // adapter_topic_classify_essay and its _image and _video forms are three layouts, each bound
      // by its own class.
      case R.layout.adapter_topic_classify_essay:
        return AdapterTopicClassifyEssayBinding.bind(view, bindingComponent);
      case R.layout.adapter_topic_classify_essay_image:
        return AdapterTopicClassifyEssayImageBinding.bind(view, bindingComponent);
      case R.layout.adapter_topic_classify_essay_video:
        return AdapterTopicClassifyEssayVideoBinding.bind(view, bindingComponent);
      case R.layout.adapter_topic_item:
        return AdapterTopicItemBinding.bind(view, bindingComponent);
      // adapter_topic_search_item here and adapter_search_topic_item above use the same words in
      // reverse order, and they are distinct layouts.
      case R.layout.adapter_topic_search_item:
        return AdapterTopicSearchItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_topic_sudoku_essay:
        return AdapterTopicSudokuEssayBinding.bind(view, bindingComponent);
      case R.layout.adapter_unfamiliar_session_item:
        return AdapterUnfamiliarSessionItemBinding.bind(view, bindingComponent);
      // adapter_user_search_item here and adapter_search_user_item above use the same words in
      // reverse order, and they are distinct layouts.
      case R.layout.adapter_user_search_item:
        return AdapterUserSearchItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_user_video_item:
        return AdapterUserVideoItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_user_zone_video_item:
        return AdapterUserZoneVideoItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_video_topic_item:
        return AdapterVideoTopicItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_window_list:
        return AdapterWindowListBinding.bind(view, bindingComponent);
      case R.layout.adapter_zone_access_record:
        return AdapterZoneAccessRecordBinding.bind(view, bindingComponent);
      // circle_activity_convert_essay_list is the only layout here whose name starts with circle.
      // It binds through CircleActivityConvertEssayListBinding from the databinding subpackage.
      case R.layout.circle_activity_convert_essay_list:
        return CircleActivityConvertEssayListBinding.bind(view, bindingComponent);
      case R.layout.dialog_bottom_alert:
        return DialogBottomAlertBinding.bind(view, bindingComponent);
      case R.layout.dialog_circle_comment:
        return DialogCircleCommentBinding.bind(view, bindingComponent);
      // dialog_distinguish_master_school binds through DialogDistinguishSchoolBinding, which drops
      // the master word.
      case R.layout.dialog_distinguish_master_school:
        return DialogDistinguishSchoolBinding.bind(view, bindingComponent);
      case R.layout.dialog_error_user_info:
        return DialogErrorUserInfoBinding.bind(view, bindingComponent);
      case R.layout.dialog_tips_single_btn:
        return DialogTipsSingleBtnBinding.bind(view, bindingComponent);
      case R.layout.dialog_tips_two_btn:
        return DialogTipsTwoBtnBinding.bind(view, bindingComponent);
      // dialog_update_app binds through DialogAppUpdateBinding, with app and update swapped.
      case R.layout.dialog_update_app:
        return DialogAppUpdateBinding.bind(view, bindingComponent);
      // The four fragment_assoc layouts bind through databinding-subpackage classes named after
      // each layout, including the introduct word.
      case R.layout.fragment_assoc_hot_essay:
        return FragmentAssocHotEssayBinding.bind(view, bindingComponent);
      case R.layout.fragment_assoc_introduct:
        return FragmentAssocIntroductBinding.bind(view, bindingComponent);
      case R.layout.fragment_assoc_members:
        return FragmentAssocMembersBinding.bind(view, bindingComponent);
      case R.layout.fragment_assoc_new_essay:
        return FragmentAssocNewEssayBinding.bind(view, bindingComponent);
      case R.layout.fragment_block:
        return FragmentBlockBinding.bind(view, bindingComponent);
      case R.layout.fragment_camera_record:
        return FragmentCameraRecordBinding.bind(view, bindingComponent);
      case R.layout.fragment_community:
        return FragmentCommunityBinding.bind(view, bindingComponent);
      case R.layout.fragment_contacts:
        return FragmentContactsBinding.bind(view, bindingComponent);
      case R.layout.fragment_discovery:
        return FragmentDiscoveryBinding.bind(view, bindingComponent);
      // fragment_dynamic_city and fragment_dynamic_city2 bind through DynamicCityBinding and
      // DynamicCity2Binding, which drop the Fragment prefix.
      case R.layout.fragment_dynamic_city:
        return DynamicCityBinding.bind(view, bindingComponent);
      case R.layout.fragment_dynamic_city2:
        return DynamicCity2Binding.bind(view, bindingComponent);
      // fragment_dynamic_friends binds through DynamicFriendsBinding, but
      // fragment_dynamic_friends_frame in the next case binds through
      // FragmentDynamicFriendsBinding. The class named after the plain layout serves the _frame
      // one.
      case R.layout.fragment_dynamic_friends:
        return DynamicFriendsBinding.bind(view, bindingComponent);
      case R.layout.fragment_dynamic_friends_frame:
        return FragmentDynamicFriendsBinding.bind(view, bindingComponent);
      // fragment_dynamic_hot, news, school_hot and school_new drop Fragment from their
      // root-package class names. fragment_dynamic_nearby and fragment_dynamic_school_introduce
      // keep it and come from the databinding subpackage.
      case R.layout.fragment_dynamic_hot:
        return DynamicHotBinding.bind(view, bindingComponent);
      case R.layout.fragment_dynamic_nearby:
        return FragmentDynamicNearbyBinding.bind(view, bindingComponent);
      case R.layout.fragment_dynamic_news:
        return DynamicNewsBinding.bind(view, bindingComponent);
      case R.layout.fragment_dynamic_school_hot:
        return DynamicSchoolHotBinding.bind(view, bindingComponent);
      case R.layout.fragment_dynamic_school_introduce:
        return FragmentDynamicSchoolIntroduceBinding.bind(view, bindingComponent);
      case R.layout.fragment_dynamic_school_new:
        return DynamicSchoolNewBinding.bind(view, bindingComponent);
      // fragment_focus_message binds through FocusMessageBinding, which has no Fragment prefix.
      case R.layout.fragment_focus_message:
        return FocusMessageBinding.bind(view, bindingComponent);
      case R.layout.fragment_friends_frame:
        return FragmentFriendsFrameBinding.bind(view, bindingComponent);
      case R.layout.fragment_friends_list:
        return FragmentFriendsListBinding.bind(view, bindingComponent);
      case R.layout.fragment_friends_view:
        return FragmentFriendsViewBinding.bind(view, bindingComponent);
      // fragment_hot_school_rank is separate from adapter_hot_school above, and
      // fragment_hot_topic_rank below is separate from fragment_hot_topic.
      case R.layout.fragment_hot_school_rank:
        return FragmentHotSchoolRankBinding.bind(view, bindingComponent);
      case R.layout.fragment_hot_topic:
        return FragmentHotTopicBinding.bind(view, bindingComponent);
      case R.layout.fragment_hot_topic_rank:
        return FragmentHotTopicRankBinding.bind(view, bindingComponent);
      // fragment_media_picker binds through MediaPickerBinding, which has no Fragment prefix.
      case R.layout.fragment_media_picker:
        return MediaPickerBinding.bind(view, bindingComponent);
      // fragment_message3 and fragment_message_frame2 are separate layouts. The one with the digit
      // sorts first because 3 orders before an underscore.
      case R.layout.fragment_message3:
        return FragmentMessage3Binding.bind(view, bindingComponent);
      case R.layout.fragment_message_frame2:
        return FragmentMessageFrame2Binding.bind(view, bindingComponent);
      case R.layout.fragment_my:
        return FragmentMyBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_essay_frame:
        return FragmentMyEssayFrameBinding.bind(view, bindingComponent);
      // fragment_my_message binds through AboutMeMessageBinding, which shares only the Message
      // word with the layout name.
      case R.layout.fragment_my_message:
        return AboutMeMessageBinding.bind(view, bindingComponent);
      case R.layout.fragment_page_block:
        return FragmentPageBlockBinding.bind(view, bindingComponent);
      // The personal collect fragments carry colloct in both layout and class names, so a search
      // must use that form to find either of them.
      case R.layout.fragment_personal_colloct_essay:
        return FragmentPersonalColloctEssayBinding.bind(view, bindingComponent);
      case R.layout.fragment_personal_colloct_post:
        return FragmentPersonalColloctPostBinding.bind(view, bindingComponent);
      case R.layout.fragment_personal_letter:
        return FragmentPersonalLetterBinding.bind(view, bindingComponent);
      case R.layout.fragment_personal_my_essay:
        return FragmentPersonalMyEssayBinding.bind(view, bindingComponent);
      case R.layout.fragment_personal_original_essay:
        return FragmentPersonalOriginalEssayBinding.bind(view, bindingComponent);
      case R.layout.fragment_personal_post:
        return FragmentPersonalPostBinding.bind(view, bindingComponent);
      case R.layout.fragment_recommend_users:
        return FragmentRecommendUsersBinding.bind(view, bindingComponent);
      // fragment_record_video and fragment_camera_record above are separate layouts with separate
      // classes.
      case R.layout.fragment_record_video:
        return FragmentRecordVideoBinding.bind(view, bindingComponent);
      case R.layout.fragment_school_assoc:
        return FragmentSchoolAssocBinding.bind(view, bindingComponent);
      case R.layout.fragment_search:
        return FragmentSearchBinding.bind(view, bindingComponent);
      case R.layout.fragment_search_city:
        return FragmentSearchCityBinding.bind(view, bindingComponent);
      case R.layout.fragment_search_school:
        return FragmentSearchSchoolBinding.bind(view, bindingComponent);
      case R.layout.fragment_search_topic:
        return FragmentSearchTopicBinding.bind(view, bindingComponent);
      case R.layout.fragment_search_user:
        return FragmentSearchUserBinding.bind(view, bindingComponent);
      case R.layout.fragment_topic_classify_essay:
        return FragmentTopicClassifyEssayBinding.bind(view, bindingComponent);
      case R.layout.fragment_topic_list:
        return FragmentTopicListBinding.bind(view, bindingComponent);
      case R.layout.fragment_user:
        return FragmentUserBinding.bind(view, bindingComponent);
      // head_other_user_zone_video and head_user_zone_video sit before every header_ layout
      // because an underscore orders before the letter e.
      case R.layout.head_other_user_zone_video:
        return HeadOtherUserZoneVideoBinding.bind(view, bindingComponent);
      case R.layout.head_user_zone_video:
        return HeadUserZoneVideoBinding.bind(view, bindingComponent);
      // header_circle_comment_hot_list and header_circle_comment_new bind through
      // HeaderCommentHotListBinding and HeaderCommentNewBinding, which drop the circle word.
      case R.layout.header_circle_comment_hot_list:
        return HeaderCommentHotListBinding.bind(view, bindingComponent);
      case R.layout.header_circle_comment_new:
        return HeaderCommentNewBinding.bind(view, bindingComponent);
      case R.layout.header_circle_reply:
        return HeaderCircleReplyBinding.bind(view, bindingComponent);
      // header_fragment_friend_my binds through HeaderFriendFragmentBinding, which reorders the
      // words and drops my.
      case R.layout.header_fragment_friend_my:
        return HeaderFriendFragmentBinding.bind(view, bindingComponent);
      case R.layout.header_fragment_my:
        return HeaderFragmentMyBinding.bind(view, bindingComponent);
      case R.layout.header_friend_essay:
        return HeaderFriendEssayBinding.bind(view, bindingComponent);
      // header_location_select binds through LocationSelectHeaderBinding, with Header moved to the
      // end.
      case R.layout.header_location_select:
        return LocationSelectHeaderBinding.bind(view, bindingComponent);
      case R.layout.header_other_user_essays:
        return HeaderOtherUserEssayBinding.bind(view, bindingComponent);
      // header_platform_follow_btn binds through HeaderPlatformFollowBinding, which drops btn.
      case R.layout.header_platform_follow_btn:
        return HeaderPlatformFollowBinding.bind(view, bindingComponent);
      case R.layout.header_platform_list:
        return HeaderPlatformListBinding.bind(view, bindingComponent);
      // The three header_suggets layouts carry suggets into HeaderSuggetsCityLayoutBinding and its
      // topic and user siblings, so a search must use that form.
      case R.layout.header_suggets_city_layout:
        return HeaderSuggetsCityLayoutBinding.bind(view, bindingComponent);
      case R.layout.header_suggets_topic_layout:
        return HeaderSuggetsTopicLayoutBinding.bind(view, bindingComponent);
      case R.layout.header_suggets_user_layout:
        return HeaderSuggetsUserLayoutBinding.bind(view, bindingComponent);
      case R.layout.image_select_folder_adapter_item:
        return ImageSelectFolderAdapterItemBinding.bind(view, bindingComponent);
      // Every include_ layout binds through a databinding-subpackage class named by the default
      // scheme. For example, include_add_member_header gives IncludeAddMemberHeaderBinding.
      case R.layout.include_add_member_header:
        return IncludeAddMemberHeaderBinding.bind(view, bindingComponent);
      case R.layout.include_apply_join_header:
        return IncludeApplyJoinHeaderBinding.bind(view, bindingComponent);
      case R.layout.include_article_head:
        return IncludeArticleHeadBinding.bind(view, bindingComponent);
      case R.layout.include_article_head_info:
        return IncludeArticleHeadInfoBinding.bind(view, bindingComponent);
      case R.layout.include_article_read_like_common_count:
        return IncludeArticleReadLikeCommonCountBinding.bind(view, bindingComponent);
      case R.layout.include_article_share:
        return IncludeArticleShareBinding.bind(view, bindingComponent);
      case R.layout.include_essay_comment:
        return IncludeEssayCommentBinding.bind(view, bindingComponent);
      case R.layout.include_essay_extra:
        return IncludeEssayExtraBinding.bind(view, bindingComponent);
      case R.layout.include_essay_forward:
        return IncludeEssayForwardBinding.bind(view, bindingComponent);
      case R.layout.include_essay_forward_comment_like:
        return IncludeEssayForwardCommentLikeBinding.bind(view, bindingComponent);
      case R.layout.include_essay_forward_previous_comments:
        return IncludeEssayForwardPreviousCommentsBinding.bind(view, bindingComponent);
      case R.layout.include_essay_likes:
        return IncludeEssayLikesBinding.bind(view, bindingComponent);
      case R.layout.include_essay_location:
        return IncludeEssayLocationBinding.bind(view, bindingComponent);
      case R.layout.include_essay_movement_content:
        return IncludeEssayMovementContentBinding.bind(view, bindingComponent);
      // include_essay_previous_comments, include_essay_previous_comments_forward and
      // include_essay_forward_previous_comments above differ only by word order. Each is its own
      // layout with its own class.
      case R.layout.include_essay_previous_comments:
        return IncludeEssayPreviousCommentsBinding.bind(view, bindingComponent);
      case R.layout.include_essay_previous_comments_forward:
        return IncludeEssayPreviousCommentsForwardBinding.bind(view, bindingComponent);
      // include_forward_article_read_like_common_count differs from
      // include_article_read_like_common_count above only by the forward word, and the two bind
      // through separate classes.
      case R.layout.include_forward_article_read_like_common_count:
        return IncludeForwardArticleReadLikeCommonCountBinding.bind(view, bindingComponent);
      case R.layout.include_forward_view:
        return IncludeForwardViewBinding.bind(view, bindingComponent);
      case R.layout.include_head_topic_info:
        return IncludeHeadTopicInfoBinding.bind(view, bindingComponent);
      case R.layout.include_header:
        return IncludeHeaderBinding.bind(view, bindingComponent);
      case R.layout.include_header_not_toolbar:
        return IncludeHeaderNotToolbarBinding.bind(view, bindingComponent);
      case R.layout.include_my_friend_header:
        return IncludeMyFriendHeaderBinding.bind(view, bindingComponent);
      case R.layout.include_other_home_page_user_info:
        return IncludeOtherHomePageUserInfoBinding.bind(view, bindingComponent);
      case R.layout.include_personal_home_page_header:
        return IncludePersonalHomePageHeaderBinding.bind(view, bindingComponent);
      case R.layout.include_personal_home_page_user_info:
        return IncludePersonalHomePageUserInfoBinding.bind(view, bindingComponent);
      case R.layout.include_post_head:
        return IncludePostHeadBinding.bind(view, bindingComponent);
      case R.layout.include_post_share:
        return IncludePostShareBinding.bind(view, bindingComponent);
      case R.layout.include_school_home_head:
        return IncludeSchoolHomeHeadBinding.bind(view, bindingComponent);
      case R.layout.include_setting_abroad_header:
        return IncludeSettingAbroadHeaderBinding.bind(view, bindingComponent);
      case R.layout.include_setting_care_video_header:
        return IncludeSettingCareVideoHeaderBinding.bind(view, bindingComponent);
      // item_left_block and item_left_topic are separate layouts. item_recommend_topic and
      // item_recommend_topic_first a few cases below are likewise two classes.
      case R.layout.item_left_block:
        return ItemLeftBlockBinding.bind(view, bindingComponent);
      case R.layout.item_left_topic:
        return ItemLeftTopicBinding.bind(view, bindingComponent);
      // item_multi_image is separate from viewgroup_circle_multi_image near the end, and each
      // binds through its own class.
      case R.layout.item_multi_image:
        return ItemMultiImageBinding.bind(view, bindingComponent);
      case R.layout.item_recommend_topic:
        return ItemRecommendTopicBinding.bind(view, bindingComponent);
      case R.layout.item_recommend_topic_first:
        return ItemRecommendTopicFirstBinding.bind(view, bindingComponent);
      // layout_area_choose binds through PWAreaChooseItemBinding, while layout_area_pop in the
      // next case binds through LayoutAreaPopBinding. The two area layouts use different naming
      // schemes.
      case R.layout.layout_area_choose:
        return PWAreaChooseItemBinding.bind(view, bindingComponent);
      case R.layout.layout_area_pop:
        return LayoutAreaPopBinding.bind(view, bindingComponent);
      // layout_article_common_head binds through ArticleCommonHeadBinding, and layout_user_head
      // further down binds through ArticleUserHeadBinding. Both classes drop Layout and add
      // Article.
      case R.layout.layout_article_common_head:
        return ArticleCommonHeadBinding.bind(view, bindingComponent);
      case R.layout.layout_assoc_memberlist_head:
        return LayoutAssocMemberlistHeadBinding.bind(view, bindingComponent);
      // layout_essay_fram keeps fram in LayoutEssayFramBinding.
      case R.layout.layout_essay_fram:
        return LayoutEssayFramBinding.bind(view, bindingComponent);
      case R.layout.layout_head_recommend_video_user:
        return LayoutHeadRecommendVideoUserBinding.bind(view, bindingComponent);
      case R.layout.layout_head_video_topic:
        return LayoutHeadVideoTopicBinding.bind(view, bindingComponent);
      // layout_image_pick_head is separate from adapter_image_pick_item above and binds through
      // its own class.
      case R.layout.layout_image_pick_head:
        return LayoutImagePickHeadBinding.bind(view, bindingComponent);
      case R.layout.layout_post_common_head:
        return LayoutPostCommonHeadBinding.bind(view, bindingComponent);
      case R.layout.layout_three_party_landing:
        return LayoutThreePartyLandingBinding.bind(view, bindingComponent);
      case R.layout.layout_user_head:
        return ArticleUserHeadBinding.bind(view, bindingComponent);
      // mian_nav_header_layout keeps mian in MianNavHeaderLayoutBinding.
      case R.layout.mian_nav_header_layout:
        return MianNavHeaderLayoutBinding.bind(view, bindingComponent);
      // popwindow_major_info binds through PwMajorInfoBinding and popwindow_select_item through
      // PWSelectItemBinding. The prefix is Pw in one class and PW in the other, and Java class
      // names are case-sensitive.
      case R.layout.popwindow_major_info:
        return PwMajorInfoBinding.bind(view, bindingComponent);
      case R.layout.popwindow_select_item:
        return PWSelectItemBinding.bind(view, bindingComponent);
      // The register_ layouts here differ from the activity_register layouts above.
      // register_reset_password and register_reset_password_step2 are two separate classes.
      case R.layout.register_bind_phone:
        return RegisterBindPhoneBinding.bind(view, bindingComponent);
      case R.layout.register_complete_user_school:
        return RegisterCompleteUserSchoolBinding.bind(view, bindingComponent);
      case R.layout.register_complete_userinfo:
        return RegisterCompleteUserinfoBinding.bind(view, bindingComponent);
      case R.layout.register_reset_password:
        return RegisterResetPasswordBinding.bind(view, bindingComponent);
      case R.layout.register_reset_password_step2:
        return RegisterResetPasswordStep2Binding.bind(view, bindingComponent);
      // related_topics_layout keeps its trailing layout word in RelatedTopicsLayoutBinding.
      case R.layout.related_topics_layout:
        return RelatedTopicsLayoutBinding.bind(view, bindingComponent);
      // Every setting_ layout binds through a databinding-subpackage class named after the layout.
      // In contrast, activity_setting and its three longer forms above bind through root-package
      // classes.
      case R.layout.setting_account_safety_activity:
        return SettingAccountSafetyActivityBinding.bind(view, bindingComponent);
      case R.layout.setting_bind_unbind_email_activity:
        return SettingBindUnbindEmailActivityBinding.bind(view, bindingComponent);
      case R.layout.setting_bind_unbind_phone_activity:
        return SettingBindUnbindPhoneActivityBinding.bind(view, bindingComponent);
      // setting_select_city_adapter puts adapter at the end of its name, while the adapter_
      // layouts above put it at the start, so it sorts here and not among them.
      case R.layout.setting_select_city_adapter:
        return SettingSelectCityAdapterBinding.bind(view, bindingComponent);
      case R.layout.setting_select_usual_city_activity:
        return SettingSelectUsualCityActivityBinding.bind(view, bindingComponent);
      case R.layout.setting_zone_edit_school_item_view:
        return SettingZoneEditSchoolItemViewBinding.bind(view, bindingComponent);
      case R.layout.toast_view_actionwheel:
        return ToastViewActionwheelBinding.bind(view, bindingComponent);
      // tv_activity_user and tv_user_adapter_item_video are the only layouts here whose names
      // start with tv_. Their classes follow the default naming.
      case R.layout.tv_activity_user:
        return TvActivityUserBinding.bind(view, bindingComponent);
      case R.layout.tv_user_adapter_item_video:
        return TvUserAdapterItemVideoBinding.bind(view, bindingComponent);
      // video_activity_crop binds through VideoCropActivityBinding, and video_crop_view in the
      // next case through VideoCropViewBinding. Both come from the root package.
      case R.layout.video_activity_crop:
        return VideoCropActivityBinding.bind(view, bindingComponent);
      case R.layout.video_crop_view:
        return VideoCropViewBinding.bind(view, bindingComponent);
      // The video picker rows bind through databinding-subpackage classes, while video_picker_main
      // in a later case binds through a root-package one.
      case R.layout.video_picker_adapter_item:
        return VideoPickerAdapterItemBinding.bind(view, bindingComponent);
      case R.layout.video_picker_adapter_record:
        return VideoPickerAdapterRecordBinding.bind(view, bindingComponent);
      case R.layout.video_picker_main:
        return VideoPickerMainBinding.bind(view, bindingComponent);
      case R.layout.video_player_item_for_list:
        return VideoPlayerItemForListBinding.bind(view, bindingComponent);
      // video_popwindow_select_folder binds through VideoFolderSelectBinding.
      // video_select_folder_adapter_item in the next case is a separate row layout with its own
      // class.
      case R.layout.video_popwindow_select_folder:
        return VideoFolderSelectBinding.bind(view, bindingComponent);
      case R.layout.video_select_folder_adapter_item:
        return VideoSelectFolderAdapterItemBinding.bind(view, bindingComponent);
      // view_at_user_photo binds through a root-package class, while view_comment in the next case
      // comes from the databinding subpackage.
      case R.layout.view_at_user_photo:
        return ViewAtUserPhotoBinding.bind(view, bindingComponent);
      case R.layout.view_comment:
        return ViewCommentBinding.bind(view, bindingComponent);
      // view_common_rv binds through ViewCommonRecyclerView, a class without the Binding suffix.
      // It must still be a ViewDataBinding subtype for this return to compile.
      case R.layout.view_common_rv:
        return ViewCommonRecyclerView.bind(view, bindingComponent);
      // view_empty_list binds through EmptyListBinding, while view_type_empty below binds through
      // ViewTypeEmptyBinding. The two empty-state layouts are separate.
      case R.layout.view_empty_list:
        return EmptyListBinding.bind(view, bindingComponent);
      case R.layout.view_item_entrance:
        return ViewItemEntranceBinding.bind(view, bindingComponent);
      // view_item_expand_ll carries ll as LL in ViewItemExpandLLBinding.
      case R.layout.view_item_expand_ll:
        return ViewItemExpandLLBinding.bind(view, bindingComponent);
      case R.layout.view_no_internet:
        return ViewNoInternetBinding.bind(view, bindingComponent);
      case R.layout.view_type_empty:
        return ViewTypeEmptyBinding.bind(view, bindingComponent);
      // Classes for viewgroup_circle_ layouts whose names start with ViewCircle come from the root
      // package, and those starting with ViewgroupCircle come from the databinding subpackage. The
      // prefix of the class name therefore shows which import it needs.
      case R.layout.viewgroup_circle_content_own:
        return ViewCircleContentOwnBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_digest_platform:
        return ViewCircleDigestPlatformBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_friend_header:
        return ViewCircleFriendHeaderBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_friend_ignore_header:
        return ViewCircleFriendIgnoreHeaderBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_header_own:
        return ViewCircleHeaderOwnBinding.bind(view, bindingComponent);
      // viewgroup_circle_header_platform binds through ViewCircleHeaderPlatFormBinding, which has
      // a capital F inside PlatForm.
      case R.layout.viewgroup_circle_header_platform:
        return ViewCircleHeaderPlatFormBinding.bind(view, bindingComponent);
      // viewgroup_circle_image binds through ViewgroupCircleImageBinding, but
      // viewgroup_circle_image_forward in the next case binds through ViewCircleImageBinding. The
      // class name closest to the plain layout's name serves the forward layout.
      case R.layout.viewgroup_circle_image:
        return ViewgroupCircleImageBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_image_forward:
        return ViewCircleImageBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_image_platform:
        return ViewCircleImagePlatformBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_image_platform_forward:
        return ViewgroupCircleImagePlatformForwardBinding.bind(view, bindingComponent);
      // viewgroup_circle_multi_image and its _forward form bind through two databinding-subpackage
      // classes named after each layout.
      case R.layout.viewgroup_circle_multi_image:
        return ViewgroupCircleMultiImageBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_multi_image_forward:
        return ViewgroupCircleMultiImageForwardBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_title_platform:
        return ViewCircleTitlePlatformBinding.bind(view, bindingComponent);
      // viewgroup_circle_video and viewgroup_circle_video_platform bind through
      // databinding-subpackage classes, unlike the platform image layout above.
      case R.layout.viewgroup_circle_video:
        return ViewgroupCircleVideoBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_video_platform:
        return ViewgroupCircleVideoPlatformBinding.bind(view, bindingComponent);
      // viewgroup_comment_essay_detail binds through ViewGroupEssayCommentDetailBinding, which
      // swaps comment and essay and writes Group with a capital G.
      case R.layout.viewgroup_comment_essay_detail:
        return ViewGroupEssayCommentDetailBinding.bind(view, bindingComponent);
      // Classes for viewgroup_ layouts use three prefixes: View, ViewGroup and Viewgroup.
      // ViewgroupCommentFriendBinding here sits a few cases from ViewGroupCommentMessageBinding,
      // so the exact prefix matters when importing.
      case R.layout.viewgroup_comment_friend:
        return ViewgroupCommentFriendBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_comment_friend_apply:
        return ViewgroupCommentFriendApplyBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_comment_friend_ignore:
        return ViewgroupCommentFriendIgnoreBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_comment_message:
        return ViewGroupCommentMessageBinding.bind(view, bindingComponent);
      // viewgroup_forward_essay_tab_layout_view and viewgroup_my_essay_tab_layout_view bind
      // through root-package classes that follow the default naming.
      case R.layout.viewgroup_forward_essay_tab_layout_view:
        return ViewgroupForwardEssayTabLayoutViewBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_friend_essay_comment:
        return ViewGroupFriendEssayCommentBinding.bind(view, bindingComponent);
      // viewgroup_friend_list binds through ViewGroupFriendListBinding from the root package,
      // which writes Group with a capital G.
      case R.layout.viewgroup_friend_list:
        return ViewGroupFriendListBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_friend_receive_essay:
        return ViewFriendReceiveEssayBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_friend_receive_essay_header:
        return ViewFriendReceiveEssayHeaderBinding.bind(view, bindingComponent);
      // viewgroup_friend_receive_tablayout_item binds through FriendReceiveTabItemBinding, and
      // viewgroup_tablayout_item further down binds through ViewGroupTabItemBinding. Both shorten
      // tablayout to Tab.
      case R.layout.viewgroup_friend_receive_tablayout_item:
        return FriendReceiveTabItemBinding.bind(view, bindingComponent);
      // viewgroup_friend_recommend is separate from adapter_friend_recommend above, and the two
      // bind through classes in different packages.
      case R.layout.viewgroup_friend_recommend:
        return ViewGroupFriendRecommendBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_friend_relation_essay:
        return ViewFriendRelationEssayBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_friend_relation_essay_forward:
        return ViewFriendRelationEssayForwardBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_friend_relation_essay_header:
        return ViewFriendRelationEssayHeaderBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_friend_relation_ignore:
        return ViewFriendRelationIgnoreBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_friend_relation_platform:
        return ViewFriendRelationPlatformBinding.bind(view, bindingComponent);
      // viewgroup_friend_relation_platform_header binds through
      // ViewFriendRelationPlatFormHeaderBinding, with PlatForm. viewgroup_friend_relation_platform
      // above binds through ViewFriendRelationPlatformBinding, with Platform.
      case R.layout.viewgroup_friend_relation_platform_header:
        return ViewFriendRelationPlatFormHeaderBinding.bind(view, bindingComponent);
      // viewgroup_friend_relation_time is the only friend_relation layout bound by a
      // databinding-subpackage class, ViewgroupFriendRelationTimeBinding.
      case R.layout.viewgroup_friend_relation_time:
        return ViewgroupFriendRelationTimeBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_friend_request:
        return ViewGroupFriendRequestBinding.bind(view, bindingComponent);
      // viewgroup_major_item binds through SchoolMajorItemBinding, which adds School and drops
      // Viewgroup.
      case R.layout.viewgroup_major_item:
        return SchoolMajorItemBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_message_comment_detail:
        return ViewMessageCommentDetailBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_message_essay:
        return ViewMessageEssayBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_message_essay_comment:
        return ViewMessageEssayCommentBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_message_essay_forward:
        return ViewMessageEssayForwardBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_message_platform:
        return ViewMessagePlatformBinding.bind(view, bindingComponent);
      // viewgroup_message_section is the only viewgroup_message layout bound from the databinding
      // subpackage. The other message viewgroups bind through root-package classes starting with
      // ViewMessage.
      case R.layout.viewgroup_message_section:
        return ViewgroupMessageSectionBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_my_essay_tab_layout_view:
        return ViewgroupMyEssayTabLayoutViewBinding.bind(view, bindingComponent);
      // The school info item layouts bind through ViewSchoolInfoForActivityBinding and
      // ViewSchoolInfoForFragmentBinding, which drop the item word.
      case R.layout.viewgroup_school_info_item_for_activity:
        return ViewSchoolInfoForActivityBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_school_info_item_for_fragment:
        return ViewSchoolInfoForFragmentBinding.bind(view, bindingComponent);
      // The setting content viewgroups drop content from their class names:
      // ViewSettingNotificationBinding and ViewSettingPrivacyBinding.
      // viewgroup_setting_school_update drops update in ViewSettingSchoolBinding.
      case R.layout.viewgroup_setting_notification_content:
        return ViewSettingNotificationBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_setting_privacy_content:
        return ViewSettingPrivacyBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_setting_school_update:
        return ViewSettingSchoolBinding.bind(view, bindingComponent);
      // The four share layouts bind through root-package ViewShare classes named after the rest of
      // each layout name.
      case R.layout.viewgroup_share_assoc_info:
        return ViewShareAssocInfoBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_share_essay:
        return ViewShareEssayBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_share_school_info:
        return ViewShareSchoolInfoBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_share_user_info:
        return ViewShareUserInfoBinding.bind(view, bindingComponent);
      // viewgroup_tablayout_item binds through ViewGroupTabItemBinding from the databinding
      // subpackage, one of the few ViewGroup-prefixed classes imported from there.
      case R.layout.viewgroup_tablayout_item:
        return ViewGroupTabItemBinding.bind(view, bindingComponent);
      // viewgroup_userzone_record binds through ViewGroupUserZoneRecordBinding, which splits
      // userzone into UserZone.
      case R.layout.viewgroup_userzone_record:
        return ViewGroupUserZoneRecordBinding.bind(view, bindingComponent);
      // viewpager_image_show binds through ViewImageBinding, which drops pager and show.
      case R.layout.viewpager_image_show:
        return ViewImageBinding.bind(view, bindingComponent);
      // The viewpager_register pages drop user from their classes. user_account gives
      // ViewpagerRegisterAccountBinding, user_info gives ViewpagerRegisterInfoBinding, user_photo
      // gives ViewpagerRegisterPhotoBinding and user_school gives ViewpagerRegisterSchoolBinding,
      // while high_school keeps its words.
      case R.layout.viewpager_register_high_school:
        return ViewpagerRegisterHighSchoolBinding.bind(view, bindingComponent);
      case R.layout.viewpager_register_user_account:
        return ViewpagerRegisterAccountBinding.bind(view, bindingComponent);
      case R.layout.viewpager_register_user_info:
        return ViewpagerRegisterInfoBinding.bind(view, bindingComponent);
      case R.layout.viewpager_register_user_photo:
        return ViewpagerRegisterPhotoBinding.bind(view, bindingComponent);
      case R.layout.viewpager_register_user_school:
        return ViewpagerRegisterSchoolBinding.bind(view, bindingComponent);
    }
    // Reached only when layoutId matches no case, including 0 and the id of any layout not listed
    // above. Callers get null rather than an exception and have to check for it.
    return null;
  }
  /**
   * This overload for several root views ignores all its arguments and returns null for every
   * layout id. No layout gets a binding through this path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Turns a tag of the form layout/<name>_0 into that layout's resource id, returning 0 for a null
   * or unknown tag. It switches on the tag's hashCode to narrow the search to one candidate, then
   * compares the full string, so two tags with the same hash cannot be confused. For example,
   * "layout/activity_main_0" lands in the case labelled with its hash, passes equals, and returns
   * R.layout.activity_main.
   */
  int getLayoutId(String tag) {
    // A null tag returns 0 before hashCode is called, since calling it on null would throw a
    // NullPointerException. 0 also serves as the not-found result, which works because an Android
    // resource id is never 0.
    if (tag == null) {
      return 0;
    }
    // String.hashCode depends only on the characters, so the same tag text gives the same code on
    // every run and device. That is what lets the case labels below be fixed numbers.
    final int code = tag.hashCode();
    // Labels are in ascending numeric order; the order has no effect on the result. Java rejects
    // two equal labels, so two tags that shared a hash would have to share one case holding two
    // equals checks.
    switch(code) {
      // Every case has one shape: the label is a hash, the equals call confirms the exact tag, and
      // a match returns the id. An entry only returns when the tag's hash equals the label and its
      // text equals the literal, so the label must be that literal's hashCode or the entry can
      // never match.
      case -2141581388:
        // Each tag here ends in _0, and the name between layout/ and _0 is the resource returned.
        // For example, viewgroup_message_section_0 gives R.layout.viewgroup_message_section.
        if(tag.equals("layout/viewgroup_message_section_0")) {
          // The return uses the fully qualified com.dravano.schoolsns.R, the same class
          // getDataBinder imports as R, so both methods read the same ids.
          return com.dravano.schoolsns.R.layout.viewgroup_message_section;
        }
        // break leaves the switch instead of falling into the next case. So a hash hit with a text
        // miss ends in return 0 instead of testing an unrelated tag.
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
      case -2086353074:
        if(tag.equals("layout/adapter_circle_friend_essays_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_friend_essays;
        }
        break;
      // viewpager_register_user_account_0 and activity_register_user_account_0 share a long
      // suffix. equals compares whole strings, so neither tag can return the other's id.
      case -2080351840:
        if(tag.equals("layout/viewpager_register_user_account_0")) {
          return com.dravano.schoolsns.R.layout.viewpager_register_user_account;
        }
        break;
      // layout_area_choose_0 resolves to the id that getDataBinder binds through
      // PWAreaChooseItemBinding, not through a class named after the tag.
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
      // activity_register_user_account_v2_0 and activity_register_user_account_0 further on fall
      // under different labels. The equals on each keeps a tag that merely shares the prefix from
      // matching.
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
      // If a layout is renamed, its string literal and its case label must change together. A
      // label left at the old hash makes the new tag miss this case and return 0.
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
      case -1876295080:
        if(tag.equals("layout/activity_friend_detail_0")) {
          return com.dravano.schoolsns.R.layout.activity_friend_detail;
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
      // view_comment_0 and view_common_rv_0 differ by a few letters but fall under different
      // labels, so each resolves only to its own layout.
      case -1775675717:
        if(tag.equals("layout/view_comment_0")) {
          return com.dravano.schoolsns.R.layout.view_comment;
        }
        break;
      // activity_about_0 resolves to R.layout.activity_about, which is also the first case in
      // getDataBinder.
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
      // fragment_my_0 shares its fragment_my_ start with fragment_my_essay_frame_0 and
      // fragment_my_message_0 found later. equals needs the same length and characters, so the
      // short tag never matches the long ones.
      case -1676979001:
        if(tag.equals("layout/fragment_my_0")) {
          return com.dravano.schoolsns.R.layout.fragment_my;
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
      // fragment_search_0 shares its start with the city, school, topic and user search tags. Each
      // has its own label and returns its own id.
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
      case -1601924713:
        if(tag.equals("layout/activity_circle_user_essays_0")) {
          return com.dravano.schoolsns.R.layout.activity_circle_user_essays;
        }
        break;
      case -1590531154:
        if(tag.equals("layout/adapter_circle_question_answer_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_question_answer;
        }
        break;
      // adapter_message3_0 and fragment_message3_0 both contain message3, but they are different
      // tags with different labels and ids.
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
      case -1522978043:
        if(tag.equals("layout/adapter_friend_search_0")) {
          return com.dravano.schoolsns.R.layout.adapter_friend_search;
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
      // activity_setting_abroad_country_0 resolves to the id that getDataBinder binds through
      // SettingAbroadBinding.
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
      case -1436912001:
        if(tag.equals("layout/header_fragment_my_0")) {
          return com.dravano.schoolsns.R.layout.header_fragment_my;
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
      // activity_setting_0 resolves to the plain settings layout. Longer tags such as
      // activity_setting_password_0 have their own cases.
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
      // activity_first_post_essay_tips_0 resolves to the layout that getDataBinder binds through
      // CircleFirstPostEssayBinding.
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
      // activity_message_detail2_0 keeps the digit before the _0 suffix, and only the part before
      // _0 names the resource.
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
      case -1279502545:
        if(tag.equals("layout/viewgroup_friend_relation_ignore_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_friend_relation_ignore;
        }
        break;
      case -1276423913:
        if(tag.equals("layout/activity_login_feedback_0")) {
          return com.dravano.schoolsns.R.layout.activity_login_feedback;
        }
        break;
      // viewgroup_comment_essay_detail_0 resolves to the layout bound by
      // ViewGroupEssayCommentDetailBinding.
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
      // include_essay_previous_comments_0, include_essay_previous_comments_forward_0 and
      // include_essay_forward_previous_comments_0 are three tags under three labels, returning
      // three ids.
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
      // view_common_rv_0 resolves to the layout whose binding is ViewCommonRecyclerView.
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
      // dialog_update_app_0 resolves to the layout bound by DialogAppUpdateBinding.
      case -1039531570:
        if(tag.equals("layout/dialog_update_app_0")) {
          return com.dravano.schoolsns.R.layout.dialog_update_app;
        }
        break;
      case -1025994167:
        if(tag.equals("layout/activity_friend_apply_0")) {
          return com.dravano.schoolsns.R.layout.activity_friend_apply;
        }
        break;
      case -979137831:
        if(tag.equals("layout/include_article_head_info_0")) {
          return com.dravano.schoolsns.R.layout.include_article_head_info;
        }
        break;
      case -978749558:
        if(tag.equals("layout/include_forward_article_read_like_common_count_0")) {
          return com.dravano.schoolsns.R.layout.include_forward_article_read_like_common_count;
        }
        break;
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
      case -926864039:
        if(tag.equals("layout/viewgroup_comment_friend_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_comment_friend;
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
      case -888227518:
        if(tag.equals("layout/viewgroup_friend_relation_essay_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_friend_relation_essay;
        }
        break;
      case -886347233:
        if(tag.equals("layout/header_other_user_essays_0")) {
          return com.dravano.schoolsns.R.layout.header_other_user_essays;
        }
        break;
      case -885983190:
        if(tag.equals("layout/dialog_error_user_info_0")) {
          return com.dravano.schoolsns.R.layout.dialog_error_user_info;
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
      case -751320494:
        if(tag.equals("layout/viewgroup_school_info_item_for_activity_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_school_info_item_for_activity;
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
      case -685524895:
        if(tag.equals("layout/activity_other_user_essays_0")) {
          return com.dravano.schoolsns.R.layout.activity_other_user_essays;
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
      // activity_update_fullname_english_0 resolves to the layout bound by
      // ActivityAddFullNameEnBinding.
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
      // viewgroup_major_item_0 resolves to the layout bound by SchoolMajorItemBinding.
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
      case -367640646:
        if(tag.equals("layout/viewgroup_comment_friend_ignore_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_comment_friend_ignore;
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
      // activity_login_0 here, activity_login_feedback_0 earlier and activity_login_v2_0 near the
      // end share a start but carry separate labels. The equals check stops a shared hash from
      // crossing them.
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
      // fragment_my_message_0 resolves to the layout bound by AboutMeMessageBinding.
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
      case -142097776:
        if(tag.equals("layout/viewgroup_friend_relation_platform_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_friend_relation_platform;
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
      // viewpager_image_show_0 resolves to the layout bound by ViewImageBinding.
      case -39541320:
        if(tag.equals("layout/viewpager_image_show_0")) {
          return com.dravano.schoolsns.R.layout.viewpager_image_show;
        }
        break;
      // fragment_focus_message_0 resolves to the layout bound by FocusMessageBinding.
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
      case 125370138:
        if(tag.equals("layout/header_friend_essay_0")) {
          return com.dravano.schoolsns.R.layout.header_friend_essay;
        }
        break;
      case 127406070:
        if(tag.equals("layout/viewgroup_my_essay_tab_layout_view_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_my_essay_tab_layout_view;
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
      case 234540460:
        if(tag.equals("layout/viewgroup_friend_relation_essay_header_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_friend_relation_essay_header;
        }
        break;
      case 238844609:
        if(tag.equals("layout/activity_feedback_0")) {
          return com.dravano.schoolsns.R.layout.activity_feedback;
        }
        break;
      case 241464760:
        if(tag.equals("layout/adapter_topic_classify_essay_0")) {
          return com.dravano.schoolsns.R.layout.adapter_topic_classify_essay;
        }
        break;
      case 247159347:
        if(tag.equals("layout/fragment_my_essay_frame_0")) {
          return com.dravano.schoolsns.R.layout.fragment_my_essay_frame;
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
      // dialog_bottom_alert_0 and adapter_dialog_bottom_alert_0 earlier are separate tags
      // returning separate ids.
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
      case 349395422:
        if(tag.equals("layout/header_platform_follow_btn_0")) {
          return com.dravano.schoolsns.R.layout.header_platform_follow_btn;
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
      // item_left_block_0 and fragment_page_block_0 in the next case have labels that lie close
      // together, yet the layouts are unrelated. Nearby labels say nothing about the tags.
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
      case 428860755:
        if(tag.equals("layout/viewgroup_school_info_item_for_fragment_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_school_info_item_for_fragment;
        }
        break;
      case 433745559:
        if(tag.equals("layout/viewgroup_friend_essay_comment_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_friend_essay_comment;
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
      case 442838011:
        if(tag.equals("layout/viewgroup_forward_essay_tab_layout_view_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_forward_essay_tab_layout_view;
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
      case 467512763:
        if(tag.equals("layout/activity_school_edit_0")) {
          return com.dravano.schoolsns.R.layout.activity_school_edit;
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
      // viewgroup_circle_image_forward_0 resolves to the layout bound by ViewCircleImageBinding.
      // viewgroup_circle_image_0 near the end resolves to the one bound by
      // ViewgroupCircleImageBinding.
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
      case 529921130:
        if(tag.equals("layout/viewgroup_friend_relation_time_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_friend_relation_time;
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
      // activity_test_0 resolves to the layout bound by TestBinding.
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
      case 655608634:
        if(tag.equals("layout/viewgroup_circle_friend_header_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_friend_header;
        }
        break;
      case 657729376:
        if(tag.equals("layout/activity_school_home_page_0")) {
          return com.dravano.schoolsns.R.layout.activity_school_home_page;
        }
        break;
      case 662436886:
        if(tag.equals("layout/dialog_distinguish_master_school_0")) {
          return com.dravano.schoolsns.R.layout.dialog_distinguish_master_school;
        }
        break;
      case 675173241:
        if(tag.equals("layout/adapter_unfamiliar_session_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_unfamiliar_session_item;
        }
        break;
      case 680611998:
        if(tag.equals("layout/viewgroup_friend_relation_platform_header_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_friend_relation_platform_header;
        }
        break;
      // activity_web_view_0 here and activity_webview_0 later are one underscore apart. They fall
      // under different labels and map to different layouts.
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
      case 906188296:
        if(tag.equals("layout/viewgroup_comment_friend_apply_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_comment_friend_apply;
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
      case 956478747:
        if(tag.equals("layout/viewgroup_friend_receive_essay_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_friend_receive_essay;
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
      case 991922248:
        if(tag.equals("layout/viewgroup_friend_relation_essay_forward_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_friend_relation_essay_forward;
        }
        break;
      case 992729764:
        if(tag.equals("layout/adapter_circle_aticle_forward_part_one_0")) {
          return com.dravano.schoolsns.R.layout.adapter_circle_aticle_forward_part_one;
        }
        break;
      // view_empty_list_0 resolves to the layout bound by EmptyListBinding. view_type_empty_0
      // earlier is a different layout.
      case 1008308150:
        if(tag.equals("layout/view_empty_list_0")) {
          return com.dravano.schoolsns.R.layout.view_empty_list;
        }
        break;
      // fragment_dynamic_friends_0 resolves to the layout bound by DynamicFriendsBinding.
      // fragment_dynamic_friends_frame_0 near the end resolves to the one bound by
      // FragmentDynamicFriendsBinding.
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
      // layout_user_head_0 resolves to the layout bound by ArticleUserHeadBinding.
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
      // activity_webview_0 resolves to the layout bound by ArticleActivityWebViewBinding.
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
      case 1263410481:
        if(tag.equals("layout/adapter_friend_essay_ignore_0")) {
          return com.dravano.schoolsns.R.layout.adapter_friend_essay_ignore;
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
      case 1421628116:
        if(tag.equals("layout/activity_friend_relation_essays_0")) {
          return com.dravano.schoolsns.R.layout.activity_friend_relation_essays;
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
      // adapter_circle_essay_forward_part_two_0 resolves to the layout bound by
      // AdapterCircleEssayForwardBinding.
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
      case 1597429519:
        if(tag.equals("layout/viewgroup_circle_friend_ignore_header_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_circle_friend_ignore_header;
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
      // mian_nav_header_layout_0 matches only with exactly these characters; any tag that differs
      // in a single letter returns 0.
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
      case 1692735558:
        if(tag.equals("layout/fragment_dynamic_city_0")) {
          return com.dravano.schoolsns.R.layout.fragment_dynamic_city;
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
      case 1837464499:
        if(tag.equals("layout/viewgroup_friend_receive_essay_header_0")) {
          return com.dravano.schoolsns.R.layout.viewgroup_friend_receive_essay_header;
        }
        break;
      // video_activity_crop_0 resolves to the layout bound by VideoCropActivityBinding.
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
      // include_header_0 and include_header_not_toolbar_0 earlier share a start but have separate
      // cases and ids.
      case 1942771962:
        if(tag.equals("layout/include_header_0")) {
          return com.dravano.schoolsns.R.layout.include_header;
        }
        break;
      // popwindow_select_item_0 resolves to the layout bound by PWSelectItemBinding.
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
      // fragment_dynamic_friends_frame_0 resolves to the layout bound by
      // FragmentDynamicFriendsBinding.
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
      // This case holds the largest label. Any tag not matched by some case, including tags for
      // layouts listed nowhere here, leaves the switch and gets 0.
      case 2145472357:
        if(tag.equals("layout/adapter_media_picker_item_0")) {
          return com.dravano.schoolsns.R.layout.adapter_media_picker_item;
        }
        break;
    }
    // 0 is the not-found value. getDataBinder has no case for 0, so passing this result on gives
    // null rather than a wrong binding.
    return 0;
  }
  /**
   * Maps a binding field id to its name by indexing sKeys; ids outside 0 to length minus one
   * return null. For example, 0 gives "_all", 1 gives "abroadCity", 2 gives "accType" and -1 gives
   * null. The id is an array position, so inserting or removing a key shifts every later name, and
   * the ids passed in must match this exact table.
   */
  String convertBrIdToString(int id) {
    // The lower bound is checked first, so a negative id returns null without an
    // ArrayIndexOutOfBoundsException. The upper bound uses >= because the last valid index is
    // length minus one.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // This read is the only use of InnerBrLookup, which is private to this class. By Java's class
    // initialization rules, the array is built on the first call that gets past the bounds check.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * A private nested class whose only member is the key table. Keeping the table here defers
   * building it until convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are in ascending String.compareTo order. "_all" comes first because an underscore
     * orders before lowercase letters, and a capital orders before its lowercase, which places
     * "viewModel" before "viewmodel". By the data binding library's convention, id 0, "_all",
     * stands for every property at once. Names differing only in case are separate keys with
     * separate ids.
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
