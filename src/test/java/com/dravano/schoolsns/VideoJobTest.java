package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.EssayRecord;
import com.dravano.schoolsns.backend.FollowRoutes;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.module_video.activity.RecommendTvActivity;
import com.dravano.widget.slidinguppanel.SlidingUpPanelLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The video jobs against the back-end stand-in, through their screens: the TV lists and their
 * actions (RecommendTvActivity), a user's TV page (UserTvActivity), posting a TV video (VideoPickActivity
 * to VideoEditActivity and TvPostManager).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {

    private BackEnd backEnd;
    private Application app;
    private UserRecord me;
    private UserRecord other;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        app = RuntimeEnvironment.getApplication();
        me = backEnd.store.userByPhone("86", "13800000000");
        other = backEnd.store.addUser("86", "13900000000", "654321", "小明");
    }

    @After
    public void stopBackEnd() {
        if (backEnd != null) {
            backEnd.stop();
        }
    }

    @Test
    public void theTvListsShowVideosAndTheActionSheetFollowsTheirAuthor() throws Exception {
        postTv(other, "操场日落", "傍晚的操场");
        postTv(other, "食堂探店", "三楼新窗口");
        AppStarter.logIn(app, "86", "13800000000", "123456");

        // the feed's TV button opens the screen with no extras
        RecommendTvActivity tv = Robolectric.buildActivity(RecommendTvActivity.class).setup().get();
        RecyclerView recommend = tv.findViewById(R.id.id_tv_bottom_list_1);
        RecyclerView follow = tv.findViewById(R.id.id_tv_bottom_list_2);
        assertTrue(runUntil(() -> recommend.getAdapter().getItemCount() == 2));
        // I follow nobody yet: the follow tab is empty
        assertEquals(0, follow.getAdapter().getItemCount());
        ViewPager pager = tv.findViewById(R.id.id_vp_recommend);
        assertTrue(runUntil(() -> AppStarter.visibleText(pager).contains("食堂探店")));

        // the list opens after a second; a tap on the second cover shows its page, close folds the list
        SlidingUpPanelLayout panel = tv.findViewById(R.id.sliding_layout);
        assertTrue(drawUntil(tv, () -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED));
        recommend.getLayoutManager().findViewByPosition(1).performClick();
        AppStarter.idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(AppStarter.visibleText(pager.getChildAt(pager.getChildCount() - 1)).contains("操场日落"));
        clickText(panel, "关闭");
        assertTrue(drawUntil(tv, () -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED));

        // the page's more button: follow the author
        View page = pageAt(pager, 1);
        page.findViewById(R.id.essay_layout6).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(AppStarter.visibleText(sheet.getWindow().getDecorView()).contains("举报"));
        clickText(sheet.getWindow().getDecorView(), "关注");
        assertTrue(runUntil(() -> FollowRoutes.store(backEnd).follows(me.userId, other.userId)));

        // opened again, the follow tab lists the author's videos
        RecommendTvActivity again = Robolectric.buildActivity(RecommendTvActivity.class).setup().get();
        RecyclerView followAgain = again.findViewById(R.id.id_tv_bottom_list_2);
        assertTrue(runUntil(() -> followAgain.getAdapter().getItemCount() == 2));
        ((TabLayout) again.findViewById(R.id.id_tab_title)).getTabAt(1).select();
        AppStarter.idle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.id_vp_follow).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.id_vp_recommend).getVisibility());
    }

    /** a TV video of user as publishVgtv stores it: the uploaded file and its essay */
    private EssayRecord postTv(UserRecord user, String title, String summary) throws Exception {
        String key = backEnd.store.putFile(null, title + ".mp4", (title + "-video").getBytes(StandardCharsets.UTF_8));
        JSONObject content = new JSONObject();
        content.put("title", title);
        content.put("summary", summary);
        JSONObject post = new JSONObject();
        post.put("content", content.toJSONString());
        post.put("imageKey", key);
        post.put("mediaType", 2);
        post.put("contentType", 101);
        return CircleRoutes.store(backEnd).addEssay(user, post);
    }

    /** runUntil, drawing the screen each time as frames do (the panel slides in computeScroll) */
    private static boolean drawUntil(Activity activity, BooleanSupplier done) throws InterruptedException {
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        return runUntil(() -> {
            activity.getWindow().getDecorView().draw(canvas);
            return done.getAsBoolean();
        });
    }

    private static View pageAt(ViewPager pager, int index) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (Integer.valueOf(index).equals(pager.getChildAt(i).getTag(R.id.id_item_index))) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + index);
    }

    private static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppStarter.visibleText(root));
        }
        view.performClick();
        AppStarter.idle();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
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
