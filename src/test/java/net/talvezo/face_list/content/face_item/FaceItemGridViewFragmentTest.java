/*
 * Exercises one face grid through the real activity: setup edits a date in Data, installs a face,
 * builds MainActivity and takes the GridView from page 0's fragment. The helpers find a face's
 * position by package name, build a fresh row view for it, or click it and return the intent the
 * click started. Because Data's arrays are static and shared, the date is saved first and restored
 * after each test.
 */
package net.talvezo.face_list.content.face_item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import net.talvezo.aw.face_store.MainActivity;
import net.talvezo.aw.face_store.MainActivityTest;
import net.talvezo.aw.face_store.R;
import net.talvezo.face_list.raw_data.Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Round tab, shown first because rv20 is installed, with rs02 released today. */
@RunWith(RobolectricTestRunner.class)
public class FaceItemGridViewFragmentTest {
    private String oldDate;
    private MainActivity activity;
    private GridView grid;

    @Before
    public void showRoundTab() {
        oldDate = Data.round_gwatch_r[30][2];
        // The tests expect this row to be rs02, which then shows the NEW label.
        Data.round_gwatch_r[30][2] = MainActivityTest.TODAY;
        MainActivityTest.install("rv20");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        grid = (GridView) ((ViewGroup) shown.getView()).getChildAt(0);
    }

    @After
    public void restoreDate() {
        Data.round_gwatch_r[30][2] = oldDate;
    }

    private int position(String key) {
        for (int i = 0; i < grid.getCount(); i++) {
            if (((FaceItem) grid.getItemAtPosition(i)).appPackageName.equals(MainActivityTest.pkg(key))) {
                return i;
            }
        }
        // A key missing from the grid fails the test here rather than returning a bad position.
        throw new AssertionError(key + " not in the grid");
    }

    private View row(String key) {
        // Passing no view to reuse makes the adapter inflate a new row on each call.
        return grid.getAdapter().getView(position(key), null, grid);
    }

    private Intent tap(String key) {
        int position = position(key);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
        // Takes the started intent off Robolectric's record, so a second tap reads only its own;
        // null means nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowShowsTitleIconAndLabelsThatApply() {
        View installed = row("rv20");
        String title = ((TextView) installed.findViewById(R.id.title)).getText().toString();
        // The line break in the expected text is what the title's HTML markup becomes.
        assertEquals("V20 WatchFace for Android Wear \nNixon/HUAWEI/LG Urbane Watch", title);
        assertNotNull(((ImageView) installed.findViewById(R.id.icon)).getDrawable());
        assertEquals(View.VISIBLE, installed.findViewById(R.id.installed_label).getVisibility());
        assertEquals(View.GONE, installed.findViewById(R.id.new_label).getVisibility());

        View fresh = row("rs02");
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.new_label).getVisibility());
        assertEquals(View.GONE, fresh.findViewById(R.id.installed_label).getVisibility());
    }

    @Test
    public void tapOpensAnInstalledFaceAndOffersAnotherInTheStore() {
        Intent open = tap("rv20");
        assertEquals("net.talvezo.aw.watchface.rv20", open.getComponent().getPackageName());
        assertEquals("net.talvezo.aw.watchface.WatchFacePreferenceActivity", open.getComponent().getClassName());
        // An installed face opens its settings activity in its own package and is brought forward
        // if it is already running; an uninstalled face opens its store page by package name.
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

        Intent offer = tap("rs02");
        assertEquals(Intent.ACTION_VIEW, offer.getAction());
        assertEquals("market://details?id=net.talvezo.aw.watchface.rs02", offer.getDataString());
    }
}
