/*
 * Opens the web-view screens with the Intent extras their callers use. It then reads, through the
 * Robolectric shadow, the last URL each WebView was asked to load, so no page content is fetched
 * or checked. Addresses are built from the schoolsns.host system property, and the help page check
 * expects the app to build its address from the same setting. Each test gets a fresh back end and
 * a logged-in session. The answer page test seeds an essay and waits for the page to load it by
 * id.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.activity.ArticleWebViewActivity;
import com.dravano.schoolsns.activity.QuestionAnswerWebViewActivity;
import com.dravano.schoolsns.activity.base.WebViewActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.EssayRecord;
import com.dravano.schoolsns.module_user.activity.LoginFeedbackWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web pages: the plain web page, a link opened in the article reader and the help page load
 * their addresses (the help page's from the schoolsns.host setting), and the question-and-answer page loads the answer it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayWebJobTest {

    private BackEnd backEnd;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void theWebPageAndTheHelpPageLoadTheirAddresses() {
        String host = System.getProperty("schoolsns.host");
        Activity page = open(WebViewActivity.class, new Intent().putExtra(WebViewActivity.STATE_LOAD_WEB_URL_STRING, host + "/notice.html"));
        assertEquals(host + "/notice.html", lastUrl(page, R.id.id_progress_web_view));

        // an address opened from a push or a link
        AppContext.getInstance().startActivityForRoot(page, host + "/event.html", null, null);
        // startActivityForRoot only records a started activity; its Intent is taken from the
        // page's shadow and built as the article reader.
        Intent link = shadowOf(page).getNextStartedActivity();
        Activity article = Robolectric.buildActivity(ArticleWebViewActivity.class, link).setup().get();
        // the page sits in the head of the comment list
        View list = article.findViewById(R.id.idRcCommonList);
        // Forces layout so the list binds its header before the URL is read.
        AppStarter.layOut(list);
        assertEquals(host + "/event.html", lastUrl(article, R.id.id_progress_web_view));

        // The help page gets no extras; its address comes only from the host setting.
        Activity help = open(LoginFeedbackWebActivity.class, new Intent());
        assertEquals(host + "/help/index.html", lastUrl(help, R.id.id_progress_web_view));
    }

    @Test
    public void theAnswerPageLoadsTheAnswerItShows() throws Exception {
        JSONObject post = new JSONObject();
        post.put("content", "食堂几点开门?");
        // The seeded essay belongs to the logged-in user, and its id is the one the page is given.
        EssayRecord answer = CircleRoutes.store(backEnd).addEssay(backEnd.store.userByPhone("86", "13800000000"), post);
        // as the message list opens it
        QuestionAnswerWebViewActivity page = open(QuestionAnswerWebViewActivity.class, new Intent()
                .putExtra(QuestionAnswerWebViewActivity.STATE_KEY_LOAD_WEB_URL_STRING, System.getProperty("schoolsns.host") + "/answer.html")
                .putExtra(QuestionAnswerWebViewActivity.STATE_KEY_ESSAY_QQIANID_STRING, answer.qqianId));

        // loadEssayList fills after the page loads the essay from its id extra; one id should give
        // one item.
        assertTrue(runUntil(() -> page.loadEssayList.size() == 1));
        assertEquals(answer.qqianId, page.loadEssayList.get(0).getOriginalEssayModel().getQqianId());
    }

    /**
     * Copies the given Intent's extras into one aimed at cls and runs the activity through create,
     * start and resume.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Returns the shadow's record of the last URL the WebView with that id was asked to load; the
     * cast fails if that view is not a WebView.
     */
    private static String lastUrl(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }
}
