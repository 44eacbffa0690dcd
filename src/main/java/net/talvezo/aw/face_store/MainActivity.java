/*
 * Builds a tabbed grid of watch faces from static name tables, marking each face as installed (by
 * asking the package manager) or new (by comparing its release date with today). createAdapter
 * turns three shape tables into pages through getFaceItemListFrom and ranks those pages by
 * installed count. It then derives an All Watches page from them and an Installed page from that.
 * The PackageUtil made in onCreate serves every install check, so onCreate must run before any
 * adapter is built.
 */
package net.talvezo.aw.face_store;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.TabPageIndicator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.talvezo.aw.face_store.util.PackageUtil;
import net.talvezo.aw.face_store.util.ResUtil;
import net.talvezo.face_list.content.face_item.FaceItem;
import net.talvezo.face_list.content.page_item.TabContentPage;
import net.talvezo.face_list.content.page_item.TabContentPageAdapter;
import net.talvezo.face_list.raw_data.Data;

public class MainActivity extends FragmentActivity {
    private PackageUtil packageUtil;

    /**
     * Parses the optional third column of a raw row as a four-digit year followed by a two-digit
     * month and day.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    /**
     * Selects which icon variant getFaceItemListFrom prefers for a page.
     */
    public enum EWatchShape {
        RECTANGLE,
        ROUND
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabs_layout);
        packageUtil = new PackageUtil(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        // The adapter is rebuilt on every resume, so installed flags, ordering and the Installed
        // tab reflect apps added or removed while the activity was in the background.
        TabContentPageAdapter adapter = createAdapter();

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(adapter);
        TabPageIndicator indicator = findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);
        indicator.notifyDataSetChanged();
    }

    /**
     * Each row of rawData must hold at least a short name and a title, or it throws
     * ArrayIndexOutOfBoundsException; the returned list puts faces not installed (sortPoint 100)
     * before installed ones (sortPoint 80).
     */
    public ArrayList<FaceItem> getFaceItemListFrom(String[][] rawData, EWatchShape shape){
        Date today = new Date();
        ResUtil ru = new ResUtil(this);
        ArrayList<FaceItem> faceList = new ArrayList<FaceItem>();
        for(int i = 0 ; i < rawData.length ; i++) {
            String[] parts = rawData[i];
            String simpleName = parts[0];
            String faceTitle = parts[1];
            Date d = null;
            if(parts.length >= 3) {
                String date = parts[2];
                // Preset to the epoch, so a ParseException leaves a date that never counts as new.
                d = new Date(0);
                try {
                    d = dateFormat.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            else{
                d = new Date(0);
            }

            // For example, simpleName "abc" gives package "net.talvezo.aw.watchface.abc" and icon
            // names "abc_watch_face_icon", "abc_watch_face_icon_rect" and
            // "abc_watch_face_icon_round".
            String packageName = "net.talvezo.aw.watchface." + simpleName;
            String iconResIdNameForGeneric = simpleName + "_watch_face_icon";
            String iconResIdNameForRect = simpleName + "_watch_face_icon_rect";
            String iconResIdNameForRound = simpleName + "_watch_face_icon_round";
            // getIdentifier yields 0 when this app has no drawable of that name, which the shape
            // switch treats as missing.
            int iconResIdGeneric = ru.getDrawableId(iconResIdNameForGeneric);
            int iconResIdRect = ru.getDrawableId(iconResIdNameForRect);
            int iconResIdRound = ru.getDrawableId(iconResIdNameForRound);

            FaceItem faceItem = new FaceItem();

            int iconResId;
            // A missing shape-specific icon falls back to the generic one, which may itself be 0.
            switch(shape){
                case ROUND:
                    if(iconResIdRound != 0){
                        iconResId = iconResIdRound;
                    }else{
                        iconResId = iconResIdGeneric;
                    }
                    break;
                case RECTANGLE:
                    if(iconResIdRect != 0){
                        iconResId = iconResIdRect;
                    }else{
                        iconResId = iconResIdGeneric;
                    }
                    break;
                default:
                    iconResId = iconResIdGeneric;
                    break;
            }

            faceItem.faceTitle = faceTitle;
            faceItem.description = "";
            faceItem.appPackageName = packageName;
            faceItem.iconResId = iconResId;
            faceItem.sortPoint = 100;
            if(packageUtil.isPackageNamedAppInstalled(packageName)) {
                faceItem.sortPoint -= 20;
                faceItem.installed = true;
            }
            else{
                faceItem.installed = false;
            }
            // faces released within the last 28 days count as new
            if(today.getTime() - d.getTime() < 28L * 24 * 60 * 60 * 1000) {
                faceItem.isNew = true;
            }
            else{
                faceItem.isNew = false;
            }

            faceList.add(faceItem);
        }

        // Collections.sort is stable, so reversing first puts later table rows first within each
        // sortPoint group: rows A, B, C with only B installed end up C, A, B.
        Collections.reverse(faceList);
        Collections.sort(faceList, new Comparator<FaceItem>(){
            @Override
            public int compare(FaceItem item1, FaceItem item2){
                return item2.sortPoint - item1.sortPoint;
            }
        });

        return faceList;
    }

    /**
     * The three shape pages must sit at indices 0 to 2 before All Watches is added at index 3,
     * because the Installed page reads its faces from index 3.
     */
    public TabContentPageAdapter createAdapter(){
        /*
            Tab Constructs
            0-2: Moto 360 / Round Watch like HUAWEI/Urbane/Casio / Rectangle Watch,
                 ordered by number of installed faces
            3: All Watches
            4: Installed
         */

        TabContentPageAdapter adapter = new TabContentPageAdapter(
                getSupportFragmentManager());

        List<TabContentPage> tabContentPageList = new ArrayList<TabContentPage>();
        TabContentPage page;

        page = new TabContentPage();
        page.title = "Moto 360";
        page.fragmentKind = TabContentPage.GRID;
        page.faceList = getFaceItemListFrom(Data.round_moto360,EWatchShape.ROUND);
        // Each installed face raises the page's sortPoint by one, giving the count that ranks the
        // shape pages.
        for(FaceItem fi: page.faceList){
            if(packageUtil.isPackageNamedAppInstalled(fi.appPackageName)){
                page.sortPoint++;
            }
        }
        tabContentPageList.add(page);

        page = new TabContentPage();
        page.title = "Round Watch\rlike HUAWEI/Urbane/Casio";
        page.fragmentKind = TabContentPage.GRID;
        page.faceList = getFaceItemListFrom(Data.round_gwatch_r,EWatchShape.ROUND);
        for(FaceItem fi: page.faceList){
            if(packageUtil.isPackageNamedAppInstalled(fi.appPackageName)){
                page.sortPoint++;
            }
        }
        tabContentPageList.add(page);

        page = new TabContentPage();
        page.title = "Rectangle Watch";
        page.fragmentKind = TabContentPage.GRID;
        page.faceList = getFaceItemListFrom(Data.rectangle,EWatchShape.RECTANGLE);
        for(FaceItem fi: page.faceList){
            if(packageUtil.isPackageNamedAppInstalled(fi.appPackageName)){
                page.sortPoint++;
            }
        }
        tabContentPageList.add(page);

        // Descending by installed count; the stable sort keeps the Moto 360, Round, Rectangle
        // order on ties, so counts 0, 2, 2 give Round, Rectangle, Moto 360.
        Collections.sort(tabContentPageList, new Comparator<TabContentPage>() {
            @Override
            public int compare(TabContentPage item1, TabContentPage item2) {
                return item2.sortPoint - item1.sortPoint;
            }
        });

        page = new TabContentPage();
        page.title = "All Watches";
        page.fragmentKind = TabContentPage.GRID;
        {
            ArrayList<FaceItem> list = new ArrayList<FaceItem>();
            boolean blDuplicateCheck = true;
            // Walks the shape pages in ranked order, so a face listed on several pages is kept
            // once, from the highest-ranked page and with that page's icon.
            for(int i = 0 ; i < tabContentPageList.size() ; i++) {
                TabContentPage tabContentPage = tabContentPageList.get(i);
                for(FaceItem fi : tabContentPage.faceList){
                    if(blDuplicateCheck){
                        boolean canAdd = true;
                        for(int ii = 0 ; ii < list.size() ; ii++){
                            FaceItem faceItem = list.get(ii);
                            // Matching is by package name only, so entries with different titles
                            // but the same package count as one face.
                            if(fi.appPackageName.equals(faceItem.appPackageName)){
                                canAdd = false;
                            }
                        }
                        if(canAdd){
                            list.add(fi);
                        }
                    }
                    else{
                        list.add(fi);
                    }
                }
            }

            // Orders by isNew alone, new faces first; the stable sort keeps every other face in
            // the merged order, which within each page already puts uninstalled faces ahead of
            // installed ones.
            Collections.sort(list, new Comparator<FaceItem>(){
                @Override
                public int compare(FaceItem item1, FaceItem item2){
                    int val1 = 0;
                    if(item1.isNew){
                        val1 += 10;
                    }
                    int val2 = 0;
                    if(item2.isNew){
                        val2 += 10;
                    }

                    return val2 - val1;
                }
            });

            page.faceList = list;
        }
        tabContentPageList.add(page);

        page = new TabContentPage();
        page.title = "Installed";
        page.fragmentKind = TabContentPage.GRID;
        {
            ArrayList<FaceItem> list = new ArrayList<FaceItem>();
            // Index 3 is the All Watches page, so this list is already deduplicated and new-first;
            // install state is queried again rather than read from the installed flag.
            for(FaceItem fi : tabContentPageList.get(3).faceList){
                if(packageUtil.isPackageNamedAppInstalled(fi.appPackageName)) {
                    list.add(fi);
                }
            }
            page.faceList = list;
        }
        tabContentPageList.add(page);

        // Pages reach the adapter in list order: ranked shape pages, then All Watches, then
        // Installed.
        for(int i = 0 ; i < tabContentPageList.size() ; i++) {
            TabContentPage tabContentPage = tabContentPageList.get(i);
            adapter.addItem(tabContentPage);
        }

        return adapter;
    }

}
