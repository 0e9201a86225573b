package com.dravano.schoolsns;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The README's start command (mvn test -Dtest=ShowStartScreen): boots the app under Robolectric
 * and prints the screens it opens and the visible text of the last one.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowStartScreen {

    @Test
    public void show() throws Exception {
        // Returns the activities opened within five seconds, in the order they opened.
        List<Activity> opened = AppStarter.start(Duration.ofSeconds(5));
        for (Activity activity : opened) {
            System.out.println("screen: " + activity.getClass().getName());
        }
        // If no activity was opened, this throws an index exception.
        Activity last = opened.get(opened.size() - 1);
        System.out.println("visible text: " + AppStarter.visibleText(last.getWindow().getDecorView()));
    }
}
