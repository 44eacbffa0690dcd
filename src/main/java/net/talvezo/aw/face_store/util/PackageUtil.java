/*
 * Wraps the package manager and activity launching for the store: checking whether a face package
 * is installed, opening its store listing, and starting its settings screen. Launch failures are
 * printed and swallowed, so callers get no signal that nothing started.
 */
package net.talvezo.aw.face_store.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class  PackageUtil{

    private Context mContext;

    public PackageUtil(Context context){
        mContext = context;
    }


    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, the only
     * case reported as false.
     */
    public boolean isPackageNamedAppInstalled(String packagename) {
        boolean isInstall = false;
        try {
            PackageManager pm = mContext.getPackageManager();
            pm.getPackageInfo(packagename, PackageManager.GET_META_DATA);
            isInstall = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstall = false;
        }
        return isInstall;
    }

    public void goToMarket(String packageName) {
        // The market scheme opens the listing for the given package id in whichever store app
        // handles it; if none does, the exception is printed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void invokeActivity(String packageName) {
        try {
            Intent intent = new Intent();
            // Targets a fixed activity class inside the given package; REORDER_TO_FRONT brings an
            // existing instance forward instead of stacking a new one.
            intent.setClassName(packageName, "net.talvezo.aw.watchface.WatchFacePreferenceActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void invokeActivity_old(String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ActivityInfo activityInfo = getRunningActivityInfo(packageName);
            if (activityInfo == null) {
                // Falls back to an activity handling the package's own CONFIG action; if neither
                // query matches, reading activityInfo.name throws and the catch below swallows it.
                activityInfo = getRunningActivityInfo(packageName,"net.talvezo.aw.watchface.CONFIG");
            }

            String destActivityName = activityInfo.name;

            intent.setClassName(packageName, destActivityName);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ActivityInfo getRunningActivityInfo(String packagename){
        return getRunningActivityInfo(packagename, Intent.ACTION_MAIN);
    }

    /**
     * Lists every activity resolving the bare action, with no category or data, and keeps the last
     * one belonging to packagename, or null when none does.
     */
    public ActivityInfo getRunningActivityInfo(String packagename,String intentString) {
        ActivityInfo targetActivityinfo = null;
        PackageManager packageManager = mContext.getPackageManager();

        Intent actionIntent = new Intent(intentString, null);

        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(actionIntent, 0);

        for (int i = 0; i < resolveInfoList.size(); i++) {
            ResolveInfo resolveInfo = resolveInfoList.get(i);
            ActivityInfo activityinfo = resolveInfo.activityInfo;
            String activityInfoPackageName = activityinfo.packageName;

            if (activityInfoPackageName.equals(packagename)) {
                targetActivityinfo = activityinfo;
            }

        }

        return targetActivityinfo;
    }

}
