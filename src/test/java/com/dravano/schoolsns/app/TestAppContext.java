package com.dravano.schoolsns.app;

import com.dravano.schoolsns.backend.BackEnd;

import org.robolectric.TestLifecycleApplication;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URI;

/**
 * The app as every test and the start command run it: Robolectric creates this class (Test + the
 * manifest's application class) in place of AppContext for each test. A fresh back-end stand-in is
 * up on the port of schoolsns.host before the app starts, as a server is, so the start reads its
 * config (conf/app/android/conf.json) from it; AppStarter.startBackEnd hands it to the test, and
 * it stops after the test.
 */
public class TestAppContext extends AppContext implements TestLifecycleApplication {

    /** the stand-in that this test's app started with */
    public static BackEnd backEnd;

    @Override
    public void onCreate() {
        try {
            backEnd = BackEnd.start(URI.create(System.getProperty("schoolsns.host", "http://127.0.0.1:18080")).getPort());
        } catch (IOException e) {
            // onCreate cannot throw a checked exception, so a failed start aborts the app's
            // creation, and with it the test.
            throw new UncheckedIOException(e);
        }
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        backEnd.stop();
    }
}
