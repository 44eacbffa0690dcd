/*
 * Drives the app once from command-line system properties and reports what it shows. Faces are
 * registered through MainActivityTest.install in Robolectric's package manager before the activity
 * is built, because MainActivity reads what is installed while it sets up its tabs. The chosen
 * page is selected without animation, and the main looper is idled so the pager attaches that
 * page's fragment before its grid is read. The grid found here serves both the row printout and
 * the later tap.
 */
package net.talvezo.aw.face_store;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.io.FileOutputStream;

import net.talvezo.face_list.content.face_item.FaceItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on the Robolectric host: mvn -q test -Dtest=Launch [-Dinstalled=a02,av07]
 * [-Dtab=2] [-Dtap=0]. It installs the named faces, starts MainActivity, shows a tab, prints the
 * tabs and that tab's rows, saves the window to target/screen.png and, with tap, clicks a row and
 * prints the intent that the app started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        // With no property, the default empty string splits to one empty key, which the check
        // skips; for "a02, ,av07" only a02 and av07 are installed.
        for (String key : System.getProperty("installed", "").split(",")) {
            if (!key.trim().isEmpty()) {
                MainActivityTest.install(key.trim());
            }
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int tab = Integer.parseInt(System.getProperty("tab", "0"));
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(tab, false);
        // Runs the pending main-thread work so the selected page's view exists before it is read
        // below.
        shadowOf(Looper.getMainLooper()).idle();

        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Some titles hold a carriage return, such as the Round tab's, so it is printed as \r
            // to keep each tab on one line.
            System.out.println((i == tab ? "* tab " : "  tab ") + i + ": " + String.valueOf(adapter.getPageTitle(i)).replace("\r", "\\r"));
        }
        // The support library wraps the fragment's GridView in a frame.
        Fragment shown = (Fragment) adapter.instantiateItem(pager, tab);
        GridView grid = (GridView) ((ViewGroup) shown.getView()).getChildAt(0);
        for (int i = 0; i < grid.getCount(); i++) {
            FaceItem item = (FaceItem) grid.getItemAtPosition(i);
            System.out.println("  row " + i + ": " + item.faceTitle + " | installed=" + item.installed
                    + " | new=" + item.isNew);
        }

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");

        String tap = System.getProperty("tap");
        if (tap != null) {
            int row = Integer.parseInt(tap);
            // A fresh row view is built for the click, and the row number is passed as both
            // position and id.
            grid.performItemClick(grid.getAdapter().getView(row, null, grid), row, row);
            Intent started = shadowOf(activity).getNextStartedActivity();
            System.out.println(started == null ? "started nothing" : "started: action=" + started.getAction()
                    + " data=" + started.getData() + " component=" + started.getComponent()
                    + " flags=0x" + Integer.toHexString(started.getFlags()));
        }
    }
}
