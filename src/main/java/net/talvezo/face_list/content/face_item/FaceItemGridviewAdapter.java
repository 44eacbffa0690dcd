package net.talvezo.face_list.content.face_item;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import net.talvezo.aw.face_store.R;

/**
 * One row a face: its icon, its title (the "<br>" in Data's titles breaks the line), and the
 * "NEW" and "Installed" labels, each shown only when it applies.
 */
public class FaceItemGridviewAdapter extends ArrayAdapter<FaceItem> {
	private final int mResource;

	public FaceItemGridviewAdapter(Context context, int resource, ArrayList<FaceItem> list) {
		super(context, resource, list);
		mResource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
		}
		FaceItem item = getItem(position);
		((ImageView) view.findViewById(R.id.icon)).setImageResource(item.iconResId);
		((TextView) view.findViewById(R.id.title)).setText(Html.fromHtml(item.faceTitle));
		view.findViewById(R.id.new_label).setVisibility(item.isNew ? View.VISIBLE : View.GONE);
		view.findViewById(R.id.installed_label).setVisibility(item.installed ? View.VISIBLE : View.GONE);
		return view;
	}
}
