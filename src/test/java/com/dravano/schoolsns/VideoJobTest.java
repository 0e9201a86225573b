/*
 * Drives the app's video screens in Robolectric against the back end that AppStarter starts in
 * process, then checks what the back end recorded. Each test seeds users, essays and files through
 * the back end's stores, logs in, builds activities with Robolectric, and follows started intents
 * from one screen into the next. The shared helpers fake the device side: MEDIA and mediaStore
 * answer media store queries, deviceVideo adds video metadata, and wav builds a playable file.
 * Views are found by id or by exact text, and work on the main looper is drained with
 * AppStarter.idle, runUntil or drawUntil. The map must be cleared before each test so rows from an
 * earlier test never reach the next provider query.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.activity.CameraCaptureRecordActivity;
import com.dravano.schoolsns.activity.CirclePostActivity;
import com.dravano.schoolsns.activity.VideoPlayerActivity;
import com.dravano.schoolsns.app.EssayPostManager;
import com.dravano.schoolsns.app.component.TvPostManager;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.EssayRecord;
import com.dravano.schoolsns.backend.FollowRoutes;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.backend.VideoRoutes;
import com.dravano.schoolsns.fragments.DynamicNewsFragment;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_video.activity.BrowserTvActivity;
import com.dravano.schoolsns.module_video.activity.CoverImagePickActivity;
import com.dravano.schoolsns.module_video.activity.RecommendTvActivity;
import com.dravano.schoolsns.module_video.activity.SetCareVideoActivity;
import com.dravano.schoolsns.module_video.activity.SetCareVideoInfoActivity;
import com.dravano.schoolsns.module_video.activity.UserTvActivity;
import com.dravano.schoolsns.module_video.activity.VideoEditActivity;
import com.dravano.schoolsns.module_video.activity.VideoPickActivity;
import com.dravano.schoolsns.module_video.activity.VideoPreviewActivity;
import com.dravano.schoolsns.module_video.view.VideoPlayerSimple;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.widget.media.crop.VideoCropActivity;
import com.dravano.widget.media.piker.MediaPickerMainActivity;
import com.dravano.widget.media.piker.PickerConfigModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.slidinguppanel.SlidingUpPanelLayout;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.yalantis.ucrop.view.UCropView;
import com.google.android.exoplayer2.Player;

import cn.jzvd.JzvdStd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * The video jobs against the back-end stand-in, through their screens: the TV lists, their actions and
 * the play count (RecommendTvActivity), a user's TV page (UserTvActivity), posting a TV video
 * (VideoPickActivity to VideoEditActivity and TvPostManager), a short video in an essay (MediaPickerMainActivity
 * to CirclePostActivity), the video feed by topic (DynamicNewsFragment) and care videos. The device's media
 * store, video metadata, camera and permissions are Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {

    /** what the device's media store holds, by content uri */
    private static final Map<Uri, Object[]> MEDIA = new HashMap<>();

    private BackEnd backEnd;
    /**
     * The Robolectric application; started intents and granted permissions are read and set
     * through shadowOf(app).
     */
    private Application app;
    /**
     * The account that AppStarter.logIn signs into with 86/13800000000 and password 123456; it
     * already exists in the store when the back end starts, so it is looked up, not added.
     */
    private UserRecord me;
    /**
     * A second account, added fresh for every test; its name 小明 is what the video feed test
     * expects to see on its rows.
     */
    private UserRecord other;

    @Before
    public void startBackEnd() throws Exception {
        // Starts before the application is read, so every screen built afterwards talks to this
        // back end.
        backEnd = AppStarter.startBackEnd();
        app = RuntimeEnvironment.getApplication();
        me = backEnd.store.userByPhone("86", "13800000000");
        other = backEnd.store.addUser("86", "13900000000", "654321", "小明");
        // MEDIA is static and so outlives a single test; clearing it here keeps the provider from
        // answering with an earlier test's files.
        MEDIA.clear();
    }

    @After
    public void stopBackEnd() {
        // Guards against a failure inside startBackEnd that left the field unset.
        if (backEnd != null) {
            backEnd.stop();
        }
    }

    @Test
    public void theTvListsShowVideosAndTheActionSheetFollowsTheirAuthor() throws Exception {
        // Both videos belong to other, so the recommend tab has two items and the follow tab has
        // none until the follow below.
        postTv(other, "操场日落", "傍晚的操场");
        postTv(other, "食堂探店", "三楼新窗口");
        AppStarter.logIn(app, "86", "13800000000", "123456");

        // the feed's TV button opens the screen with no extras
        RecommendTvActivity tv = Robolectric.buildActivity(RecommendTvActivity.class).setup().get();
        // One list per tab; the second belongs to the follow tab and is filled independently of
        // the first.
        RecyclerView recommend = tv.findViewById(R.id.id_tv_bottom_list_1);
        RecyclerView follow = tv.findViewById(R.id.id_tv_bottom_list_2);
        // The list loads asynchronously, so the count is polled rather than read once.
        assertTrue(runUntil(() -> recommend.getAdapter().getItemCount() == 2));
        // I follow nobody yet: the follow tab is empty
        assertEquals(0, follow.getAdapter().getItemCount());
        ViewPager pager = tv.findViewById(R.id.id_vp_recommend);
        // The pager opens on the later post, so position 0 is 食堂探店 and position 1 is 操场日落.
        assertTrue(runUntil(() -> AppStarter.visibleText(pager).contains("食堂探店")));

        // the list opens after a second; a tap on the second cover shows its page, close folds the list
        SlidingUpPanelLayout panel = tv.findViewById(R.id.sliding_layout);
        // The panel only moves while the view tree is drawn, so plain idling would leave it in its
        // starting state.
        assertTrue(drawUntil(tv, () -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED));
        // Clicking row 1 must move the pager to item 1, and the page for 操场日落 is the child the
        // pager added last.
        recommend.getLayoutManager().findViewByPosition(1).performClick();
        AppStarter.idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(AppStarter.visibleText(pager.getChildAt(pager.getChildCount() - 1)).contains("操场日落"));
        // The panel's close control is found by its exact text 关闭, and the panel must then draw
        // back down to COLLAPSED.
        clickText(panel, "关闭");
        assertTrue(drawUntil(tv, () -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED));

        // the page's more button: follow the author
        View page = pageAt(pager, 1);
        page.findViewById(R.id.essay_layout6).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A user's video offers 举报 in the sheet; the owner's own video in a later test does not.
        assertTrue(AppStarter.visibleText(sheet.getWindow().getDecorView()).contains("举报"));
        clickText(sheet.getWindow().getDecorView(), "关注");
        // The follow is written through the network, so the check polls the back end's follow
        // store until it holds.
        assertTrue(runUntil(() -> FollowRoutes.store(backEnd).follows(me.userId, other.userId)));

        // opened again, the follow tab lists the author's videos
        RecommendTvActivity again = Robolectric.buildActivity(RecommendTvActivity.class).setup().get();
        RecyclerView followAgain = again.findViewById(R.id.id_tv_bottom_list_2);
        // Both of other's videos now qualify, so the follow list has two items.
        assertTrue(runUntil(() -> followAgain.getAdapter().getItemCount() == 2));
        ((TabLayout) again.findViewById(R.id.id_tab_title)).getTabAt(1).select();
        AppStarter.idle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.id_vp_follow).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.id_vp_recommend).getVisibility());
    }

    @Test
    public void aVideoPlayedForMoreThanThreeSecondsCountsOnePlay() throws Exception {
        // a title of its own: the player's cache keeps each address it has read
        EssayRecord essay = postTv(other, "晨跑打卡", "六点的操场");
        // the file is ten seconds of sound, a stream the player can read
        backEnd.store.putFile(essay.imageKey, "clip.wav", wav(80000));
        AppStarter.logIn(app, "86", "13800000000", "123456");

        ActivityController<RecommendTvActivity> screen = Robolectric.buildActivity(RecommendTvActivity.class).setup();
        // The player view is created only once the page is built, so the lookup waits for it to be
        // non-null.
        assertTrue(runUntil(() -> screen.get().findViewById(R.id.id_video_play_view) != null));
        VideoPlayerSimple player = screen.get().findViewById(R.id.id_video_play_view);
        // the page's player plays the video through (the host's sound device takes it at once)
        assertTrue(runUntil(() -> player.getVideoPlayer() != null
                && player.getVideoPlayer().getPlaybackState() == Player.STATE_ENDED && player.getVideoPlayer().getPlayWhenReady()));
        // the player counts whole seconds of the wall clock from the start of playing
        Thread.sleep(4200);
        // leaving the screen stops the player, which reports the time played
        screen.pause();
        // Exactly one play, even though the clip ended and the screen paused; the play counter is
        // read from VideoRoutes' store.
        assertTrue(runUntil(() -> VideoRoutes.store(backEnd).plays(essay.qqianId) == 1));
        assertTrue(VideoRoutes.store(backEnd).playSeconds(essay.qqianId) >= 4);

        RecommendTvActivity again = Robolectric.buildActivity(RecommendTvActivity.class).setup().get();
        // A new screen reads the updated count from the back end and shows it as 1次播放 on the page.
        assertTrue(runUntil(() -> AppStarter.visibleText(again.findViewById(R.id.id_vp_recommend)).contains("1次播放")));
    }

    @Test
    public void theFeedsVideoUserStripOpensTheirTvPage() throws Exception {
        // The cover gives the TV page's list row a picture for Glide to load further down.
        putCover(postTv(other, "操场日落", "傍晚的操场"));
        // Following other is what puts them in the strip next to me, which makes two items.
        FollowRoutes.store(backEnd).follow(me, other);
        AppStarter.logIn(app, "86", "13800000000", "123456");

        // the main screen's friends feed shows me and the followed user with a TV video
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(runUntil(() -> {
            RecyclerView strip = main.findViewById(R.id.id_rv_recommend_user);
            // Both the adapter count and the laid-out child count must be 2, so the row at
            // position 1 exists before it is clicked.
            return strip != null && strip.getAdapter().getItemCount() == 2 && strip.getChildCount() == 2;
        }));
        RecyclerView strip = main.findViewById(R.id.id_rv_recommend_user);
        // Position 1 is other; the click starts UserTvActivity instead of showing anything in
        // place.
        strip.getLayoutManager().findViewByPosition(1).performClick();
        // Robolectric only records started intents, so the next screen is built by hand from this
        // intent.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(UserTvActivity.class.getName(), opened.getComponent().getClassName());

        UserTvActivity tv = Robolectric.buildActivity(UserTvActivity.class, opened).setup().get();
        ViewPager pager = tv.findViewById(R.id.id_vp_videos);
        assertTrue(runUntil(() -> AppStarter.visibleText(pager).contains("操场日落")));
        RecyclerView list = tv.findViewById(R.id.id_tv_bottom_list);
        // other has one TV video, so their page's list has exactly one row.
        assertEquals(1, list.getAdapter().getItemCount());

        // the list comes up after a second; close folds it, look brings it back
        SlidingUpPanelLayout panel = tv.findViewById(R.id.sliding_layout);
        assertTrue(drawUntil(tv, () -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED));
        // its row's picture is the video's cover, loaded from its thumbnail address
        assertTrue(drawUntil(tv, () -> list.getChildCount() == 1));
        // The row's picture is taken as the first child of the row's layout.
        ImageView cover = (ImageView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        // GlideBitmapDrawable appears only once Glide has decoded the 16x9 PNG stored by putCover.
        assertTrue(drawUntil(tv, () -> cover.getDrawable() instanceof GlideBitmapDrawable));
        clickText(panel, "关闭");
        assertTrue(drawUntil(tv, () -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED));
        // The control that brings the list back is found by its exact text 看看.
        clickText(panel, "看看");
        assertTrue(drawUntil(tv, () -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED));

        // I follow the author, so the more button offers unfollow
        pageAt(pager, 0).findViewById(R.id.essay_layout6).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // visibleText gives whole strings, so this only rules out an entry that reads exactly 关注;
        // 取消关注 still passes.
        assertFalse(AppStarter.visibleText(sheet).contains("关注"));
        clickText(sheet, "取消关注");
        // The unfollow goes through the network, so the follow store is polled until the pair is
        // gone.
        assertTrue(runUntil(() -> !FollowRoutes.store(backEnd).follows(me.userId, other.userId)));
    }

    @Test
    public void aPickedVideoIsPostedWithTitleAndCoverAndShowsOnMyTvPage() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // The sizes 4096 and 2048 are compared below with the uploaded files' lengths to show that
        // each file went up whole.
        File video = deviceFile("DCIM/clip.mp4", 4096);
        File cover = deviceFile("DCIM/cover.jpg", 2048);
        VideoEditActivity edit = openEditor(video);

        // the cover from the picture picker the cover button opens
        edit.findViewById(R.id.id_iv_cover).performClick();
        // The cover button starts the picker for a result, so its intent is taken from the
        // editor's started-for-result queue.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Registered after the click but before the picker is built, so its query finds the cover
        // row.
        mediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cover, 0);
        CoverImagePickActivity coverPick = Robolectric.buildActivity(CoverImagePickActivity.class, pick).setup().get();
        RecyclerView pictures = coverPick.findViewById(R.id.id_image_rv);
        assertTrue(runUntil(() -> pictures.getChildCount() == 1));
        pictures.getChildAt(0).performClick();
        // Picking a picture finishes the picker right away, with its result intent already set.
        assertTrue(coverPick.isFinishing());
        // Robolectric does not hand results back between activities, so the picker's result is
        // delivered to the editor by hand.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(coverPick).getResultIntent());

        ((EditText) edit.findViewById(R.id.id_et_title)).setText("操场日落");
        ((EditText) edit.findViewById(R.id.id_et_describe)).setText("傍晚的操场");
        // Publishing runs in TvPostManager; the editor then starts my TV page without waiting for
        // the upload to end.
        clickText(edit.getWindow().getDecorView(), "发布");

        // my TV page opens and shows the video once it is uploaded and published
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(UserTvActivity.class.getName(), opened.getComponent().getClassName());
        UserTvActivity tv = Robolectric.buildActivity(UserTvActivity.class, opened).setup().get();
        ViewPager pager = tv.findViewById(R.id.id_vp_videos);
        // The video shows only after upload and publish finish, so the page is polled for the
        // title.
        assertTrue(runUntil(() -> AppStarter.visibleText(pager).contains("操场日落")));
        assertTrue(AppStarter.visibleText(pager).contains("傍晚的操场"));
        // The toast is read after the title appears, when publishing has finished.
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // my own video's more button offers delete and share (the delete route is the essay area's)
        pageAt(pager, 0).findViewById(R.id.essay_layout6).performClick();
        List<String> sheet = AppStarter.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The sheet text goes into the assertion message so a failure shows what was offered.
        assertTrue(sheet.toString(), sheet.contains("删除") && sheet.contains("分享") && !sheet.contains("举报"));
        EssayRecord essay = CircleRoutes.store(backEnd).essays().get(0);
        // 101 is the same contentType that postTv writes for TV videos.
        assertEquals(101, essay.contentType);
        assertEquals(4096, backEnd.store.file(essay.imageKey).length);
        // The cover lives under the video's key plus VideoRoutes.COVER, the same key that putCover
        // writes.
        assertEquals(2048, backEnd.store.file(essay.imageKey + VideoRoutes.COVER).length);
        // The manager must go back to idle, or a later post from the same process would find it
        // still busy.
        assertFalse(TvPostManager.getInstance().isRunning());
    }

    @Test
    public void aRefusedPublishIsReportedAndTheNextPostWithoutCoverGoesThrough() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        File video = deviceFile("DCIM/clip.mp4", 4096);

        // no title: the back end refuses the video, the task ends
        VideoEditActivity edit = openEditor(video);
        // Without a title the back end refuses the publish, and the app shows its failure toast.
        clickText(edit.getWindow().getDecorView(), "发布");
        assertTrue(runUntil(() -> "发布失败，请重试！".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal the manager is idle again, which lets the same editor publish a second
        // time.
        assertFalse(TvPostManager.getInstance().isRunning());
        // No essay is stored on refusal, so the count below goes from 0 to exactly 1.
        assertEquals(0, CircleRoutes.store(backEnd).essayCount());

        // with a title and no cover it is published, and has no cover
        ((EditText) edit.findViewById(R.id.id_et_title)).setText("食堂探店");
        clickText(edit.getWindow().getDecorView(), "发布");
        // Both conditions are polled together, because the essay can be stored before the manager
        // reports that it is idle.
        assertTrue(runUntil(() -> CircleRoutes.store(backEnd).essayCount() == 1 && !TvPostManager.getInstance().isRunning()));
        EssayRecord essay = CircleRoutes.store(backEnd).essays().get(0);
        // With no cover chosen nothing is uploaded, so the store has no file under the cover key.
        assertEquals(null, backEnd.store.file(essay.imageKey + VideoRoutes.COVER));
    }

    @Test
    public void aShortVideoFromTheMediaPickerIsPostedInAnEssayWithItsCover() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        File video = deviceFile("DCIM/short.mp4", 4096);
        // 12000 ms, under a minute, so the picker sends the video to posting instead of to the
        // crop screen.
        deviceVideo(video, "12000");
        // A frame at time 0 is what the app can take the cover from; the cover file asserted below
        // is non-empty only if it was taken.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));

        // the essay type screen's video choice opens the picker with a config
        Intent intent = new Intent(app, MediaPickerMainActivity.class);
        // The config extra is required by the picker; its key must match the one the picker reads.
        intent.putExtra("state_video_config_model", new PickerConfigModel());
        MediaPickerMainActivity picker = Robolectric.buildActivity(MediaPickerMainActivity.class, intent).setup().get();
        assertTrue(runUntil(() -> {
            RecyclerView media = picker.findViewById(R.id.id_media_rv);
            // the picker shows the first item large: the video is picked
            return media != null && media.getAdapter().getItemCount() == 1;
        }));
        clickText(picker.getWindow().getDecorView(), "下一步");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CirclePostActivity.class.getName(), opened.getComponent().getClassName());
        // STATE 3 is the value the picker hands CirclePostActivity for a video essay.
        assertEquals(3, opened.getExtras().getInt("STATE"));

        CirclePostActivity post = Robolectric.buildActivity(CirclePostActivity.class, opened).setup().get();
        ((EditText) post.findViewById(R.id.id_image_et)).setText("社团招新现场");
        clickText(post.getWindow().getDecorView(), "发布");
        // Polls until the essay is stored and EssayPostManager has stopped running.
        assertTrue(runUntil(() -> CircleRoutes.store(backEnd).essayCount() == 1 && !EssayPostManager.getInstance().isRun()));
        EssayRecord essay = CircleRoutes.store(backEnd).essays().get(0);
        // mediaType 2 marks a video essay, as postTv and postVideo also store it.
        assertEquals(2, essay.mediaType);
        assertEquals("社团招新现场", essay.content);
        assertEquals(4096, backEnd.store.file(essay.imageKey).length);
        // Only a length above zero is checked, because the frame's encoded size depends on the
        // encoder.
        assertTrue(backEnd.store.file(essay.imageKey + VideoRoutes.COVER).length > 0);
    }

    @Test
    public void aCareVideoIsChosenWithATitleAndRemovedFromItsBrowser() throws Exception {
        // My own TV video, so it is the one entry in my long videos.
        EssayRecord essay = postTv(me, "操场日落", "傍晚的操场");
        putCover(essay);
        AppStarter.logIn(app, "86", "13800000000", "123456");

        // my long videos; a tap opens the title and cover screen
        SetCareVideoActivity videos = Robolectric.buildActivity(SetCareVideoActivity.class).setup().get();
        RecyclerView grid = videos.findViewById(R.id.id_rcv_care_videos);
        assertTrue(runUntil(() -> grid.getChildCount() == 1));
        // findText returns the first TextView whose text matches exactly, so the cast is safe once
        // it is found.
        assertEquals("操场日落", ((TextView) findText(grid, "操场日落")).getText().toString());
        grid.getChildAt(0).performClick();
        SetCareVideoInfoActivity info = Robolectric.buildActivity(SetCareVideoInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // a square crop of a gallery picture becomes the cover
        File picture = deviceFile("DCIM/care.png", 0);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        mediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture, 0);
        // Granted before the button is clicked, so opening the picker is not held up by a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickText(info.getWindow().getDecorView(), "编辑封面");
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        CoverImagePickActivity coverPick = Robolectric.buildActivity(CoverImagePickActivity.class, pick).setup().get();
        // the first picture is shown in the crop frame
        assertTrue(runUntil(() -> ((UCropView) coverPick.findViewById(R.id.id_image_show)).getCropImageView().getDrawable() != null));
        clickText(coverPick.getWindow().getDecorView(), "下一步");
        // Cropping runs before the picker finishes, so finishing is polled instead of asserted at
        // once.
        assertTrue(runUntil(coverPick::isFinishing));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, shadowOf(coverPick).getResultIntent());
        // Waits until the dialog shown while the result is handled has closed, so saving does not
        // race the cover upload.
        assertTrue(runUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));

        ((EditText) info.findViewById(R.id.id_et_title)).setText("精选一");
        clickText(info.getWindow().getDecorView(), "保存");
        // Saving finishes the info screen after the chosen video is stored.
        assertTrue(runUntil(info::isFinishing));
        List<JSONObject> chosen = VideoRoutes.store(backEnd).chosens(me.userId);
        assertEquals(1, chosen.size());
        assertEquals("精选一", chosen.get(0).getString("title"));
        String coverKey = chosen.get(0).getJSONObject("image").getString("key");
        // The cover is a newly uploaded crop, not the video's own cover file under imageKey plus
        // COVER.
        assertFalse(coverKey.equals(essay.imageKey + VideoRoutes.COVER));
        assertTrue(backEnd.store.file(coverKey).length > 0);

        // my page opens a chosen video in the browser, whose delete removes it
        Intent browse = new Intent(app, BrowserTvActivity.class);
        // The browser is opened with the chosen video's JSON exactly as the back end returns it.
        browse.putExtra(BrowserTvActivity.STATE_VIDEO_MODEL_JSON, chosen.get(0).toJSONString());
        // Without this flag the browser has no delete to offer.
        browse.putExtra(BrowserTvActivity.STATE_CAN_BE_DELETE, true);
        BrowserTvActivity browser = Robolectric.buildActivity(BrowserTvActivity.class, browse).setup().get();
        browser.findViewById(R.id.id_delete_view).performClick();
        // The delete needs confirmation: the first click opens a dialog whose 删除 entry does the
        // removal.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertTrue(runUntil(browser::isFinishing));
        // The back end's list of chosen videos for me is empty once the browser has finished.
        assertTrue(VideoRoutes.store(backEnd).chosens(me.userId).isEmpty());
    }

    @Test
    public void theVideoFeedListsVideoEssaysByTopic() throws Exception {
        postVideo(other, "投篮练习", "篮球");
        postVideo(other, "合唱排练", "音乐");
        // An essay with no mediaType and no file, to show that the video feed leaves it out.
        JSONObject text = new JSONObject();
        text.put("content", "只是文字");
        CircleRoutes.store(backEnd).addEssay(other, text);
        AppStarter.logIn(app, "86", "13800000000", "123456");

        // nothing in the program creates the video tab; it is hosted as the feed frame hosts its tabs
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicNewsFragment news = new DynamicNewsFragment();
        // The fragment is given the refresh layout and view model that its host would give it.
        news.setRefreshLayout(new SwipeRefreshLayout(main));
        news.setCircleViewModel(new CircleViewModel(main));
        // commitNow attaches the fragment at once, so its view exists before it becomes the
        // content view.
        main.getSupportFragmentManager().beginTransaction().add(news, "news").commitNow();
        main.setContentView(news.getView());
        RecyclerView topics = main.findViewById(R.id.id_rcv_video_topic);
        RecyclerView list = main.findViewById(R.id.id_home_news_rv);
        // Three topics, 最新 plus one per posted topic, and at least one feed row drawn.
        assertTrue(runUntil(() -> topics.getChildCount() == 3 && list.getChildCount() > 0));
        // The topics are compared in order, so 最新 comes first, followed by the topics in the order
        // their essays were added.
        assertEquals(Arrays.asList("#最新", "#篮球", "#音乐"), AppStarter.visibleText(topics));
        // the two video essays, not the text one
        RecyclerView.Adapter essays = ((HeaderAndFooterRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        assertEquals(2, essays.getItemCount());
        assertTrue(AppStarter.visibleText(list).contains("小明"));

        clickText(topics, "#篮球");
        // Picking a topic reloads the list with only that topic's essays, here 投篮练习 alone.
        assertTrue(runUntil(() -> essays.getItemCount() == 1));
    }

    @Test
    public void theMediaPickerShownAgainListsItsVideoOnce() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        File video = deviceFile("DCIM/again.mp4", 4096);
        deviceVideo(video, "12000");
        Intent intent = new Intent(app, MediaPickerMainActivity.class);
        intent.putExtra("state_video_config_model", new PickerConfigModel());
        ActivityController<MediaPickerMainActivity> screen = Robolectric.buildActivity(MediaPickerMainActivity.class, intent).setup();
        RecyclerView media = screen.get().findViewById(R.id.id_media_rv);
        // One video row in the store, so exactly one item before leaving the screen.
        assertTrue(runUntil(() -> media.getAdapter().getItemCount() == 1));
        // another screen over the picker and back: its loaders hand their cursors again
        screen.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The loaders deliver the same cursor again; the list must still hold one item, not two.
        assertEquals(1, media.getAdapter().getItemCount());
    }

    @Test
    public void aVideoOverAMinuteFromTheMediaPickerGoesToTheCropScreen() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        File video = deviceFile("DCIM/long.mp4", 4096);
        // 95000 ms is over 60000 ms, so 下一步 must start the crop screen, not the post screen.
        deviceVideo(video, "95000");
        Intent intent = new Intent(app, MediaPickerMainActivity.class);
        intent.putExtra("state_video_config_model", new PickerConfigModel());
        MediaPickerMainActivity picker = Robolectric.buildActivity(MediaPickerMainActivity.class, intent).setup().get();
        assertTrue(runUntil(() -> {
            RecyclerView media = picker.findViewById(R.id.id_media_rv);
            return media != null && media.getAdapter().getItemCount() == 1;
        }));
        clickText(picker.getWindow().getDecorView(), "下一步");

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoCropActivity.class.getName(), opened.getComponent().getClassName());
        VideoCropActivity crop = Robolectric.buildActivity(VideoCropActivity.class, opened).setup().get();
        // The crop screen must accept the picked video and stay open instead of finishing.
        assertFalse(crop.isFinishing());
        assertTrue(AppStarter.visibleText(crop.getWindow().getDecorView()).contains("完成"));
    }

    @Test
    public void theVideoPlayerScreenPlaysAVideoThroughTheCacheProxyAndClosesOnBack() throws Exception {
        // A null key has the store choose one; 8000 samples at 8 kHz is a one-second WAV.
        String key = backEnd.store.putFile(null, "clip.wav", wav(8000));
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // nothing in the program opens it; its extra is the video's picture model
        Intent intent = new Intent(app, VideoPlayerActivity.class);
        // The extra is a JSON object whose srcUrl is the file's address on the back end.
        intent.putExtra(VideoPlayerActivity.STATE_CIRCLE_PHOTO_MODEL_JSON, "{\"srcUrl\":\"" + backEnd.store.fileUrl(key) + "\"}");
        ActivityController<VideoPlayerActivity> screen = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity player = screen.get();
        JzvdStd jz = player.findViewById(R.id.id_jz_video_play);
        String url = jz.jzDataSource.getCurrentUrl().toString();
        assertTrue(url, url.startsWith("http://127.0.0.1:") && !url.equals(backEnd.store.fileUrl(key)));

        clickText(player.getWindow().getDecorView(), "返回");
        // 返回 must finish the screen by itself, before any lifecycle step of the test.
        assertTrue(player.isFinishing());
        // closing releases the player
        screen.pause().stop().destroy();
    }

    @Test
    public void theMediaPickersCameraButtonOpensTheCameraScreenWhichFindsNoCamera() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // All four permissions are granted so the camera screen goes past its permission checks to
        // the camera lookup.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, MediaPickerMainActivity.class);
        intent.putExtra("state_video_config_model", new PickerConfigModel());
        MediaPickerMainActivity picker = Robolectric.buildActivity(MediaPickerMainActivity.class, intent).setup().get();

        clickText(picker.getWindow().getDecorView(), "拍摄");
        // The camera screen is started for a result, so its intent comes from the picker's queue.
        Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(CameraCaptureRecordActivity.class.getName(), camera.getComponent().getClassName());
        CameraCaptureRecordActivity capture = Robolectric.buildActivity(CameraCaptureRecordActivity.class, camera).setup().get();
        AppStarter.idle();
        // The text list is flattened to one string, so the message can be matched inside a longer
        // text.
        assertTrue(AppStarter.visibleText(capture.getWindow().getDecorView()).toString().contains("未检测到可用的相机"));
        // Having no camera shows a message but leaves the screen open.
        assertFalse(capture.isFinishing());
    }

    /**
     * the picker from the strip's own tile (or the feed's video button) with video in the media
     * store, its preview, and the editor its next button opens
     */
    private VideoEditActivity openEditor(File video) throws Exception {
        // 12000 ms with 1280x720 metadata, short enough for the picker to go straight to its
        // preview.
        deviceVideo(video, "12000");
        VideoPickActivity pick = Robolectric.buildActivity(VideoPickActivity.class).setup().get();
        RecyclerView videos = pick.findViewById(R.id.id_rcv);
        // The grid fills from the media store query, so the test waits for its single row.
        assertTrue(runUntil(() -> videos.getChildCount() == 1));
        videos.getChildAt(0).performClick();
        // Each screen starts the next with a plain intent, taken in turn from the application's
        // started queue.
        Intent preview = shadowOf(app).getNextStartedActivity();
        VideoPreviewActivity player = Robolectric.buildActivity(VideoPreviewActivity.class, preview).setup().get();
        clickText(player.getWindow().getDecorView(), "下一步");
        Intent editor = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(VideoEditActivity.class, editor).setup().get();
    }

    /** a WAV file of 16-bit mono sound at 8 kHz, samples long */
    private static byte[] wav(int samples) {
        // 44 header bytes plus two per sample; 80000 samples gives 160044 bytes in all.
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size is the file length minus 8 (36 + data), then a 16-byte PCM format block:
        // format 1, 1 channel, 8000 Hz, 16000 bytes per second, 2-byte blocks, 16 bits.
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        return wav.array();
    }

    /** video in the device's media store, with its metadata, readable by the app */
    private void deviceVideo(File video, String duration) {
        // The duration string is parsed for the store's DURATION column and also kept as text for
        // the retriever's metadata.
        mediaStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video, Long.parseLong(duration));
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, duration);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        // Granted in every call, because the video screens read the store only after checking
        // storage permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** a file on the device's storage */
    private static File deviceFile(String name, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Creates the folder, such as DCIM, that the name asks for.
        file.getParentFile().mkdirs();
        // Writes size zero bytes; a size of 0 leaves an empty file for the caller to fill.
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /** the media store's answer for uri: one row for file, as large as the picker wants */
    private static void mediaStore(Uri uri, File file, long duration) {
        // Values follow the cursor's columns: id 1, path, name, date added, size 200000, duration;
        // images pass a duration of 0.
        MEDIA.put(uri, new Object[]{1L, file.getPath(), file.getName(), 1700000000L, 200000L, duration});
        // Registered again on every call; the query reads the shared map, so every uri put so far
        // still answers.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            // Projection, selection and sort order are ignored, so each query gets all six columns
            // in this order.
            @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
                MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_ADDED,
                        MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION});
                // Any other uri gets an empty cursor, not null.
                if (MEDIA.containsKey(u)) {
                    rows.addRow(MEDIA.get(u));
                }
                return rows;
            }
            @Override public String getType(Uri u) { return null; }
            @Override public Uri insert(Uri u, ContentValues v) { return null; }
            @Override public int delete(Uri u, String s, String[] a) { return 0; }
            @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    /** a short video essay of user with a topic, as qqian/publish stores it */
    private void postVideo(UserRecord user, String content, String topic) throws Exception {
        JSONObject post = new JSONObject();
        post.put("content", content);
        // The file's bytes are just the content's UTF-8 bytes; the feed only needs an uploaded
        // key.
        post.put("imageKey", backEnd.store.putFile(null, content + ".mp4", content.getBytes(StandardCharsets.UTF_8)));
        post.put("mediaType", 2);
        // One topic per essay; the feed test builds its topic tabs from these values.
        post.put("topics", Collections.singletonList(topic));
        CircleRoutes.store(backEnd).addEssay(user, post);
    }

    /** a 16x9 png as the video's cover file */
    private void putCover(EssayRecord essay) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 16x9 image, small but valid, so Glide can decode it on the TV page.
        ImageIO.write(new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB), "png", png);
        // Stored under the video's imageKey plus COVER, the key the publish test also finds its
        // cover under.
        backEnd.store.putFile(essay.imageKey + VideoRoutes.COVER, "cover.png", png.toByteArray());
    }

    /** a TV video of user as publishVgtv stores it: the uploaded file and its essay */
    private EssayRecord postTv(UserRecord user, String title, String summary) throws Exception {
        // The store chooses the key; the bytes are only the title plus -video, and the play test
        // replaces them with a WAV.
        String key = backEnd.store.putFile(null, title + ".mp4", (title + "-video").getBytes(StandardCharsets.UTF_8));
        JSONObject content = new JSONObject();
        content.put("title", title);
        content.put("summary", summary);
        JSONObject post = new JSONObject();
        // The title and summary travel as a JSON string inside content, not as a nested object.
        post.put("content", content.toJSONString());
        post.put("imageKey", key);
        post.put("mediaType", 2);
        // contentType 101 together with mediaType 2 marks the essay as a TV video.
        post.put("contentType", 101);
        return CircleRoutes.store(backEnd).addEssay(user, post);
    }

    /** runUntil, drawing the screen each time as frames do (the panel slides in computeScroll) */
    private static boolean drawUntil(Activity activity, BooleanSupplier done) throws InterruptedException {
        // One 320x480 bitmap is reused for every draw; only the drawing matters, not the pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        return runUntil(() -> {
            // Drawing runs computeScroll, which moves the panel a step each time the condition is
            // polled.
            activity.getWindow().getDecorView().draw(canvas);
            return done.getAsBoolean();
        });
    }

    private static View pageAt(ViewPager pager, int index) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The tag is compared as an Integer, so a page with no tag or a different index is
            // skipped.
            if (Integer.valueOf(index).equals(pager.getChildAt(i).getTag(R.id.id_item_index))) {
                return pager.getChildAt(i);
            }
        }
        // Thrown when no laid-out page carries the index, for example a page the pager has not
        // built yet.
        throw new AssertionError("no page " + index);
    }

    private static void clickText(View root, String text) {
        View view = findText(root, text);
        // The failure message lists the texts that are visible, to show what was there.
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppStarter.visibleText(root));
        }
        view.performClick();
        // Idling runs whatever the click posted, so the next started intent or dialog is ready to
        // read.
        AppStarter.idle();
    }

    private static View findText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, styled text included, and
        // needs an exact match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth first in child order and returns the first match, so an earlier view with
        // the same text wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
