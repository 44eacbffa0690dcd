/*
 * Checks how MainActivity orders its tabs and fills each face list, with Robolectric's package
 * manager as the record of installed faces. install registers bare PackageInfo entries under
 * pkg(key), and it must run before the activity is set up, or between pause and resume, for the
 * activity to see them. titles and packages read straight from the ViewPager's adapter; packages
 * reads the "list" argument of the fragment that TabContentPageAdapter builds for a tab. Tests
 * that change Data's static arrays restore them afterwards, because other tests read the same
 * arrays.
 */
package net.talvezo.aw.face_store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import net.talvezo.aw.face_store.MainActivity.EWatchShape;
import net.talvezo.face_list.content.face_item.FaceItem;
import net.talvezo.face_list.content.page_item.TabContentPageAdapter;
import net.talvezo.face_list.raw_data.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Today's date in the yyyyMMdd form of Data's date column, fixed when the class loads; putting
     * it in a row makes that face count as new.
     */
    public static final String TODAY = new SimpleDateFormat("yyyyMMdd").format(new Date());

    public static void install(String... keys) {
        for (String key : keys) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg(key);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    private static PagerAdapter pages(MainActivity activity) {
        return ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
    }

    private static String[] titles(MainActivity activity) {
        PagerAdapter adapter = pages(activity);
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = adapter.getPageTitle(i).toString();
        }
        return titles;
    }

    @SuppressWarnings("unchecked")
    private static List<String> packages(MainActivity activity, int tab) {
        TabContentPageAdapter adapter = (TabContentPageAdapter) pages(activity);
        List<String> packages = new ArrayList<String>();
        for (FaceItem item : (ArrayList<FaceItem>) adapter.getItem(tab).getArguments().get("list")) {
            packages.add(item.appPackageName);
        }
        return packages;
    }

    /**
     * For example, pkg("a02") gives net.talvezo.aw.watchface.a02, the name that install registers
     * and the lists report.
     */
    public static String pkg(String key) {
        return "net.talvezo.aw.watchface." + key;
    }

    @Test
    public void startsWithFiveTabsInTheirDefaultOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[] {"Moto 360", "Round Watch\rlike HUAWEI/Urbane/Casio",
                "Rectangle Watch", "All Watches", "Installed"}, titles(activity));
    }

    @Test
    public void shapeTabWithMostInstalledFacesComesFirst() {
        // One installed face in the Round list lifts that tab ahead of Moto 360, while All Watches
        // and Installed keep the last two places.
        install("ra40");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[] {"Round Watch\rlike HUAWEI/Urbane/Casio", "Moto 360",
                "Rectangle Watch", "All Watches", "Installed"}, titles(activity));
    }

    @Test
    public void faceListSortsAndMarksEachRow() {
        install("a02", "a15");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row is a key, a title and an optional date; a15's "soon" is not a date, and a02 has
        // none.
        ArrayList<FaceItem> list = activity.getFaceItemListFrom(new String[][] {
                {"a02", "A02"}, {"a06", "A06", TODAY}, {"a09", "A09", "20150105"},
                {"a15", "A15", "soon"}}, EWatchShape.ROUND);
        String[] order = new String[4];
        for (int i = 0; i < 4; i++) {
            order[i] = list.get(i).appPackageName;
        }
        // The expected order puts the uninstalled a09 and a06 before the installed a15 and a02,
        // each pair in the reverse of its input order.
        assertArrayEquals(new String[] {pkg("a09"), pkg("a06"), pkg("a15"), pkg("a02")}, order);
        // Only a06, dated today, is new; the 2015 date, the missing date and the non-date entry
        // are not.
        assertTrue(list.get(1).isNew);
        assertFalse(list.get(0).isNew || list.get(2).isNew || list.get(3).isNew);
        assertTrue(list.get(2).installed && list.get(3).installed && !list.get(0).installed);
        assertEquals(R.drawable.a02_watch_face_icon, list.get(3).iconResId);

        // av07 has a round and a rectangle icon, picked by the shape argument; zz99 has no
        // drawable, so its icon id is 0.
        String[][] shaped = {{"av07", "V07"}, {"zz99", "none"}};
        assertEquals(R.drawable.av07_watch_face_icon_round,
                activity.getFaceItemListFrom(shaped, EWatchShape.ROUND).get(1).iconResId);
        assertEquals(R.drawable.av07_watch_face_icon_rect,
                activity.getFaceItemListFrom(shaped, EWatchShape.RECTANGLE).get(1).iconResId);
        assertEquals(0, activity.getFaceItemListFrom(shaped, EWatchShape.ROUND).get(0).iconResId);

        // A row needs at least a key and a title: a one-entry row throws instead of being skipped.
        try {
            activity.getFaceItemListFrom(new String[][] {{"a02"}}, EWatchShape.ROUND);
            fail("a row with one entry was accepted");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void allWatchesListsEachPackageOnceWithNewFacesFirst() {
        // Sets one rectangle face's date to today, and the test expects that face, af04, at the
        // head of All Watches; the finally block puts the old value back.
        String old = Data.rectangle[14][2];
        Data.rectangle[14][2] = TODAY;
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            List<String> all = packages(activity, 3);
            assertEquals(pkg("af04"), all.get(0));
            // Equal list and set sizes prove that no package appears twice among the 86.
            assertEquals(86, all.size());
            assertEquals(86, new HashSet<String>(all).size());
        } finally {
            Data.rectangle[14][2] = old;
        }
    }

    @Test
    public void installedListsOnlyInstalledFacesInAllWatchesOrder() {
        install("a02", "rs02", "ma02");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 3 is All Watches and tab 4 is Installed. retainAll keeps All Watches' order, and the
        // size check confirms that all three keys exist in Data.
        List<String> expected = new ArrayList<String>(packages(activity, 3));
        expected.retainAll(new HashSet<String>(Arrays.asList(pkg("a02"), pkg("rs02"), pkg("ma02"))));
        assertEquals(3, expected.size());
        assertEquals(expected, packages(activity, 4));
    }

    @Test
    public void faceInstalledWhilePausedShowsAfterResumeAndTabStripFollows() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Installing while paused checks that the lists are rebuilt on resume, not only on create.
        controller.pause();
        install("rs02", "rv20");
        controller.resume();
        MainActivity activity = controller.get();

        assertEquals(new HashSet<String>(Arrays.asList(pkg("rs02"), pkg("rv20"))),
                new HashSet<String>(packages(activity, 4)));
        // The indicator's first child holds one TextView per tab; its texts must match the
        // adapter's titles after the reorder that the two round faces cause.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.indicator)).getChildAt(0);
        String[] shown = new String[strip.getChildCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = ((TextView) strip.getChildAt(i)).getText().toString();
        }
        assertArrayEquals(titles(activity), shown);
        assertEquals("Round Watch\rlike HUAWEI/Urbane/Casio", shown[0]);
    }
}
