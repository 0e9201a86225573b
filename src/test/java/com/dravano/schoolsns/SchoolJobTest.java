package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.idle;
import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.activity.SchoolUpdateActivity;
import com.dravano.schoolsns.activity.SearchSchoolActivity;
import com.dravano.schoolsns.activity.SelectOptionActivity;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.utils.DoubleClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * A user's schools against the back-end stand-in: adding a university from the my tab's "添加学校"
 * (search, pick, entry and graduation years, status), which the server keeps and returns.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolJobTest {

    private BackEnd backEnd;

    @Before
    public void logIn() throws Exception {
        backEnd = AppStarter.startBackEnd();
        DoubleClickUtils.lastClickTime = 0;
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void aUniversityAbroadAddedFromTheMyTabIsKeptByTheServer() throws Exception {
        SchoolUpdateActivity update = openAddSchool();
        // the high-school row belongs to registering only
        assertFalse(update.findViewById(R.id.high_school_view).isShown());

        pickSchool(update, "哈佛", "哈佛大学");
        pickYear(update, "2018");
        assertEquals("哈佛大学", text(update, R.id.bk_school_name_view));
        click(update, R.id.bk_ed_status_view);
        pickYear(update, "2022");
        click(update, R.id.submit_button);

        assertTrue(runUntil(update::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        UserRecord user = backEnd.store.userByPhone("86", "13800000000");
        JSONObject bachelor = user.schools.getJSONObject("bachelorUniv");
        assertEquals("2001", bachelor.getString("univId"));
        assertEquals(2, bachelor.getIntValue("city"));
        assertEquals("哈佛大学", AppData.getInstance().userInfoModel.getBachelorUniv().getName());
        assertTrue(bachelor.getString("univIn").startsWith("2018"));
        assertEquals("2018-2022", AppData.getInstance().userInfoModel.getBachelorUniv().obtainSchoolRangYear());
        assertEquals("哈佛大学", AppData.getInstance().userInfoModel.getUniv2s().get(0).getName());
    }

    @Test
    public void aDomesticUniversityAloneIsRefused() throws Exception {
        SchoolUpdateActivity update = openAddSchool();
        pickSchool(update, "北京", "北京大学");
        pickYear(update, "2018");
        click(update, R.id.bk_ed_status_view);
        pickYear(update, "2022");
        click(update, R.id.submit_button);

        assertTrue(ShadowToast.showedToast("至少需要选择一所国外大学！"));
        assertFalse(update.isFinishing());
        assertNull(backEnd.store.userByPhone("86", "13800000000").schools.get("bachelorUniv"));
    }

    /** The school editor as MyEssayFrameFragment.toAddSchoolClick opens it. */
    private static SchoolUpdateActivity openAddSchool() {
        Bundle bundle = new Bundle();
        bundle.putInt("STATE", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolUpdateActivity.class).putExtras(bundle);
        SchoolUpdateActivity update = Robolectric.buildActivity(SchoolUpdateActivity.class, intent).setup().get();
        idle();
        return update;
    }

    /** Taps the bachelor school, types key into the school search and taps the school shown. */
    private static void pickSchool(SchoolUpdateActivity update, String key, String name) throws Exception {
        click(update, R.id.bk_school_name_view);
        ShadowActivity.IntentForResult pick = shadowOf(update).getNextStartedActivityForResult();
        SearchSchoolActivity search = Robolectric.buildActivity(SearchSchoolActivity.class, pick.intent).setup().get();
        RecyclerView rows = search.findViewById(R.id.id_search_school_rv);
        // the whole list first, then the matches
        assertTrue(runUntil(() -> rows.getAdapter().getItemCount() == 8));
        ((EditText) search.findViewById(R.id.id_search_key_tv)).setText(key);
        assertTrue(runUntil(() -> rows.getAdapter().getItemCount() < 8 && rows.findViewHolderForAdapterPosition(0) != null));
        assertEquals(Arrays.asList(name), AppStarter.visibleText(rows).subList(0, 1));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(search.isFinishing());
        shadowOf(update).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle();
    }

    /** Taps year in the year list that the editor opened. */
    private static void pickYear(SchoolUpdateActivity update, String year) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(update).getNextStartedActivityForResult();
        SelectOptionActivity select = Robolectric.buildActivity(SelectOptionActivity.class, pick.intent).setup().get();
        RecyclerView rows = select.findViewById(R.id.id_info_edit_rv);
        int index = -1;
        for (int i = 0; i < select.selectTextList.size(); i++) {
            if (year.equals(select.selectTextList.get(i).innerModel)) {
                index = i;
            }
        }
        final int position = index;
        rows.scrollToPosition(position);
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(position) != null));
        assertEquals(year, AppStarter.visibleText(rows.findViewHolderForAdapterPosition(position).itemView).get(0));
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertTrue(select.isFinishing());
        shadowOf(update).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
    }

    private static void click(Activity activity, int id) {
        DoubleClickUtils.lastClickTime = 0;
        View view = activity.findViewById(id);
        assertTrue(view.performClick());
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
