package com.robert.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import wallpaperapi.ApiServer;

/**
 * Points the app at the API stand-in before ApiUrls is first read, and runs the main looper while
 * answers come from other threads.
 */
public abstract class ServerTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startOnce();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 400) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
