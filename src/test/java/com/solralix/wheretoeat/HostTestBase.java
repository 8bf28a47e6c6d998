package com.solralix.wheretoeat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.design.widget.NavigationView;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the tests and the start: the stub server on loopback with both URL settings
 * pointed at it, the location permission granted, the device's last location at the data's centre,
 * and nobody signed in to Facebook.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUpDevice() {
        System.setProperty("wheretoeat.places.url", server.placesBaseUrl());
        System.setProperty("facebook.graph.url", server.graphBaseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        setLastLocation(StubServer.CENTER_LAT, StubServer.CENTER_LON);
        LoginManager.getInstance().logOut();
    }

    protected static void setLastLocation(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * Runs the main looper, letting background work go on, until the condition holds; fails after
     * 20 s.
     */
    protected static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.call()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting until " + what);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the activity to start another one and gives its Intent.
     */
    protected static Intent next(final Activity from) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil("an activity starts", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(from).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /**
     * Waits for the activity to start another one and starts it, as the system would.
     */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) throws Exception {
        Intent next = next(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return activity;
    }

    /**
     * Picks the drawer entry as a tap on it does.
     */
    protected static void selectDrawerEntry(MainActivity main, int id) {
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(id));
        idle();
    }

    /**
     * Launches the app as the launcher does and follows the splash screen to MainActivity.
     */
    protected static MainActivity launchApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        return follow(splash, MainActivity.class);
    }

    /**
     * A loopback service standing in for a slow or odd one: it holds every request until released,
     * then answers it with the body given for the end of its path, or with a 404.
     */
    protected static final class HeldService implements AutoCloseable {
        final CountDownLatch release = new CountDownLatch(1);
        private final AtomicInteger answered = new AtomicInteger();
        private final HttpServer service;

        HeldService(String property, String path, String... pathEndsAndBodies) throws IOException {
            service = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            service.createContext("/", exchange -> {
                try {
                    release.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
                int status = 404;
                for (int i = 0; i < pathEndsAndBodies.length; i += 2) {
                    if (exchange.getRequestURI().getPath().endsWith(pathEndsAndBodies[i])) {
                        body = pathEndsAndBodies[i + 1].getBytes(StandardCharsets.UTF_8);
                        status = 200;
                    }
                }
                exchange.sendResponseHeaders(status, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
                answered.incrementAndGet();
            });
            service.start();
            System.setProperty(property, "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + service.getAddress().getPort() + path);
        }

        /** Releases the requests and waits until the count of them is answered and delivered. */
        void answer(int count) throws Exception {
            release.countDown();
            waitUntil(count + " answers", () -> answered.get() >= count);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
            waitUntil("background tasks end", () -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
            idle();
        }

        @Override
        public void close() {
            release.countDown();
            service.stop(0);
        }
    }

    protected static void signInToFacebook() throws Exception {
        LoginManager.getInstance().logInWithReadPermissions(null, Collections.singletonList("user_friends"));
        waitUntil("signed in", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AccessToken.getCurrentAccessToken() != null;
            }
        });
    }
}
