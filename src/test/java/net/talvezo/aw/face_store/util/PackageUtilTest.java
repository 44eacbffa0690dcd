/*
 * Tests PackageUtil against activities registered by hand in Robolectric's package manager. Each
 * test adds ResolveInfo entries under a bare action intent, builds a PackageUtil on a plain
 * Activity that is set up before each test, and then checks what it finds or which intent it
 * starts.
 */
package net.talvezo.aw.face_store.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class PackageUtilTest {
    private Activity activity;
    private ShadowPackageManager packages;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        packages = shadowOf(activity.getPackageManager());
    }

    /**
     * Each call adds one more match for the action; only the activity's package and class name are
     * filled in.
     */
    private void addActivity(String action, String packageName, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = name;
        packages.addResolveInfoForIntent(new Intent(action, null), info);
    }

    @Test
    public void activityLookupTakesTheLastMatchOrNone() {
        addActivity(Intent.ACTION_MAIN, "p.one", "p.one.First");
        addActivity(Intent.ACTION_MAIN, "p.one", "p.one.Last");
        addActivity(Intent.ACTION_MAIN, "p.two", "p.two.Other");
        PackageUtil util = new PackageUtil(activity);
        // p.one has two MAIN matches and the one registered later wins; a package with no match
        // gives null.
        assertEquals("p.one.Last", util.getRunningActivityInfo("p.one").name);
        assertNull(util.getRunningActivityInfo("p.three"));
    }

    @Test
    public void oldInvokeFallsBackToTheConfigAction() {
        addActivity("net.talvezo.aw.watchface.CONFIG", "p.one", "p.one.Config");
        new PackageUtil(activity).invokeActivity_old("p.one");
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Only a CONFIG-action activity is registered, yet the started intent keeps ACTION_MAIN
        // and targets that activity; the short form abbreviates p.one.Config to .Config.
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertEquals("p.one/.Config", started.getComponent().flattenToShortString());
    }
}
