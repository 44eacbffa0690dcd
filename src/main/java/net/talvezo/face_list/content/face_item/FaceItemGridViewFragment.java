/*
 * Shows the face entries passed in the fragment arguments under "list" as a single-column grid. A
 * tap on an entry marked installed calls PackageUtil.invokeActivity with its package name; any
 * other entry calls goToMarket.
 */
package net.talvezo.face_list.content.face_item;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

import net.talvezo.aw.face_store.R;
import net.talvezo.aw.face_store.util.PackageUtil;

public class FaceItemGridViewFragment extends Fragment {
	public FaceItemGridViewFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		final PackageUtil pu = new PackageUtil(getActivity());
		GridView gridView = new GridView(getActivity());
		Configuration config = getResources().getConfiguration();
		// Both branches set one column, so orientation does not change the layout.
		if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			gridView.setNumColumns(1);
		} else {
			gridView.setNumColumns(1);
		}

		// Precondition: the arguments Bundle must hold an ArrayList of FaceItem under "list", as
		// TabContentPageAdapter supplies. A fragment built without arguments throws a
		// NullPointerException here.
		@SuppressWarnings("unchecked")
		final ArrayList<FaceItem> faceItemList = (ArrayList<FaceItem>) getArguments().get(
				"list");

		gridView.setAdapter(new FaceItemGridviewAdapter(getActivity(),
				R.layout.item_app, faceItemList));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// The position indexes the same list given to the adapter, so the two must stay in
				// step.
				final FaceItem faceItem = faceItemList.get(position);
				String appPackageName = faceItem.appPackageName;
				if(faceItem.installed){
					pu.invokeActivity(appPackageName);
				} else{
					pu.goToMarket(appPackageName);
				}
			}
		});
		return gridView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	}

}
