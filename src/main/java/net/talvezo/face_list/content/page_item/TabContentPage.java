/*
 * One tab page: title, icon, sort key, its face list, and whether it shows the face grid (GRID) or
 * the recommended fragment (RELATIVE).
 */
package net.talvezo.face_list.content.page_item;

import java.util.ArrayList;

import net.talvezo.face_list.content.face_item.FaceItem;

public class TabContentPage {
	public static final int GRID = 0;
	public static final int RELATIVE = 1;
	public ArrayList<FaceItem> faceList;
	public int fragmentKind;
	public String title;
	public int iconResId;
	public int sortPoint;
}
