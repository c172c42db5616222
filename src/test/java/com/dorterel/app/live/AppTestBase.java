package com.dorterel.app.live;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** What each test of the running app shares: the backend stand-in for the class, the app ended after each test. */
public abstract class AppTestBase {
    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppHost.stopBackend();
    }

    /** Each test starts from a new app and an empty backend. */
    @After
    public void stopApp() {
        AppHost.stopApp();
        backend.Backend.reset();
    }
}
