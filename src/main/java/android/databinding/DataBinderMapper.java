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
import com.dravano.schoolsns.ActivityCommonListBinding;
import com.dravano.schoolsns.ActivityFavourListBinding;
import com.dravano.schoolsns.ActivityFeedbackBinding;
import com.dravano.schoolsns.ActivityFriendAlumniUserListBinding;
import com.dravano.schoolsns.ActivityFriendReceiveBinding;
import com.dravano.schoolsns.ActivityFriendRecommendBinding;
import com.dravano.schoolsns.ActivityFriendRecommendDetailBinding;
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
import com.dravano.schoolsns.ActivityPhoneCodeListBinding;
import com.dravano.schoolsns.ActivityPlatformListBinding;
import com.dravano.schoolsns.ActivityProtocolBinding;
import com.dravano.schoolsns.ActivityRegisterBinding;
import com.dravano.schoolsns.ActivityRegisterUserAccountBinding;
import com.dravano.schoolsns.ActivityRegisterUserAccountV2Binding;
import com.dravano.schoolsns.ActivityResetPasswordBinding;
import com.dravano.schoolsns.ActivityResetPasswordV2Binding;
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
import com.dravano.schoolsns.ArticleActivityWebViewBinding;
import com.dravano.schoolsns.ArticleCommonHeadBinding;
import com.dravano.schoolsns.ArticleUserHeadBinding;
import com.dravano.schoolsns.CameraCaptureRecordActivityBinding;
import com.dravano.schoolsns.CircleFirstPostEssayBinding;
import com.dravano.schoolsns.CircleSelectEssayTypeBinding;
import com.dravano.schoolsns.DialogAppUpdateBinding;
import com.dravano.schoolsns.DialogCircleCommentBinding;
import com.dravano.schoolsns.DialogTipsSingleBtnBinding;
import com.dravano.schoolsns.DialogTipsTwoBtnBinding;
import com.dravano.schoolsns.DynamicCity2Binding;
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
import com.dravano.schoolsns.FriendReceiveTabItemBinding;
import com.dravano.schoolsns.HeaderCircleReplyBinding;
import com.dravano.schoolsns.HeaderCommentHotListBinding;
import com.dravano.schoolsns.HeaderCommentNewBinding;
import com.dravano.schoolsns.HeaderFriendFragmentBinding;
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
import com.dravano.schoolsns.ViewCircleHeaderOwnBinding;
import com.dravano.schoolsns.ViewCircleHeaderPlatFormBinding;
import com.dravano.schoolsns.ViewCircleImageBinding;
import com.dravano.schoolsns.ViewCircleImagePlatformBinding;
import com.dravano.schoolsns.ViewCircleTitlePlatformBinding;
import com.dravano.schoolsns.ViewCommonRecyclerView;
import com.dravano.schoolsns.ViewGroupCommentMessageBinding;
import com.dravano.schoolsns.ViewGroupEssayCommentDetailBinding;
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
import com.dravano.schoolsns.ViewSettingNotificationBinding;
import com.dravano.schoolsns.ViewSettingPrivacyBinding;
import com.dravano.schoolsns.ViewSettingSchoolBinding;
import com.dravano.schoolsns.ViewShareAssocInfoBinding;
import com.dravano.schoolsns.ViewShareEssayBinding;
import com.dravano.schoolsns.ViewShareSchoolInfoBinding;
import com.dravano.schoolsns.ViewShareUserInfoBinding;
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
import com.dravano.schoolsns.databinding.ActivityCirclePlatformArticleBinding;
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
import com.dravano.schoolsns.databinding.ViewgroupMessageSectionBinding;

/**
 * Maps a layout resource id to the matching generated binding and holds the minimum SDK constant.
 */
class DataBinderMapper {
  /**
   * Minimum SDK level, held as a package-visible constant. It is not read anywhere in this class.
   */
  final static int TARGET_MIN_SDK = 17;
  public DataBinderMapper() {
  }
  /**
   * Returns the binding class that belongs to layoutId, attached to the given root view. Returns
   * null when the id is not listed. The view is expected to be the root inflated from that same
   * layout, because each bind call is handed the view exactly as passed. The bindingComponent is
   * forwarded unchanged to every bind call, whether or not it is null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Every case label is an R.layout constant, so the ids must be compile-time constants. Two
    // labels with the same value would not compile. The order of the cases does not affect which
    // branch runs.
    switch(layoutId) {
      case R.layout.activity_about:
        return ActivityAboutBinding.bind(view, bindingComponent);
      case R.layout.activity_add_members:
        return ActivityAddMembersBinding.bind(view, bindingComponent);
      case R.layout.activity_apply_join:
        return ActivityApplyJoinBinding.bind(view, bindingComponent);
      case R.layout.activity_black_list:
        return ActivityBlackListBinding.bind(view, bindingComponent);
      case R.layout.activity_block_home_page:
        return ActivityBlockHomePageBinding.bind(view, bindingComponent);
      case R.layout.activity_browser_tv:
        return ActivityBrowserTvBinding.bind(view, bindingComponent);
      // The binding class name does not follow the layout file name here. Renaming either side
      // means updating this pair together.
      case R.layout.activity_camera_capture_record:
        return CameraCaptureRecordActivityBinding.bind(view, bindingComponent);
      case R.layout.activity_chat_detail:
        return ActivityChatDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_choose_faculty:
        return ActivityChooseFacultyBinding.bind(view, bindingComponent);
      case R.layout.activity_circle_comment2:
        return ActivityCircleComment2Binding.bind(view, bindingComponent);
      case R.layout.activity_circle_comment_detail:
        return ActivityCircleCommentDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_circle_essay_look:
        return ActivityCircleEssayLookBinding.bind(view, bindingComponent);
      case R.layout.activity_circle_platform_article:
        return ActivityCirclePlatformArticleBinding.bind(view, bindingComponent);
      case R.layout.activity_circle_post:
        return ActivityCirclePostBinding.bind(view, bindingComponent);
      // The binding name comes from the class name, not from the layout file name.
      case R.layout.activity_circle_select_essay_type:
        return CircleSelectEssayTypeBinding.bind(view, bindingComponent);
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
      // The binding name does not follow the layout file name.
      case R.layout.activity_first_post_essay_tips:
        return CircleFirstPostEssayBinding.bind(view, bindingComponent);
      case R.layout.activity_flow_caching:
        return ActivityFlowCachingBinding.bind(view, bindingComponent);
      // The binding class name differs from the layout name.
      case R.layout.activity_friend_alumni_list:
        return ActivityFriendAlumniUserListBinding.bind(view, bindingComponent);
      // The layout name and the binding name differ.
      case R.layout.activity_friend_receive_essays:
        return ActivityFriendReceiveBinding.bind(view, bindingComponent);
      case R.layout.activity_friend_recommend_detail:
        return ActivityFriendRecommendDetailBinding.bind(view, bindingComponent);
      // The list layout binds to the class without the List suffix. The detail layout above uses
      // its own class.
      case R.layout.activity_friend_recommend_list:
        return ActivityFriendRecommendBinding.bind(view, bindingComponent);
      // This layout binds to the class with "Alumni" placed before "Friend", the reverse of the
      // layout name.
      case R.layout.activity_friends_alumni:
        return ActivityAlumniFriendBinding.bind(view, bindingComponent);
      case R.layout.activity_friends_select_at:
        return ActivityFriendsSelectAtBinding.bind(view, bindingComponent);
      case R.layout.activity_guide:
        return ActivityGuideBinding.bind(view, bindingComponent);
      case R.layout.activity_home_page_assoc:
        return ActivityHomePageAssocBinding.bind(view, bindingComponent);
      case R.layout.activity_hot_rank:
        return ActivityHotRankBinding.bind(view, bindingComponent);
      case R.layout.activity_image_full_show:
        return ActivityImageFullShowBinding.bind(view, bindingComponent);
      case R.layout.activity_image_show:
        return ActivityImageShowBinding.bind(view, bindingComponent);
      // The registration step layouts map to binding classes without "StepOne", "StepTwo" or
      // "StepThree" in their names.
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
      case R.layout.activity_login:
        return ActivityLoginBinding.bind(view, bindingComponent);
      case R.layout.activity_login_feedback:
        return ActivityLoginFeedbackBinding.bind(view, bindingComponent);
      case R.layout.activity_login_v2:
        return ActivityLoginV2Binding.bind(view, bindingComponent);
      case R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      // This layout binds to ActivityUpdateMajorBinding, with the word order swapped from the
      // layout name.
      case R.layout.activity_major_update:
        return ActivityUpdateMajorBinding.bind(view, bindingComponent);
      // The layout name has no "Essay", but the binding class does.
      case R.layout.activity_message_detail2:
        return ActivityMessageEssayDetail2Binding.bind(view, bindingComponent);
      case R.layout.activity_my_collect:
        return ActivityMyCollectBinding.bind(view, bindingComponent);
      case R.layout.activity_new_assoc_members:
        return ActivityNewAssocMembersBinding.bind(view, bindingComponent);
      case R.layout.activity_notice_setting:
        return ActivityNoticeSettingBinding.bind(view, bindingComponent);
      // The binding class has the words in the opposite order from the layout name.
      case R.layout.activity_other_update:
        return ActivityUpdateOtherBinding.bind(view, bindingComponent);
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
      case R.layout.activity_register_user_account:
        return ActivityRegisterUserAccountBinding.bind(view, bindingComponent);
      case R.layout.activity_register_user_account_v2:
        return ActivityRegisterUserAccountV2Binding.bind(view, bindingComponent);
      case R.layout.activity_release_post:
        return ActivityReleasePostBinding.bind(view, bindingComponent);
      case R.layout.activity_reset_password:
        return ActivityResetPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_reset_password_v2:
        return ActivityResetPasswordV2Binding.bind(view, bindingComponent);
      // The layout is school_add, but the binding is ActivityAddSchoolBinding.
      case R.layout.activity_school_add:
        return ActivityAddSchoolBinding.bind(view, bindingComponent);
      case R.layout.activity_school_editor_add:
        return ActivitySchoolEditorAddBinding.bind(view, bindingComponent);
      case R.layout.activity_school_home:
        return ActivitySchoolHomeBinding.bind(view, bindingComponent);
      case R.layout.activity_school_home_page:
        return ActivitySchoolHomePageBinding.bind(view, bindingComponent);
      // The layout is school_update, but the binding is ActivityUpdateSchoolBinding.
      case R.layout.activity_school_update:
        return ActivityUpdateSchoolBinding.bind(view, bindingComponent);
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
      case R.layout.activity_set_care_video:
        return ActivitySetCareVideoBinding.bind(view, bindingComponent);
      case R.layout.activity_set_care_video_info:
        return ActivitySetCareVideoInfoBinding.bind(view, bindingComponent);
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
      case R.layout.activity_setting:
        return ActivitySettingBinding.bind(view, bindingComponent);
      // The country layout binds to SettingAbroadBinding, whose name has no "Country".
      case R.layout.activity_setting_abroad_country:
        return SettingAbroadBinding.bind(view, bindingComponent);
      // The binding class name leaves out "Abroad".
      case R.layout.activity_setting_bind_phone_abroad:
        return ActivitySettingBindPhoneBinding.bind(view, bindingComponent);
      case R.layout.activity_setting_password:
        return ActivitySettingPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_similar_user:
        return ActivitySimilarUserBinding.bind(view, bindingComponent);
      case R.layout.activity_system_message:
        return ActivitySystemMessageBinding.bind(view, bindingComponent);
      // This layout binds to TestBinding, whose name has no "Activity" prefix.
      case R.layout.activity_test:
        return TestBinding.bind(view, bindingComponent);
      case R.layout.activity_topic_home_page:
        return ActivityTopicHomePageBinding.bind(view, bindingComponent);
      case R.layout.activity_topic_list:
        return ActivityTopicListBinding.bind(view, bindingComponent);
      case R.layout.activity_unfamiliar_msg:
        return ActivityUnfamiliarMsgBinding.bind(view, bindingComponent);
      // The binding class name does not match the layout name.
      case R.layout.activity_update_fullname_english:
        return ActivityAddFullNameEnBinding.bind(view, bindingComponent);
      case R.layout.activity_user_reset_password:
        return ActivityUserResetPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_user_setting:
        return ActivityUserSettingBinding.bind(view, bindingComponent);
      case R.layout.activity_user_zone_edit:
        return ActivityUserZoneEditBinding.bind(view, bindingComponent);
      case R.layout.activity_video_edit:
        return ActivityVideoEditBinding.bind(view, bindingComponent);
      case R.layout.activity_video_pick:
        return ActivityVideoPickBinding.bind(view, bindingComponent);
      case R.layout.activity_video_player:
        return ActivityVideoPlayerBinding.bind(view, bindingComponent);
      case R.layout.activity_video_preview:
        return ActivityVideoPreviewBinding.bind(view, bindingComponent);
      case R.layout.activity_video_record:
        return ActivityVideoRecordBinding.bind(view, bindingComponent);
      case R.layout.activity_video_record2:
        return ActivityVideoRecord2Binding.bind(view, bindingComponent);
      // Both web_view and webview layouts exist and bind to different classes. Keep these two
      // cases distinct.
      case R.layout.activity_web_view:
        return ActivityWebViewBinding.bind(view, bindingComponent);
      // This layout binds to ArticleActivityWebViewBinding, not to ActivityWebViewBinding.
      case R.layout.activity_webview:
        return ArticleActivityWebViewBinding.bind(view, bindingComponent);
      case R.layout.adapter_aboutme_message:
        return AdapterAboutmeMessageBinding.bind(view, bindingComponent);
      case R.layout.adapter_add_member_item:
        return AdapterAddMemberItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_address_book_friend_item:
        return AdapterAddressBookFriendItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_article_common:
        return AdapterArticleCommonBinding.bind(view, bindingComponent);
      case R.layout.adapter_assoc_item:
        return AdapterAssocItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_assoc_member_item:
        return AdapterAssocMemberItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_black_item:
        return AdapterBlackItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_block_post_item:
        return AdapterBlockPostItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_bright_common:
        return AdapterBrightCommonBinding.bind(view, bindingComponent);
      case R.layout.adapter_choose_block_item:
        return AdapterChooseBlockItemBinding.bind(view, bindingComponent);
      // The layout name is spelled "aticle", but the binding class is AdapterCircleArticleBinding.
      // The forward layout below keeps the "Aticle" spelling in its class name.
      case R.layout.adapter_circle_aticle:
        return AdapterCircleArticleBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_aticle_forward_part_one:
        return AdapterCircleAticleForwardPartOneBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_comment:
        return AdapterCircleCommentBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_comment_reply:
        return AdapterCircleCommentReplyBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_current_comment:
        return AdapterCircleCurrentCommentBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_essay:
        return AdapterCircleEssayBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_essay_forward_part_three:
        return AdapterCircleEssayForwardPartThreeBinding.bind(view, bindingComponent);
      // This is the part_two layout, but its binding class has no "PartTwo" suffix. Parts one and
      // three keep their suffixes.
      case R.layout.adapter_circle_essay_forward_part_two:
        return AdapterCircleEssayForwardBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_essay_part_one:
        return AdapterCircleEssayPartOneBinding.bind(view, bindingComponent);
      case R.layout.adapter_circle_other:
        return AdapterCircleOtherBinding.bind(view, bindingComponent);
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
      case R.layout.adapter_dialog_bottom_alert:
        return AdapterDialogBottomAlertBinding.bind(view, bindingComponent);
      case R.layout.adapter_favour_friend:
        return AdapterFavourFriendBinding.bind(view, bindingComponent);
      case R.layout.adapter_follow_me:
        return AdapterFollowMeBinding.bind(view, bindingComponent);
      case R.layout.adapter_follow_other:
        return AdapterFollowOtherBinding.bind(view, bindingComponent);
      case R.layout.adapter_friend_alumni:
        return AdapterFriendAlumniBinding.bind(view, bindingComponent);
      case R.layout.adapter_friend_alumni2:
        return AdapterFriendAlumni2Binding.bind(view, bindingComponent);
      case R.layout.adapter_friend_at:
        return AdapterFriendAtBinding.bind(view, bindingComponent);
      case R.layout.adapter_friend_group_title:
        return AdapterFriendGroupTitleBinding.bind(view, bindingComponent);
      case R.layout.adapter_friend_recommend:
        return AdapterFriendRecommendBinding.bind(view, bindingComponent);
      case R.layout.adapter_friends_my:
        return AdapterFriendsMyBinding.bind(view, bindingComponent);
      case R.layout.adapter_friends_right_bottom:
        return AdapterFriendsRightBottomBinding.bind(view, bindingComponent);
      case R.layout.adapter_hot_link_user_item:
        return AdapterHotLinkUserItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_hot_school:
        return AdapterHotSchoolBinding.bind(view, bindingComponent);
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
      case R.layout.adapter_major_large_item:
        return AdapterMajorLargeItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_major_small_item:
        return AdapterMajorSmallItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_media_picker_image_item:
        return AdapterMediaPickerImageItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_media_picker_item:
        return AdapterMediaPickerItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_media_picker_video_item:
        return AdapterMediaPickerVideoItemBinding.bind(view, bindingComponent);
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
      case R.layout.adapter_recommend_user:
        return AdapterRecommendUserBinding.bind(view, bindingComponent);
      case R.layout.adapter_recommend_user_item:
        return AdapterRecommendUserItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_recommend_video_user:
        return AdapterRecommendVideoUserBinding.bind(view, bindingComponent);
      case R.layout.adapter_school_edit_item:
        return AdapterSchoolEditItemBinding.bind(view, bindingComponent);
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
      case R.layout.adapter_session_item:
        return AdapterSessionItemBinding.bind(view, bindingComponent);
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
      case R.layout.adapter_topic_classify_essay_image:
        return AdapterTopicClassifyEssayImageBinding.bind(view, bindingComponent);
      case R.layout.adapter_topic_classify_essay_video:
        return AdapterTopicClassifyEssayVideoBinding.bind(view, bindingComponent);
      case R.layout.adapter_topic_item:
        return AdapterTopicItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_topic_search_item:
        return AdapterTopicSearchItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_topic_sudoku_essay:
        return AdapterTopicSudokuEssayBinding.bind(view, bindingComponent);
      case R.layout.adapter_unfamiliar_session_item:
        return AdapterUnfamiliarSessionItemBinding.bind(view, bindingComponent);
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
      case R.layout.circle_activity_convert_essay_list:
        return CircleActivityConvertEssayListBinding.bind(view, bindingComponent);
      // dialog_bottom_alert and adapter_dialog_bottom_alert are separate layouts with separate
      // bindings.
      case R.layout.dialog_bottom_alert:
        return DialogBottomAlertBinding.bind(view, bindingComponent);
      case R.layout.dialog_circle_comment:
        return DialogCircleCommentBinding.bind(view, bindingComponent);
      case R.layout.dialog_tips_single_btn:
        return DialogTipsSingleBtnBinding.bind(view, bindingComponent);
      case R.layout.dialog_tips_two_btn:
        return DialogTipsTwoBtnBinding.bind(view, bindingComponent);
      // The binding class reverses the word order of the layout name.
      case R.layout.dialog_update_app:
        return DialogAppUpdateBinding.bind(view, bindingComponent);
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
      // The fragment_dynamic layouts mostly bind to classes without the "Fragment" prefix.
      // fragment_dynamic_friends_frame is the exception and uses FragmentDynamicFriendsBinding.
      case R.layout.fragment_dynamic_city2:
        return DynamicCity2Binding.bind(view, bindingComponent);
      case R.layout.fragment_dynamic_friends:
        return DynamicFriendsBinding.bind(view, bindingComponent);
      // The frame layout uses FragmentDynamicFriendsBinding. The layout without "frame" uses
      // DynamicFriendsBinding.
      case R.layout.fragment_dynamic_friends_frame:
        return FragmentDynamicFriendsBinding.bind(view, bindingComponent);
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
      // The binding class name drops the "Fragment" prefix.
      case R.layout.fragment_focus_message:
        return FocusMessageBinding.bind(view, bindingComponent);
      case R.layout.fragment_friends_frame:
        return FragmentFriendsFrameBinding.bind(view, bindingComponent);
      case R.layout.fragment_friends_list:
        return FragmentFriendsListBinding.bind(view, bindingComponent);
      case R.layout.fragment_friends_view:
        return FragmentFriendsViewBinding.bind(view, bindingComponent);
      case R.layout.fragment_hot_school_rank:
        return FragmentHotSchoolRankBinding.bind(view, bindingComponent);
      case R.layout.fragment_hot_topic:
        return FragmentHotTopicBinding.bind(view, bindingComponent);
      case R.layout.fragment_hot_topic_rank:
        return FragmentHotTopicRankBinding.bind(view, bindingComponent);
      // The binding class name drops the "Fragment" prefix.
      case R.layout.fragment_media_picker:
        return MediaPickerBinding.bind(view, bindingComponent);
      case R.layout.fragment_message3:
        return FragmentMessage3Binding.bind(view, bindingComponent);
      case R.layout.fragment_message_frame2:
        return FragmentMessageFrame2Binding.bind(view, bindingComponent);
      // The my_message layout binds to AboutMeMessageBinding.
      case R.layout.fragment_my_message:
        return AboutMeMessageBinding.bind(view, bindingComponent);
      case R.layout.fragment_page_block:
        return FragmentPageBlockBinding.bind(view, bindingComponent);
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
      case R.layout.head_other_user_zone_video:
        return HeadOtherUserZoneVideoBinding.bind(view, bindingComponent);
      case R.layout.head_user_zone_video:
        return HeadUserZoneVideoBinding.bind(view, bindingComponent);
      // Header layouts bind to classes whose names differ from the layout file names.
      case R.layout.header_circle_comment_hot_list:
        return HeaderCommentHotListBinding.bind(view, bindingComponent);
      case R.layout.header_circle_comment_new:
        return HeaderCommentNewBinding.bind(view, bindingComponent);
      case R.layout.header_circle_reply:
        return HeaderCircleReplyBinding.bind(view, bindingComponent);
      // The binding class name does not match the layout name.
      case R.layout.header_fragment_friend_my:
        return HeaderFriendFragmentBinding.bind(view, bindingComponent);
      // The binding class name puts "Header" last.
      case R.layout.header_location_select:
        return LocationSelectHeaderBinding.bind(view, bindingComponent);
      case R.layout.header_platform_list:
        return HeaderPlatformListBinding.bind(view, bindingComponent);
      case R.layout.header_suggets_city_layout:
        return HeaderSuggetsCityLayoutBinding.bind(view, bindingComponent);
      case R.layout.header_suggets_topic_layout:
        return HeaderSuggetsTopicLayoutBinding.bind(view, bindingComponent);
      case R.layout.header_suggets_user_layout:
        return HeaderSuggetsUserLayoutBinding.bind(view, bindingComponent);
      case R.layout.image_select_folder_adapter_item:
        return ImageSelectFolderAdapterItemBinding.bind(view, bindingComponent);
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
      case R.layout.include_essay_previous_comments:
        return IncludeEssayPreviousCommentsBinding.bind(view, bindingComponent);
      case R.layout.include_essay_previous_comments_forward:
        return IncludeEssayPreviousCommentsForwardBinding.bind(view, bindingComponent);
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
      case R.layout.item_left_block:
        return ItemLeftBlockBinding.bind(view, bindingComponent);
      case R.layout.item_left_topic:
        return ItemLeftTopicBinding.bind(view, bindingComponent);
      case R.layout.item_multi_image:
        return ItemMultiImageBinding.bind(view, bindingComponent);
      case R.layout.item_recommend_topic:
        return ItemRecommendTopicBinding.bind(view, bindingComponent);
      case R.layout.item_recommend_topic_first:
        return ItemRecommendTopicFirstBinding.bind(view, bindingComponent);
      // layout_area_choose binds to PWAreaChooseItemBinding, a class named with a PW prefix.
      case R.layout.layout_area_choose:
        return PWAreaChooseItemBinding.bind(view, bindingComponent);
      case R.layout.layout_area_pop:
        return LayoutAreaPopBinding.bind(view, bindingComponent);
      // The binding class name drops the "Layout" prefix.
      case R.layout.layout_article_common_head:
        return ArticleCommonHeadBinding.bind(view, bindingComponent);
      case R.layout.layout_assoc_memberlist_head:
        return LayoutAssocMemberlistHeadBinding.bind(view, bindingComponent);
      case R.layout.layout_essay_fram:
        return LayoutEssayFramBinding.bind(view, bindingComponent);
      case R.layout.layout_head_recommend_video_user:
        return LayoutHeadRecommendVideoUserBinding.bind(view, bindingComponent);
      case R.layout.layout_head_video_topic:
        return LayoutHeadVideoTopicBinding.bind(view, bindingComponent);
      case R.layout.layout_image_pick_head:
        return LayoutImagePickHeadBinding.bind(view, bindingComponent);
      case R.layout.layout_post_common_head:
        return LayoutPostCommonHeadBinding.bind(view, bindingComponent);
      case R.layout.layout_three_party_landing:
        return LayoutThreePartyLandingBinding.bind(view, bindingComponent);
      // The binding class name drops the "Layout" prefix.
      case R.layout.layout_user_head:
        return ArticleUserHeadBinding.bind(view, bindingComponent);
      case R.layout.mian_nav_header_layout:
        return MianNavHeaderLayoutBinding.bind(view, bindingComponent);
      // The popwindow layouts bind to classes with Pw and PW prefixes.
      case R.layout.popwindow_major_info:
        return PwMajorInfoBinding.bind(view, bindingComponent);
      case R.layout.popwindow_select_item:
        return PWSelectItemBinding.bind(view, bindingComponent);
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
      case R.layout.related_topics_layout:
        return RelatedTopicsLayoutBinding.bind(view, bindingComponent);
      case R.layout.setting_account_safety_activity:
        return SettingAccountSafetyActivityBinding.bind(view, bindingComponent);
      case R.layout.setting_bind_unbind_email_activity:
        return SettingBindUnbindEmailActivityBinding.bind(view, bindingComponent);
      case R.layout.setting_bind_unbind_phone_activity:
        return SettingBindUnbindPhoneActivityBinding.bind(view, bindingComponent);
      case R.layout.setting_select_city_adapter:
        return SettingSelectCityAdapterBinding.bind(view, bindingComponent);
      case R.layout.setting_select_usual_city_activity:
        return SettingSelectUsualCityActivityBinding.bind(view, bindingComponent);
      case R.layout.setting_zone_edit_school_item_view:
        return SettingZoneEditSchoolItemViewBinding.bind(view, bindingComponent);
      case R.layout.toast_view_actionwheel:
        return ToastViewActionwheelBinding.bind(view, bindingComponent);
      case R.layout.tv_activity_user:
        return TvActivityUserBinding.bind(view, bindingComponent);
      case R.layout.tv_user_adapter_item_video:
        return TvUserAdapterItemVideoBinding.bind(view, bindingComponent);
      // The binding class reverses the word order of the layout name.
      case R.layout.video_activity_crop:
        return VideoCropActivityBinding.bind(view, bindingComponent);
      case R.layout.video_crop_view:
        return VideoCropViewBinding.bind(view, bindingComponent);
      case R.layout.video_picker_adapter_item:
        return VideoPickerAdapterItemBinding.bind(view, bindingComponent);
      case R.layout.video_picker_adapter_record:
        return VideoPickerAdapterRecordBinding.bind(view, bindingComponent);
      case R.layout.video_picker_main:
        return VideoPickerMainBinding.bind(view, bindingComponent);
      case R.layout.video_player_item_for_list:
        return VideoPlayerItemForListBinding.bind(view, bindingComponent);
      // The binding class name does not follow the layout name.
      case R.layout.video_popwindow_select_folder:
        return VideoFolderSelectBinding.bind(view, bindingComponent);
      case R.layout.video_select_folder_adapter_item:
        return VideoSelectFolderAdapterItemBinding.bind(view, bindingComponent);
      case R.layout.view_at_user_photo:
        return ViewAtUserPhotoBinding.bind(view, bindingComponent);
      case R.layout.view_comment:
        return ViewCommentBinding.bind(view, bindingComponent);
      // This layout binds to ViewCommonRecyclerView, which has no Binding suffix but is still
      // returned as a ViewDataBinding.
      case R.layout.view_common_rv:
        return ViewCommonRecyclerView.bind(view, bindingComponent);
      // The binding class name drops the "View" prefix.
      case R.layout.view_empty_list:
        return EmptyListBinding.bind(view, bindingComponent);
      case R.layout.view_item_entrance:
        return ViewItemEntranceBinding.bind(view, bindingComponent);
      case R.layout.view_item_expand_ll:
        return ViewItemExpandLLBinding.bind(view, bindingComponent);
      case R.layout.view_no_internet:
        return ViewNoInternetBinding.bind(view, bindingComponent);
      case R.layout.view_type_empty:
        return ViewTypeEmptyBinding.bind(view, bindingComponent);
      // Most viewgroup layouts bind to classes with a "View" prefix. The video and multi-image
      // layouts, and some forward layouts, keep "Viewgroup" instead.
      case R.layout.viewgroup_circle_content_own:
        return ViewCircleContentOwnBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_digest_platform:
        return ViewCircleDigestPlatformBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_header_own:
        return ViewCircleHeaderOwnBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_header_platform:
        return ViewCircleHeaderPlatFormBinding.bind(view, bindingComponent);
      // viewgroup_circle_image binds to ViewgroupCircleImageBinding, while the forward variant
      // below binds to ViewCircleImageBinding. The two names are easy to confuse.
      case R.layout.viewgroup_circle_image:
        return ViewgroupCircleImageBinding.bind(view, bindingComponent);
      // The forward image layout binds to ViewCircleImageBinding, which has no Forward suffix.
      case R.layout.viewgroup_circle_image_forward:
        return ViewCircleImageBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_image_platform:
        return ViewCircleImagePlatformBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_image_platform_forward:
        return ViewgroupCircleImagePlatformForwardBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_multi_image:
        return ViewgroupCircleMultiImageBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_multi_image_forward:
        return ViewgroupCircleMultiImageForwardBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_title_platform:
        return ViewCircleTitlePlatformBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_video:
        return ViewgroupCircleVideoBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_circle_video_platform:
        return ViewgroupCircleVideoPlatformBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_comment_essay_detail:
        return ViewGroupEssayCommentDetailBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_comment_message:
        return ViewGroupCommentMessageBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_friend_list:
        return ViewGroupFriendListBinding.bind(view, bindingComponent);
      // The binding class name does not follow the layout name.
      case R.layout.viewgroup_friend_receive_tablayout_item:
        return FriendReceiveTabItemBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_friend_recommend:
        return ViewGroupFriendRecommendBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_friend_request:
        return ViewGroupFriendRequestBinding.bind(view, bindingComponent);
      // The major item layout binds to SchoolMajorItemBinding.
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
      case R.layout.viewgroup_message_section:
        return ViewgroupMessageSectionBinding.bind(view, bindingComponent);
      // The notification, privacy and school layouts bind to shorter class names without "Content"
      // or "Update".
      case R.layout.viewgroup_setting_notification_content:
        return ViewSettingNotificationBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_setting_privacy_content:
        return ViewSettingPrivacyBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_setting_school_update:
        return ViewSettingSchoolBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_share_assoc_info:
        return ViewShareAssocInfoBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_share_essay:
        return ViewShareEssayBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_share_school_info:
        return ViewShareSchoolInfoBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_share_user_info:
        return ViewShareUserInfoBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_tablayout_item:
        return ViewGroupTabItemBinding.bind(view, bindingComponent);
      case R.layout.viewgroup_userzone_record:
        return ViewGroupUserZoneRecordBinding.bind(view, bindingComponent);
      // The image show layout binds to ViewImageBinding.
      case R.layout.viewpager_image_show:
        return ViewImageBinding.bind(view, bindingComponent);
      case R.layout.viewpager_register_high_school:
        return ViewpagerRegisterHighSchoolBinding.bind(view, bindingComponent);
      // The register account, info and photo layouts bind to classes without "User" in their
      // names.
      case R.layout.viewpager_register_user_account:
        return ViewpagerRegisterAccountBinding.bind(view, bindingComponent);
      case R.layout.viewpager_register_user_info:
        return ViewpagerRegisterInfoBinding.bind(view, bindingComponent);
      case R.layout.viewpager_register_user_photo:
        return ViewpagerRegisterPhotoBinding.bind(view, bindingComponent);
      case R.layout.viewpager_register_user_school:
        return ViewpagerRegisterSchoolBinding.bind(view, bindingComponent);
    }
    // Reached for any layout id with no case above, including zero or an id from another package.
    // Callers get null rather than an exception, so every caller has to check the result before
    // using it.
    return null;
  }
  /**
   * Overload for a layout whose root is split across several views. It always returns null for
   * every layout id, so a caller passing a views array never gets a binding back from this mapper
   * and must handle null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null here does not mean the layout id is unknown. No layout in this mapper is served through
    // the array form.
    return null;
  }
}
