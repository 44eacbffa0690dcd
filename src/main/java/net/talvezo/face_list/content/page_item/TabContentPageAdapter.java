/*
 * Pager adapter that keeps tab pages in the order they were added and creates a fresh fragment for
 * each position. RELATIVE pages get a RecommendedItemFragment. Every other kind gets a
 * FaceItemGridViewFragment whose arguments carry the page's face list. Titles and icons come from
 * the same list, so all three lookups share one index.
 */
package net.talvezo.face_list.content.page_item;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;

import net.talvezo.face_list.content.RecommendedItemFragment;
import net.talvezo.face_list.content.face_item.FaceItemGridViewFragment;

public class TabContentPageAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter{
	private ArrayList<TabContentPage> mList = new ArrayList<>();
	public TabContentPageAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment;
		TabContentPage item = mList.get(position);

		// Any fragmentKind other than RELATIVE, including GRID and unknown values, falls through
		// to the grid branch.
		if (TabContentPage.RELATIVE == item.fragmentKind) {
			fragment = new RecommendedItemFragment();
		} else {
			fragment = new FaceItemGridViewFragment();

			Bundle bundle = new Bundle();
			// The key must match the one FaceItemGridViewFragment reads. The list goes in as a
			// Serializable, which FaceItem supports.
			bundle.putSerializable("list", item.faceList);
			fragment.setArguments(bundle);
		}
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mList.get(position).title;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	/**
	 * Appends to the end, so position order equals call order.
	 */
	public void addItem(TabContentPage item){
		mList.add(item);
	}

	@Override
	public int getIconResId(int index) {
		return mList.get(index).iconResId;
	}

}
