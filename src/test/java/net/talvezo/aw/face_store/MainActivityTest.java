package net.talvezo.aw.face_store;

import static org.junit.Assert.assertArrayEquals;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static String[] titles(MainActivity activity) {
        PagerAdapter adapter = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = adapter.getPageTitle(i).toString();
        }
        return titles;
    }

    @Test
    public void startsWithFiveTabsInTheirDefaultOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[] {"Moto 360", "Round Watch\rlike HUAWEI/Urbane/Casio",
                "Rectangle Watch", "All Watches", "Installed"}, titles(activity));
    }
}
