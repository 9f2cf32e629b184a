/*
 * Exercises the running app instead of asserting anything. Each tab's visible text goes to
 * standard output with " | " between items, and screenshots are best effort. The local server and
 * the base URL property exist only while start() runs.
 */
package com.selvafen.zhenhuoc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The app's start, not a test: starts the stand-in ticket and weather server, points the
 * "api.base.url" setting at it, launches MainActivity (the Application first) under Robolectric,
 * walks the five tabs, prints what each page shows and saves a screenshot of each under
 * target/start/. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = StubServer.start(0);
        // The port is read back from the running server, so the URL matches whichever port it
        // bound for the 0 passed in.
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            MainActivity activity = TestSupport.startApp();
            for (int tab = 0; tab < 5; tab++) {
                View page = TestSupport.openTab(activity, tab);
                // Waits about 1.5 s per tab so network answers and the UI updates they cause can
                // land before the page is read.
                long end = System.currentTimeMillis() + 1500;
                TestSupport.waitFor(() -> System.currentTimeMillis() > end);
                StringBuilder shown = new StringBuilder();
                collect(page, shown);
                System.out.println("== tab " + tab + ":" + shown);
                screenshot(activity.getWindow().getDecorView(), "tab" + tab);
            }
        } finally {
            // Runs even when a tab fails, so neither the server nor the property outlives this
            // run.
            server.stop(0);
            System.clearProperty("api.base.url");
        }
    }

    private static void collect(View view, StringBuilder shown) {
        // A hidden view is skipped together with its whole subtree, so text inside a gone
        // container never appears.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out; a page with labels A and B prints as " | A | B".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    private static void screenshot(View decor, String name) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // Falls back to the working directory when the basedir property is unset.
            File dir = new File(System.getProperty("basedir", "."), "target/start");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: target/start/" + name + ".png");
        } catch (Throwable e) {
            System.out.println("   no screenshot: native graphics does not run on this machine (" + e + ")");
        }
    }
}
