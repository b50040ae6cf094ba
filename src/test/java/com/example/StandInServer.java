package com.example;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import theheartws.TheHeartServer;

/** Starts the server stand-in once on the port that pom.xml points the app at. */
public final class StandInServer {

    private static TheHeartServer server;

    public static synchronized void ensureStarted() throws Exception {
        if (server != null) return;
        try {
            server = new TheHeartServer(18089, new File("stubs/theheartws"));
        } catch (BindException alreadyRunning) {
            // started by another test class of this run
        }
    }

    /** Stops the stand-in, so the app's calls get no answer until ensureStarted runs again. */
    public static synchronized void stop() {
        server.stop();
        server = null;
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive from the network. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for the app", condition.getAsBoolean());
    }
}
